/*
 * Computes face embeddings for stored image files and then hands every saved embedding back
 * through a callback. ImageAnalyser reads FaceInfo rows from DetectionDatabase, runs each file
 * through ML Kit face detection, crops the first face found, passes it to the FaceNet model and
 * stores the embedding as JSON with insertInfo. Files are processed one at a time: each file's
 * completion callback launches the next step on FaceUtilities.singleDispatcher. After the last
 * file, every stored row is converted to FaceData and passed to runResponse.
 */
package co.alnevel.facenet.utils.analysers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log

import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.models.FaceData
import co.alnevel.facenet.utils.FaceUtilities

import com.google.gson.Gson
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageAnalyser(val context: Context) {
    private val database = DetectionDatabase.getDatabase(context)
    private val faceNetModel = FaceUtilities.getModel(context)
    /**
     * One fast-mode detector is built per analyser and reused for every file.
     */
    private val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build()
    )

    /**
     * With reload false, only rows from getPendingFaceInfo are analysed, and when there are none
     * the stored rows are reported without analysis. With reload true, every stored row is
     * analysed again.
     */
    suspend fun initialiseFaceData(
        reload: Boolean, runResponse: (
            message: String,
            faceData: List<FaceData>,
            exception: Exception?
        ) -> Unit
    ) {
        val pendingAnalysis = database.faceInfoDao().getPendingFaceInfo()
        if (!reload) {
            if (pendingAnalysis.isNotEmpty()) analyseFiles(ArrayList(pendingAnalysis), runResponse)
            else {
                val faceInfo = database.faceInfoDao().getFaceInfo()
                val faceData = faceInfo.map {
                    FaceData(
                        it.userId,
                        it.facePath,
                        Gson().fromJson(it.embeddings, Array<Float>::class.java).toList()
                    )
                }
                runResponse("", ArrayList(faceData), null)
            }

        } else {
            val faceInfo = database.faceInfoDao().getFaceInfo()
            analyseFiles(ArrayList(faceInfo), runResponse)
        }
    }


    suspend fun analyseFiles(
        info: List<FaceInfo>, runResponse: (
            message: String,
            faceData: List<FaceData>,
            exception: Exception?
        ) -> Unit
    ) {
        // The local function below captures count and mutates it from callbacks; count is the
        // index of the next entry of info to process.
        var count = 0
        val analysedInfo = ArrayList<FaceInfo>()
        // Analyses the files one after another, then reports all stored face data
        suspend fun runAnalysis() {
            // For three entries, analyseFile runs at count 0, 1 and 2, and at 3 the results are
            // reported. An empty list reports at once.
            if (count != info.size) {
                val faceInfo = info[count]
                analyseFile(faceInfo) { currentInfo, message, error ->
                    currentInfo?.let { analysedInfo.add(it) }
                    count += 1
                    // The callback is not a suspend function, so the next step is launched as a
                    // new coroutine. As a result analyseFiles can return before the chain ends,
                    // and runResponse is called later on singleDispatcher.
                    CoroutineScope(FaceUtilities.singleDispatcher).launch { runAnalysis() }
                }
            } else {
                // The report holds all rows in the database, not just those analysed in this run.
                val faceInfo = database.faceInfoDao().getFaceInfo()
                val faceData = faceInfo.map {
                    FaceData(
                        it.userId,
                        it.facePath,
                        Gson().fromJson(it.embeddings, Array<Float>::class.java).toList()
                    )
                }
                runResponse("", ArrayList(faceData), null)
            }
        }

        runAnalysis()
    }

    private suspend fun analyseFile(
        faceInfo: FaceInfo,
        function: (faceInfo: FaceInfo?, message: String, exception: Exception?) -> Unit
    ) {
        val file = File(faceInfo.facePath)
        try {
            // A missing file still calls the callback, so the chain moves on to the next entry.
            if (!file.exists()) {
                function(null, "File does not exist", null); return
            }
            // The bitmap's orientation is fixed first, which is why a rotation of 0 is passed to
            // InputImage.
            val bitmap = FaceUtilities.fixImageFileOrientation(file, context)
            val image = InputImage.fromByteArray(
                FaceUtilities.bitmapToNV21ByteArray(bitmap),
                bitmap.width,
                bitmap.height,
                0,
                InputImage.IMAGE_FORMAT_NV21
            )
            // Detection is asynchronous, so analyseFile returns before either listener runs.
            detector.process(image)
                .addOnSuccessListener {
                    if (it.isEmpty()) function(null, "No faces have been detected", null)
                    else {
                        CoroutineScope(FaceUtilities.singleDispatcher).launch {
                            // Only the first detected face is embedded, even when several are
                            // found.
                            val boundingBox = it.first().boundingBox
                            val embedding = getEmbedding(bitmap, boundingBox)
                            if (embedding.isEmpty()) function(
                                null,
                                "Embeddings are empty",
                                null
                            )
                            else {
                                // An embedding of size 3 with values [0, 0, 0] has a zero count of
                                // 3, which equals its size, so it is rejected and not stored.
                                if (embedding.count { value -> value == 0f } == embedding.size) {
                                    function(null, "All embeddings are zero", null)
                                } else {
                                    val insertedFaceInfo = FaceInfo(
                                        faceInfo.userId,
                                        faceInfo.facePath,
                                        Gson().toJson(embedding)
                                    )
                                    database.faceInfoDao().insertInfo(insertedFaceInfo)
                                    function(
                                        insertedFaceInfo,
                                        "Success, all have been analysed",
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
                .addOnFailureListener {
                    function(null, it.localizedMessage ?: "Some error occurred", it)
                }
        } catch (error: Exception) {
            // Only exceptions thrown synchronously are caught here, such as those from reading the
            // file or converting the bitmap. Exceptions thrown later in the listeners or in the
            // launched coroutine are not caught.
            function(null, error.localizedMessage ?: "Some error occurred", error)
            Log.e("Error", error.localizedMessage ?: "Some error occurred", error)
        }
    }

    /**
     * If cropping returns null, an empty array is returned, which analyseFile treats as a failed
     * analysis.
     */
    private suspend  fun getEmbedding(bitmap: Bitmap, rect: Rect): FloatArray =
        withContext(FaceUtilities.singleDispatcher) {
            val croppedBitmap = FaceUtilities.cropRectFromBitmap(bitmap, rect)
                ?: return@withContext floatArrayOf()
            faceNetModel.getFaceEmbedding(croppedBitmap)
        }
}

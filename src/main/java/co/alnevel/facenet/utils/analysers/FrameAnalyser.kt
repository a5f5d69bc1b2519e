package co.alnevel.facenet.utils.analysers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.database.model.Detection
import co.alnevel.facenet.models.FaceData
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.models.Prediction
import co.alnevel.facenet.ui.FaceNetViewModel
import co.alnevel.facenet.utils.BoxOverlay
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.analysers.analysis.FaceAnalysis
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.pow
import kotlin.math.sqrt

class FrameAnalyser(
    var overlay: BoxOverlay,
    private var faceAnalysis: FaceAnalysis,
    private val viewModel: FaceNetViewModel,
    val detected: (users: ArrayList<FaceUser>, livenessDetection: List<Face>) -> Unit
) : ImageAnalysis.Analyzer {

    /** Boolean value that indicates whether [analyze] is being called or not.*/
    var isProcessing: Boolean = false
    private var t1: Long = 0
    val database: DetectionDatabase = DetectionDatabase.getDatabase(overlay.context)

    /** Real-time options for face detector to get better performance */
    private val realTimeOpts = FaceDetectorOptions.Builder()

        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setMinFaceSize(0.1f)
        .build()

    /** The detector we use to detect faces in the frame */
    private val detector: FaceDetector = FaceDetection.getClient(realTimeOpts)

    /** A HashMap containing the ids of users to be recognised and the list of their scores */
    private val scoreList = HashMap<String, ArrayList<Float>>()

    /** Embedding of the face currently being recognised. */
    private var subject = FloatArray(FaceUtilities.RECOGNITION_MODAL.outputDims) { 0.toFloat() }


    var faceData: ArrayList<FaceData> = arrayListOf()

    /**
     * The metric to be used to compare the face embeddings.
     *
     * The options are 'cosine' and 'l2'.
     */
    private val metricToBeUsed = "cosine"

    private fun analyseLuminosity(image: ImageProxy): Int {
        val buffer = image.planes[0].buffer
        val pixelCount = buffer.remaining()
        val data = ByteArray(pixelCount)
        image.planes[0].buffer.get(data)
        var luminosity = 0
        for (element in data.indices) {
            luminosity += (data[element].toInt() and 0xFF)
        }
        if (pixelCount == 0) return 0
        luminosity /= data.size

        return luminosity
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        // Frames that arrive while a previous frame is still being recognised are dropped. They
        // are closed so the camera can keep delivering new ones.
        if (isProcessing){
            image.close()
            return
        }
        isProcessing = true
        val mediaImage = image.image

        // initialise bitmap from image
        // Camera frames need to be rotated as per device orientation
        val cameraFrameBitmap = Bitmap.createBitmap(
            mediaImage!!.width,
            mediaImage.height,
            Bitmap.Config.ARGB_8888
        )
        // The buffer must hold at least width × height × 4 bytes for ARGB_8888, or
        // `copyPixelsFromBuffer` throws.
        cameraFrameBitmap.copyPixelsFromBuffer(image.planes[0].buffer)
        val rotatedBitmap = FaceUtilities.rotateBitmap(cameraFrameBitmap, image.imageInfo.rotationDegrees.toFloat())

        // The overlay takes its frame size from the first rotated frame only.
        if (!overlay.areDimsInit) {
            overlay.run {
                frameHeight = rotatedBitmap.height
                frameWidth = rotatedBitmap.width
            }
        }
        // The rotation is 0 because the bitmap is already upright. Bounding boxes therefore sit in
        // the same rotated frame whose size the overlay was given.
        val inputImageF = InputImage.fromBitmap(rotatedBitmap, 0)
        detector.process(inputImageF)
            .addOnSuccessListener { faces ->
                CoroutineScope(FaceUtilities.singleDispatcher).launch {
                    runModel(faces, rotatedBitmap)
                }
            }
            .addOnFailureListener {
                // No recognition runs for this frame, so the next frame is accepted right away.
                isProcessing = false
            }
            .addOnCompleteListener{
                // This runs on both success and failure, so the frame is always released.
                // Recognition only uses the bitmap copy, so closing the image before `runModel`
                // finishes is fine.
                image.close()
            }
    }

    /**
     * Runs recognition on every face in the frame, matches it against [faceData]
     * and posts the resulting predictions to the overlay.
     *
     * @param faces : A list of faces in the frame
     * @param cameraFrameBitmap : The rotated camera frame the faces were detected in
     */
    suspend fun runModel(faces: List<Face>, cameraFrameBitmap: Bitmap)  {
        t1 = System.currentTimeMillis()
        val predictions = ArrayList<Prediction>()
        val detectedUsers = ArrayList<FaceUser>()
        faces.forEach { face ->
            try {
                val boundingBox = face.boundingBox
                val croppedBitmap = FaceUtilities.cropRectFromBitmap(cameraFrameBitmap, boundingBox)

                // Continue only if the cropped bitmap isn't null
                if (croppedBitmap != null) {
                    // `subject` is overwritten for each face, so it always holds the embedding of
                    // the face currently being matched.
                    subject = faceAnalysis.getFaceEmbedding(croppedBitmap)

                    // Perform clustering(grouping)
                    // compare scores and calculate averages
                    if (faceData.isEmpty()) {
                        // No face is there inside our gallery to compare
                        predictions.add (
                            Prediction(
                                boundingBox,
                                "",
                                isLive = true
                            )
                        )
                    } else {

                        for (data in faceData){
                            val embeddings = data.embeddings.toFloatArray()
                            // Perform clustering (grouping)
                            val faceName = data.userId
                            // Scores gather per userId across every `FaceData` entry. A user
                            // stored with several embeddings gets one score per embedding, and
                            // those scores are averaged below.
                            scoreList[faceName]?.run {
                                if (metricToBeUsed == "cosine") add(cosineSimilarity(subject, embeddings))
                                else add(l2Norm(subject, embeddings))
                            } ?: run {
                                if (metricToBeUsed == "cosine") scoreList[faceName] =
                                    arrayListOf(cosineSimilarity(subject, embeddings))
                                else scoreList[faceName] =
                                    arrayListOf(l2Norm(subject, embeddings))
                            }
                        }
                        // calc averages
                        val averages = scoreList.values.map {
                            // For example, cosine scores [0.8, 0.6] for one user average to 0.7.
                            it.toFloatArray()
                                .average()
                        }
                        // Choose the best score
                        val keys = scoreList.keys.toTypedArray()
                        // Cosine similarity is higher for closer faces, so the best average must
                        // exceed the threshold. `maxOrNull()!!` cannot fail here because
                        // `faceData` is non-empty, which means `averages` has at least one entry.
                        // On a tie, `indexOf` picks the first key.
                        val bestScoreUserName: String = if (metricToBeUsed == "cosine") {
                            if (averages.maxOrNull()!! > FaceUtilities.RECOGNITION_MODAL.cosineThreshold) {
                                // `keys` and `averages` both come from the same HashMap with no
                                // change in between, so their iteration order matches and the
                                // index maps back to the right userId.
                                keys[averages.indexOf(averages.maxOrNull()!!)]
                            } else {
                                "Face UnKnown"
                            }
                        } else {
                            // L2 is a distance, so lower is closer. The best average is unknown
                            // only when even the smallest one is above the threshold.
                            if (averages.minOrNull()!! > FaceUtilities.RECOGNITION_MODAL.l2Threshold) {
                                "Face UnKnown"
                            } else {
                                keys[averages.indexOf(averages.minOrNull()!!)]
                            }
                        }
                        // get the registered user
                        scoreList.clear()
                        var user: FaceUser? = null
                        // "Face UnKnown" is a sentinel here. A userId equal to that string would
                        // be treated as unrecognised.
                        if (bestScoreUserName != "Face UnKnown"){
                            val users = viewModel.faces.value ?: arrayListOf()
                            user = FaceUser.getFaceUser(users, bestScoreUserName)
                            user?.let {
                                // This does database work, which is why `runModel` is a suspend
                                // function running off the main thread.
                                it.isLive = finaliseScores(it.userId, face)
                                // add user as detected at this interval
                                detectedUsers.add(it)
                            }
                        }
                        // add the prediction with the user's name and liveness
                        predictions.add(
                            Prediction(
                                boundingBox,
                                user?.faceName ?: "",
                                isLive = user?.isLive ?: false
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Skip faces that fail recognition
            }
        }
        // show predictions bounding boxes only on main thread
        CoroutineScope(Dispatchers.Main).launch {
            // draw face outlines
            overlay.run {
                this.predictions = predictions
                invalidate()
            }
            // The flag clears only after the predictions have been posted. The next frame is
            // accepted from that point on.
            this@FrameAnalyser.isProcessing = false
            // notify about the detected users
            detected(detectedUsers, faces)
        }
    }

    private suspend fun finaliseScores(userId: String, face: Face): Boolean{
        // Eye probabilities can be null, and a missing value counts as 0.
        val leftEye = face.leftEyeOpenProbability ?: 0F
        val rightEye = face.rightEyeOpenProbability ?: 0F
        // scale to percentage
        val leftEyePercentage = leftEye * 100
        val rightEyePercentage = rightEye * 100
        val smile = face.smilingProbability ?: 0F

        val time = System.currentTimeMillis()
        val detection = Detection(
            userId,
            leftEyeScore = leftEyePercentage,
            rightEyeScore = rightEyePercentage,
            smilingScore = smile,
            time,
            face.headEulerAngleX,
            face.headEulerAngleY,
            face.headEulerAngleZ
        )
        // Drop this user's detections older than the liveness window
        database.detectionDao().deleteUserDetections(userId)
        database.detectionDao().insertDetection(detection)

        // Calculate deviations on detections and compare with eye deviations
        val deviations = FaceUtilities.calculateDeviations(database.detectionDao().getUserDetections(userId))
        FaceUtilities.logMessage(
            "Deviations",
            JSONObject()
                .put("Left Eye Deviation", deviations.leftEye)
                .put("Right Eye Deviation", deviations.rightEye)
                .toString(2))
        // The face counts as live if either eye's deviation reaches its configured limit. `config`
        // must be set before recognition runs, or this throws.
        return (deviations.leftEye >= FaceUtilities.config!!.leftEyeDeviation
                || deviations.rightEye >= FaceUtilities.config!!.rightEyeDeviation
                )
    }

    /**
     * Compute the L2 norm of (x1-x2) and return the value.
     *
     * @param x1 : FloatArray (such as an embedding generate from facenet model)
     * @param x2 : FloatArray
     *
     * @return L2 Norm of the [x1] and [x2]
     */
    private fun l2Norm(x1: FloatArray, x2: FloatArray) =
        sqrt(x1.mapIndexed { i, fl -> (fl - x2[i]).pow(2) }.sum())


    /**
     * Find the cosine similarity between two FloatArrays
     * calculates (a . b) / (|a| * |b|), where a and b are two FloatArrays and .
     * symbolises the dot product,  and |.| being the magnitude.
     *
     * @param x1 : FloatArray (such as an embedding generate from facenet model)
     * @param x2 : FloatArray
     *
     * @return cosine similarity between the two arrays.
     */
    private fun cosineSimilarity(x1: FloatArray, x2: FloatArray): Float {
        // A zero vector makes the magnitude 0 and the result NaN. Any comparison with NaN is
        // false, so such a face is never matched. For example, [1,0] against [1,1] gives 1 / (1 ×
        // 1.414) ≈ 0.707.
        val mag1 = sqrt(x1.map { it * it }.sum())
        val mag2 = sqrt(x2.map { it * it }.sum())
        // `x2` must be at least as long as `x1`, or indexing throws.
        val dot = x1.mapIndexed { i, xi -> xi * x2[i] }.sum()
        return dot / (mag1 * mag2)
    }

}

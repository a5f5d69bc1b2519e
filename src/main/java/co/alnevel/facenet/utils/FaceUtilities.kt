/*
 * Collects the face-recognition helpers behind one shared object: a TensorFlow Lite interpreter,
 * per-user face image folders under the app's external Pictures directory, photo normalisation and
 * compression, database-linked deletion, NV21 conversion, JSON log export and eye-openness
 * statistics. initialiseEngine should run first, because it stores the config that logMessage
 * reads and starts building the interpreter. New photos flow through compressImage, which calls
 * getFixedImage, which calls fixImageFileOrientation, which uses getBitmapFromUri and
 * rotateBitmap; Compressor then writes the result into the user's folder. Interpreter creation and
 * NV21 conversion both run on the same single-thread dispatcher.
 */
package co.alnevel.facenet.utils

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.database.model.Detection
import co.alnevel.facenet.database.model.Deviation
import co.alnevel.facenet.models.Models
import co.alnevel.facenet.utils.analysers.analysis.FaceAnalysis

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default

import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.Executors

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.support.common.FileUtil

object FaceUtilities {
    /**
     * Stays null until initialiseEngine runs; while it is null, logMessage drops every message.
     */
    var config: FaceConfig? = null
    const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
    const val RATIO_4_3_VALUE = 4.0 / 3.0
    const val RATIO_16_9_VALUE = 16.0 / 9.0
    /**
     * Built asynchronously on singleDispatcher, so it can still be null right after
     * initialiseEngine returns.
     */
    var RECOGNITION_INTERPRETER: Interpreter? = null
    const val ANIMATION_FAST_MILLIS = 50L
    const val ANIMATION_SLOW_MILLIS = 100L
    /**
     * One worker thread, so work sent here runs one task at a time in submission order.
     */
    var singleDispatcher  = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val RECOGNITION_MODAL = Models.FACENET_512_QUANTIZED

    fun getModel(context: Context) = FaceAnalysis(context)

    fun initialiseEngine(config: FaceConfig){
        FaceUtilities.config = config
        CoroutineScope(singleDispatcher).launch {
            // The check and the assignment run on the same single thread, so repeated
            // initialiseEngine calls reuse one interpreter instead of building several.
            if(RECOGNITION_INTERPRETER == null) {
                RECOGNITION_INTERPRETER = createInterpreter(config.application, RECOGNITION_MODAL.assetsFilename)
            }
        }
    }

    /**
     * Uses the GPU delegate when the device supports it and otherwise four CPU threads; XNNPACK
     * and NNAPI are requested in both cases. The model is memory-mapped from assets by file name.
     */
    fun createInterpreter(context: Context, modalName:String): Interpreter {
        val options = Interpreter.Options()
        if (CompatibilityList().isDelegateSupportedOnThisDevice) {
            options.addDelegate(GpuDelegate(CompatibilityList().bestOptionsForThisDevice))
        } else {
            options.setNumThreads(4) // No GPU delegate, using CPU with multithreading

        }
        options.setUseXNNPACK(USE_XNN_PACK)
        options.setUseNNAPI(true)
        return Interpreter(FileUtil.loadMappedFile(context, modalName), options)
    }

    /**
     * True only when every listed permission is granted; an empty array would also give true.
     */
    fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The pressed state is cleared after the delay on the calling thread's looper; myLooper()!!
     * throws if that thread has no looper.
     */
    fun simulateClick(delay: Long = ANIMATION_FAST_MILLIS,button: ImageButton) {
        button.performClick()
        button.isPressed = true
        button.invalidate()

        Handler(Looper.myLooper()!!).postDelayed({
            button.invalidate()
            button.isPressed = false
        }, delay)
    }

    fun getParentDir(context: Context, directory: String = "FaceNet Recognition"): File {
        return createDir(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),directory))
    }


    fun getUserDir(context: Context, userId: String): File {
        return createDir(File("${getParentDir(context).absolutePath}/${userId}"))
    }


    fun getUserFaces(context: Context, userId: String): ArrayList<File> {
        // A null from listFiles (for example, an unreadable directory) becomes an empty list.
        return getUserDir(context, userId).listFiles()?.toCollection(ArrayList()) ?: ArrayList()
    }


    /**
     * The result of mkdirs is not checked, so the returned File may still not exist.
     */
    private fun createDir(dir: File): File {
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }


    /**
     * Memory and disk caching are both off, so a file rewritten at the same path is shown fresh
     * rather than from cache.
     */
    fun displayImage(context: Context, imagePath: String, imageView: ImageView) {
        Glide.with(context)
            .load(File(imagePath))
            .apply(RequestOptions.circleCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }


    /**
     * Returns without calling results if the source file is missing or orientation fixing fails.
     * On success, both the original and the intermediate "Fixed-" file are deleted, and only the
     * compressed copy in the user folder is kept.
     */
    suspend fun compressImage(imagePath: String, context: Context, userId: String, results: (String) -> Unit) {
        val imageFile = File(imagePath)
        if (!imageFile.exists()){
            logMessage("Original","Original file does not exist")
            return
        }
        val currentPhoto = getFixedImage(context,imageFile) ?: return

        val saveDirFile =
            File("${getUserDir(context, userId).absolutePath}/${imageFile.name}")
        // copyTo with overwrite=false throws if the target exists, so an older copy with the same
        // name is removed first.
        if (saveDirFile.exists()){
            saveDirFile.delete()
        }

        Compressor.compress(context, currentPhoto) {
            // Compressor's default constraint with width 250, JPEG output at quality 70.
            this.default(width = 250, format = Bitmap.CompressFormat.JPEG, quality = 70)
        }.copyTo(saveDirFile, false)

        imageFile.delete()
        currentPhoto.delete()
        results.invoke(saveDirFile.absolutePath)
    }


    /**
     * Writes the orientation-corrected bitmap as a quality-100 JPEG beside the source, named
     * "Fixed-" plus the original name. Any exception is logged and turned into null.
     */
    private fun getFixedImage(context: Context, imageFile: File): File? = try {
        val fixedPhotoFile = File("${imageFile.parentFile?.absolutePath}/Fixed-${imageFile.name}")
        val out: OutputStream = FileOutputStream(fixedPhotoFile)
        out.use {
            fixImageFileOrientation(imageFile, context)
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        fixedPhotoFile
    } catch (e: Exception) {
        logMessage("FaceUtilities", error = e)
        null
    }


    /**
     * Each stored row's results field is a JSON object whose "average" and "scores" values are
     * JSON text, so they are parsed again into a nested object and array. Export failures come
     * back as the returned string instead of being thrown.
     */
    suspend fun getRecognitions(context: Context): String {
        try {
            val detectionDao = DetectionDatabase.getDatabase(context).recognitionDao()


            val results = JSONArray()

            for (logs in detectionDao.getRecognitions()) {
                val jsonResults = JSONObject(logs.results)

                val jsonResult = JSONObject().apply {
                    put("time",logs.time)
                    put("face", jsonResults.getString("best"))
                    put("average", JSONObject(jsonResults.getString("average")))
                    put("scores", JSONArray(jsonResults.getString("scores")))
                }
                results.put(jsonResult)
            }

            val logFolder =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "logs")

            if (!logFolder.exists()) {
                logFolder.mkdir()
            }


            // The file is named from the current millisecond and pretty-printed with a two-space
            // indent; the write runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                FileWriter(
                    File(
                        logFolder,
                        "log-${System.currentTimeMillis()}.json"
                    )
                ).apply {
                    append(results.toString(2))
                    flush()
                    close()
                }
            }


            return ("Saved successfully")

        }
        catch (e:Exception){
            return e.localizedMessage ?: "Error"
        }
    }


    fun imageExists(userId: String, fileName: String, context: Context): Boolean {
        return File("${getUserDir(context, userId).absolutePath}/$fileName").exists()
    }


    /**
     * Removes every user's folder under the parent directory, then clears the whole face table.
     */
    suspend fun deleteAllFaces(context: Context) {
        getParentDir(context).deleteRecursively()
        val facesDao = DetectionDatabase.getDatabase(context).faceInfoDao()
        facesDao.deleteAll()
    }


    /**
     * The database row is deleted by path even when the file is already gone.
     */
    suspend fun deleteFaces(context: Context, facePaths:List<String>){
        val facesDao = DetectionDatabase.getDatabase(context)
        facePaths.forEach {
            val file = File(it)
            if (file.exists()) { file.delete() }
            facesDao.faceInfoDao().deleteFace(it)
        }
    }

    /**
     * Rows are looked up by user and then removed by path, with each file deleted if it still
     * exists.
     */
    suspend fun deleteUserImages(context: Context,userId: String){
        val facesDao = DetectionDatabase.getDatabase(context)
        facesDao.faceInfoDao().getUserFaces(userId).forEach {
            facesDao.faceInfoDao().deleteFace(it.facePath)
            val file = File(it.facePath)
            if (file.exists()) { file.delete() }
        }
    }


    /**
     * Clamps the right and bottom edges to the source and rejects a negative left or top edge.
     * Example: with a 100x80 source and rect (90,70)-(120,100), the width 30 becomes 10 and the
     * height 30 becomes 10, giving a 10x10 crop at (90,70).
     */
    fun cropRectFromBitmap(source: Bitmap, rect: Rect, save: Boolean = false): Bitmap? {
        var width = rect.width()
        var height = rect.height()
        if (rect.left + width > source.width) {
            width = source.width - rect.left
        }
        if (rect.top + height > source.height) {
            height = source.height - rect.top
        }
        if (rect.left < 0 || rect.top < 0 || width <= 0 || height <= 0){
            return null
        }
        return Bitmap.createBitmap(source, rect.left, rect.top, width, height)
    }


    /**
     * Try to fix image orientation if it's not fixed.
     * @param photoFile : Image file
     * @param context : App context
     */
    @Throws(IOException::class)
    fun fixImageFileOrientation(photoFile: File, context: Context) : Bitmap{
        var currentPhotoUri = Uri.fromFile(photoFile)
        // EXIF is read from its own stream, which is closed by use; the bitmap is then decoded
        // separately through a file descriptor.
        val `is` = context.contentResolver.openInputStream(currentPhotoUri)!!
        val ei = `is`.use { ExifInterface(it) }
        var resizedBitmap = getBitmapFromUri(context.contentResolver, currentPhotoUri)

        // Only rotation is applied. TRANSVERSE is handled the same as ROTATE_270; NORMAL, the flip
        // values and a missing tag return the decoded bitmap unchanged.
        when (ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                resizedBitmap = rotateBitmap(resizedBitmap, 90f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                resizedBitmap = rotateBitmap(resizedBitmap, 180f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                resizedBitmap = rotateBitmap(resizedBitmap, 270f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                resizedBitmap = rotateBitmap(resizedBitmap, 270f)
            }
            ExifInterface.ORIENTATION_NORMAL -> {

            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {

            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {

            }
        }

        return resizedBitmap

    }

    /**
     * Get Bitmap image from URI
     */
    @Throws(IOException::class)
    fun getBitmapFromUri(contentResolver: ContentResolver, uri: Uri): Bitmap {
        // The !! throws if the resolver returns no descriptor; the descriptor is closed once
        // decoding has finished.
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }


    /**
     * rotates the image with specified degrees
     * @param source : Image bitmap
     * @param degrees : Degree you want to rotate to
     */
    fun rotateBitmap(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        // For 90 or 270 degrees, createBitmap with this matrix yields a bitmap whose width and
        // height are swapped.
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            matrix, false
        )
    }

    /**
     * Helpers
     */
    var PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)


    suspend fun bitmapToNV21ByteArray(bitmap: Bitmap): ByteArray {
        return withContext(singleDispatcher) {
            val inputWidth: Int = bitmap.width
            val inputHeight: Int = bitmap.height
    
            val argb = IntArray(inputWidth * inputHeight)
            bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
    
            // The size is the full Y plane plus interleaved V/U pairs at half resolution, rounded
            // up. Example: 5x3 gives 15 + 2*2*3 = 27 bytes.
            val yuv = ByteArray(inputHeight * inputWidth + 2 * Math.ceil(inputHeight / 2.0).toInt() * Math.ceil(inputWidth / 2.0).toInt())
            encodeYUV420SP(yuv, argb, inputWidth, inputHeight)
    
            yuv
        }
    }

    /**
     * Writes Y for every pixel into the first width*height bytes, then V/U pairs after that. A
     * chroma pair is taken on even rows when the running pixel counter is even.
     */
    internal fun encodeYUV420SP(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height
    
        var yIndex = 0
        var uvIndex = frameSize

        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {
                R = argb[index] and 0xff0000 shr 16
                G = argb[index] and 0xff00 shr 8
                B = argb[index] and 0xff shr 0
    
                // Integer BT.601 coefficients with +128 rounding before the 8-bit shift; Y is
                // offset by 16 and U/V by 128, then each is clamped to 0..255.
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
    
                yuv420sp[yIndex++] = (if (Y < 0) 0 else if (Y > 255) 255 else Y).toByte()
                if (j % 2 == 0 && index % 2 == 0) {
                    // V is written before U, which is the NV21 byte order.
                    yuv420sp[uvIndex++] = (if (V < 0) 0 else if (V > 255) 255 else V).toByte()
                    yuv420sp[uvIndex++] = (if (U < 0) 0 else if (U > 255) 255 else U).toByte()
                }
    
                index++
            }
        }
    }



    enum class UtilMode {
        ENROLL, MATCH
    }

    /**
     * Logs only when a config is set and showLogs is on. A message takes precedence over the
     * error, and both are logged at error level.
     */
    fun logMessage(tag: String, message: String? = null, error: Throwable? = null){
        config?.let {
            if (it.showLogs){
                if (message != null){
                    Log.e(tag, message)
                }else error?.let { exception->
                    Log.e(
                        tag,
                        exception.localizedMessage ?: "Error occurred",exception
                    )
                }
            }
        }
    }

    private const val USE_XNN_PACK = true
    private const val USE_GPU = true

    /**
     * Fewer than three detections give zero deviations. Only the left and right eye-openness
     * deviations are returned.
     */
    fun calculateDeviations(deviations: List<Detection>):Deviation {
        if(deviations.size < 3) return Deviation(0.0,0.0)

        val leftEyeOpenList = mutableListOf<Double>()
        val rightEyeOpenList = mutableListOf<Double>()
        val headEulerAngleXList = mutableListOf<Double>()
        val headEulerAngleYList = mutableListOf<Double>()
        val headEulerAngleZList = mutableListOf<Double>()

        deviations.forEach {
            leftEyeOpenList.add(it.leftEyeOpen)
            rightEyeOpenList.add(it.rightEyeOpen)
            headEulerAngleXList.add(it.eulerAngleX)
            headEulerAngleYList.add(it.eulerAngleY)
            headEulerAngleZList.add(it.eulerAngleZ)
        }

        return Deviation(
            calculateDeviation(leftEyeOpenList),
            calculateDeviation(rightEyeOpenList)
        )
    }


    /**
     * Population standard deviation (divides by n). Example: for [1, 3] the mean is 2, the squared
     * deviations sum to 2, 2 / 2 = 1, and sqrt gives 1. An empty list would divide by zero and
     * give NaN.
     */
    private fun calculateDeviation(list:MutableList<Double>):Double {
        val mean = list.sum() / list.size
        return sqrt(list.sumOf { (it - mean).pow(2) } / list.size)
    }
}

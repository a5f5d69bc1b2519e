/*
 * Turns a face bitmap into a numeric embedding: the bitmap is resized to the recognition model's
 * square input size, standardised to zero mean and unit spread, and run through an interpreter
 * held in FaceUtilities. getFaceEmbedding is the only public entry point. The interpreter is
 * created lazily on first use and stored in FaceUtilities, so later calls reuse it.
 */
package co.alnevel.facenet.utils.analysers.analysis

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import co.alnevel.facenet.utils.FaceUtilities

import java.nio.ByteBuffer

import kotlinx.coroutines.withContext

import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.common.TensorOperator
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import org.tensorflow.lite.support.tensorbuffer.TensorBufferFloat

import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class FaceAnalysis(val context: Context) {

    private val imageTensorProcessor = ImageProcessor.Builder()
        .add(
            ResizeOp(
                FaceUtilities.RECOGNITION_MODAL.inputDims,
                FaceUtilities.RECOGNITION_MODAL.inputDims,
                ResizeOp.ResizeMethod.BILINEAR
            )
        )
        .add(StandardizeOp())
        .build()

    /**
     * Standardises all values of the tensor together, across channels: each value becomes (value -
     * mean) / std. For example, [1, 3] has mean 2 and std 1, giving [-1, 1].
     */
    class StandardizeOp: TensorOperator {
        override fun apply(buffer: TensorBuffer?): TensorBuffer {
            val pixels = buffer!!.floatArray
            val mean = pixels.average().toFloat()
            var std = sqrt(pixels.map { pi -> (pi - mean).pow(2) }.sum() / pixels.size)
            // A uniform image has std 0. Flooring std at 1/sqrt(n) avoids division by zero, and
            // every value then becomes 0.
            std = max(std, 1f / sqrt(pixels.size.toFloat()))
            for (i in pixels.indices) {
                pixels[i] = (pixels[i] - mean) / std
            }
            val output = TensorBufferFloat.createFixedSize(buffer.shape, DataType.FLOAT32)
            output.loadArray(pixels)
            return output
        }
    }

    suspend fun getFaceEmbedding(image: Bitmap): FloatArray {
        return runFaceNet(convertBitmapToBuffer(image))[0]
    }

    /**
     * Executes on FaceUtilities.singleDispatcher. Any exception is only logged, so the caller then
     * receives the untouched all-zero output array.
     */
    private suspend fun runFaceNet(inputs: Any): Array<FloatArray> = withContext(FaceUtilities.singleDispatcher){
        val faceNetModelOutputs = Array(1) { FloatArray(FaceUtilities.RECOGNITION_MODAL.outputDims) }
        try{
            if(FaceUtilities.RECOGNITION_INTERPRETER == null) {
                FaceUtilities.RECOGNITION_INTERPRETER = FaceUtilities.createInterpreter(
                    context,
                    FaceUtilities.RECOGNITION_MODAL.assetsFilename
                )
            }
            FaceUtilities.RECOGNITION_INTERPRETER?.run(inputs, faceNetModelOutputs)
        }catch (e: Exception){
            Log.e("Error", e.localizedMessage ?: "Face net error", e)
        }
        return@withContext faceNetModelOutputs
    }

    /**
     * The processor resizes the image and then standardises it, in the order it was built, and the
     * returned buffer is fed directly to the interpreter.
     */
    private fun convertBitmapToBuffer(image: Bitmap): ByteBuffer {
        return imageTensorProcessor.process(
            TensorImage.fromBitmap(image)
        ).buffer
    }

}

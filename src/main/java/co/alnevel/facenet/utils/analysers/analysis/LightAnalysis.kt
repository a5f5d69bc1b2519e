/*
 * Measures scene brightness from camera frames. Each frame's first plane is averaged as unsigned
 * bytes and the mean is passed to the listener, while a short window of arrival times gives a
 * running frame rate in framesPerSecond.
 */
package co.alnevel.facenet.utils.analysers.analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import java.nio.ByteBuffer
import java.util.ArrayDeque

class LightAnalysis(val listener: (brightness: Double) -> Unit) : ImageAnalysis.Analyzer {

    private fun ByteBuffer.toByteArray(): ByteArray {
        rewind()
        val data = ByteArray(remaining())
        get(data)
        return data
    }

    private var lastAnalyzedTimestamp = 0L

    // Newest timestamps are pushed to the front; the window keeps the most recent frames
    private val frameRateWindow = 8
    private val frameTimestamps = ArrayDeque<Long>(5)
    var framesPerSecond: Double = -1.0
        private set

    override fun analyze(image: ImageProxy) {

        val currentTime = System.currentTimeMillis()
        frameTimestamps.push(currentTime)

        // Keeps at most 7 timestamps. The rate divides the newest-to-oldest span by the entry
        // count: 7 entries spanning 600 ms give 1000 / (600 / 7) ≈ 11.7. With a single entry the
        // span is 0 and the result is infinite.
        while (frameTimestamps.size >= frameRateWindow) frameTimestamps.removeLast()
        val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
        val timestampLast = frameTimestamps.peekLast() ?: currentTime
        framesPerSecond = 1.0 / ((timestampFirst - timestampLast).toDouble() / frameTimestamps.size
            .coerceAtLeast(1)) * 1000.0

        lastAnalyzedTimestamp = frameTimestamps.first

        val buffer = image.planes[0].buffer

        // Masking with 0xFF reads each byte as 0–255, so -1 becomes 255. An empty plane averages
        // to NaN.
        val imageBuffer = buffer.toByteArray().map {
            it.toInt() and 0xFF
        }
        val luma = imageBuffer.average()
        // The frame is closed before the listener runs, so the listener only ever sees the
        // computed mean.
        image.close()

        listener(luma)
    }

}

/*
 * Draws a rounded box and a label over each face prediction on a camera frame. The owner sets
 * frameWidth, frameHeight and cameraFacing, then predictions. The first onDraw with predictions
 * builds a frame-to-canvas matrix and draws nothing. Later calls map each prediction's rect
 * through that matrix, color the box by liveness and enrollment, and write the label or "Not
 * enrolled" inside its lower-left corner.
 */
package co.alnevel.facenet.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import co.alnevel.facenet.R
import co.alnevel.facenet.models.Prediction

class BoxOverlay(context: Context, attributeSet: AttributeSet) :
    SurfaceView(context, attributeSet), SurfaceHolder.Callback {

    private val boxPaint = Paint()
    private val textPaint = Paint()
    private var matrix = Matrix()
    var predictions: ArrayList<Prediction>? = null
    /**
     * Once true, the matrix is not rebuilt, so frame size and facing must be set before the first
     * draw that has predictions.
     */
    var areDimsInit = false
    var cameraFacing = 0
    var frameWidth = 0
    var frameHeight = 0

    init {
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = 1.5f
        textPaint.strokeWidth = 1.5f
        textPaint.textSize = 20f
        textPaint.color = Color.WHITE
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        TODO("Not yet implemented")
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        TODO("Not yet implemented")
    }

    override fun onDraw(canvas: Canvas) {
        if (predictions == null) {
            return
        }

        if (!areDimsInit) {
            // The scale runs per axis from frame to canvas: a 480x640 frame on a 1080x1440 canvas
            // gives 2.25 on both axes.
            val scaleX = canvas.width.toFloat() / frameWidth
            val scaleY = canvas.height.toFloat() / frameHeight
            val cx = canvas.width.toFloat() / 2
            val cy = canvas.height.toFloat() / 2
            matrix.preScale(scaleX, scaleY)
            // Facing 0 adds a horizontal flip about the canvas center after scaling; on a
            // 1080-wide canvas, x=100 maps to x=980.
            if (cameraFacing == 0) matrix.postScale(-1f, 1f, cx, cy)
            areDimsInit = true
        } else {
            for (prediction in predictions!!) {
                val box = prediction.rect
                val transformedBox = RectF(box)
                matrix.mapRect(transformedBox)
                boxPaint.color = ContextCompat.getColor(
                    context,
                    if (prediction.isLive) if (prediction.label.isEmpty()) R.color.live_not_enrolled else R.color.live_enrolled else R.color.not_live
                )
                val borderWidth = 1.0f
                canvas.drawRoundRect(
                    transformedBox, borderWidth * 16, borderWidth * 16,
                    boxPaint
                )
                val personName = prediction.label ?: ""
                canvas.drawText(
                    if (personName.isEmpty()) "Not enrolled" else personName,
                    transformedBox.left + borderWidth * 10,
                    transformedBox.bottom - borderWidth * 10,
                    textPaint
                )
            }
        }

    }
}

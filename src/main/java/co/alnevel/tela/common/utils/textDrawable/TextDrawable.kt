package co.alnevel.tela.common.utils.textDrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import kotlin.math.min

/**
 * A coloured shape with short white text (initials) centred on it.
 */
class TextDrawable private constructor(private val text: String, color: Int, shape: Shape) : ShapeDrawable(shape) {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        textPaint.textSize = min(bounds.width(), bounds.height()) / 2.5f
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    class Builder {
        fun buildRoundRect(text: String, color: Int, radius: Int) =
            TextDrawable(text, color, RoundRectShape(FloatArray(8) { radius.toFloat() }, null, null))

        fun buildRound(text: String, color: Int) = TextDrawable(text, color, OvalShape())
    }

    companion object {
        fun builder() = Builder()
    }
}

package co.alnevel.tela.common.utils.textDrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape

/**
 * A solid shape filled with one colour, with short white text (initials, a class badge) centred
 * on it. It has no intrinsic size and takes the bounds of the view that shows it.
 */
class TextDrawable private constructor(private val text: String, color: Int, shape: Shape) :
    ShapeDrawable(shape) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        textPaint.textSize = minOf(r.width(), r.height()) / 2.5f
        canvas.drawText(
            text, r.exactCenterX(),
            r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint
        )
    }

    class Builder internal constructor() {
        fun buildRound(text: String, color: Int) = TextDrawable(text, color, OvalShape())

        fun buildRoundRect(text: String, color: Int, radius: Int): TextDrawable {
            val r = radius.toFloat()
            return TextDrawable(text, color, RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null))
        }
    }

    companion object {
        fun builder() = Builder()
    }
}

package co.alnevel.tela.common.utils.textDrawable

import kotlin.random.Random

/**
 * Picks background colours for [TextDrawable]; each palette's colours keep white text readable.
 */
class ColorGenerator private constructor(private val colors: List<Int>) {
    val randomColor: Int
        get() = colors[Random.nextInt(colors.size)]

    companion object {
        val MATERIAL = ColorGenerator(
            listOf(0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF3949AB, 0xFF1E88E5, 0xFF00897B, 0xFF43A047, 0xFFF4511E, 0xFF6D4C41, 0xFF546E7A)
                .map { it.toInt() }
        )
    }
}

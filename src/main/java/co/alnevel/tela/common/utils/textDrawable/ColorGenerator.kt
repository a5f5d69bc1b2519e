package co.alnevel.tela.common.utils.textDrawable

import kotlin.random.Random

/**
 * Picks background colours for TextDrawable badges from a fixed palette.
 */
class ColorGenerator private constructor(private val colors: List<Int>) {

    val randomColor: Int
        get() = colors[Random.nextInt(colors.size)]

    companion object {
        // Material palette, dark enough for white text
        val MATERIAL = ColorGenerator(
            listOf(
                0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5, 0xff039be5,
                0xff00897b, 0xff43a047, 0xff7cb342, 0xfff4511e, 0xff6d4c41, 0xff546e7a
            ).map { it.toInt() }
        )
    }
}

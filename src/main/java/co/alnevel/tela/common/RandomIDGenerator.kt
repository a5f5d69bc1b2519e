/*
 * Builds a 30-character identifier, with each character picked independently and uniformly from
 * allowedChars using java.util.Random.
 */
package co.alnevel.tela.common

import java.io.IOException
import java.util.Random

import javax.inject.Inject

import kotlin.streams.asSequence

class RandomIDGenerator @Inject constructor(){

    @Throws(IOException::class)
    fun generate():String{
        val allowedChars = "aAbBcCdDeEfFgGhHiIjJkKlLmMoOpPqQRrsStTuUvVwWxXyYzZ0123456789"
        val targetStringLength = 30
        val random = Random()
        // ints yields 30 indices in [0, allowedChars.length), and each index is mapped to its
        // character.
        return random.ints(targetStringLength.toLong(), 0, allowedChars.length)
            .asSequence()
            .map(allowedChars::get)
            .joinToString("")
    }
}

/*
 * Two-way conversion between types T and E; mapTo may throw ParseException.
 */
package co.alnevel.domain

import java.text.ParseException

interface Mapper<T, E> {
    fun mapFrom(item: E): T

    @Throws(ParseException::class)
    fun mapTo(item: T): E
}

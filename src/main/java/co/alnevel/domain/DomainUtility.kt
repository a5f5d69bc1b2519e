/*
 * Formats the current weekday name, time and date as strings, and turns a dd/MM/yyyy string into
 * its US-English weekday name.
 */
package co.alnevel.domain

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DomainUtility {
    val day: String
        get() {
            val simpleDateFormat = SimpleDateFormat("EEEE", Locale.US)
            return simpleDateFormat.format(Date())
        }

    @Throws(ParseException::class)
    fun getDayFromDate(date: String): String? {
        // Text that does not match the pattern throws ParseException rather than returning null.
        val parsedDate: Date? = SimpleDateFormat("dd/MM/yyyy").parse(date)
        return if (parsedDate != null) {
            val simpleDateFormat = SimpleDateFormat("EEEE", Locale.US)
            simpleDateFormat.format(parsedDate)
        } else {
            null
        }
    }

    val time: String
        get() = SimpleDateFormat("HH:mm:ss", Locale.US).format(System.currentTimeMillis())
    val date: String
        get() = SimpleDateFormat("dd/MM/yyy", Locale.US).format(System.currentTimeMillis())

    /**
     * Returns the epoch-millisecond time that many minutes ago; the default 120 minutes subtracts
     * 60000 × 120 = 7,200,000 ms.
     */
    fun minSyncTime(minutes: Double = 120.0): Long {
        return System.currentTimeMillis() - (60000 * minutes).toInt()
    }
}

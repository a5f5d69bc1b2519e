/*
 * Converts clock-in records between the data-layer form and the remote form. Separate date and
 * time strings are joined into one date-time string going out and split again coming in, so a
 * round trip only works when the date is day/month/year and the time is 24-hour with seconds.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.ClockInData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.ClockInRemote
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ClockInRemoteMapper @Inject constructor() : Mapper<ClockInRemote, ClockInData> {

    /**
     * Joins date and time with a single space, such as a time "08:15:00" placed after the date,
     * which is the shape mapTo parses.
     */
    override fun mapFrom(item: ClockInData): ClockInRemote {
        return with(item){
            ClockInRemote(
                    id = id,
                    staffId = staffId,
                    longitude = longitude,
                    latitude = latitude,
                    clockInDateTime = "$date $time",
                    displacement = displacement,
                    clockInType = clockInType)
        }
    }

    override fun mapTo(item: ClockInRemote): ClockInData {
        // Parsing is lenient by default, so a minute of 75 rolls into the next hour; a string that
        // does not match throws ParseException instead of returning null.
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(item.clockInDateTime)
        return with(item){
            // The parsed value is formatted three times in the US locale, so day is a full English
            // weekday name such as "Monday"; a null remote id becomes "".
            ClockInData(
                    id = id ?: "",
                    staffId = staffId,
                    longitude = longitude,
                    latitude = latitude,
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date!!),
                    day = SimpleDateFormat("EEEE", Locale.US).format(date),
                    time = SimpleDateFormat("HH:mm:ss", Locale.US).format(date),
                    displacement = displacement,
                    clockInType = clockInType)
        }
    }

}

/*
 * Converts clock-out records between the data-layer and remote forms. The remote side holds one
 * combined date-time string, while the data side keeps date, weekday and time apart, along with
 * the clock-in id, comment and reason, which are copied unchanged.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.ClockOutData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.ClockOutRemote
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ClockOutRemoteMapper @Inject constructor() : Mapper<ClockOutRemote, ClockOutData> {

    /**
     * The date, a space and the time are concatenated, so the data-layer values must already use
     * the patterns that mapTo parses, or reading the record back will fail.
     */
    override fun mapFrom(item: ClockOutData): ClockOutRemote {
        return with(item){
            ClockOutRemote(
                    id = id,
                    clockInId = clockInId,
                    comment = comment,
                    reason = reason,
                    latitude = latitude,
                    longitude = longitude,
                    staffId = staffId,
                    clockOutType = clockOutType,
                    displacement = displacement,
                    clockOutDateTime = "$date $time")
        }
    }

    override fun mapTo(item: ClockOutRemote): ClockOutData {
        // The pattern is parsed under the default locale and throws ParseException on a mismatch;
        // out-of-range fields roll over because leniency is on by default.
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(item.clockOutDateTime)
        return with(item){
            // Unlike the clock-in mapper, id is copied as-is with no default; date, day and time
            // all come from the one parsed value, formatted in the US locale.
            ClockOutData(
                    id = id,
                    clockInId = clockInId,
                    comment = comment,
                    reason = reason,
                    latitude = latitude,
                    longitude = longitude,
                    staffId = staffId,
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date!!),
                    day = SimpleDateFormat("EEEE", Locale.US).format(date),
                    time = SimpleDateFormat("HH:mm:ss", Locale.US).format(date),
                    displacement = displacement,
                    clockOutType = clockOutType)
        }
    }

}

/*
 * Maps time attendance supervision records. The local model keeps separate date and time strings,
 * while the remote model keeps a single supervisionDateTime. mapFrom joins date and time with one
 * space, and mapTo splits the combined value back apart.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.TimeAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.TimeAttendanceRemote
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class TimeAttendanceRemoteMapper @Inject constructor(

) : Mapper<TimeAttendanceRemote, TimeAttendanceData> {

    override fun mapFrom(item: TimeAttendanceData): TimeAttendanceRemote {
        return item.run {
            TimeAttendanceRemote(
                id = id,
                staffId = staffId,
                supervisorId = supervisorId,
                supervisorComment = comment,
                supervisionStatus = status,
                supervisionDateTime = "$date $time",
            )
        }
    }

    override fun mapTo(item: TimeAttendanceRemote): TimeAttendanceData {
        // This pattern matches what mapFrom builds, dd/MM/yyyy then HH:mm:ss. Text that does not
        // parse makes parse throw ParseException. Default lenient parsing rolls minute 75 into the
        // next hour.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val date = sdf.parse(item.supervisionDateTime)

        return item.run {
            TimeAttendanceData(
                id = id,
                staffId = staffId,
                supervisorId = supervisorId,
                comment = supervisorComment,
                status = supervisionStatus,
                date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date),
                time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
            )
        }
    }
}

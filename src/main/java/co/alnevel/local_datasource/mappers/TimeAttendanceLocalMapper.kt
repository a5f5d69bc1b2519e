/*
 * Converts time-attendance supervision records between the data-layer TimeAttendanceData and the
 * stored TimeAttendanceLocal. Field names change on the way, for example comment becomes
 * supervisorComment and status becomes supervisionStatus. mapFrom builds the stored form and mapTo
 * reads it back.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.TimeAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.TimeAttendanceLocal
import javax.inject.Inject

class TimeAttendanceLocalMapper @Inject constructor(): Mapper<TimeAttendanceLocal, TimeAttendanceData> {

    override fun mapFrom(item: TimeAttendanceData): TimeAttendanceLocal {
        // Every record from the data layer starts with modified false and timeSynced 0, and mapTo
        // drops both fields, so a round trip through mapTo and back resets them.
        return TimeAttendanceLocal(id = item.id,
            staffId = item.staffId,
            supervisorId = item.supervisorId,
            supervisorComment = item.comment,
            supervisionStatus = item.status,
            dateSupervised = item.date,
            timeSupervised = item.time,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: TimeAttendanceLocal): TimeAttendanceData {
        return TimeAttendanceData(id = item.id,
            staffId = item.staffId,
            supervisorId = item.supervisorId,
            comment = item.supervisorComment,
            status = item.supervisionStatus,
            date = item.dateSupervised,
            time = item.timeSupervised
        )
    }

}

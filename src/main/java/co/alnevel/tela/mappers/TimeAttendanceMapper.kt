/*
 * Converts time attendance records between the domain entity and the app model, copying seven
 * fields by name in each direction. supervisorId, status, date and time are carried over as-is,
 * and nothing here derives or checks them.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TimeAttendanceEntity
import co.alnevel.tela.model.TimeAttendance
import javax.inject.Inject

class TimeAttendanceMapper @Inject constructor(): Mapper<TimeAttendance, TimeAttendanceEntity> {

    override fun mapFrom(item: TimeAttendanceEntity): TimeAttendance {
        return TimeAttendance(
            id = item.id,
            staffId = item.staffId,
            supervisorId = item.supervisorId,
            comment = item.comment,
            status = item.status,
            date = item.date,
            time = item.time
        )
    }

    override fun mapTo(item: TimeAttendance): TimeAttendanceEntity {
        // This is the reverse of mapFrom, with the same seven fields.
        return TimeAttendanceEntity(
            id = item.id,
            staffId = item.staffId,
            supervisorId = item.supervisorId,
            comment = item.comment,
            status = item.status,
            date = item.date,
            time = item.time
        )
    }
}

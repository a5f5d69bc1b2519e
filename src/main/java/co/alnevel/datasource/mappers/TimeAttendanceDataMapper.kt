/*
 * Converts time-attendance records between the domain entity and the data model, copying seven
 * fields by position: supervisor id, staff id, comment, status, date, time, and the record id.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.TimeAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TimeAttendanceEntity

import javax.inject.Inject

class TimeAttendanceDataMapper @Inject constructor() : Mapper<TimeAttendanceData, TimeAttendanceEntity> {
        override fun mapFrom(item: TimeAttendanceEntity): TimeAttendanceData {
                return item.let {
                        // The id is passed last here, so it must stay last in both constructors.
                        TimeAttendanceData(it.supervisorId,it.staffId,it.comment,it.status,it.date,
                                it.time, it.id) }
        }

        override fun mapTo(item: TimeAttendanceData): TimeAttendanceEntity {
                return  item.let { TimeAttendanceEntity(it.supervisorId, it.staffId, it.comment, it.status,
                        it.date, it.time, it.id ) }
        }
}

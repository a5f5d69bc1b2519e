/*
 * Pairs a required teacher and message with that teacher's optional clock-in, clock-out and
 * time-attendance records.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.TimeAttendanceEntity

/**
 * Each of the three records may be null independently.
 */
data class TeacherClockInAndOutEntity(
    val message: String,
    val teacher: TeacherEntity,
    val clockIn: ClockInEntity?,
    val clockOut: ClockOutEntity?,
    val timeAttendance: TimeAttendanceEntity?
)

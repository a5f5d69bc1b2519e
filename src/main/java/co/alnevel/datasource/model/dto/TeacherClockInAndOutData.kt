/*
 * Carries a message string with a teacher and that teacher's clock-in, clock-out and
 * time-attendance records, each of which may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.TeacherData
import co.alnevel.datasource.model.TimeAttendanceData

data class TeacherClockInAndOutData(
    val message: String,
    val teacher: TeacherData,
    val clockIn: ClockInData?,
    val clockOut: ClockOutData?,
    val timeAttendance: TimeAttendanceData?
)

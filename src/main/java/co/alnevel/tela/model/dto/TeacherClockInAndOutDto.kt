/*
 * Carries a result message with the teacher and optional clock-in, clock-out and time attendance
 * records, so any of the three may be missing.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.ClockOut
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TimeAttendance

data class TeacherClockInAndOutDto(
    val message: String,
    val clockIn: ClockIn?,
    val clockOut: ClockOut?,
    val teacher: Teacher,
    val timeAttendance: TimeAttendance?
)

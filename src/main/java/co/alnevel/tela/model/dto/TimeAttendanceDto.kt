/*
 * Wraps a single time attendance record that may be absent.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.TimeAttendance

data class TimeAttendanceDto(
    val attendance: TimeAttendance?
)

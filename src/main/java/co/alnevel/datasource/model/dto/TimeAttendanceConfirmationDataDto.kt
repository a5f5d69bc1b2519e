/*
 * Wraps a single time-attendance record, which may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.TimeAttendanceData

data class TimeAttendanceConfirmationDataDto(
    val attendance: TimeAttendanceData?
)

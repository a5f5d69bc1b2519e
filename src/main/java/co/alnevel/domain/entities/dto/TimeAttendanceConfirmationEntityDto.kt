/*
 * Wraps a single time-attendance record, which may itself be null.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.TimeAttendanceEntity

data class TimeAttendanceConfirmationEntityDto(
    val attendance: TimeAttendanceEntity?
)

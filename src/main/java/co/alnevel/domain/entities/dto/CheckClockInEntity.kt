/*
 * Pairs a text message with an optional teacher, clock-in and clock-out record; all fields are
 * mutable vars.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.TeacherEntity

data class CheckClockInEntity(
    var message: String,
    var teacher: TeacherEntity?,
    var clockIn: ClockInEntity?,
    var clockOut: ClockOutEntity?
)

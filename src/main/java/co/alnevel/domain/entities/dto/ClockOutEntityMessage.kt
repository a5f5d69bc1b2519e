/*
 * Immutable counterpart for clock-out: a message with an optional clock-out record and teacher.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.domain.entities.TeacherEntity

data class ClockOutEntityMessage(
    val message: String,
    val clockOutEntity: ClockOutEntity?,
    val teacherEntity: TeacherEntity?
)

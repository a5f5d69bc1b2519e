/*
 * Immutable result pairing a message with an optional clock-in record and teacher.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.entities.TeacherEntity

data class ClockInEntityMessage(
    val message: String,
    val clockInEntity: ClockInEntity?,
    val teacherEntity: TeacherEntity?
)

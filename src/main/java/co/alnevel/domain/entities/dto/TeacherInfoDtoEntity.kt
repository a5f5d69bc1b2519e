/*
 * Wraps an optional teacher with a message and a boolean status flag.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.TeacherEntity

data class TeacherInfoDtoEntity(
    val teacher: TeacherEntity?, val message: String, val status: Boolean
)

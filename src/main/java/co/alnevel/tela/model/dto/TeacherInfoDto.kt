/*
 * Pairs a message and status flag with a teacher that may be absent.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.Teacher

data class TeacherInfoDto(
    val message: String,
    val status: Boolean,
    val teacher: Teacher?
)

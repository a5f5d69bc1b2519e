/*
 * Holds a message with a nullable clock-in record and a nullable teacher.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.Teacher

data class ClockInDto(
    val message: String,
    val clockIn: ClockIn?,
    val teacher: Teacher?
)

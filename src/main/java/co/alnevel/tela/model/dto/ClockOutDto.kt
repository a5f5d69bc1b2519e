/*
 * Holds a message with a nullable clock-out record and a nullable teacher.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockOut
import co.alnevel.tela.model.Teacher

data class ClockOutDto(
    val message: String,
    val clockOut: ClockOut?,
    val teacher: Teacher?
)

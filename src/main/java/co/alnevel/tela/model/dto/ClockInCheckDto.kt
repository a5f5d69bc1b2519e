/*
 * Bundles a message with optional clock-in, teacher and clock-out records, any of which may be
 * null.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.ClockOut
import co.alnevel.tela.model.Teacher

data class ClockInCheckDto(
    var message: String,
    var clockIn: ClockIn?,
    var teacher: Teacher?,
    var clockOut: ClockOut?
)

/*
 * Pairs a message and status flag with an attendance record that may be null.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.LearnersAttendance

data class LearnerAttendanceDto(
    var message: String,
    var status: Boolean,
    var attendance: LearnersAttendance?
)

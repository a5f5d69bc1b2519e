/*
 * Carries a message, a status flag and an optional learners' attendance record that defaults to
 * null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.LearnersAttendanceData

data class ClassAttendanceMessageData(
    var message: String,
    var status: Boolean,
    var attendance: LearnersAttendanceData? = null
)

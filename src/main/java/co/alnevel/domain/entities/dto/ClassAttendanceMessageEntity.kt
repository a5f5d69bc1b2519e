/*
 * Carries a message, a boolean status and an optional learners' attendance record.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.LearnersAttendanceEntity

data class ClassAttendanceMessageEntity(
    var message: String,
    var status: Boolean,
    var attendance: LearnersAttendanceEntity?
)

/*
 * Records a supervisor's check on a lesson task, with its date, time, time status and comment.
 */
package co.alnevel.datasource.model

/**
 * Only timeAttendanceId can be reassigned; the other fields are fixed at construction.
 */
data class LessonSupervisionData (
    val id: String,
    var timeAttendanceId: String,
    val lessonTaskId: String,
    val supervisorId: String,
    val supervisionDate: String,
    val supervisionTime: String,
    val timeStatus: String,
    val comment: String
)

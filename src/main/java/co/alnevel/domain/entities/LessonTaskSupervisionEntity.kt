/*
 * Supervision record tying a lesson task to a supervisor; only timeAttendanceId can be reassigned.
 */
package co.alnevel.domain.entities

data class LessonTaskSupervisionEntity (
    val id: String,
    var timeAttendanceId: String,
    val lessonTaskId: String,
    val supervisorId: String,
    val supervisionDate: String,
    val supervisionTime: String,
    val timeStatus: String,
    val comment: String
)

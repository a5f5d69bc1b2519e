package co.alnevel.tela.model

/**
 * A supervisor's observation of one lesson task. userId is the supervisor; date and time are when
 * the supervision was made.
 */
data class LessonTaskSupervision(
    val id: String,
    val timeAttendanceId: String,
    val lessonTaskId: String,
    val userId: String,
    val date: String,
    val time: String,
    var timeStatus: String,
    var comment: String
)

package co.alnevel.tela.model

/**
 * A teacher's record for one lesson on one date. An empty id marks a task not yet saved.
 */
data class LessonTask(
    val id: String,
    val classId: String,
    val subjectId: String,
    val startTime: String,
    var comment: String,
    val staffId: String,
    val endTime: String,
    var actionStatus: String,
    val submissionDate: String
)

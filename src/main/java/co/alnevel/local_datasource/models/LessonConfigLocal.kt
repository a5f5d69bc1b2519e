package co.alnevel.local_datasource.models

/**
 * Times stay as plain strings; this class neither parses nor checks any of them.
 */
data class LessonConfigLocal(
    val classId: String, val breakStartTime: String, val breakEndTime: String,
    val lunchStartTime: String, val lunchEndTime: String,
    val classStartTime: String, val classEndTime: String, val duration: Int
)

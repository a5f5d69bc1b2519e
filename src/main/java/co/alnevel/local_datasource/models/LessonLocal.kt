package co.alnevel.local_datasource.models

/**
 * Data-class equality includes modified and timeSynced, so a sync-state change alone makes two
 * copies unequal.
 */
data class LessonLocal(
    val id: String,
    var classId: String,
    val subjectId: String,
    var staffId: String,
    var lessonDay: String,
    val startTime: String,
    val endTime: String,
    var modified: Boolean,
    var timeSynced: Long
)

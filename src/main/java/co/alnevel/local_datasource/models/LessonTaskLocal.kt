/*
 * Room entity for a lesson task with a comment, staff and action status.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * id is not part of the key, so a row is identified by class, subject, submission date and start
 * time.
 */
@Entity(tableName = "lesson_tasks", primaryKeys = ["classId", "subjectId", "submissionDate", "startTime"])
data class LessonTaskLocal(
    var id: String,
    var classId: String,
    var subjectId: String,
    var startTime: String,
    var comment: String,
    var staffId: String,
    var endTime: String,
    var actionStatus: String,
    var submissionDate: String,
    var modified: Boolean,
    var timeSynced: Long
)

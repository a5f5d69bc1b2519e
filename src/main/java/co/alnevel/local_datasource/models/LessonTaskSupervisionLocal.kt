/*
 * Room entity holding a lesson task's supervision record, plus the modified and timeSynced sync
 * fields.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * Keyed on lessonTaskId rather than id, so there is at most one row per lesson task.
 */
@Entity(tableName = "lesson_task_supervisions", primaryKeys = ["lessonTaskId"])
data class LessonTaskSupervisionLocal(
    var id: String,
    var lessonTaskId: String,
    var timeAttendanceId: String,
    val supervisorId: String,
    var supervisionDate: String,
    var supervisionTime: String,
    val timeStatus: String,
    val supervisionComment: String,
    var modified: Boolean,
    var timeSynced: Long
    )

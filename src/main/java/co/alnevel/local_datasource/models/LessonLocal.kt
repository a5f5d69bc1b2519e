/*
 * Room entity for a lesson slot: its class, subject, staff, day and string times, with
 * modification and sync fields.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

@Entity(tableName = "lessons", primaryKeys = ["id"])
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

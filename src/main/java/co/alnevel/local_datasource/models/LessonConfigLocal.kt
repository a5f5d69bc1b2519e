/*
 * Room entity storing break, lunch and class start and end times as strings, plus a duration.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * Keyed by classId alone, so there is one row per class.
 */
@Entity(tableName = "lesson_configurations", primaryKeys = ["classId"])
data class LessonConfigLocal(
    val classId: String, val breakStartTime: String, val breakEndTime: String,
    val lunchStartTime: String, val lunchEndTime: String,
    val classStartTime: String, val classEndTime: String, val duration: Int
)

/*
 * Describes one class's daily schedule, with all start and end times held as Strings, duration as
 * the only Int, and lessons as LessonRemote items.
 */
package co.alnevel.remote_datasource.model.dto

import co.alnevel.remote_datasource.model.LessonRemote

data class ClassTimetable(
    val breakEndTime: String,
    val breakStartTime: String,
    val classEndTime: String,
    val classId: String,
    val classStartTime: String,
    val duration: Int,
    val lunchEndTime: String,
    val lunchStartTime: String,
    val lessons: List<LessonRemote>
)

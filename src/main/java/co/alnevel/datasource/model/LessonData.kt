/*
 * Describes one scheduled lesson: its class, subject, staff member, day, and start and end times.
 */
package co.alnevel.datasource.model

data class LessonData (
    val id: String,
    val classId: String,
    val subjectId: String,
    val staffId: String,
    val lessonDay: String,
    val startTime: String,
    val endTime: String
)

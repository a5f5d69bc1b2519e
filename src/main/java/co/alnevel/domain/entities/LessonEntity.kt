/*
 * Read-only data record placing a class, subject and staff member on a lesson day and times.
 */
package co.alnevel.domain.entities

data class LessonEntity (
    val id: String,
    val classId: String,
    val subjectId: String,
    val staffId: String,
    val lessonDay: String,
    val startTime: String,
    val endTime: String
)

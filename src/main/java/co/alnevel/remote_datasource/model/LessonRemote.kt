/*
 * Describes a scheduled lesson by subject, staff member, weekday and time span. The class id may
 * be null.
 */
package co.alnevel.remote_datasource.model

data class LessonRemote(
    val id : String,
    val classId: String?,
    val staffId: String,
    val lessonDay : String,
    val subjectId: String,
    val startTime : String,
    val endTime:String

)

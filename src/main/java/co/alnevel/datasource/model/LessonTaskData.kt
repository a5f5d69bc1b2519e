/*
 * Holds one lesson task as strings; only class, subject, start and end times are reassignable.
 */
package co.alnevel.datasource.model

data class LessonTaskData(
    val id: String,
    var classId: String,
    var subjectId: String,
    var startTime: String,
     val comment: String,
     val staffId: String,
    var endTime: String,
     val actionStatus: String,
     val submissionDate: String)

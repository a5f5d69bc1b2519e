/*
 * Lesson task record where class, subject and times can be reassigned, while ids, comment and
 * status are fixed.
 */
package co.alnevel.domain.entities

data class LessonTaskEntity (
    val id: String,
    var classId: String,
    var subjectId: String,
    var startTime: String,
    val comment: String,
    val staffId: String,
    var endTime: String,
    val actionStatus: String,
    val submissionDate: String,
)

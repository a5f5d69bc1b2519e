/*
 * Records a supervisor's check on a lesson with a time status and a comment. Every field is
 * nullable, and the id, link, date and time fields can be reassigned.
 */
package co.alnevel.remote_datasource.model

data class LessonSupervisionRemote(
    var id:String?,
    var timeAttendanceId: String?,
    var lessonTaskId:String?,
    val supervisorId: String?,
    var supervisionDate:String?,
    var supervisionTime:String?,
    val timeStatus:String?,
    val supervisionComment:String?
)

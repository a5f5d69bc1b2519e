/*
 * Carries a supervisor's review of staff attendance; the three ids are reassignable and the review
 * fields are fixed.
 */
package co.alnevel.remote_datasource.model

data class TimeAttendanceRemote(
    var id: String,
    var staffId: String,
    var supervisorId: String,
    val supervisorComment: String,
    val supervisionStatus: String,
    val supervisionDateTime: String
)

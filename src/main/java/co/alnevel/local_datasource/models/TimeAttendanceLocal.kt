package co.alnevel.local_datasource.models

/**
 * A plain class, unlike its siblings: equality is by reference, and no copy() or component
 * functions exist.
 */
class TimeAttendanceLocal(
    var id: String,
    var staffId: String,
    val supervisorId: String,
    var dateSupervised: String,
    var timeSupervised: String,
    var supervisorComment: String,
    var supervisionStatus: String,
    var modified: Boolean,
    var timeSynced: Long
)

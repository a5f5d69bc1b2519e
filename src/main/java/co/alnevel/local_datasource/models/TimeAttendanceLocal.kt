/*
 * Room entity recording a supervisor's attendance check on one staff member for one date.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * The composite key allows at most one row per staffId and dateSupervised pair, so inserting the
 * same pair again conflicts with the existing row.
 */
@Entity(tableName = "time_attendances", primaryKeys = ["staffId", "dateSupervised"])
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

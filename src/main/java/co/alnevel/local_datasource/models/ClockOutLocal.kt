/*
 * Holds one clock-out as a Room row in clock_outs. It is linked to its clock-in through clockInId.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * The key allows one clock-out per staffId and date.
 */
@Entity(tableName = "clock_outs", primaryKeys = ["staffId", "date"])
data class ClockOutLocal(
    var id: String,
    var clockInId: String,
    var staffId: String,
    val comment: String,
    var reason: String,
    val latitude: Double,
    val longitude: Double,
    var date: String,
    val day: String,
    var time: String,
    val displacement: Double,
    var clockOutType: String,
    var modified: Boolean,
    var timeSynced: Long
)

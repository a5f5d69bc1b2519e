/*
 * Holds one clock-in as a Room row in the clock_ins table.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * The composite key allows one row per staffId and date pair.
 */
@Entity(tableName = "clock_ins", primaryKeys = ["staffId", "date"])
data class ClockInLocal(
    var id: String,
    var date: String,
    var staffId: String,
    val latitude: Double,
    val longitude: Double,
    val day: String,
    var time: String,
    val displacement: Double,
    val clockInType: String,
    var modified: Boolean,
    var timeSynced: Long
)

package co.alnevel.local_datasource.models

/**
 * Only id, date, staffId, time, modified and timeSynced can be reassigned after creation.
 */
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

/*
 * Immutable record of one staff clock-in with its location, date, time and displacement.
 */
package co.alnevel.domain.entities

data class ClockInEntity(
    val id: String,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val day: String,
    val time: String,
    val displacement: Double,
    val clockInType: String
)

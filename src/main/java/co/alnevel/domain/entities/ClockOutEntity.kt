/*
 * Immutable record of one staff clock-out with its reason, comment, location and linked clock-in
 * id.
 */
package co.alnevel.domain.entities

data class ClockOutEntity(
    val id: String,
    val comment: String,
    val reason: String,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val day: String,
    val time: String,
    val clockInId: String,
    val displacement: Double,
    val clockOutType: String
)

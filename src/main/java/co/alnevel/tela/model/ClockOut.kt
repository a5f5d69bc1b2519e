/*
 * Holds one clock-out event, linked to its clock-in through clockInId, with location, time and
 * reason.
 */
package co.alnevel.tela.model

data class ClockOut(
    val id: String,
    val clockInId: String,
    val comment: String,
    val reason: String,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val day: String,
    val time: String,
    val displacement: Double,
    val clockOutType: String
)

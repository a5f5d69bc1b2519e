/*
 * Holds one clock-in event: the staff member, location, date, time and type.
 */
package co.alnevel.tela.model

data class ClockIn(
    val id: String,
    val staffId: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val day: String,
    val time: String,
    val clockInType: String,
    val displacement: Double
)

/*
 * Holds one clock-out event, tied to its clock-in through clockInId, with comment and reason plus
 * location, displacement, timing and type.
 */
package co.alnevel.datasource.model

data class ClockOutData (
        val id : String,
        val clockInId : String,
        val comment : String,
        val reason : String,
        val staffId : String,
        val latitude: Double,
        val longitude: Double,
        val date: String,
        val day: String,
        val time: String,
        val displacement: Double,
        val clockOutType: String
)

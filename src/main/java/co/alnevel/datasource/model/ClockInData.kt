/*
 * Holds one clock-in event: who clocked in, where and how far displaced, when, and its type.
 */
package co.alnevel.datasource.model

data class ClockInData (
        val id : String,
        val staffId : String,
        val latitude: Double,
        val longitude: Double,
        val date: String,
        val day: String,
        val time: String,
        val displacement: Double,
        val clockInType: String
)

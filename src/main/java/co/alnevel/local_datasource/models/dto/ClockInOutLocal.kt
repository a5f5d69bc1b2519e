/*
 * Plain data holder of four strings: a staff id, a clock-in day, and clock-in and clock-out dates.
 */
package co.alnevel.local_datasource.models.dto

data class ClockInOutLocal(
    val staffId:String,
    val clockInDay:String,
    val clockInDate:String,
    val clockOutDate:String
)

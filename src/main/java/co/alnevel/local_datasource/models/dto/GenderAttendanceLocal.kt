/*
 * Plain data holder for an attendance number, a gender and a date, all kept as strings.
 */
package co.alnevel.local_datasource.models.dto

data class GenderAttendanceLocal(
    val number: String,
    val gender: String,
    val date: String
)

/*
 * Holds one attendance record; every field is a read-only String.
 */
package co.alnevel.domain.entities

data class TimeAttendanceEntity(
    val supervisorId: String,
    val staffId: String,
    val comment: String,
    val status: String,
    val date: String,
    val time: String,
    val id: String
)

/*
 * One attendance entry with supervisor and staff ids, where date and time are plain strings.
 */
package co.alnevel.datasource.model

data class TimeAttendanceData (
    val supervisorId: String,
    val staffId: String,
    val comment: String,
    val status: String,
    val date: String,
    val time: String,
    val id: String
)

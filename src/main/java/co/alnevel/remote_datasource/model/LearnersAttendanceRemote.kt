/*
 * Holds one class attendance record by staff member, with present and absent counts split by sex.
 */
package co.alnevel.remote_datasource.model

data class LearnersAttendanceRemote(
    val classId: String, val staffId: String,
    val comment: String, val maleAbsent: Int, val malePresent: Int,
    val femaleAbsent: Int, val femalePresent: Int, var learnerType: String,
    val submissionDate: String)

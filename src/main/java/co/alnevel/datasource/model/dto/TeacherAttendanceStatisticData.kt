/*
 * Holds three integer counts for teacher attendance: teachers, present and left.
 */
package co.alnevel.datasource.model.dto

data class TeacherAttendanceStatisticData(
    val teachers: Int,
    val present: Int,
    val left: Int
)

/*
 * Carries three integer counts; nothing here checks they are consistent or non-negative.
 */
package co.alnevel.domain.entities.dto

data class TeacherAttendanceStatisticEntity(
    val teachers: Int,
    val present: Int,
    val left: Int
)

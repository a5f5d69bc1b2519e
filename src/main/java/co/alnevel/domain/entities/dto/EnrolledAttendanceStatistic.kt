/*
 * Holds enrolled and present counts for boys and girls separately; no totals are derived here.
 */
package co.alnevel.domain.entities.dto

data class EnrolledAttendanceStatistic(
    val boysEnrolled: Int, val boysPresent: Int,
    val girlsEnrolled: Int, val girlsPresent: Int
)

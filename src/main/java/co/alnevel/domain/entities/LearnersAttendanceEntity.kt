/*
 * Holds one class's attendance counts, split into female and male, with every field mutable.
 */
package co.alnevel.domain.entities

data class LearnersAttendanceEntity (
    var classId: String,
    var staffId: String,
    var comment: String,
    var femalePresent: Int,
    var malePresent: Int,
    var femaleAbsent: Int,
    var maleAbsent: Int,
    var submissionDate: String,
    var learnerType: String,
)

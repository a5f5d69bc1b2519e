/*
 * Records one class's attendance counts for a submission, split by sex, with a free-text comment.
 */
package co.alnevel.datasource.model

/**
 * Every field is mutable, and data-class equality compares all nine properties.
 */
data class LearnersAttendanceData (
    var classId: String,
    var submissionDate: String,
    var learnerType: String,
    var staffId: String,
    var comment: String,
    var femalePresent: Int,
    var malePresent: Int,
    var femaleAbsent: Int,
    var maleAbsent: Int,
)

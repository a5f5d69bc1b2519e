/*
 * Holds per-class totals of female and male learners recorded with a staff member's submission.
 */
package co.alnevel.datasource.model

data class LearnerHeadCountData (
    val staffId: String,
    var classId: String,
    var totalFemale: Int,
    var totalMale: Int,
    var learnerType: String,
    var submissionDate: String
)

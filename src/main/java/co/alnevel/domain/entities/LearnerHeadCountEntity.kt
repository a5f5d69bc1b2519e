/*
 * Counts female and male learners per staff member and class; only staffId is read-only.
 */
package co.alnevel.domain.entities

data class LearnerHeadCountEntity(
    val staffId: String,
    var classId: String,
    var totalFemale: Int,
    var totalMale: Int,
    var learnerType: String,
    var submissionDate: String,
)

/*
 * Carries one class's male and female learner totals, submitted by a staff member.
 */
package co.alnevel.remote_datasource.model

data class LearnerHeadCountRemote(
    val staffId: String,
    val classId: String,
    val totalMale: Int,
    val totalFemale: Int,
    var learnerType: String,
    val submissionDate: String
)

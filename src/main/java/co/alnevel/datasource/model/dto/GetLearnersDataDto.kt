/*
 * Pairs a mutable message and status with fixed guardian and learner lists.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.GuardianData
import co.alnevel.datasource.model.LearnerData

data class GetLearnersDataDto (
    var message: String,
    var status: Boolean,
    val guardians: List<GuardianData>,
    val learners: List<LearnerData>
)

/*
 * Carries guardian and learner lists with a message and status, which can be reassigned while both
 * list references stay fixed.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.GuardianEntity
import co.alnevel.domain.entities.LearnerEntity

data class GetLearnersEntityDto(
    var message: String,
    var status: Boolean,
    val guardians: List<GuardianEntity>,
    val learners: List<LearnerEntity>
)

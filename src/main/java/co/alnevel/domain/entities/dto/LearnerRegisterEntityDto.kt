/*
 * Wraps a nullable LearnerEntity with a reassignable message and status flag.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.LearnerEntity

data class LearnerRegisterEntityDto(
    var message: String,
    var status: Boolean,
    var learner: LearnerEntity?
)

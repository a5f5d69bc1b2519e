/*
 * Wraps a nullable GuardianEntity with a reassignable message and status flag.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.GuardianEntity

data class GuardianRegisterEntityDto(
    var message: String,
    var status: Boolean,
    var guardian: GuardianEntity?
)

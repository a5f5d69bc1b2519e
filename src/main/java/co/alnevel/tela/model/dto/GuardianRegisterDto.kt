/*
 * Carries a mutable message, a boolean status and a nullable guardian.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.Guardian

data class GuardianRegisterDto(
    var message: String,
    var status: Boolean,
    var guardian: Guardian?
)

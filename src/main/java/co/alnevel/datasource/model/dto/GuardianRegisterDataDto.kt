/*
 * Carries a mutable message and status, plus a guardian that may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.GuardianData

data class GuardianRegisterDataDto (
    var message: String,
    var status: Boolean,
    var guardian: GuardianData?
)

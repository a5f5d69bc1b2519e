/*
 * Pairs a message and status flag with a learner that may be null.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.Learner

data class LearnerRegisterDto(
    var message: String,
    var status: Boolean,
    var learner: Learner?
)

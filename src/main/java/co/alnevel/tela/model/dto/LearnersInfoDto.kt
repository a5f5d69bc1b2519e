/*
 * Returns a message and status flag with guardian and learner lists, neither of which may be null.
 */
package co.alnevel.tela.model.dto

import co.alnevel.tela.model.Guardian
import co.alnevel.tela.model.Learner

data class LearnersInfoDto(
    var message: String,
    var status: Boolean,
    val guardians: List<Guardian>,
    val learners: List<Learner>
)

/*
 * Carries a mutable message and status, plus a learner that may be null.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.LearnerData

data class LearnerRegisterDataDto (
    var message: String,
    var status: Boolean,
    var learner: LearnerData?
)

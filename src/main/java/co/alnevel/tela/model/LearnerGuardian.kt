package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model representing guardian assigned to a learner
 */

@Parcelize
data class LearnerGuardian(
    // id of the guardian
    var guardianId: String,

    // guardian's relationship to the learner
    var relationship: String
) : Parcelable

package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model representing class head count
 * for each Staff as dictated by their respective
 * class allocated to them
 */

@Parcelize
data class LearnerHeadCount(
    // staff that submits the info
    var staffId: String,

    // class ID to be submitted
    // head count for
    val classId: String,

    // total male learners
    var totalMale: Int,

    // total female learners
    var totalFemale: Int,

    // date of the submission
    var submissionDate: String,
    val learnerType: String
) : Parcelable

package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model representing attendance information
 * Consists of the class and the student's attendance information
 * for that each class
 */

@Parcelize
data class LearnersAttendance(
    // classID of the class
    // this represents the class for which students were marked present or absent
    var classId: String,

    // staff that submits the info
    var staffId: String,

    // comment on the day's class attendance
    var comment: String = "",

    // total number of female students who were marked present
    var femalePresent: Int = 0,
    // total number of male students who were marked present
    var malePresent: Int = 0,

    // total number of female students who were marked absent
    var femaleAbsent: Int = 0,
    // total number of male students who were marked absent
    var maleAbsent: Int = 0,

    // date of the submission
    var submissionDate: String,
    var learnerType: String
) : Parcelable

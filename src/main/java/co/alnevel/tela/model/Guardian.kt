package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A learner's guardian as the screens edit it. toString() is what the guardian picker shows.
 */
@Parcelize
data class Guardian(
    val id: String,
    var firstName: String,
    var lastName: String,
    var nationalId: String,
    var gender: String,
    var phoneNumber: String,
    var email: String,
    val dateOfBirth: String
) : Parcelable {
    override fun toString(): String = "$firstName $lastName"
}

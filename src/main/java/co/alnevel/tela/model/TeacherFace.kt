/*
 * Holds a staff ID with a reassignable face path, parcelable via @Parcelize.
 */
package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherFace(val staffId: String, var facePath: String): Parcelable

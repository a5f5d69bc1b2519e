/*
 * Holds one approval entry, tied to a request by requestId; it has no defaults, so every field
 * must be supplied.
 */
package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only localId is var, so it can be reassigned after construction while the other fields stay
 * fixed.
 */
@Parcelize
data class TeacherRequestApproval(var localId: Int,
                                  val id: String,
                                  val requestId: String,
                                  val staffId: String,
                                  val comment: String,
                                  val dateApproved: String,
                                  val timeApproved: String,
                                  val approvalStatus: String): Parcelable

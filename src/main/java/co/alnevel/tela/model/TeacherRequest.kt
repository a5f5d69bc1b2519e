/*
 * Describes one staff request as a parcelable value; only staffId, type, description and date must
 * be given, while every other field defaults to an empty string, 0 or 0.0.
 */
package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherRequest(var localId: Int = 0,
                          var id: String = "",
                          val staffId: String,
                          val type: String,
                          val description: String,
                          val date: String,
                          val itemId: String = "",
                          val quantity: Double = 0.0,
                          val dateRequired: String = "",
                          val startTime: String = "",
                          val endTime: String = "",
                          val startDate: String = "",
                          val endDate: String = "",
                          val category: String = "",
                          val priority: String = "",
                          val leaveType: String = ""): Parcelable

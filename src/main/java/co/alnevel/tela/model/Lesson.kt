package co.alnevel.tela.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain model representing a lesson session
 *
 * Consisting of a class, subject, staff for specific day
 * and a start and end time
 */

@Parcelize
data class Lesson(
    val id: String,
    var classId: String,
    var subjectId: String,
    var staffId: String,
    var lessonDay: String,
    var startTime: String,
    var endTime: String
) : Parcelable

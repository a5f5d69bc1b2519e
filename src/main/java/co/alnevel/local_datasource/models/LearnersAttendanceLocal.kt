/*
 * Holds one attendance tally as a Room row in learners_attendances.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * The composite key allows only one row for each class, learner type and submission date.
 */
@Entity(tableName = "learners_attendances", primaryKeys = ["classId", "learnerType", "submissionDate"])
data class LearnersAttendanceLocal(
    var classId: String,
    var learnerType: String,
    var submissionDate: String,
    var staffId: String,
    var comment: String,
    var femalePresent: Int,
    var malePresent: Int,
    var femaleAbsent: Int,
    var maleAbsent: Int,
    var modified: Boolean,
    var timeSynced: Long
)

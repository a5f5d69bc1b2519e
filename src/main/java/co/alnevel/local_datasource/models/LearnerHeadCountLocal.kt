/*
 * Room entity holding female and male learner totals, submitting staff, date and sync fields.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * Composite key: at most one row per classId and learnerType pair.
 */
@Entity(tableName = "learner_headcounts", primaryKeys = ["classId", "learnerType"])
data class LearnerHeadCountLocal (
    var classId: String,
    var learnerType: String,

    var totalFemale: Int,
    var totalMale: Int,

    var staffId: String,
    var submissionDate: String,

    var modified: Boolean,
    var timeSynced: Long
)

package co.alnevel.local_datasource.models

/**
 * No combined total is stored; sum totalFemale and totalMale when one is needed.
 */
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

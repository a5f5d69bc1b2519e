package co.alnevel.local_datasource.models

/**
 * Only staffId is fixed; equality still compares all five fields, including timeSynced.
 */
data class TeacherFaceLocal(
    val staffId: String,

    var facePath: String,

    var modified: Boolean,

    var deleted: Boolean,

    var timeSynced: Long
)

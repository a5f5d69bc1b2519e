package co.alnevel.local_datasource.models

/**
 * Unlike SMCReportLocal, localId is a constructor property and so takes part in equals and copy().
 */
data class SchoolClassLocal(
    var localId: Int = 0,
    var id: String,
    var parentSchoolClassId: String,
    var name: String,
    var modified: Boolean,
    var deleted: Boolean,
    var timeSynced: Long
)

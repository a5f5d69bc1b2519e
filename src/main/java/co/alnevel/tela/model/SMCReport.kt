/*
 * Data holder for one report: staff counts, visit date, comment, seven string fields p1 to p7,
 * change flags and a local id.
 */
package co.alnevel.tela.model

/**
 * Only id has a default, so positional callers must also pass id to reach teachersInClass.
 */
data class SMCReport(
    val smcCode: String,
    val staffPresent: Int,
    val staffTeaching: Int,
    val staffNotTeaching: Int,
    val headTeacherPresent: String,
    var visitDate: String,
    val comment: String,
    var schoolId: String,
    val p1: String,
    val p2: String,
    val p3: String,
    val p4: String,
    val p5: String,
    val p6: String,
    val p7: String,

    var created: Boolean,
    var updated: Boolean,
    var deleted: Boolean,
    var localId: Int,
    val  message: String,
    val  status: Boolean,
    var id: String = "",
    var teachersInClass: Int
)

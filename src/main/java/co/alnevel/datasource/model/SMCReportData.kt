/*
 * Holds one school visit report: staff counts as integers, p1 to p7 and other details as strings.
 */
package co.alnevel.datasource.model

data class SMCReportData(
    val smcCode: String,
    val staffPresent: Int,
    val staffTeaching: Int,
    val staffNotTeaching: Int,
    val headTeacherPresent: String,
    val visitDate: String,
    val comment: String,
    val schoolId: String,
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
    val message: String,
    val status: Boolean,
    val teachersInClass: Int)

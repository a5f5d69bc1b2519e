/*
 * Carries one request approval record; the nullable localId is its only reassignable property.
 */
package co.alnevel.remote_datasource.model

data class TeacherRequestApprovalRemote(
    var localId: Int?,
    val id: String,
    val requestId: String,
    val staffId: String,
    val comment: String,
    val dateApproved: String,
    val timeApproved: String,
    val approvalStatus: String
)

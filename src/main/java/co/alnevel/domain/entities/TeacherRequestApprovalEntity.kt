/*
 * Holds approval details for a request as strings; only the Int localId is reassignable.
 */
package co.alnevel.domain.entities

data class TeacherRequestApprovalEntity(
    var localId: Int,
    val id: String,
    val requestId: String,
    val staffId: String,
    val comment: String,
    val dateApproved: String,
    val timeApproved: String,
    val approvalStatus: String
)

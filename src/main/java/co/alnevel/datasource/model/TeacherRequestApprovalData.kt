/*
 * Holds one approval entry tied to a request id and a staff id, with its comment, its status, and
 * its date and time kept as separate strings.
 */
package co.alnevel.datasource.model

/**
 * Only localId can be reassigned after construction.
 */
data class TeacherRequestApprovalData(var localId: Int,
                                      val id: String,
                                      val requestId: String,
                                      val staffId: String,
                                      val comment: String,
                                      val dateApproved: String,
                                      val timeApproved: String,
                                      val approvalStatus: String
)

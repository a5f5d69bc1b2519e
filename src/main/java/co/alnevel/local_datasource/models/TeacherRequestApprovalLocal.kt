/*
 * Room entity holding one approval record for a teacher request, stored in the
 * teacher_request_approvals table.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns localId when a row is inserted with zero, and the string id carries no uniqueness
 * constraint here.
 */
@Entity(tableName = "teacher_request_approvals")
data class TeacherRequestApprovalLocal(
    @PrimaryKey(autoGenerate = true)
    var localId: Int,
    val id: String,
    val requestId: String,
    val staffId: String,
    val comment: String,
    val dateApproved: String,
    val timeApproved: String,
    val approvalStatus: String,
    var modified: Boolean,
    var timeSynced: Long
)

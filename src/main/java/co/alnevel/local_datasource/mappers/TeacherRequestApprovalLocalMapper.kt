/*
 * Converts request approvals between TeacherRequestApprovalData and the stored
 * TeacherRequestApprovalLocal, copying id, localId, staffId, requestId, comment, dateApproved,
 * timeApproved and approvalStatus. mapFrom adds modified = false and timeSynced = 0L to the new
 * row, while mapTo reads neither, so sync state stays on the local side.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.TeacherRequestApprovalLocal
import javax.inject.Inject

class TeacherRequestApprovalLocalMapper @Inject constructor() : Mapper<TeacherRequestApprovalLocal, TeacherRequestApprovalData> {
    /**
     * Both id and localId are copied, so an approval keeps both keys in either direction.
     */
    override fun mapFrom(item: TeacherRequestApprovalData): TeacherRequestApprovalLocal = item.run {
        TeacherRequestApprovalLocal(
            id = id,
            localId = localId,
            staffId = staffId,
            requestId = requestId,
            comment = comment,
            dateApproved = dateApproved,
            timeApproved = timeApproved,
            approvalStatus = approvalStatus,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: TeacherRequestApprovalLocal): TeacherRequestApprovalData = item.run {
        TeacherRequestApprovalData(
            id = id,
            localId = localId,
            staffId = staffId,
            requestId = requestId,
            comment = comment,
            dateApproved = dateApproved,
            timeApproved = timeApproved,
            approvalStatus = approvalStatus
        )
    }
}

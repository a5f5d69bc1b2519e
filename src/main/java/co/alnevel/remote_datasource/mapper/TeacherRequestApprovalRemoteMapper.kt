/*
 * Maps teacher request approvals between the local and remote models in both directions. The
 * request link, approval status, staff id, comment, and approval date and time are copied one to
 * one, with no reformatting on either side.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.TeacherRequestApprovalRemote
import javax.inject.Inject

class TeacherRequestApprovalRemoteMapper @Inject constructor(

) : Mapper<TeacherRequestApprovalRemote, TeacherRequestApprovalData> {

    override fun mapFrom(item: TeacherRequestApprovalData): TeacherRequestApprovalRemote {
        return item.run {
            TeacherRequestApprovalRemote(
                localId = localId,
                id = id,
                requestId = requestId,
                approvalStatus = approvalStatus,
                staffId = staffId,
                comment = comment,
                dateApproved = dateApproved,
                timeApproved = timeApproved
            )
        }
    }

    /**
     * localId is the only field given a fallback: a null from the server becomes 0, and the other
     * fields pass through unchanged.
     */
    override fun mapTo(item: TeacherRequestApprovalRemote): TeacherRequestApprovalData {
        return item.run {
            TeacherRequestApprovalData(
                localId = localId ?: 0,
                id = id,
                requestId = requestId,
                approvalStatus = approvalStatus,
                staffId = staffId,
                comment = comment,
                dateApproved = dateApproved,
                timeApproved = timeApproved,
            )
        }
    }
}

/*
 * Converts request approvals between the domain entity and the data model by passing eight fields
 * by position, with localId ahead of id. Both directions use the same order, so swapping two
 * parameters of the same type in either constructor would misplace values without any compile
 * error.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherRequestApprovalEntity

import javax.inject.Inject

class TeacherRequestApprovalDataMapper @Inject constructor() : Mapper<TeacherRequestApprovalData, TeacherRequestApprovalEntity>{
        override fun mapFrom(item: TeacherRequestApprovalEntity): TeacherRequestApprovalData {
                return item.let {TeacherRequestApprovalData(it.localId, it.id,it.requestId, it.staffId, it.comment,
                        it.dateApproved,it.timeApproved, it.approvalStatus) }
        }

        override fun mapTo(item: TeacherRequestApprovalData): TeacherRequestApprovalEntity {
                return item.let {TeacherRequestApprovalEntity(it.localId, it.id, it.requestId, it.staffId,
                        it.comment, it.dateApproved, it.timeApproved, it.approvalStatus) }
        }
}

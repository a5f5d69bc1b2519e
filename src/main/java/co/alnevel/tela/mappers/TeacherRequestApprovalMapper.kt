/*
 * Converts approval records for teacher requests between the domain entity and the app model,
 * copying eight fields by name in each direction. The two methods mirror each other, so a field
 * added to both types has to be added to both constructor calls here.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherRequestApprovalEntity
import co.alnevel.tela.model.TeacherRequestApproval
import javax.inject.Inject

class TeacherRequestApprovalMapper @Inject constructor(): Mapper<TeacherRequestApproval, TeacherRequestApprovalEntity> {

    override fun mapFrom(item: TeacherRequestApprovalEntity): TeacherRequestApproval {
        return TeacherRequestApproval(
            id = item.id,
            localId = item.localId,
            comment = item.comment,
            staffId = item.staffId,
            requestId = item.requestId,
            dateApproved = item.dateApproved,
            timeApproved = item.timeApproved,
            approvalStatus = item.approvalStatus
        )
    }

    override fun mapTo(item: TeacherRequestApproval): TeacherRequestApprovalEntity {
        // Named arguments keep each field paired correctly even if the parameter order differs
        // between the two constructors.
        return TeacherRequestApprovalEntity(
            id = item.id,
            localId = item.localId,
            comment = item.comment,
            staffId = item.staffId,
            requestId = item.requestId,
            dateApproved = item.dateApproved,
            timeApproved = item.timeApproved,
            approvalStatus = item.approvalStatus
        )
    }
}

/*
 * Converts teacher requests between the domain entity and the app model, copying sixteen fields by
 * name in each direction with no defaults, parsing or checks. Date, time, quantity, category and
 * priority values pass through in whatever form the source holds, so any formatting or validation
 * has to happen before or after this mapper.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherRequestEntity
import co.alnevel.tela.model.TeacherRequest
import javax.inject.Inject

class TeacherRequestMapper @Inject constructor(): Mapper<TeacherRequest, TeacherRequestEntity> {

    override fun mapFrom(item: TeacherRequestEntity): TeacherRequest {
        // Every field is passed explicitly. If either constructor gains a parameter without a
        // default, this call stops compiling instead of quietly leaving that field out.
        return TeacherRequest(
            id = item.id,
            type = item.type,
            date = item.date,
            localId = item.localId,
            staffId = item.staffId,
            itemId = item.itemId,
            endTime = item.endTime,
            endDate = item.endDate,
            quantity = item.quantity,
            category = item.category,
            priority = item.priority,
            startDate = item.startDate,
            startTime = item.startTime,
            leaveType = item.leaveType,
            description = item.description,
            dateRequired = item.dateRequired
        )
    }

    override fun mapTo(item: TeacherRequest): TeacherRequestEntity {
        return TeacherRequestEntity(
            id = item.id,
            type = item.type,
            date = item.date,
            localId = item.localId,
            staffId = item.staffId,
            itemId = item.itemId,
            endTime = item.endTime,
            endDate = item.endDate,
            quantity = item.quantity,
            category = item.category,
            priority = item.priority,
            startDate = item.startDate,
            startTime = item.startTime,
            leaveType = item.leaveType,
            description = item.description,
            dateRequired = item.dateRequired
        )
    }
}

/*
 * Maps teacher requests between the local and remote models. A request holds item, quantity, start
 * and end date and time, category, priority, required date and leave type side by side. Both
 * directions copy every field under the same name without any conversion.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.TeacherRequestData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.TeacherRequestRemote
import javax.inject.Inject

class TeacherRequestRemoteMapper @Inject constructor(

) : Mapper<TeacherRequestRemote, TeacherRequestData> {

    /**
     * localId goes out together with id, so the outgoing object carries both identifiers exactly
     * as stored locally.
     */
    override fun mapFrom(item: TeacherRequestData): TeacherRequestRemote {
        return item.run {
            TeacherRequestRemote(
                localId = localId,
                id = id,
                type = type,
                date = date,
                staffId = staffId,
                itemId = itemId,
                quantity = quantity,
                description = description,
                endTime = endTime,
                startTime = startTime,
                startDate = startDate,
                endDate = endDate,
                category = category,
                priority = priority,
                dateRequired = dateRequired,
                leaveType = leaveType,
            )
        }
    }

    /**
     * Only localId gets a default, so a null from the server becomes 0; all other fields are
     * copied as received.
     */
    override fun mapTo(item: TeacherRequestRemote): TeacherRequestData {
        return item.run {
            TeacherRequestData(
                localId = localId ?: 0,
                id = id,
                type = type,
                date = date,
                staffId = staffId,
                endTime = endTime,
                startTime = startTime,
                itemId = itemId,
                quantity = quantity,
                description = description,
                startDate = startDate,
                endDate = endDate,
                category = category,
                priority = priority,
                dateRequired = dateRequired,
                leaveType = leaveType,
            )
        }
    }
}

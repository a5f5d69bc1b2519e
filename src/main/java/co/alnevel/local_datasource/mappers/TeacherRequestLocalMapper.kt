/*
 * Maps teacher requests between TeacherRequestData and the stored TeacherRequestLocal. One record
 * holds item fields (itemId, quantity, priority, dateRequired) alongside time fields (start and
 * end times and dates, leaveType), and all sixteen shared fields are copied each way by name.
 * mapFrom adds modified = false and timeSynced = 0L, and mapTo leaves them out.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.TeacherRequestData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.TeacherRequestLocal
import javax.inject.Inject

class TeacherRequestLocalMapper @Inject constructor() : Mapper<TeacherRequestLocal, TeacherRequestData> {

    override fun mapFrom(item: TeacherRequestData): TeacherRequestLocal = item.run {
        TeacherRequestLocal(
            id = id,
            localId = localId,
            type = type,
            description = description,
            date = date,
            itemId = itemId,
            category = category,
            priority = priority,
            quantity = quantity,
            staffId = staffId,
            dateRequired = dateRequired,
            startTime = startTime,
            endTime = endTime,
            startDate = startDate,
            endDate = endDate,
            leaveType = leaveType,
            modified = false, timeSynced = 0L
        )
    }

    /**
     * Arguments are named, so the order differing from mapFrom's has no effect; a field added to
     * both types must be added in both methods or it is dropped on that side.
     */
    override fun mapTo(item: TeacherRequestLocal): TeacherRequestData = item.run {
        TeacherRequestData(
            id = id,
            localId = localId,
            staffId = staffId,
            category= category,
            description = description,
            type = type,
            date = date,
            itemId = itemId,
            quantity = quantity,
            dateRequired = dateRequired,
            startTime = startTime,
            priority = priority,
            endTime = endTime,
            startDate = startDate,
            endDate = endDate,
            leaveType = leaveType
        )
    }
}

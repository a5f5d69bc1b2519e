/*
 * Converts clock-out records between the data model and the local entity, including the link to
 * the clock-in through clockInId and the reason and comment. The same fields are copied in both
 * directions. Only the local entity has modified and timeSynced, which mapFrom fixes at false and
 * 0, and which mapTo discards.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.ClockOutData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.ClockOutLocal
import javax.inject.Inject

class ClockOutLocalMapper @Inject constructor(): Mapper<ClockOutLocal, ClockOutData> {

    /**
     * New entities always start with modified = false and timeSynced = 0L.
     */
    override fun mapFrom(item: ClockOutData): ClockOutLocal {
        return ClockOutLocal(
            id = item.id,
            clockInId = item.clockInId,
            staffId = item.staffId,
            latitude = item.latitude,
            longitude = item.longitude,
            displacement = item.displacement,
            date = item.date,
            day = item.day,
            reason = item.reason,
            comment = item.comment,
            time = item.time,
            clockOutType = item.clockOutType,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: ClockOutLocal): ClockOutData {
        return ClockOutData(
            staffId = item.staffId,
            latitude = item.latitude,
            longitude = item.longitude,
            displacement = item.displacement,
            date = item.date,
            day = item.day,
            comment = item.comment,
            time = item.time,
            clockOutType = item.clockOutType,
            id = item.id,
            clockInId = item.clockInId,
            reason = item.reason
        )
    }
}

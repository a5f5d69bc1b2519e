/*
 * Converts clock-in records between the data model and the local entity, copying the shared fields
 * across unchanged. mapFrom always starts an entity with modified = false and timeSynced = 0.
 * mapTo drops those two fields, so sync state does not survive a round trip through this mapper.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.ClockInData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.ClockInLocal
import javax.inject.Inject

class ClockInLocalMapper @Inject constructor(): Mapper<ClockInLocal, ClockInData> {

    /**
     * Every mapped entity gets modified = false and timeSynced = 0L, whatever the input held.
     */
    override fun mapFrom(item: ClockInData): ClockInLocal {
        return ClockInLocal(
            staffId = item.staffId,
            latitude = item.latitude,
            longitude = item.longitude,
            displacement = item.displacement,
            date = item.date,
            day = item.day,
            time = item.time,
            clockInType = item.clockInType,
            id = item.id,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: ClockInLocal): ClockInData {
        return ClockInData(
            staffId = item.staffId,
            latitude = item.latitude,
            longitude = item.longitude,
            displacement = item.displacement,
            date = item.date,
            day = item.day,
            time = item.time,
            clockInType = item.clockInType,
            id = item.id
        )
    }
}

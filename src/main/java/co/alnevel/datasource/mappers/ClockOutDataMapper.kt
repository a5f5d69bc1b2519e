/*
 * Converts clock-out records between the domain ClockOutEntity and the datasource ClockOutData.
 * Each direction copies all twelve fields unchanged.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.ClockOutData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.ClockOutEntity
import javax.inject.Inject

class ClockOutDataMapper @Inject constructor() : Mapper<ClockOutData, ClockOutEntity> {
    override fun mapFrom(item: ClockOutEntity): ClockOutData {
       return ClockOutData(item.id,item.clockInId,item.comment,item.reason,item.staffId,item.latitude,item.longitude,item.date,item.day,item.time,item.displacement,item.clockOutType)

    }

    override fun mapTo(item: ClockOutData): ClockOutEntity {
       // The two constructors take clockInId at different positions. ClockOutData takes it second,
       // while ClockOutEntity takes it after time, so reordering either list would silently mix up
       // same-typed values.
       return ClockOutEntity(item.id,item.comment,item.reason,item.staffId,item.latitude,item.longitude,item.date,item.day,item.time,item.clockInId,item.displacement,item.clockOutType)

    }
}

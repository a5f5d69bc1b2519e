/*
 * Converts clock-in records between the domain ClockInEntity and the datasource ClockInData, field
 * by field. Both directions pass the same nine values in the same order, with no conversion or
 * checks.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.ClockInData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.ClockInEntity
import javax.inject.Inject

class ClockInDataMapper @Inject constructor() : Mapper<ClockInData, ClockInEntity> {

    override fun mapFrom(item: ClockInEntity): ClockInData {
       // Arguments are positional, so their order must match the ClockInData constructor's
       // parameter order.
       return ClockInData(item.id,item.staffId,item.latitude,item.longitude,item .date,item .day,item .time, item.displacement,item .clockInType)
    }

    override fun mapTo(item: ClockInData): ClockInEntity {
       return  ClockInEntity(item.id,item.staffId,item.latitude,item.longitude,item .date,item .day,item .time, item.displacement,item .clockInType)

    }
}

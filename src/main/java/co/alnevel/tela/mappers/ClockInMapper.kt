/*
 * Copies clock-in records field by field between the domain entity and the app model, in either
 * direction. No state is kept, and the empty injectable constructor lets the injector build it.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.tela.model.ClockIn
import javax.inject.Inject

class ClockInMapper @Inject constructor(): Mapper<ClockIn, ClockInEntity>{
    override fun mapFrom(item: ClockInEntity): ClockIn {
        return ClockIn(
            item.id,
            item.staffId,
            item.latitude,
            item.longitude,
            item.date,
            item.day,
            item.time,
            item.clockInType,
            item.displacement
        )
    }

    /**
     * Arguments are positional, and displacement comes before clockInType here but after it in
     * mapFrom, so each argument list must follow its own constructor's order.
     */
    override fun mapTo(item: ClockIn): ClockInEntity {
        return ClockInEntity(
            item.id,
            item.staffId,
            item.latitude,
            item.longitude,
            item.date,
            item.day,
            item.time,
            item.displacement,
            item.clockInType
        )
    }

}

/*
 * Copies clock-out records field by field between the domain entity and the app model, creating a
 * new object on each call and keeping no state between calls.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.ClockOutEntity
import co.alnevel.tela.model.ClockOut
import javax.inject.Inject

class ClockOutMapper @Inject constructor(): Mapper<ClockOut, ClockOutEntity>{
    override fun mapFrom(item: ClockOutEntity): ClockOut {
        return ClockOut(
            item.id,
            item.clockInId,
            item.comment,
            item.reason,
            item.staffId,
            item.latitude,
            item.longitude,
            item.date,
            item.day,
            item.time,
            item.displacement,
            item.clockOutType
        )
    }

    /**
     * The entity receives clockInId tenth, after time, while mapFrom hands it to the model second,
     * so each of the two argument lists must follow its own constructor.
     */
    override fun mapTo(item: ClockOut): ClockOutEntity {
        return ClockOutEntity(
            item.id,
            item.comment,
            item.reason,
            item.staffId,
            item.latitude,
            item.longitude,
            item.date,
            item.day,
            item.time,
            item.clockInId,
            item.displacement,
            item.clockOutType
        )
    }

}

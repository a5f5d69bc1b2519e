/*
 * Converts districts between entity and model by copying id, region and name into a new object in
 * each direction. No state is kept.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.DistrictEntity
import co.alnevel.tela.model.District
import javax.inject.Inject

class DistrictMapper @Inject constructor(): Mapper<District, DistrictEntity>{
    override fun mapFrom(item: DistrictEntity): District {
        return District(
            item.id,
            item.region,
            item.name
        )
    }

    override fun mapTo(item: District): DistrictEntity {
        return DistrictEntity(
            item.id,
            item.region,
            item.name
        )
    }

}

/*
 * Converts districts between DistrictEntity and DistrictData by passing id, region and name
 * unchanged in both directions.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.DistrictData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.DistrictEntity
import javax.inject.Inject

class DistrictDataMapper @Inject constructor() : Mapper<DistrictData, DistrictEntity> {

    override fun mapFrom(item: DistrictEntity): DistrictData {
       return DistrictData ( item.id,  item.region,  item.name)
    }

    override fun mapTo(item: DistrictData): DistrictEntity {
       return DistrictEntity ( item.id,  item.region,  item.name)
    }
}

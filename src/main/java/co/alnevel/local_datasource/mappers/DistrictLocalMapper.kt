/*
 * Converts districts between the data model and the local entity. The model's region is stored in
 * the entity's code field, and mapTo reads code back into region.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.DistrictData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.DistrictLocal
import javax.inject.Inject

class DistrictLocalMapper @Inject constructor(): Mapper<DistrictLocal, DistrictData> {

    /**
     * region goes into code, so a round trip keeps the value under a different name.
     */
    override fun mapFrom(item: DistrictData): DistrictLocal {
        return DistrictLocal(
            id = item.id,
            code = item.region,
            name = item.name
        )
    }

    override fun mapTo(item: DistrictLocal): DistrictData {
        return DistrictData(
            id = item.id,
            name = item.name,
            region = item.code
        )
    }
}

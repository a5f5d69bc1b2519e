/*
 * Converts district records between the data-layer and remote forms by copying id, name and
 * region.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.DistrictData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.DistrictRemote
import javax.inject.Inject

class DistrictRemoteMapper @Inject constructor() : Mapper<DistrictRemote, DistrictData> {

    override fun mapFrom(item: DistrictData): DistrictRemote {
        return with(item){
            DistrictRemote(
                    id = id,
                    name = name,
                    region = region)
        }
    }

    /**
     * A missing region from the remote side becomes "", so the data layer never sees null there.
     */
    override fun mapTo(item: DistrictRemote): DistrictData {
        return with(item){
            DistrictData(
                    id = id,
                    name = name,
                    region = region ?: "")
        }
    }

}

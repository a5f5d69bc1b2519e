/*
 * Converts material records between the data-layer and remote forms, copying id and code and
 * renaming name to materialName.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.MaterialData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.MaterialRemote
import javax.inject.Inject

class MaterialRemoteMapper @Inject constructor() : Mapper<MaterialRemote, MaterialData> {

    override fun mapFrom(item: MaterialData): MaterialRemote {
        return with(item) {
            MaterialRemote(
                    id = id,
                    code = code,
                    materialName = name)
        }
    }

    /**
     * Reverses the renaming, so materialName fills name, and no defaults are applied.
     */
    override fun mapTo(item: MaterialRemote): MaterialData {
        return with(item) {
            MaterialData(
                    id = id,
                    code = code,
                    name = materialName)
        }
    }

}

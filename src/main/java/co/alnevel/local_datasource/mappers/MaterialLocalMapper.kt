/*
 * Copies materials between MaterialData and the stored MaterialLocal field for field (id, code and
 * name), with no sync flags added, so mapping data to local and back returns the same id, code and
 * name.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.MaterialData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.MaterialLocal
import javax.inject.Inject

class MaterialLocalMapper @Inject constructor() : Mapper<MaterialLocal, MaterialData> {
    override fun mapFrom(item: MaterialData): MaterialLocal = item.run {
        MaterialLocal(
            id = id,
            code = code,
            name = name
        )
    }

    override fun mapTo(item: MaterialLocal): MaterialData  = item.run {
        MaterialData(
            id = id,
            code = code,
            name = name
        )
    }
}

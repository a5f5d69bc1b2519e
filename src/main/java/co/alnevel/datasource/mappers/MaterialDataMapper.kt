/*
 * Converts materials between MaterialEntity and MaterialData by copying id, code and name
 * unchanged both ways.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.MaterialData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.MaterialEntity
import javax.inject.Inject

class MaterialDataMapper @Inject constructor() : Mapper<MaterialData, MaterialEntity> {

    override fun mapFrom(item: MaterialEntity): MaterialData {
        return MaterialData(item.id,item.code , item.name)
    }

    override fun mapTo(item: MaterialData): MaterialEntity {
        return MaterialEntity(item.id,item.code , item.name)
    }
}

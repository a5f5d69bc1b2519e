/*
 * Converts materials between entity and model by copying id, code and name into a new object each
 * way. No state is held.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.MaterialEntity
import co.alnevel.tela.model.Material
import javax.inject.Inject

class MaterialMapper @Inject constructor() : Mapper<Material, MaterialEntity> {
    override fun mapFrom(item: MaterialEntity): Material {
        return Material(
            item.id,
            item.code,
            item.name
        )
    }

    override fun mapTo(item: Material): MaterialEntity {
        return MaterialEntity(
            item.id,
            item.code,
            item.name
        )
    }
}

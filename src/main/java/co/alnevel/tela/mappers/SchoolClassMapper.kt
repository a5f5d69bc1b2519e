/*
 * Converts school classes between entity and model, copying id, name, the parent class id and the
 * local id into a new object in each direction.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SchoolClassEntity
import co.alnevel.tela.model.SchoolClass
import javax.inject.Inject

class SchoolClassMapper @Inject constructor(): Mapper<SchoolClass, SchoolClassEntity>{
    override fun mapFrom(item: SchoolClassEntity): SchoolClass {
        return SchoolClass(
            item.id,
            item.name,
            item.parentSchoolClassId,
            item.localId
        )
    }

    /**
     * Passes the fields in exactly the same order as mapFrom.
     */
    override fun mapTo(item: SchoolClass): SchoolClassEntity {
        return SchoolClassEntity(
            item.id,
            item.name,
            item.parentSchoolClassId,
            item.localId
        )
    }

}

/*
 * Converts school classes between SchoolClassData and SchoolClassEntity. Here the type parameters
 * are reversed, so mapFrom yields the domain entity and mapTo yields the data model.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.SchoolClassData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SchoolClassEntity
import javax.inject.Inject

class SchoolClassDataMapper @Inject constructor() : Mapper<SchoolClassEntity,SchoolClassData> {
    override fun mapFrom(item: SchoolClassData): SchoolClassEntity {
        return SchoolClassEntity(item.id,item.name,item.parentSchoolClassId,item.localId)
    }

    override fun mapTo(item: SchoolClassEntity): SchoolClassData {
        // SchoolClassData takes localId before parentSchoolClassId, the reverse of
        // SchoolClassEntity's order used in mapFrom.
        return SchoolClassData(item.id,item.name,item.localId,item.parentSchoolClassId)
    }
}

/*
 * Converts subjects between the domain entity and the data-layer model, copying id, code and name
 * unchanged in both directions, so a round trip yields equal values.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.SubjectData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SubjectEntity

import javax.inject.Inject

class SubjectDataMapper @Inject constructor() : Mapper<SubjectData, SubjectEntity>{

        override fun mapFrom(item: SubjectEntity): SubjectData {
                return item.let {SubjectData(it.id,it.code,it.name)
                }
        }

        override fun mapTo(item: SubjectData): SubjectEntity {

                return item.let { clas -> SubjectEntity(clas.id,clas.code,clas.name) }
        }
}

/*
 * Converts subjects between entity and model by copying id, code and name into a new object each
 * way. Kotlin allows the trailing comma in mapFrom, and it changes nothing.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SubjectEntity
import co.alnevel.tela.model.Subject
import javax.inject.Inject

class SubjectMapper @Inject constructor(): Mapper<Subject, SubjectEntity>{
    override fun mapFrom(item: SubjectEntity): Subject {
        return Subject(
            item.id,
            item.code,
            item.name,
        )
    }

    override fun mapTo(item: Subject): SubjectEntity {
        return SubjectEntity(
            item.id,
            item.code,
            item.name
        )
    }

}

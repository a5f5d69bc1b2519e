/*
 * Converts teacher face records between the domain entity and the app model by copying staffId and
 * facePath by name, in both directions.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherFaceEntity
import co.alnevel.tela.model.TeacherFace
import javax.inject.Inject

/**
 * It has no dependencies, so TeacherMapper can take it by injection.
 */
class TeacherFaceMapper @Inject constructor(): Mapper<TeacherFace, TeacherFaceEntity> {

    override fun mapFrom(item: TeacherFaceEntity): TeacherFace {
        return TeacherFace(
            staffId = item.staffId,
            facePath = item.facePath
        )
    }

    override fun mapTo(item: TeacherFace): TeacherFaceEntity {
        return TeacherFaceEntity(
            staffId = item.staffId,
            facePath = item.facePath
        )
    }
}

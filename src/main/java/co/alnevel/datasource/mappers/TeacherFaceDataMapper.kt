/*
 * Converts a teacher's face record between the domain entity and the data model, carrying over
 * only the staff id and the face path, so each face keeps its owner link.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.TeacherFaceData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherFaceEntity

import javax.inject.Inject

class TeacherFaceDataMapper @Inject constructor() : Mapper<TeacherFaceData, TeacherFaceEntity>{
        override fun mapFrom(item: TeacherFaceEntity): TeacherFaceData {
                return item.let {TeacherFaceData(it.staffId,it.facePath) }
        }

        override fun mapTo(item: TeacherFaceData): TeacherFaceEntity {
                return item.let {TeacherFaceEntity(it.staffId,it.facePath) }
        }
}

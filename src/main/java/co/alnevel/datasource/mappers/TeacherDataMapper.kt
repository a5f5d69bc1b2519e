/*
 * Converts teacher records between the domain entity and the data model, copying each scalar field
 * by position and handing every face entry to the injected face mapper. Both directions pass the
 * same eighteen arguments in the same order, so each constructor's parameter order must match this
 * list.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.TeacherData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherEntity

import javax.inject.Inject

class TeacherDataMapper @Inject constructor(private val faceDataMapper : TeacherFaceDataMapper) : Mapper<TeacherData, TeacherEntity>{
        /**
         * The faces list is rebuilt with map, so an empty list stays empty and each entry goes
         * through the face mapper's matching direction.
         */
        override fun mapFrom(item: TeacherEntity): TeacherData {
                return item.let {TeacherData(it.id,it.nationalId,it.employeeNumber, it.firstName,
                        it.lastName,it.licensed, it.phoneNumber, it.emailAddress,
                        it.initials, it.gender, it.dob, it.role, it.localId,
                        it.faces.map { teacherFaceData -> faceDataMapper.mapFrom(teacherFaceData) },
                        it.staffType, it.onPayRoll, it.hasSpecialNeeds, it.expectedHours

                ) }
        }

        /**
         * Same order as mapFrom, with faces converted by mapTo instead.
         */
        override fun mapTo(item: TeacherData): TeacherEntity {
                return item.let {TeacherEntity(it.id,it.nationalId,it.employeeNumber, it.firstName,
                        it.lastName,it.licensed, it.phoneNumber, it.emailAddress,
                        it.initials, it.gender, it.dob, it.role, it.localId,
                        it.faces.map { teacherFaceData -> faceDataMapper.mapTo(teacherFaceData)}
                        , it.staffType, it.onPayRoll, it.hasSpecialNeeds, it.expectedHours
                ) }
        }
}

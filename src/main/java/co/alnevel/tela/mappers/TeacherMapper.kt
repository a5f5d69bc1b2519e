/*
 * Converts teacher records between the domain entity and the app model in both directions. Scalar
 * fields are copied by name. The nested list of faces is converted element by element through the
 * injected TeacherFaceMapper, so face conversion lives in one place and teachers pick up any
 * change to it.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.tela.model.Teacher
import javax.inject.Inject

class TeacherMapper @Inject constructor(private val faceMapper: TeacherFaceMapper):
    Mapper<Teacher, TeacherEntity> {

    override fun mapFrom(item: TeacherEntity): Teacher {
        return Teacher(
            id = item.id,
            nationalId = item.nationalId,
            employeeNumber = item.employeeNumber,
            firstName = item.firstName,
            lastName = item.lastName,
            licensed = item.licensed,
            phoneNumber = item.phoneNumber,
            emailAddress = item.emailAddress,
            initials = item.initials,
            gender = item.gender,
            dob = item.dob,
            role = item.role,
            localId = item.localId,
            faces = item.faces.map {
                // map keeps the list order and length, so an empty face list gives an empty list,
                // and two faces give two converted faces in the same order.
                faceMapper.mapFrom(it)
            },
            onPayRoll = item.onPayRoll,
            staffType = item.staffType,
            hasSpecialNeeds = item.hasSpecialNeeds,
            expectedHours = item.expectedHours
        )
    }

    override fun mapTo(item: Teacher): TeacherEntity {
        return TeacherEntity(
            id = item.id,
            nationalId = item.nationalId,
            employeeNumber = item.employeeNumber,
            firstName = item.firstName,
            lastName = item.lastName,
            licensed = item.licensed,
            phoneNumber = item.phoneNumber,
            emailAddress = item.emailAddress,
            initials = item.initials,
            gender = item.gender,
            dob = item.dob,
            role = item.role,
            localId = item.localId,
            faces = item.faces.map {
                // This is the reverse of the face step in mapFrom: each face model goes back to an
                // entity, in the same order.
                faceMapper.mapTo(it)
            },
            onPayRoll = item.onPayRoll,
            staffType = item.staffType,
            hasSpecialNeeds = item.hasSpecialNeeds,
            expectedHours = item.expectedHours
        )
    }
}

/*
 * Converts learners between LearnerEntity and LearnerData, including each learner's guardian
 * links. The scalar fields are copied positionally in the same order both ways. The nested
 * guardian list is rebuilt into the other layer's link type, so the result never holds the source
 * layer's link objects.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LearnerData
import co.alnevel.datasource.model.LearnerGuardianData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnerEntity
import co.alnevel.domain.entities.LearnerGuardianEntity
import javax.inject.Inject

class LearnerDataMapper @Inject constructor() : Mapper<LearnerData, LearnerEntity> {

    override fun mapFrom(item: LearnerEntity): LearnerData {
        // Each guardian link is mapped in order, carrying only guardianId and relationship. An
        // empty guardians list gives an empty list.
        val learnerGuardians =  item.guardians.map {
            LearnerGuardianData(it.guardianId,it.relationship)
        }
        // The record-keeping fields localId, deleted, updated and created are passed through
        // as-is. They are not recomputed here.
        return LearnerData(item.id,item.schoolClassId,item.schoolId,item.schoolClassName,item.firstName,item.lastName,item.otherName,item.nameAbbrev,item.nationality,item.homeDistrictId,item.dateOfBirth,item.nationalId,item.phoneNumber,item.orphanCategory,item.hasSpecialNeeds,item.gender,item.submissionDate,item.localId,item.deleted,item.updated,item.created,learnerGuardians)
    }

    override fun mapTo(item: LearnerData): LearnerEntity {
        // This mirrors the conversion in mapFrom, so a list of two links comes back as two
        // LearnerGuardianEntity values in the same order.
        val learnerGuardians =  item.guardians.map {
            LearnerGuardianEntity(it.guardianId,it.relationship)
        }
        return LearnerEntity(item.id,item.schoolClassId,item.schoolId,item.schoolClassName,item.firstName,item.lastName,item.otherName,item.nameAbbrev,item.nationality,item.homeDistrictId,item.dateOfBirth,item.nationalId,item.phoneNumber,item.orphanCategory,item.hasSpecialNeeds,item.gender,item.submissionDate,item.localId,item.deleted,item.updated,item.created,learnerGuardians)

    }
}

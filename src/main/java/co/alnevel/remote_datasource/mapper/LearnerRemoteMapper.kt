/*
 * Converts learner records, including their guardian links, between the data-layer and remote
 * forms. Most of the roughly twenty fields are copied unchanged. The guardians list is rebuilt
 * element by element into the other layer's link type, and the created, updated and deleted
 * markers pass through untouched.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LearnerData
import co.alnevel.datasource.model.LearnerGuardianData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LearnerGuardianRemote
import co.alnevel.remote_datasource.model.LearnerRemote
import javax.inject.Inject

class LearnerRemoteMapper @Inject constructor() : Mapper<LearnerRemote, LearnerData> {
    /**
     * Scalar fields such as localId, nameAbbrev and submissionDate are passed through as they are,
     * and no value is trimmed, defaulted or derived.
     */
    override fun mapFrom(item: LearnerData): LearnerRemote {
        return with(item) {
            LearnerRemote(
                id = id,
                schoolClassId = schoolClassId,
                schoolId = schoolId,
                firstName = firstName,
                lastName = lastName,
                nationality = nationality,
                homeDistrictId = homeDistrictId,
                dateOfBirth = dateOfBirth,
                nationalId = nationalId,
                phoneNumber = phoneNumber,
                orphanCategory = orphanCategory,
                gender = gender,
                guardians = guardians.map { LearnerGuardianRemote(it.guardianId, it.relationship) },
                created = created,
                deleted = deleted,
                hasSpecialNeeds = hasSpecialNeeds,
                localId = localId,
                nameAbbrev = nameAbbrev,
                otherName = otherName,
                schoolClassName = schoolClassName,
                submissionDate = submissionDate,
                updated = updated)
        }
    }

    /**
     * Mirrors mapFrom, and nothing here defaults a null to "", unlike some sibling mappers.
     */
    override fun mapTo(item: LearnerRemote): LearnerData {
        return with(item) {
            LearnerData(
                id = id,
                schoolClassId = schoolClassId,
                schoolId = schoolId,
                firstName = firstName,
                lastName = lastName,
                nationality = nationality,
                homeDistrictId = homeDistrictId,
                dateOfBirth = dateOfBirth,
                nationalId = nationalId,
                phoneNumber = phoneNumber,
                orphanCategory = orphanCategory,
                gender = gender,
                guardians = guardians.map { LearnerGuardianData(it.guardianId, it.relationship) },
                created = created,
                deleted = deleted,
                hasSpecialNeeds = hasSpecialNeeds,
                localId = localId,
                nameAbbrev = nameAbbrev,
                otherName = otherName,
                schoolClassName = schoolClassName,
                submissionDate = submissionDate,
                updated = updated)
        }
    }

}

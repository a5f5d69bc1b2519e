/*
 * Converts learners between the data model and the local entity. Most fields are copied one to
 * one, including the created, updated and deleted flags and localId, so this sync state survives a
 * round trip, unlike in the clock mappers. The guardian list is the one field that changes shape.
 * mapFrom serializes it to a JSON string with Gson for storage in a single column, and mapTo
 * parses that string back into a list of LearnerGuardianData.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LearnerData
import co.alnevel.datasource.model.LearnerGuardianData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LearnerLocal
import com.google.gson.Gson
import javax.inject.Inject

class LearnerLocalMapper @Inject constructor(): Mapper<LearnerLocal, LearnerData> {

    /**
     * A new Gson instance is made on each call. The guardians list becomes a JSON array string,
     * for example an empty list is stored as [] and one guardian as a one-element array of
     * objects.
     */
    override fun mapFrom(item: LearnerData): LearnerLocal {
        return LearnerLocal(
                id = item.id,
                firstName = item.firstName,
                lastName = item.lastName,
                otherName = item.otherName,
                dateOfBirth = item.dateOfBirth,
                nationality = item.nationality,
                schoolClassId = item.schoolClassId,
                schoolClassName = item.schoolClassName,
                homeDistrictId = item.homeDistrictId,
                orphanCategory = item.orphanCategory,
                nationalId = item.nationalId,
                phoneNumber = item.phoneNumber,
                hasSpecialNeeds = item.hasSpecialNeeds,
                schoolId = item.schoolId,
                gender = item.gender,
                nameAbbrev = item.nameAbbrev,
                guardians = Gson().toJson(item.guardians),
                submissionDate = item.submissionDate,
                updated = item.updated,
                created = item.created,
                deleted = item.deleted,
                localId = item.localId
        )
    }

    /**
     * The stored guardians string is parsed as an array of LearnerGuardianData and then turned
     * into a list, so it has to hold a JSON array, such as the one mapFrom writes. For example, []
     * comes back as an empty list.
     */
    override fun mapTo(item: LearnerLocal): LearnerData {
        return LearnerData(
                id = item.id,
                firstName = item.firstName,
                lastName = item.lastName,
                otherName = item.otherName,
                dateOfBirth = item.dateOfBirth,
                nationality = item.nationality,
                schoolClassId = item.schoolClassId,
                schoolClassName = item.schoolClassName,
                homeDistrictId = item.homeDistrictId,
                orphanCategory = item.orphanCategory,
                nationalId = item.nationalId,
                phoneNumber = item.phoneNumber,
                hasSpecialNeeds = item.hasSpecialNeeds,
                schoolId = item.schoolId,
                gender = item.gender,
                nameAbbrev = item.nameAbbrev,
                guardians = Gson().fromJson(item.guardians, Array<LearnerGuardianData>::class.java).toList(),
                submissionDate = item.submissionDate,
                updated = item.updated,
                created = item.created,
                deleted = item.deleted,
                localId = item.localId
        )
    }
}

/*
 * Converts learners between the domain entity and the app model. Scalar fields are copied by
 * position, and the nested guardian list is converted by a JSON round trip with Gson. Both
 * directions follow the same pattern: serialize the source list, parse the JSON as an array of the
 * target guardian type, then turn that array into a list. The round trip matches fields by their
 * JSON names, so guardian classes on both sides must share field names for values to carry over.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnerEntity
import co.alnevel.domain.entities.LearnerGuardianEntity
import co.alnevel.tela.model.Learner
import co.alnevel.tela.model.LearnerGuardian
import com.google.gson.Gson
import javax.inject.Inject

class LearnerMapper @Inject constructor(): Mapper<Learner, LearnerEntity>{
    override fun mapFrom(item: LearnerEntity): Learner {
        return Learner(
            item.id,
            item.schoolClassId,
            item.schoolId,
            item.schoolClassName,
            item.firstName,
            item.lastName,
            item.otherName,
            item.nameAbbrev,
            item.nationality,
            item.homeDistrictId,
            item.dateOfBirth,
            item.nationalId,
            item.phoneNumber,
            item.orphanCategory,
            item.hasSpecialNeeds,
            item.gender,
            item.submissionDate,
            item.localId,
            item.deleted,
            item.updated,
            item.created,
            guardians = Gson().fromJson(
                Gson().toJson(
                    item.guardians
                ),
                Array<LearnerGuardian>::class.java
            ).toList()
        )
    }

    /**
     * Example: an empty guardians list serializes to [] and parses back to an empty array, which
     * gives an empty list. Two new Gson instances are created on every call.
     */
    override fun mapTo(item: Learner): LearnerEntity {
        return LearnerEntity(
            item.id,
            item.schoolClassId,
            item.schoolId,
            item.schoolClassName,
            item.firstName,
            item.lastName,
            item.otherName,
            item.nameAbbrev,
            item.nationality,
            item.homeDistrictId,
            item.dateOfBirth,
            item.nationalId,
            item.phoneNumber,
            item.orphanCategory,
            item.hasSpecialNeeds,
            item.gender,
            item.submissionDate,
            item.localId,
            item.deleted,
            item.updated,
            item.created,
            Gson().fromJson(
                Gson().toJson(
                    item.guardians
                ),
                Array<LearnerGuardianEntity>::class.java
            ).toList()
        )
    }

}

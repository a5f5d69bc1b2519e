/*
 * Converts guardians between the data model and the local entity, copying personal details field
 * for field. Unlike the clock-in and clock-out mappers, mapFrom sets modified = true with
 * timeSynced = 0. mapTo leaves both out, so the model carries no sync state.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.GuardianData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.GuardianLocal
import javax.inject.Inject

class GuardianLocalMapper @Inject constructor(): Mapper<GuardianLocal, GuardianData> {

    /**
     * modified is set to true here rather than false, so every entity built from a model is
     * flagged as changed.
     */
    override fun mapFrom(item: GuardianData): GuardianLocal {
        return GuardianLocal(
            id = item.id,
            firstName = item.firstName,
            lastName = item.lastName,
            dateOfBirth = item.dateOfBirth,
            email = item.email,
            phoneNumber = item.phoneNumber,
            gender = item.gender,
            nationalId = item.nationalId,
            modified = true,
            timeSynced = 0L
        )
    }

    override fun mapTo(item: GuardianLocal): GuardianData {
        return GuardianData(
            id = item.id,
            firstName = item.firstName,
            lastName = item.lastName,
            dateOfBirth = item.dateOfBirth,
            email = item.email,
            nationalId = item.nationalId,
            phoneNumber = item.phoneNumber,
            gender = item.gender
        )
    }
}

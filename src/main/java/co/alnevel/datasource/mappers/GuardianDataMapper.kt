/*
 * Converts guardian records between GuardianEntity and GuardianData. Both directions copy the same
 * eight personal fields in matching order.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.GuardianData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.GuardianEntity
import javax.inject.Inject

class GuardianDataMapper @Inject constructor() : Mapper<GuardianData, GuardianEntity> {
    override fun mapFrom(item: GuardianEntity): GuardianData {
       // Nothing is converted or validated here, so a blank or malformed phone number, email or
       // date of birth passes through unchanged.
       return GuardianData(item.id,item.firstName,item.lastName,item.nationalId,item.gender,item.phoneNumber,item.email,item.dateOfBirth)

    }

    override fun mapTo(item: GuardianData): GuardianEntity {
      return GuardianEntity(item.id,item.firstName,item.lastName,item.nationalId,item.gender,item.phoneNumber,item.email,item.dateOfBirth)

    }
}

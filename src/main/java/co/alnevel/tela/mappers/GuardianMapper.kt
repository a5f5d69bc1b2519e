/*
 * Copies guardian personal details between the domain entity and the app model. Both directions
 * pass the same eight fields in the same positional order.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.GuardianEntity
import co.alnevel.tela.model.Guardian
import javax.inject.Inject

class GuardianMapper @Inject constructor(): Mapper<Guardian, GuardianEntity>{
    override fun mapFrom(item: GuardianEntity): Guardian {
        return Guardian(
            item.id,
            item.firstName,
            item.lastName,
            item.nationalId,
            item.gender,
            item.phoneNumber,
            item.email,
            item.dateOfBirth
        )
    }

    /**
     * Builds a new entity on every call and only reads the model passed in.
     */
    override fun mapTo(item: Guardian): GuardianEntity {
        return GuardianEntity(
            item.id,
            item.firstName,
            item.lastName,
            item.nationalId,
            item.gender,
            item.phoneNumber,
            item.email,
            item.dateOfBirth
        )
    }

}

/*
 * Converts guardian records between the data-layer and remote forms. Each of the eight fields is
 * copied one-to-one in both directions, with no defaults and no reformatting, so dates and phone
 * numbers pass through exactly as given.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.GuardianData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.GuardianRemote
import javax.inject.Inject

class GuardianRemoteMapper @Inject constructor() : Mapper<GuardianRemote, GuardianData> {

    /**
     * run makes the item's properties visible by name; every value goes across unchanged.
     */
    override fun mapFrom(item: GuardianData): GuardianRemote {
        return item.run {
            GuardianRemote(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                    nationalId = nationalId,
                    phoneNumber = phoneNumber,
                    dateOfBirth = dateOfBirth,
                    email = email,
                    gender = gender)
        }
    }

    /**
     * Nothing is defaulted here, so a field that can be null on the remote side must also accept
     * null on the data side.
     */
    override fun mapTo(item: GuardianRemote): GuardianData {
        return item.run {
            GuardianData(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                    nationalId = nationalId,
                    phoneNumber = phoneNumber,
                    dateOfBirth = dateOfBirth,
                    email = email,
                    gender = gender)
        }
    }

}

/*
 * Declares district access: reading yields one DistrictEntityDto, saving takes a list, and both
 * may throw InterruptedException or ExecutionException.
 */
package co.alnevel.domain.repositories

import co.alnevel.domain.entities.DistrictEntity
import co.alnevel.domain.entities.dto.DistrictEntityDto

import java.util.concurrent.ExecutionException

interface DistrictRepository {

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getDistricts(): DistrictEntityDto

    @Throws(InterruptedException::class, ExecutionException::class)
    fun saveDistricts(districts: List<DistrictEntity>)
}

/*
 * Connects the district data source to the domain layer. DistrictDataMapper converts each source
 * record into a domain entity on read, and each domain entity back into a source record before an
 * insert.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.DistrictDataMapper
import co.alnevel.datasource.sources.DistrictSource
import co.alnevel.domain.entities.DistrictEntity
import co.alnevel.domain.entities.dto.DistrictEntityDto
import co.alnevel.domain.repositories.DistrictRepository
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class DistrictRepositoryImpl @Inject constructor(
        private val districtSource: DistrictSource,
        private val districtDataMapper: DistrictDataMapper
) :DistrictRepository {

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getDistricts(): DistrictEntityDto {
        val response = districtSource.getAllDistricts()

        // A null data list stays null in the DTO rather than becoming an empty list. Message and
        // status are copied unchanged.
        return DistrictEntityDto(
                response.message,
                response.status,
                response.data?.map { districtDataMapper.mapTo(it) }
        )
    }

    /**
     * Each entity is converted before a single insert call, so an empty list still reaches the
     * source.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun saveDistricts(districts: List<DistrictEntity>) {
        districtSource.insertDistricts(districts.map { districtDataMapper.mapFrom(it) })
    }
}

/*
 * Stores and reads districts through the local DAO, running each DAO call as a task on the
 * BackgroundHandler's handler and blocking on get() until it finishes. Reads turn stored rows into
 * DistrictData with the mapper and wrap them in a DistrictDataDto, while inserts map DistrictData
 * back to local rows first.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.DistrictData
import co.alnevel.datasource.model.dto.DistrictDataDto
import co.alnevel.datasource.sources.DistrictSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.local_datasource.database.dao.DistrictDao
import co.alnevel.local_datasource.mappers.DistrictLocalMapper
import javax.inject.Inject

class DistrictSourceImpl @Inject constructor(
    private val districtDao: DistrictDao,
    private val service: BackgroundHandler,
    private val districtLocalMapper: DistrictLocalMapper
) : DistrictSource  {

    override fun getAllDistricts(): DistrictDataDto {
        return "allDistricts".let {
            // The caller's thread waits on get(), so the mapped list is complete when the DTO is
            // returned, and an empty table yields a DTO with an empty list.
            service.handler.submit<DistrictDataDto> {
                 val districts = districtDao.getAllDistricts().map { districtLocalMapper.mapTo(it) }
                DistrictDataDto("Districts data",true,districts)
            }.get()
        }
    }

    override fun insertDistricts(districts: List<DistrictData>) {
        return "insertDistrict".let {
            service.handler.submit{
                districtDao.insertDistricts(districts.map { districtLocalMapper.mapFrom(it) })
            }.get()
        }
    }
}

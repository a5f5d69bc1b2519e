/*
 * Declares blocking district storage: inserting and reading return directly rather than as
 * Observables, and both may throw InterruptedException or ExecutionException.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.DistrictData
import co.alnevel.datasource.model.dto.DistrictDataDto
import java.util.concurrent.ExecutionException

interface DistrictSource {
    @Throws(InterruptedException::class, ExecutionException::class)
    fun insertDistricts(districts: List<DistrictData>)
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllDistricts(): DistrictDataDto

}

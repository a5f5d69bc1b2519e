/*
 * Wraps a message and a status flag around a nullable list of districts.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.DistrictData

data class DistrictDataDto(val message: String, val status: Boolean, val data: List<DistrictData>?)

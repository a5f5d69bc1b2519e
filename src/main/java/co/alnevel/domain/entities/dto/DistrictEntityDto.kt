/*
 * Pairs a message and status flag with a DistrictEntity list that may be null rather than empty.
 */
package co.alnevel.domain.entities.dto

import co.alnevel.domain.entities.DistrictEntity

data class DistrictEntityDto(val message: String, val status: Boolean, val data: List<DistrictEntity>?)

/*
 * Immutable record of a district with its id, region and name.
 */
package co.alnevel.domain.entities

data class DistrictEntity(val id: String, val region: String, val name: String)

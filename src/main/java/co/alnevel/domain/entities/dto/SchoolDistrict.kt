package co.alnevel.domain.entities.dto

/**
 * The district a school belongs to, as the school record carries it.
 */
data class SchoolDistrict(
    val id: String,
    val name: String,
)

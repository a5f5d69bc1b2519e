/*
 * Carries a message, a boolean status and a list of DistrictSchool items.
 */
package co.alnevel.datasource.model.dto

data class DistrictSchoolsDataDto (
    val message: String,
    val status: Boolean,
    val data: List<DistrictSchool>
)

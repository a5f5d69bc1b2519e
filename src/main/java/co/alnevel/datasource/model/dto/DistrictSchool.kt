/*
 * Holds an id, a site name, a level and an ownership value; its string form is only the site name.
 */
package co.alnevel.datasource.model.dto

data class DistrictSchool(
    val id: String,
    val deploymentSiteName: String,
    val schoolLevel: String,
    val schoolOwnership: String,
){
    override fun toString(): String {
        return "${deploymentSiteName}"
    }
}

/*
 * Immutable district record, equal when id, region and name all match.
 */
package co.alnevel.datasource.model

data class DistrictData(
    val id: String,
    val region: String,
    val name: String
) {
    /**
     * Printing a district shows only its name.
     */
    override fun toString(): String {
        return name
    }
}

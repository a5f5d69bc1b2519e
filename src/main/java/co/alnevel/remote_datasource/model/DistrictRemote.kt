/*
 * Holds a district's id and name; its region may be null.
 */
package co.alnevel.remote_datasource.model

data class DistrictRemote (
    val id:String,
    val region: String?,
    val name:String,
)

/*
 * Holds one material record as three immutable strings: id, code and name.
 */
package co.alnevel.remote_datasource.model

data class MaterialRemote(
    val id: String,
    val code: String,
    val materialName: String
)

/*
 * Holds one material's id, code and name as mutable fields.
 */
package co.alnevel.datasource.model

data class MaterialData(var id: String,
                        var code: String,
                        var name: String)

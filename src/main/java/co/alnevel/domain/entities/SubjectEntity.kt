/*
 * Holds id, code and name as mutable vars compared by value.
 */
package co.alnevel.domain.entities

data class SubjectEntity (
    var id: String,
    var code: String,
    var name:String
)

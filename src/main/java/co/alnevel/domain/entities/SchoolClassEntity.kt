/*
 * Holds id, name, parent class id and an Int localId, all mutable vars.
 */
package co.alnevel.domain.entities

data class SchoolClassEntity (
    var id: String,
    var name: String,
    var parentSchoolClassId: String,
    var localId: Int
)

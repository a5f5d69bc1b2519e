package co.alnevel.local_datasource.models

/**
 * Equality and hashCode compare id, code and name together, not id alone.
 */
data class SubjectLocal(
    var id: String,
    var code: String,
    var name: String
)

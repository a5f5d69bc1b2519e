/*
 * Holds one school class record as an immutable-by-default data value.
 */
package co.alnevel.remote_datasource.model

/**
 * Only parentSchoolClassId can be reassigned; localId may be null.
 */
data class SchoolClassRemote(
    val id: String,
    val name: String,
    val localId: Int?,
    var parentSchoolClassId: String?
)

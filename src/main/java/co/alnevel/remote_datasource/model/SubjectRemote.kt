/*
 * Holds one subject record whose id, code and name may each be null.
 */
package co.alnevel.remote_datasource.model

/**
 * All three fields are nullable vars, so any may be reassigned after construction.
 */
data class SubjectRemote(
    var id: String?,
    var code: String?,
    var name: String?
)

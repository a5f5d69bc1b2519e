package co.alnevel.local_datasource.models

/**
 * This is an immutable value type whose equality and hashing use id, code and name together.
 */
data class DistrictLocal(
    val id: String,
    val code: String,
    val name: String
)

/*
 * Immutable guardian record in which every field, date of birth included, is a plain string.
 */
package co.alnevel.datasource.model

data class GuardianData(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nationalId: String,
    val gender: String,
    val phoneNumber: String,
    val email: String,
    val dateOfBirth: String,
)

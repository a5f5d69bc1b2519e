/*
 * Immutable record of a guardian's identity, contact details and date of birth.
 */
package co.alnevel.domain.entities

data class GuardianEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nationalId: String,
    val gender: String,
    val phoneNumber: String,
    val email: String,
    val dateOfBirth: String
)

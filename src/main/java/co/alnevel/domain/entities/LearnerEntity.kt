/*
 * Holds one learner as an immutable value: identity, school and class references, personal
 * details, status flags and guardian links.
 */
package co.alnevel.domain.entities

/**
 * Dates are plain strings with no format checked here; equality and copy() cover every field,
 * including the guardian list.
 */
data class LearnerEntity(
    val id: String,
    val schoolClassId: String,
    val schoolId: String,
    val schoolClassName: String,
    val firstName: String,
    val lastName: String,
    val otherName: String,
    val nameAbbrev: String,
    val nationality: String,
    val homeDistrictId: String,
    val dateOfBirth: String,
    val nationalId: String,
    val phoneNumber: String,
    val orphanCategory: String,
    val hasSpecialNeeds: Boolean,
    val gender: String,
    val submissionDate: String,
    val localId: Int,
    val deleted: Boolean,
    val updated: Boolean,
    val created: Boolean,
    val guardians: List<LearnerGuardianEntity>
)

/*
 * Pairs a guardian id with its relationship; only guardianId can be reassigned.
 */
package co.alnevel.domain.entities

data class LearnerGuardianEntity(
    var guardianId: String,
    val relationship: String
)

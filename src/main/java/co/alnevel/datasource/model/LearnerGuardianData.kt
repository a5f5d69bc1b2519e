/*
 * Links a learner to one guardian by a relationship.
 */
package co.alnevel.datasource.model

data class LearnerGuardianData(
    var guardianId : String,
    val relationship: String
)

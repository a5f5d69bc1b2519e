/*
 * Pairs a guardianId, which can be reassigned, with a relationship label.
 */
package co.alnevel.remote_datasource.model

data class LearnerGuardianRemote(
    var guardianId: String,
    val relationship:String
)

/*
 * Carries one learner's personal, school, class and guardian details, plus a local id and three
 * status flags.
 */
package co.alnevel.remote_datasource.model

data class LearnerRemote(

    var id: String,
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

    var localId: Int,
    var deleted: Boolean,
    var updated: Boolean,
    var created: Boolean,

    val guardians: List<LearnerGuardianRemote>,

)

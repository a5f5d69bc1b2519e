/*
 * Holds one teacher record in which every field is nullable, so callers must handle absent values.
 */
package co.alnevel.remote_datasource.model

/**
 * staffType, onPayRoll, expectedHours, hasSpecialNeeds and faces are vars; onPayRoll and
 * hasSpecialNeeds are strings, not Booleans.
 */
data class TeacherRemote(
    val localId: Int?,
    val id: String?,
    val dob: String?,
    val role: String?,
    val gender: String?,
    val lastName: String?,
    val initials: String?,
    val licensed: Boolean?,
    val firstName: String?,
    var staffType: String?,
    var onPayRoll: String?,
    val nationalId: String?,
    val phoneNumber: String?,
    val emailAddress: String?,
    var expectedHours: Int?,
    val employeeNumber: String?,
    var hasSpecialNeeds: String?,
    var faces:String?
)

/*
 * Holds one teacher's record as plain values, with face entries as TeacherFaceEntity items.
 */
package co.alnevel.domain.entities

/**
 * Only the last four fields are var; changing any other needs copy().
 */
data class TeacherEntity(
    val id: String,
    val nationalId: String,
    val employeeNumber: String,
    val firstName: String,
    val lastName: String,
    val licensed: Boolean,
    val phoneNumber: String,
    val emailAddress: String,
    val initials: String,
    val gender: String,
    val dob: String,
    val role: String,
    val localId: Int,
    val faces: List<TeacherFaceEntity>,
    var staffType: String,
    var onPayRoll: Boolean,
    var hasSpecialNeeds: Boolean,
    var expectedHours: Int
)

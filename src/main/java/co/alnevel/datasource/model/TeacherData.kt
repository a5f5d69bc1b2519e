/*
 * Holds one staff member's identity, contact and employment details together with that member's
 * list of face entries.
 */
package co.alnevel.datasource.model

/**
 * Only faces, staffType, onPayRoll, hasSpecialNeeds and expectedHours can be reassigned after
 * construction, and equality compares every field.
 */
data class TeacherData(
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
    var faces: List<TeacherFaceData>,
    var staffType: String,
    var onPayRoll: Boolean,
    var hasSpecialNeeds: Boolean,
    var expectedHours: Int
)

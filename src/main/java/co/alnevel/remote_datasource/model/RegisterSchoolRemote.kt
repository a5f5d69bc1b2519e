/*
 * Carries a school's name, level, district id and registration number, all as strings.
 */
package co.alnevel.remote_datasource.model

data class RegisterSchoolRemote(
    val schoolName: String,
    val level: String,
    val districtId: String,
    val registrationNo: String,
)

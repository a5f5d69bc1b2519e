/*
 * Holds one school's identifying, contact and licensing details along with its district.
 */
package co.alnevel.domain.entities.dto

/**
 * Only licenseKey and district are read-only; the other fields can be reassigned after
 * construction.
 */
data class School(
    var telaSchoolNumber: String,
    var phoneNumber: String?,
    var regNo: String?,
    var name: String,
    var schoolLevel: String,
    var schoolOwnership: String,
    var licensed: Boolean,
    val licenseKey: String?,
    val district: SchoolDistrict,
)

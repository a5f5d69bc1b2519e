/*
 * Carries a status flag and message with a string payload that may be null.
 */
package co.alnevel.remote_datasource.model.dto

data class RegisterSchoolDto(
    val status: Boolean,
    val message: String,
    val data: String?
)

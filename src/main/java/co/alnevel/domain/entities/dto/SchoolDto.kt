/*
 * Wraps a School with a status flag and optional message; data may be null.
 */
package co.alnevel.domain.entities.dto

data class SchoolDto(
    var message: String?,
    var status: Boolean,
    var data: School?
)

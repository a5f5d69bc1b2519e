/*
 * Carries two boolean fields, status and message, and nothing else.
 */
package co.alnevel.datasource.model.dto

data class WipeFacesDto(
    val status: Boolean,
    val message: Boolean
)

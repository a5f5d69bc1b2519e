/*
 * Wraps a single boolean status, the only field this type carries.
 */
package co.alnevel.datasource.model.dto

data class HTCodeDto (
    val status: Boolean
)

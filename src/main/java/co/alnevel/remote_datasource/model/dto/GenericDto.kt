/*
 * Status and message envelope with untyped data of type Any?, so readers must check and cast it.
 */
package co.alnevel.remote_datasource.model.dto

data class GenericDto(
    val status: Boolean,
    val message: String,
    val data: Any?,
)

/*
 * Holds a count with a message, a status flag and a non-null string payload.
 */
package co.alnevel.remote_datasource.model.dto

data class UserFeedbackResponse(
    val count: Int,
    val message: String,
    val status: Boolean,
    val data: String
)

/*
 * Carries a message, a non-null string payload and a status flag.
 */
package co.alnevel.remote_datasource.model.dto

data class SyncFaceResponse(
    val message: String,
    val data: String,
    val status: Boolean
)

/*
 * Status and message envelope whose payload, when present, is a single StaffFaceDto.
 */
package co.alnevel.remote_datasource.model.dto

data class FaceUploadDto(
    val status: Boolean,
    val message: String,
    val data: StaffFaceDto?,
)

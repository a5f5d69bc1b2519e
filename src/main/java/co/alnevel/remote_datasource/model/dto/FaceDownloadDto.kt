/*
 * Status and message envelope whose nullable data holds one FaceDownloadData entry per staff
 * group.
 */
package co.alnevel.remote_datasource.model.dto

data class FaceDownloadDto(
    val data: List<FaceDownloadData>?,
    val message: String,
    val status: Boolean
)

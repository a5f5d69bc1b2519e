/*
 * Groups face files under one staffId; fileCount is a separate field, not computed from faceFiles.
 */
package co.alnevel.remote_datasource.model.dto

data class FaceDownloadData(
    val faceFiles: List<FaceFile>,
    val fileCount: Int,
    val staffId: String
)

/*
 * Records a staff id, a file count and face file names; the count is stored separately, not
 * derived from the list.
 */
package co.alnevel.remote_datasource.model.dto

data class StaffFaceDto(
    val staffId: String,
    val fileCount: Int,
    val faceFileNames: List<String>
)

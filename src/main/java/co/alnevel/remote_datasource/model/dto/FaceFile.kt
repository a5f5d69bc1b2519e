/*
 * Pairs a file name with its contents, carried as one String in base64File.
 */
package co.alnevel.remote_datasource.model.dto

data class FaceFile(
    val base64File: String,
    val name: String
)

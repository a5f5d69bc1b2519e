/*
 * Pairs a message and status flag with a nullable TeacherRemote payload.
 */
package co.alnevel.remote_datasource.model.dto

import co.alnevel.remote_datasource.model.TeacherRemote

data class TeacherUploadResponse(
    val message: String,
    val status: Boolean,
    val data: TeacherRemote?
)

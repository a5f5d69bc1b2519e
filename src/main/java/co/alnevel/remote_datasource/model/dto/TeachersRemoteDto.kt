/*
 * Wraps a message, a boolean named response and a non-null list of TeacherRemote values.
 */
package co.alnevel.remote_datasource.model.dto

import co.alnevel.remote_datasource.model.TeacherRemote

data class TeachersRemoteDto(
    val message: String,
    val response: Boolean,
    val teachers: List<TeacherRemote>
)

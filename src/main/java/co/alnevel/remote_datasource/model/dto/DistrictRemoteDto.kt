/*
 * Status and message envelope whose district list is nullable, so callers must handle its absence.
 */
package co.alnevel.remote_datasource.model.dto

import co.alnevel.remote_datasource.model.DistrictRemote

data class DistrictRemoteDto(
    val message: String,
    val status: Boolean,
    val data: List<DistrictRemote>?
)

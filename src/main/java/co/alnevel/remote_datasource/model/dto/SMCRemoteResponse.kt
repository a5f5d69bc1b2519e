/*
 * Pairs a status flag and message with a nullable SMCReportRemote payload.
 */
package co.alnevel.remote_datasource.model.dto

import co.alnevel.remote_datasource.model.SMCReportRemote

data class SMCRemoteResponse(
    val status: Boolean,
    val message: String,
    val data: SMCReportRemote?
)

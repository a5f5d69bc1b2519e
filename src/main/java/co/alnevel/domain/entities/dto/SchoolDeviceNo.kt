/*
 * Pairs a deployment site with its device number, which may be absent.
 */
package co.alnevel.domain.entities.dto

data class SchoolDeviceNo(
    val id: String,
    val deploymentSiteName: String,
    val deviceNumber: String?,
)

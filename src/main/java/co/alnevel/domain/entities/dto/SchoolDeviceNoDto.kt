/*
 * Wraps a SchoolDeviceNo with a message and status flag; data is nullable.
 */
package co.alnevel.domain.entities.dto

data class SchoolDeviceNoDto(
    val message: String,
    val status: Boolean,
    val data: SchoolDeviceNo?,
)

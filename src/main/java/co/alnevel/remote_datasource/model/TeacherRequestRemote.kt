/*
 * Carries one staff request record, covering item, time-range and leave details in a single flat
 * shape.
 */
package co.alnevel.remote_datasource.model

/**
 * quantity is a Double, localId a nullable Int, and every other value a String; localId and id can
 * be reassigned.
 */
data class TeacherRequestRemote(
    var localId: Int?,
    var id: String,
    val staffId: String,
    val type: String,
    val description: String,
    val date: String,
    val itemId: String,
    val quantity: Double,
    val dateRequired: String,
    val startTime: String,
    val endTime: String,
    val startDate: String,
    val endDate: String,
    val category: String,
    val priority: String,
    val leaveType: String
)

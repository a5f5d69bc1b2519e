/*
 * One request record whose dates and times are plain strings.
 */
package co.alnevel.datasource.model

/**
 * Only localId and id are var, so only these can be reassigned.
 */
data class TeacherRequestData (
    var localId: Int,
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

/*
 * Holds one staff request; localId and id are the only var fields, so they alone can change after
 * construction.
 */
package co.alnevel.domain.entities

data class TeacherRequestEntity(
    var localId: Int,
    var id:String,
    val staffId:String,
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
    val priority: String ,
    val leaveType: String
)

/*
 * Room entity for one teacher request row, in which fields for different kinds of request share
 * one flat shape: item and quantity, time and date ranges, and leave type.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "teacher_requests")
data class TeacherRequestLocal(
    @PrimaryKey(autoGenerate = true)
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
    val leaveType: String,
    var modified: Boolean,
    var timeSynced: Long
)

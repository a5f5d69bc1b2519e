package co.alnevel.local_datasource.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns localId on insert when it is 0, and nothing here makes id unique; timeSynced
 * defaults to 0 both in Kotlin and in the database column.
 */
@Entity(tableName = "learners")
data class LearnerLocal(
    val id: String,
    val schoolClassId: String,
    val schoolId: String,
    val schoolClassName: String,
    val firstName: String,
    val lastName: String,
    val otherName: String,
    val nameAbbrev: String,
    val nationality: String,
    val homeDistrictId: String,
    val dateOfBirth: String,
    val nationalId: String,
    val phoneNumber: String,
    val orphanCategory: String,
    val hasSpecialNeeds: Boolean,
    val gender: String,
    val submissionDate: String,
    val deleted: Boolean,
    val updated: Boolean,
    val created: Boolean,
    val guardians: String,
    @PrimaryKey(autoGenerate = true)
    var localId: Int,
    @ColumnInfo(defaultValue = "0")
    var timeSynced: Long = 0L
)

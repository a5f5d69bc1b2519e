/*
 * Room entity holding a guardian's details plus a modified flag and sync time.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * Keyed by id alone; only timeSynced can change in place.
 */
@Entity(tableName = "guardians", primaryKeys = ["id"])
data class GuardianLocal (
    val id: String,
    val firstName: String,
    val lastName: String,
    val nationalId: String,
    val gender: String,
    val phoneNumber: String,
    val email: String,
    val dateOfBirth: String,
    val modified: Boolean,
    var timeSynced: Long
)

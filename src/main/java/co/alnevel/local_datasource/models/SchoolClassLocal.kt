/*
 * Room entity for a school class, linking a parent class and tracking sync state.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index keeps id distinct across rows, while localId, defaulting to 0, is generated by
 * Room.
 */
@Entity(tableName = "school_classes", indices = [Index(name = "index_school_class_id", value = ["id"], unique = true)])
data class SchoolClassLocal(
    @PrimaryKey(autoGenerate = true)
    var localId: Int = 0,
    var id: String,
    var parentSchoolClassId: String,
    var name: String,
    var modified: Boolean,
    var deleted: Boolean,
    var timeSynced: Long
)

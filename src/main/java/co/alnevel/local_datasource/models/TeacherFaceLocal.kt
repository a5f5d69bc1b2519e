/*
 * Room row in teacher_faces keyed by staffId plus facePath together, so one staffId may hold
 * several paths.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

@Entity(tableName = "teacher_faces", primaryKeys = ["staffId", "facePath"])
data class TeacherFaceLocal(
    val staffId: String,

    var facePath: String,

    var modified: Boolean,

    var deleted: Boolean,

    var timeSynced: Long
)

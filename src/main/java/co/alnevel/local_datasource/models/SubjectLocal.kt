/*
 * Room row for the subjects table, with id as primary key.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

@Entity(tableName = "subjects", primaryKeys = ["id"])
data class SubjectLocal(
    var id: String,
    var code: String,
    var name: String
)

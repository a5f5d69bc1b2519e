package co.alnevel.local_datasource.models

import androidx.room.Entity

/**
 * A material that staff can request, kept in the materials table.
 */
@Entity(tableName = "materials", primaryKeys = ["id"])
data class MaterialLocal(
    val id: String,
    val code: String,
    val name: String
)

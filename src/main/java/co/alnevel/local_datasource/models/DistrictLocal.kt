/*
 * Holds a district row in the districts table, keyed by id.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity

@Entity(tableName = "districts", primaryKeys = ["id"])
data class DistrictLocal(
    val id: String,
    val code: String,
    val name: String
)

/*
 * Declares Room access to the material table: read all rows, bulk-save with REPLACE, or fetch one
 * row by id.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.MaterialLocal

@Dao
interface MaterialDao {

    @Query(value = "SELECT * FROM material")
    fun getMaterials(): MutableList<MaterialLocal>

    /**
     * Materials whose key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createMaterials(materials: List<MaterialLocal>)

    /**
     * Null when no material has this id.
     */
    @Query(value = "SELECT * FROM material where id = :id limit 1")
    fun getMaterial(id: String): MaterialLocal?
}

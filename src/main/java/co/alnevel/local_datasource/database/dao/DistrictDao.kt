/*
 * Declares Room access to the district table: reads it sorted by name, clears it and bulk-inserts
 * rows.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.DistrictLocal

@Dao
interface DistrictDao {

    @Query("SELECT * FROM district order by name asc")
    fun getAllDistricts(): List<DistrictLocal>

    @Query("DELETE FROM district")
    fun clearTable()

    /**
     * REPLACE overwrites districts whose key already exists, so a repeated insert refreshes rows
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDistricts(districts: List<DistrictLocal>)
}

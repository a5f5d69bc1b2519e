/*
 * Declares Room access to the guardian table: reads all rows or rows filtered by sync flag,
 * inserts one row or many with REPLACE, and deletes every row.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.GuardianLocal

@Dao
interface GuardianDao {

    /**
     * Returns only guardians whose synced flag matches [updated].
     */
    @Query("Select * from guardian where synced = :updated")
    fun getSavedGuardians(updated: Boolean): MutableList<GuardianLocal>

    /**
     * Returns every guardian whatever its synced value.
     */
    @Query("Select * from guardian")
    fun getALlGuardians(): MutableList<GuardianLocal>

    /**
     * A guardian whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuardian(guardian: GuardianLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuardians(guardians: List<GuardianLocal>)

    /**
     * Removes every guardian row, synced or not.
     */
    @Query("DELETE FROM guardian")
    fun deleteGuardians()
}

/*
 * Declares Room queries over the clock_out table: reads by date or by staff and date, unsynced
 * rows for upload, REPLACE saves and a full clear.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.ClockOutLocal

@Dao
interface ClockOutDao {

    @Query("DELETE FROM clock_out")
    fun clearTable()

    /**
     * Returns every clock_out row whose date text equals the argument.
     */
    @Query("select * from clock_out where date = :date ")
    fun getClockInForDate(date: String): MutableList<ClockOutLocal>

    /**
     * Unsynced rows with updated_at strictly after the cutoff, which is taken from
     * DomainUtility.minSyncTime() when the caller omits it.
     */
    @Query("SELECT * FROM clock_out where synced = 0 and updated_at > :minSyncTime ")
    fun getModifiedClockOuts(minSyncTime: Long = DomainUtility.minSyncTime()): List<ClockOutLocal>

    /**
     * Null when no row matches, otherwise the first row found.
     */
    @Query("SELECT * FROM clock_out where  staff_id = :staffId and date = :date ")
    fun getClockOutForStaffByDate(staffId: String, date: String): ClockOutLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClockOut(clockOut: ClockOutLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClockOuts(clockOuts: List<ClockOutLocal>)
}

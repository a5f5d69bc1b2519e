/*
 * Declares Room access to teacher_time_attendance rows: unsynced rows changed after a cutoff, one
 * row per staff member and date, REPLACE bulk saves and a full clear.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.TimeAttendanceLocal

@Dao
interface TimeAttendanceDao {

    /**
     * Unsynced rows with updated_at strictly after the cutoff, which defaults to
     * DomainUtility.minSyncTime() at each call.
     */
    @Query("SELECT * from teacher_time_attendance where synced = 0 AND updated_at > :minSyncTime")
    fun getModifiedTimeAttendances(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<TimeAttendanceLocal>

    /**
     * LIMIT 1 returns the first row for that staff member and date, or null when none exists.
     */
    @Query("SELECT * from teacher_time_attendance where staff_id = :staffId AND date = :date LIMIT 1")
    fun getLocalTimeConfirmation(staffId: String, date: String): TimeAttendanceLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTimeAttendances(confirmations: List<TimeAttendanceLocal>)

    /**
     * Removes every time attendance row.
     */
    @Query("DELETE FROM teacher_time_attendance")
    fun clearTable()
}

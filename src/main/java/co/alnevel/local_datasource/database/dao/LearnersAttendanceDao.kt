/*
 * Declares Room access to learners_attendance: REPLACE bulk saves, unsynced rows for one date, all
 * rows newest first, rows changed since a cutoff, and a full clear.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LearnersAttendanceLocal

@Dao
interface LearnersAttendanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAttendances(attendances: List<LearnersAttendanceLocal>)

    @Query(
        value = "SELECT * FROM learners_attendance where date = :date AND synced = 0"
    )
    /**
     * Returns only the unsynced rows for that date. Rows already synced are left out.
     */
    fun getAttendancesForDate(date: String): MutableList<LearnersAttendanceLocal>

    /**
     * Dates sort as text, so descending order is chronological only when every date is stored
     * year-first at a fixed width.
     */
    @Query(value = "select * from learners_attendance order by date desc")
    fun getAllAttendances(): MutableList<LearnersAttendanceLocal>

    /**
     * Unsynced rows with updated_at strictly greater than the cutoff, which defaults to
     * DomainUtility.minSyncTime().
     */
    @Query(value = "SELECT * FROM learners_attendance where synced = 0 and updated_at > :minSyncTime")
    fun getSavedAttendances(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<LearnersAttendanceLocal>

    @Query("DELETE FROM learners_attendance")
    fun clearTable()
}

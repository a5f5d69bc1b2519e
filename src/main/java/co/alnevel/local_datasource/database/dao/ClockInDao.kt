/*
 * Declares Room queries over the clock_in table and also reads unsynced rows from clock_in_out and
 * a per-gender count of today's learner attendance. Writes use REPLACE inserts, so saving a row
 * whose key already exists overwrites that row. Reads by date, staff or sync state give callers
 * daily views and rows still waiting for upload, and clearTable empties clock_in only.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.dto.ClockInOutLocal
import co.alnevel.local_datasource.models.dto.GenderAttendanceLocal

@Dao
interface ClockInDao {

    @Query("DELETE FROM clock_in")
    fun clearTable()

    @Query("SELECT * FROM clock_in")
    fun getClockIns(): MutableList<ClockInLocal>

    /**
     * The date is matched as exact text, so the caller must pass the same format the rows were
     * stored with.
     */
    @Query("select * from clock_in where date = :date ")
    fun getClockInsForDate(date: String): MutableList<ClockInLocal>

    /**
     * This reads the clock_in_out table, not clock_in, and returns every row with synced = 0, with
     * no time cutoff.
     */
    @Query("SELECT * FROM clock_in_out where synced = 0 ")
    fun getPendingClockOut(): MutableList<ClockInOutLocal>

    /**
     * A row qualifies only if it is unsynced and its updated_at is strictly greater than the
     * cutoff, so a row stamped exactly at the cutoff is skipped. When the caller omits the
     * argument, DomainUtility.minSyncTime() is evaluated at each call.
     */
    @Query("SELECT * FROM clock_in where synced = 0 and updated_at > :minSyncTime ")
    fun getModifiedClockIns(minSyncTime: Long = DomainUtility.minSyncTime()): List<ClockInLocal>

    @Query("select * from clock_in where teacher_id = :staffId ")
    fun getClockInsForStaff(staffId: String): MutableList<ClockInLocal>

    /**
     * Returns null when nothing matches. If several rows share the staff id and date, Room returns
     * the first row the query yields.
     */
    @Query("select * from clock_in where teacher_id = :staffId and date = :date ")
    fun getClockInForStaffAndDate(staffId: String, date: String): ClockInLocal?

    // Today's learner attendance counts per gender; genders without attendance count as 0
    @SkipQueryVerification
    @Query("SELECT distinct students.gender, COALESCE(count, 0) as student_count FROM students left join (SELECT students.gender, count(attendance.student_id) as count FROM school.attendance left join school.students on students.remote_id = attendance.student_id where  attendance.date = DATE('now') group by students.gender) as attendance_counts on attendance_counts.gender = students.gender group by students.gender")
    fun getAttendanceSummary(): List<GenderAttendanceLocal>

    /**
     * With REPLACE, SQLite deletes any row that conflicts on a key and then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClockIn(clockIn: ClockInLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClockIns(clockIns: List<ClockInLocal>)
}

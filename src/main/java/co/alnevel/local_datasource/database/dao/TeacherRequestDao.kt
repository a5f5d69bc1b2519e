/*
 * Declares Room access to teacher_request rows: list all, list unsynced requests changed after a
 * cutoff, list one requester's requests, save with REPLACE, and clear the table.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.TeacherRequestLocal

@Dao
interface TeacherRequestDao {

    @Query("SELECT * FROM teacher_request")
    fun getAllRequests(): MutableList<TeacherRequestLocal>

    /**
     * Unsynced requests with updated_at strictly greater than the cutoff, which defaults to
     * DomainUtility.minSyncTime().
     */
    @Query("SELECT * FROM teacher_request where synced = 0 and updated_at > :minSyncTime ")
    fun getModifiedRequests(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<TeacherRequestLocal?>

    /**
     * The staff id is compared with the requester column.
     */
    @Query("SELECT * FROM teacher_request where requester = :staffId ")
    fun geRequestsForTeacher(staffId: String): MutableList<TeacherRequestLocal>

    /**
     * Returns the SQLite rowid. A request whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createRequest(request: TeacherRequestLocal): Long

    /**
     * Removes every request row.
     */
    @Query("DELETE FROM teacher_request")
    fun clearTable()
}

/*
 * Declares Room access to teacher_request_approval rows: lookup by server request id, unsynced
 * approvals changed after a cutoff, REPLACE saves and a full clear.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.TeacherRequestApprovalLocal

@Dao
interface TeacherRequestApprovalDao {

    /**
     * Matches request_server_id. Returns null when there is no approval, or the first row if
     * several exist.
     */
    @Query(value = "SELECT * FROM teacher_request_approval WHERE request_server_id = :requestId")
    fun getApprovalForRequest(requestId: String): TeacherRequestApprovalLocal?

    @Query(value = "SELECT * FROM teacher_request_approval WHERE synced = 0 and updated_at > :minSyncTime")
    fun getModifiedApprovals(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<TeacherRequestApprovalLocal?>

    /**
     * Returns the SQLite rowid of the saved approval.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveApproval(approval: TeacherRequestApprovalLocal): Long

    /**
     * Removes every approval, whether synced or not.
     */
    @Query("DELETE FROM teacher_request_approval")
    fun clearTable()
}

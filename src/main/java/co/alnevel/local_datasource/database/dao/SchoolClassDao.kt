/*
 * Declares Room access to school_class rows, where a deleted flag marks removed classes and
 * parent_class_remote_id links a stream to its class. Most reads skip rows flagged deleted. The
 * delete-by-id queries remove rows outright, and the two cutoff queries gather flagged deletions
 * and edits for upload.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.SchoolClassLocal

@Dao
interface SchoolClassDao {

    /**
     * Returns one rowid per input class, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSchoolClasses(classes: List<SchoolClassLocal>): MutableList<Long>

    /**
     * Only classes not flagged deleted and with main_or_substream = 0.
     */
    @Query("SELECT * FROM school_class WHERE deleted = 0 AND main_or_substream = 0")
    fun getMainSchoolClasses(): MutableList<SchoolClassLocal>

    /**
     * Matches on remote_id and includes rows flagged deleted. Returns null when none match.
     */
    @Query("SELECT * FROM school_class WHERE remote_id =:id")
    fun getClassByRemoteId(id: String): SchoolClassLocal?

    @Query("SELECT * FROM school_class WHERE deleted = :deleted")
    fun getAllSchoolClasses(deleted: Boolean = false): MutableList<SchoolClassLocal>

    /**
     * Because deleted comes first and has a default, a caller that relies on the default must pass
     * classId by name, as in getClassStreams(classId = id).
     */
    @Query("SELECT * FROM school_class WHERE parent_class_remote_id = :classId AND deleted = :deleted ")
    fun getClassStreams(
        deleted: Boolean = false,
        classId: String
    ): MutableList<SchoolClassLocal>

    /**
     * Removes every class row, including streams and rows flagged deleted.
     */
    @Query("DELETE FROM school_class")
    fun clearTable()

    /**
     * Removes the row outright, so it no longer shows up in getDeletedClasses.
     */
    @Query("DELETE FROM school_class WHERE remote_id = :id")
    fun deleteClassById(id: String)

    /**
     * Deletes by the local id column rather than remote_id.
     */
    @Query("DELETE FROM school_class WHERE id = :localId")
    fun deleteClassByLocalId(localId: Int)

    /**
     * Classes flagged deleted with updated_at strictly after the cutoff. The synced state is not
     * checked.
     */
    @Query("SELECT * FROM school_class WHERE deleted = 1 AND updated_at > :minSyncTime ")
    fun getDeletedClasses(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<SchoolClassLocal>

    /**
     * Classes flagged updated and not deleted, changed strictly after the cutoff.
     */
    @Query("SELECT * FROM school_class WHERE updated = 1 AND deleted = 0 AND updated_at > :minSyncTime ")
    fun getUpdatedClasses(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<SchoolClassLocal>

}

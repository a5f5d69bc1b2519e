/*
 * Declares Room access to lesson_task_supervision rows, each tied to a lesson task through
 * lesson_task_id. Supports REPLACE saves, a lookup by task, a full clear and unsynced changes for
 * upload.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal

@Dao
interface LessonTaskSupervisionDao {


    /**
     * A supervision whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTaskSupervision(supervision: LessonTaskSupervisionLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTaskSupervisions(supervisions: List<LessonTaskSupervisionLocal>)


    /**
     * Null when the task has no supervision row. If several rows exist, the first one found is
     * returned.
     */
    @Query("select * from lesson_task_supervision where lesson_task_id = :lessonTaskId")
    fun getTaskSupervisionForTask(lessonTaskId: String): LessonTaskSupervisionLocal?

    @Query("DELETE FROM lesson_task_supervision")
    fun clearTable()

    /**
     * Unsynced supervisions with updated_at strictly after the cutoff, which defaults to
     * DomainUtility.minSyncTime().
     */
    @Query("select * from lesson_task_supervision where synced = 0 and updated_at > :minSyncTime ")
    fun getChangedStaffSupervisions(minSyncTime: Long = DomainUtility.minSyncTime()): List<LessonTaskSupervisionLocal>
}

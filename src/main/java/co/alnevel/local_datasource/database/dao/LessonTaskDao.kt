/*
 * Declares Room access to lesson_task rows: REPLACE saves, a lookup of one task by class, subject,
 * start time and submission date, a teacher's tasks for one date, a full clear, and unsynced tasks
 * changed since a cutoff.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LessonTaskLocal

@Dao
interface LessonTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLessonTask(task: LessonTaskLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLessonTasks(tasks: List<LessonTaskLocal>)

    @Query(
        value = "SELECT * from lesson_task where class_id = :classId and start_time = :startTime and subject_id = :subjectId and submission_date = :submissionDate"
    )
    /**
     * Returns null when no task matches all four values. Room binds parameters by name, so their
     * order here does not have to follow the WHERE clause.
     */
    fun getLessonTask(
        classId: String,
        submissionDate: String,
        startTime: String,
        subjectId: String
    ): LessonTaskLocal?

    @Query(
        value = "SELECT * from lesson_task where staff_id = :staffId and submission_date = :submissionDate"
    )
    /**
     * Returns every task the staff member has for that submission date, as exact text matches.
     */
    fun getLessonTaskForTeacherDate(
        staffId: String,
        submissionDate: String
    ): MutableList<LessonTaskLocal>

    @Query("DELETE FROM lesson_task")
    fun clearTable()

    /**
     * Unsynced tasks with updated_at strictly greater than the cutoff, which defaults to
     * DomainUtility.minSyncTime().
     */
    @Query("select * from lesson_task where synced = 0 and updated_at > :minSyncTime ")
    fun getChangedTasks(minSyncTime: Long = DomainUtility.minSyncTime()): List<LessonTaskLocal>
}

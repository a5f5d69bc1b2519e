/*
 * Declares Room queries over the lesson table, plus a REPLACE save for LessonConfigLocal. Lessons
 * are read by day, by teacher and day, by class (with or without a day), or by class, subject and
 * start time. Unsynced changes are picked out for upload. Most lists are ordered by start_time as
 * text, and clearTable empties lesson only.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LessonConfigLocal
import co.alnevel.local_datasource.models.LessonLocal

@Dao
interface LessonDao {

    /**
     * day sorts as text, so descending means the reverse of string order, not necessarily reverse
     * calendar order.
     */
    @Query(value = "SELECT * FROM lesson order by day desc")
    fun getLessons(): MutableList<LessonLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLessons(lessons: List<LessonLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLesson(lesson: LessonLocal)

    /**
     * start_time sorts as text, so times must share a fixed format for ascending order to follow
     * the clock.
     */
    @Query(value = "SELECT * FROM lesson where day = :lessonDay order by start_time asc")
    fun getLessonForDay(lessonDay: String): MutableList<LessonLocal>

    @Query(value = "SELECT * FROM lesson where staff_id = :staffId and day = :lessonDay order by start_time asc")
    fun getLessonForTeacherAndDay(staffId: String, lessonDay: String): MutableList<LessonLocal>

    /**
     * This lookup filters on the classId column, while the other class queries use class_code.
     * LIMIT 1 returns the first match, or null.
     */
    @Query(value = "SELECT * FROM lesson where classId = :classId and subject_id = :subjectId and start_time = :startTime LIMIT 1 ")
    fun getLesson(classId: String, subjectId: String, startTime: String): LessonLocal?

    @Query(
        value = "SELECT * FROM lesson where class_code = :classId and day = :lessonDay order by start_time asc"
    )
    /**
     * The classId argument is compared with class_code, and results run from the earliest
     * start_time.
     */
    fun getLessonForClassAndDay(classId: String, lessonDay: String): MutableList<LessonLocal>

    @Query(value = "SELECT * FROM lesson where class_code = :classId order by start_time asc")
    fun getLessonForClass(classId: String): MutableList<LessonLocal>

    /**
     * Writes a LessonConfigLocal row with REPLACE. None of the other queries here read it back or
     * clear it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLessonConfig(lessonConfig: LessonConfigLocal)

    /**
     * Unsynced lessons with updated_at strictly after the cutoff, which defaults to
     * DomainUtility.minSyncTime().
     */
    @Query(value = "SELECT * FROM lesson where synced = 0 and updated_at > :minSyncTime")
    fun getModifiedLessons(minSyncTime: Long = DomainUtility.minSyncTime()): List<LessonLocal>

    @Query("DELETE FROM lesson")
    fun clearTable()
}

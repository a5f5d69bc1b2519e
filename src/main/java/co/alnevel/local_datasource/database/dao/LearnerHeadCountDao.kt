/*
 * Declares Room access to learner_headcount rows, each keyed in queries by class, learner type and
 * submission date. Callers save counts with REPLACE, read them per class, per type or for the
 * whole school, and pick out unsynced rows for upload. The whole-school read is an RxJava
 * Observable, so it emits again when the table changes.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import io.reactivex.Observable

@Dao
interface LearnerHeadCountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLearnerHeadCounts(headCounts: List<LearnerHeadCountLocal>)

    @Query(
        value = "SELECT * FROM learner_headcount where class_id = :classId AND type = :learnerType LIMIT 1"
    )
    /**
     * Returns at most one row for the class and type, or null. The query sets no order, so when
     * several submission dates exist, any one of them may come back.
     */
    fun getLearnerCountInClass(classId: String, learnerType: String): LearnerHeadCountLocal?

    @Query(
        value = "select * from learner_headcount"
    )
    /**
     * Room's RxJava Observable runs the query again and emits a new list each time
     * learner_headcount is changed through this database.
     */
    fun getLearnerCountInSchool(): Observable<MutableList<LearnerHeadCountLocal>>


    @Query(
        value = "select * from learner_headcount where type = :learnerType "
    )
    /**
     * Returns head counts of one learner type across every class and submission date.
     */
    fun getLearnerCountListInSchool(learnerType: String): MutableList<LearnerHeadCountLocal>

    @Query(
        value = "SELECT * FROM learner_headcount where synced = 0 and updated_at > :minSyncTime "
    )
    /**
     * Unsynced rows with updated_at strictly after the cutoff, which defaults to
     * DomainUtility.minSyncTime() at each call.
     */
    fun getSavedHeadCounts(minSyncTime: Long = DomainUtility.minSyncTime()): MutableList<LearnerHeadCountLocal>

    /**
     * Deletes only rows that match type, class and submission date together. Room binds by name,
     * so the Kotlin parameter order does not have to follow the SQL order.
     */
    @Query("DELETE FROM learner_headcount where class_id = :classId and type = :learnerType and submission_date = :submissionDate ")
    fun deleteHeadCount(learnerType: String, classId: String, submissionDate: String)

    @Query("DELETE FROM learner_headcount")
    fun clearData()
}

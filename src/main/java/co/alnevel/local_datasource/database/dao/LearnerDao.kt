/*
 * Declares Room access to the Learner table: reads rows by created and updated flags, by class, or
 * all of them; inserts with REPLACE; and deletes every row.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.LearnerLocal

@Dao
interface LearnerDao {

    /**
     * Both flags must match exactly. For example, passing true and false leaves out rows that have
     * updated = 1. Room binds each Boolean as 1 or 0.
     */
    @Query("SELECT * FROM Learner WHERE created = :created AND updated = :updated")
    fun getSavedLearners(
        created: Boolean, updated: Boolean
    ): MutableList<LearnerLocal>

    /**
     * Returns the SQLite rowid of the row written. A row that conflicts on a key is deleted first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLearner(learner: LearnerLocal): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLearners(learners: List<LearnerLocal>)

    @Query("DELETE FROM Learner")
    fun deleteLearners()

    @Query("SELECT * FROM Learner")
    fun getAllLearners(): MutableList<LearnerLocal>

    /**
     * The classId argument is compared with the class_code column.
     */
    @Query("SELECT * FROM Learner where class_code = :classId")
    fun getLearnersByClass(classId: String): MutableList<LearnerLocal>
}

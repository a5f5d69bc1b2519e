/*
 * Declares Room access to the subject table: read all rows, bulk-insert with REPLACE, delete all
 * rows, or fetch one row by id.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.SubjectLocal

@Dao
interface SubjectsDao {

    @Query("Select * from subject")
    fun getSubjects(): MutableList<SubjectLocal>

    /**
     * Returns one rowid per subject, in input order. Existing keys are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubjects(subjects: List<SubjectLocal>): MutableList<Long>

    /**
     * Removes every subject row.
     */
    @Query("DELETE FROM subject")
    fun deleteSubjects()

    /**
     * Null when no subject has this id.
     */
    @Query("select * from subject where id = :id LIMIT 1")
    fun getSubject(id: String): SubjectLocal?
}

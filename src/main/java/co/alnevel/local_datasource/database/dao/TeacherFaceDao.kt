/*
 * Declares Room access to teacher_face rows, which are tracked per staff member by a status text
 * ('new' or 'deleted') and a synced flag. Callers insert faces, list them per staff member by
 * status, delete them by staff member, file or all at once, and mark single faces synced.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.TeacherFaceLocal

@Dao
interface TeacherFaceDao {

    /**
     * Returns the SQLite rowid of the inserted face. A face that conflicts on a key replaces the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFace(face: TeacherFaceLocal): Long

    /**
     * Selects by status 'new' only. The synced flag is not checked.
     */
    @Query("SELECT * FROM teacher_face where  status = 'new' AND staff_id = :staffId")
    fun getModifiedFaces(staffId: String): MutableList<TeacherFaceLocal>

    @Query("SELECT * FROM teacher_face where status = 'deleted' AND staff_id = :staffId")
    fun getDeletedFaces(staffId: String): MutableList<TeacherFaceLocal>

    /**
     * Returns every face of the staff member whatever its status.
     */
    @Query("SELECT * FROM teacher_face where staff_id = :staffId")
    fun getStaffFaces(staffId: String): MutableList<TeacherFaceLocal>

    @Query("SELECT * FROM teacher_face")
    fun getAllFaces(): MutableList<TeacherFaceLocal>

    /**
     * Removes every face row of that staff member.
     */
    @Query("DELETE FROM teacher_face where staff_id = :staffId")
    fun deleteStaffFace(staffId: String)

    /**
     * Deletes by file_name alone, so matching rows of any staff member are removed.
     */
    @Query("DELETE FROM teacher_face where file_name = :facePath")
    fun deleteFace(facePath: String)

    @Query("DELETE FROM teacher_face")
    fun deleteFaces()

    /**
     * Sets only synced and leaves status unchanged, so the face still matches getModifiedFaces.
     */
    @Query("UPDATE teacher_face SET synced = 1 where  staff_id = :staffId AND file_name = :fileName")
    fun updateSyncedFace(staffId: String, fileName: String)

}

/*
 * Declares Room access to the teacher table: REPLACE saves, a full clear, and single-row lookups
 * by id, national id number, employee number, phone number or name. Also lists teachers by role
 * and returns unsynced teachers changed after a cutoff. The national id lookup leaves out a given
 * local id, so it finds a different teacher holding the same number.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.TeacherLocal

/**
 * The id column is queried both as String and as Int, and SQLite compares either binding against
 * the stored value.
 */
@Dao
interface TeacherDao {

    @Query("SELECT * FROM teacher")
    fun getTeachers(): MutableList<TeacherLocal>

    /**
     * Returns the SQLite rowid of the saved teacher. A conflicting row is deleted and then
     * reinserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTeacher(teacher: TeacherLocal): Long

    /**
     * Teachers whose key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTeachers(teachers: List<TeacherLocal>)

    @Query("DELETE FROM teacher")
    fun clearTable()

    /**
     * Null when no teacher has this id.
     */
    @Query("SELECT * FROM teacher where id = :id limit 1")
    fun getTeacherFromId(id: String): TeacherLocal?

    @Query("SELECT * FROM teacher where ninNumber = :nationalId  and id != :localId limit 1")
    fun getTeacherFromNIN(nationalId: String, localId: Int): TeacherLocal?

    @Query("SELECT * FROM teacher where employeenumber = :employeeNumber limit 1")
    fun getTeacherFromEmployeeNumber(employeeNumber: String): TeacherLocal?

    @Query("SELECT * FROM teacher where mobilenumber = :phoneNumber limit 1")
    fun getTeacherFromPhoneNumber(phoneNumber: String): TeacherLocal?

    @Query("SELECT * FROM teacher where firstName = :firstName and lastName = :lastName limit 1")
    fun getTeacherFromName(firstName: String, lastName: String): MutableList<TeacherLocal>

    /**
     * Returns every teacher whose role text matches exactly.
     */
    @Query("SELECT * FROM teacher where role = :role")
    fun getLocalTeachersRole(role: String): MutableList<TeacherLocal>

    /**
     * Same column as getTeacherFromId, bound as an Int.
     */
    @Query("SELECT * FROM teacher where id = :localId limit 1")
    fun getTeacherFromLocalId(localId: Int): TeacherLocal?

    @Query("SELECT * FROM teacher where synced = 0 and updated_at > :minSyncTime")
    fun getModifiedStaffData(minSyncTime: Long = DomainUtility.minSyncTime()): List<TeacherLocal>
}

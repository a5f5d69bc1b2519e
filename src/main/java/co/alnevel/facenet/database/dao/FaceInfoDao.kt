/*
 * Room DAO for face files and their embeddings, where a row with an empty embedding counts as
 * pending. Re-inserting the same user and path replaces the earlier row.
 */
package co.alnevel.facenet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.facenet.database.model.FaceInfo

@Dao
interface FaceInfoDao {
    /**
     * The key is (userId, facePath), so inserting the same face again overwrites its embeddings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInfo(faceInfo: FaceInfo)

    @Query("SELECT * FROM face_info WHERE userId = :userId")
    fun getUserFaces(userId: String): List<FaceInfo>

    /** Faces not analysed yet. */
    @Query("SELECT * FROM face_info WHERE embeddings = ''")
    fun getPendingFaceInfo(): List<FaceInfo>

    /** Analysed faces only: each has an embedding. */
    @Query("SELECT * FROM face_info WHERE embeddings != ''")
    fun getFaceInfo(): List<FaceInfo>

    @Query("DELETE FROM face_info WHERE facePath = :facePath")
    fun deleteFace(facePath: String)

    @Query("DELETE FROM face_info")
    fun deleteAll()
}

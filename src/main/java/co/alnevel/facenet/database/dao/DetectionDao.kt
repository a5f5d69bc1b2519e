package co.alnevel.facenet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.facenet.database.model.Detection

@Dao
interface DetectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetection(detection: Detection)

    @Query("SELECT * FROM detection WHERE userId = :userId ORDER BY timeCreated")
    fun getUserDetections(userId: String): List<Detection>

    /**
     * Drops a user's detections older than [before]; the recent ones stay so that liveness can be
     * judged over several frames.
     */
    @Query("DELETE FROM detection WHERE userId = :userId AND timeCreated < :before")
    fun deleteUserDetections(userId: String, before: Long = System.currentTimeMillis() - LIVENESS_WINDOW_MILLIS)

    companion object {
        const val LIVENESS_WINDOW_MILLIS = 5_000L
    }
}

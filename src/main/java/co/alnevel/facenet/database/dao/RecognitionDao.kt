/*
 * Reads the whole recognitions log as one unordered list, without filtering.
 */
package co.alnevel.facenet.database.dao

import androidx.room.Dao
import androidx.room.Query
import co.alnevel.facenet.database.model.Recognition

@Dao
interface RecognitionDao {
    @Query("SELECT * FROM recognitions")
    fun getRecognitions(): List<Recognition>
}

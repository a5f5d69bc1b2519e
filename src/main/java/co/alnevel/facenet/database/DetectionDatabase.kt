package co.alnevel.facenet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.alnevel.facenet.database.dao.DetectionDao
import co.alnevel.facenet.database.dao.FaceInfoDao
import co.alnevel.facenet.database.dao.RecognitionDao
import co.alnevel.facenet.database.model.Detection
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.database.model.Recognition

/**
 * The face module's own store: liveness detections, face embeddings and recognition logs.
 */
@Database(entities = [Detection::class, FaceInfo::class, Recognition::class], version = 3)
abstract class DetectionDatabase : RoomDatabase() {
    abstract fun detectionDao(): DetectionDao
    abstract fun faceInfoDao(): FaceInfoDao
    abstract fun recognitionDao(): RecognitionDao

    companion object {
        @Volatile
        private var instance: DetectionDatabase? = null

        // No migrations exist for this schema; its data can be rebuilt from the face files.
        fun getDatabase(context: Context): DetectionDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DetectionDatabase::class.java, "detection_database")
                .fallbackToDestructiveMigration(true)
                .build().also { instance = it }
        }
    }
}

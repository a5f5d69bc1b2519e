package co.alnevel.facenet.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recognition log: results is JSON with string fields "best", "average" and "scores".
 */
@Entity(tableName = "recognitions")
data class Recognition(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val results: String,
    val time: String,
    val speed: Long
)

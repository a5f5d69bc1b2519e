package co.alnevel.facenet.database.model

import androidx.room.Entity
import androidx.room.Ignore

/**
 * A user's face file and its embedding (Gson JSON of the floats; empty until analysed).
 */
@Entity(tableName = "face_info", primaryKeys = ["userId", "facePath"])
data class FaceInfo(
    val userId: String,
    val facePath: String,
    val embeddings: String
) {
    @Ignore
    constructor(userId: String, path: String) : this(userId, path, "")
}

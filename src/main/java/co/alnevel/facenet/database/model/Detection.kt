/*
 * Detection rows are keyed by user and creation time, so a user has at most one row for each
 * timestamp. A second constructor takes Float values and widens them to the stored Doubles.
 */
package co.alnevel.facenet.database.model

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One sighting of a recognised user's face: eye-open and smiling scores and head angles.
 */
@Entity(tableName = "detection", primaryKeys = ["userId", "timeCreated"])
data class Detection(
    val userId: String,
    val leftEyeOpen: Double,
    val rightEyeOpen: Double,
    val smiling: Double,
    val timeCreated: Long,
    val eulerAngleX: Double,
    val eulerAngleY: Double,
    val eulerAngleZ: Double
) {
    @Ignore
    constructor(userId: String, leftEyeScore: Float, rightEyeScore: Float, smilingScore: Float, time: Long,
                eulerAngleX: Float, eulerAngleY: Float, eulerAngleZ: Float) :
            this(userId, leftEyeScore.toDouble(), rightEyeScore.toDouble(), smilingScore.toDouble(), time,
                eulerAngleX.toDouble(), eulerAngleY.toDouble(), eulerAngleZ.toDouble())
}

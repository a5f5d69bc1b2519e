package co.alnevel.facenet.database.model

/**
 * Standard deviations of the left and right eye-open scores over a user's recent detections.
 */
data class Deviation(val leftEye: Double, val rightEye: Double)

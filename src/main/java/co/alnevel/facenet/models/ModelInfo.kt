package co.alnevel.facenet.models

/**
 * A FaceNet model: its asset file, match thresholds (cosine similarity and L2 distance) and the
 * embedding size (outputDims) and square input size (inputDims).
 */
data class ModelInfo(
    val name: String,
    val assetsFilename: String,
    val cosineThreshold: Float,
    val l2Threshold: Float,
    val outputDims: Int,
    val inputDims: Int
)

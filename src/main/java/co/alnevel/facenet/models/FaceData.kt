/*
 * Plain record tying a user ID and a face path to a list of embedding values.
 */
package co.alnevel.facenet.models

data class FaceData(
    val userId: String,
    val facePath: String,
    val embeddings: List<Float>
)

package co.alnevel.facenet.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceUser(
    /// Unique ID associated with the user
    val userId: String,

    /// Name associated with the user and used for display
    val faceName: String,

    /// Indicates if face has been recognized during recognition and is Live
    var isLive: Boolean = false
): Parcelable {

    companion object {
        /**
         * Linear scan that returns the first user whose userId equals faceId. Returns null when
         * the list is empty or nothing matches.
         */
        fun getFaceUser (faces: ArrayList<FaceUser>, faceId: String): FaceUser? {
            for (faceUser in faces) {
                if (faceUser.userId == faceId) {
                    return faceUser
                }
            }
            return null
        }
    }
}

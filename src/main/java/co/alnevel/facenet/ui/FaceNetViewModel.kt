/*
 * Holds screen state as LiveData and turns events into short pulses. changeMode sets the lens, the
 * mode and the user to enroll together. close, imagesDetected, imageDeleted and faceEnrolled each
 * post a value, then post its reset value 100 ms later through a Handler on the calling thread's
 * Looper.
 */
package co.alnevel.facenet.ui

import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.utils.FaceUtilities.UtilMode

class FaceNetViewModel: ViewModel() {
    val showClose  = MutableLiveData(true)
    val faces = MutableLiveData(ArrayList<FaceUser>())
    val cameraLens = MutableLiveData(CameraSelector.LENS_FACING_FRONT)
    val enrollFaceUser = MutableLiveData<FaceUser?>(null)
    val usageMode = MutableLiveData(UtilMode.MATCH)
    val closed = MutableLiveData(false)
    val facesDetected = MutableLiveData(ArrayList<FaceUser>())
    val faceDeleted = MutableLiveData<String?>(null)
    val faceEnrolled = MutableLiveData<FaceInfo?>(null)

    /**
     * The back lens is chosen only for ENROLL with a non-null user; for example,
     * changeMode(ENROLL) with no user selects the front lens and clears enrollFaceUser.
     */
    fun changeMode (mode: UtilMode, faceUser: FaceUser? = null) {
        if(mode == UtilMode.ENROLL && faceUser != null) {
            cameraLens.postValue(CameraSelector.LENS_FACING_BACK)
        } else {
            cameraLens.postValue(CameraSelector.LENS_FACING_FRONT)
        }
        usageMode.postValue(mode)
        enrollFaceUser.postValue(faceUser)
    }

    fun close () {
        closed.postValue(true)
        // Looper.myLooper()!! throws if the calling thread has no Looper, so the pulse methods
        // must be called from a Looper thread such as main.
        Handler(Looper.myLooper()!!).postDelayed({
            closed.postValue(false)
        }, 100)
    }

    fun imagesDetected (matchedFaces: ArrayList<FaceUser>) {
        facesDetected.postValue(matchedFaces)
        Handler(Looper.myLooper()!!).postDelayed({
            facesDetected.postValue(ArrayList<FaceUser>())
        }, 100)
    }

    fun imageDeleted(imagePath: String) {
        faceDeleted.postValue(imagePath)
        Handler(Looper.myLooper()!!).postDelayed({
            faceDeleted.postValue(null)
        }, 100)
    }

    fun faceEnrolled(faceInfo: FaceInfo) {
        faceEnrolled.postValue(faceInfo)
        Handler(Looper.myLooper()!!).postDelayed({
            faceEnrolled.postValue(null)
        }, 100)
    }
}

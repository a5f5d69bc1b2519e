/*
 * Drives face enrollment for one user on the camera screen. It decides from each frame's detection
 * and match results whether capture is allowed, then captures a photo and asks the user to confirm
 * it. A confirmed photo is compressed, analysed and stored, and the thumbnail list and gallery
 * pager are refreshed. Heavy work runs on FaceUtilities.singleDispatcher, and every view update
 * goes back through runOnUiThread. The faceInfo list mirrors the user's stored faces; only
 * setUserImageInfo rewrites it, and both adapters and the three-face limit read it.
 */
package co.alnevel.facenet.ui.utilities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.viewpager2.widget.ViewPager2

import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.ui.CameraFragment
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.adapters.FacesAdapter
import co.alnevel.facenet.utils.adapters.GalleryAdapter

import com.google.mlkit.vision.face.Face

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constructing this at once wipes the temp folder, binds both adapters to the fragment's views and
 * starts loading stored faces. The fragment's binding, viewModel and frameAnalyser must therefore
 * already exist.
 */
class EnrollmentWorker(val parent : CameraFragment, val faceUser:FaceUser){

    /**
     * The user's stored faces as last loaded. Its size enforces the three-capture limit and
     * selects which enrollment message applies.
     */
    private val faceInfo = mutableListOf<FaceInfo>()
    /**
     * Declared above the init block, so it is initialised before that block runs and deletes its
     * contents.
     */
    private val tempDir: File = FaceUtilities.getParentDir(parent.requireContext(), "Temp")
    private var facesAdapter: FacesAdapter
    private var galleryAdapter : GalleryAdapter
    /**
     * Kept so the previous callback can be unregistered on each reset; otherwise every list
     * refresh would stack another callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Hides the capture button first, then shows it again only when exactly one face is in view.
     * That face must either match this user, or the user must have no stored faces and the face
     * must match nobody. For example, two faces in view leave the button hidden.
     */
    fun processDetectedFaces(matchedFaces: ArrayList<FaceUser>, detectedFaces: List<Face>) {
        parent.binding.buttonCapture.visibility = View.GONE
        val textStatus = parent.binding.textStatus
        if (detectedFaces.isNotEmpty()) {
            if(detectedFaces.size>1){
                parent.setMessage("Only one face can be enrolled at a time")
                return
            }
            // The best match is this user, so another view of the same face may be added.
            if(matchedFaces.isNotEmpty() && matchedFaces[0].userId == faceUser.userId){
                parent.binding.buttonCapture.visibility = View.VISIBLE
                parent.setMessage("Enrolling another face to\n${faceUser.faceName}")
                return
            }
            // On a first enrollment, a face that matches nobody is accepted as new, while a face
            // matching anyone is refused.
            if(faceInfo.isEmpty()){

                return if(matchedFaces.isEmpty()){
                    parent.binding.buttonCapture.visibility = View.VISIBLE
                    parent.setMessage("Enrolling new face of\n${faceUser.faceName}")
                } else {
                    parent.setMessage("Face detected does not match\n${faceUser.faceName}")
                }
            }
            // Once faces are stored, a face that matches nobody is refused as well, so extra
            // captures must be recognised as this user.
            if(matchedFaces.isNotEmpty()){
                if(matchedFaces[0].userId == faceUser.userId){
                    parent.binding.buttonCapture.visibility = View.VISIBLE
                    parent.setMessage("Enrolling another face to\n${faceUser.faceName}")
                } else {
                    parent.setMessage("Face detected does not match\n${faceUser.faceName}")
                }
            } else {
                parent.setMessage("Face detected does not match\n${faceUser.faceName}")
            }
        }else{
            parent.setMessage("No face has been detected in frame.\nAttach face for ${faceUser.faceName}")
        }
    }

    private fun captureImage(capture: ImageCapture){
        // Setup image capture metadata
        val metadata = ImageCapture.Metadata().apply {
            val cameraLens = parent.viewModel.cameraLens.value
            // Mirror image when using the front camera
            isReversedHorizontal = cameraLens ==CameraSelector.LENS_FACING_FRONT
        }
        // Create output file to hold the image, named by capture time
        val outputPath = "$tempDir/" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis()) + ".jpeg"

        // Setup image capture listener which is triggered after photo has
        // been taken
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(File(outputPath))
            .setMetadata(metadata).build()

        capture.takePicture(
            outputFileOptions,
            parent.cameraExecutor!!,
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged; no file or view state changes.
                override fun onError(exc: ImageCaptureException) {
                    Log.e("Mode Enroll", "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The dialog reports whether the photo is accepted. A rejected photo has its
                    // temp file deleted so nothing is left behind.
                    DialogEnroll(outputPath, faceUser){isOK ->
                        if(isOK){
                            parent.binding.progressLayout.visibility = View.VISIBLE
                            // Each stage hands its result to the next. Compression returns the
                            // stored path, and analysis yields faceData, which replaces the
                            // analyser's list. The user's faces are then re-read from the
                            // database, and the views are refreshed on the UI thread.
                            CoroutineScope(FaceUtilities.singleDispatcher).launch {
                                FaceUtilities.compressImage(outputPath, parent.requireContext(), faceUser.userId){ path ->
                                    CoroutineScope(FaceUtilities.singleDispatcher).launch {
                                        val faceInfo = FaceInfo(faceUser.userId, path, "")
                                        parent.imageAnalyser.analyseFiles(listOf(faceInfo)){_, faceData, _ ->
                                            CoroutineScope(FaceUtilities.singleDispatcher).launch {
                                                parent.frameAnalyser.faceData = faceData.toCollection(ArrayList())
                                                val userFaces = parent.frameAnalyser.database.faceInfoDao()
                                                    .getUserFaces(faceUser.userId)
                                                // The activity is null once the fragment is
                                                // detached. In that case the refresh is skipped and
                                                // the progress layout stays visible.
                                                parent.activity?.runOnUiThread {
                                                    setUserImageInfo(userFaces)
                                                    parent.binding.progressLayout.visibility = View.GONE
                                                    parent.viewModel.faceEnrolled(faceInfo)
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            File(outputPath).delete()
                        }
                    }.show(parent.childFragmentManager, "DialogEnroll")
                }
            })
        // Display flash animation to indicate that photo was captured
        parent.binding.root.postDelayed({
            parent.binding.root.foreground = ColorDrawable(Color.WHITE)
            parent.binding.root.postDelayed(
                { parent.binding.root.foreground = null }, FaceUtilities.ANIMATION_FAST_MILLIS)
        }, FaceUtilities.ANIMATION_SLOW_MILLIS)

    }

    /**
     * Replaces the list with a copy and pushes files to the gallery and paths to the thumbnails.
     * An empty list hides both views. A non-empty list shows only the thumbnails; the pager stays
     * hidden until a thumbnail is tapped.
     */
    internal fun setUserImageInfo(faceInfo: List<FaceInfo>){
        this.faceInfo.clear()
        this.faceInfo.addAll(faceInfo.toCollection(ArrayList()))

        galleryAdapter.submitList(this@EnrollmentWorker.faceInfo.map { File(it.facePath) }.toCollection(ArrayList()))
        facesAdapter.submitList(this@EnrollmentWorker.faceInfo.map { it.facePath }.toCollection(ArrayList()))
        if(this@EnrollmentWorker.faceInfo.isEmpty()){
            parent.binding.viewPager.visibility = View.GONE
            parent.binding.thumbnailsLayout.visibility = View.GONE
        } else {
            parent.binding.thumbnailsLayout.visibility = View.VISIBLE
        }

        // Two extra pages are counted for the wraparound edges; for example, three faces give a
        // listSize of 5.
        onInfinitePageChangeCallback(faceInfo.size +2)
    }

    init {
        // Clear leftover temporary captures
        tempDir.listFiles()?.forEach {
            it.delete()
        }
        facesAdapter = FacesAdapter {
            parent.binding.viewPager.visibility = View.VISIBLE
        }
        parent.binding.listFaces.adapter = facesAdapter
        // The first lambda receives the deleted image's path. It drops matching entries from the
        // analyser's faceData in place, since clear and addAll keep the same list object. The file
        // removal runs off the main thread after the views have already been updated.
        galleryAdapter = GalleryAdapter({
            parent.viewModel.imageDeleted(it)
            val remainingFaceData = parent.frameAnalyser.faceData.filter { fd -> fd.facePath != it }
            parent.frameAnalyser.faceData.clear()
            parent.frameAnalyser.faceData.addAll(remainingFaceData)
            setUserImageInfo(faceInfo.filter { fd -> fd.facePath != it })
            CoroutineScope(FaceUtilities.singleDispatcher).launch {
                FaceUtilities.deleteFaces(parent.requireContext(), listOf(it))
            }

        }){
            parent.binding.viewPager.visibility = View.GONE
        }
        parent.binding.viewPager.adapter = galleryAdapter

        // This first load keys on the viewModel's enroll user, which must already be set or the !!
        // throws.
        CoroutineScope(FaceUtilities.singleDispatcher).launch {
            val faceInfo = parent.frameAnalyser.database.faceInfoDao()
                .getUserFaces(parent.viewModel.enrollFaceUser.value!!.userId)
            parent.activity?.runOnUiThread {
                setUserImageInfo(faceInfo)
            }
        }
        parent.binding.buttonCapture.setOnClickListener {
            // Nothing happens while no capture use case is bound.
            parent.capture?.let {
                if(faceInfo.size>=3){
                    Toast.makeText(parent.requireContext(), "A maximum of 3 faces is allowed, delete some faces to enroll new ones", Toast.LENGTH_LONG).show()
                } else {
                    captureImage(it)
                }
            }
        }
    }

    /**
     * Pages 0 and listSize-1 act as wraparound edges. When a scroll settles on one of them, the
     * pager jumps without animation to the matching real page. With listSize 5, landing on page 0
     * jumps to page 3, and landing on page 4 jumps to page 1.
     */
    private fun onInfinitePageChangeCallback(listSize:Int){
        // Starts on the first page after the leading edge.
        parent.binding.viewPager.currentItem = 1
        pageChangeCallback?.let { parent.binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if(state == ViewPager2.SCROLL_STATE_IDLE) {
                        val position = parent.binding.viewPager.currentItem
                        if (position == 0) {
                            parent.binding.viewPager.setCurrentItem(listSize - 2, false)
                        } else if (position == listSize - 1) {
                            parent.binding.viewPager.setCurrentItem(1, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }
        parent.binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }
}

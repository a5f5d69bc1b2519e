/*
 * Drives the face module through CameraFragment in an AppCompatActivity rendered with native
 * graphics, feeding it generated PNGs, then checks what the detection database holds. openCamera
 * names the frames in a system property, sets the view model's known faces and mode, then commits
 * the fragment. waitFor advances looper time and sleeps in real time while the analysis runs.
 * Direct DAO calls go through one worker thread.
 */
package co.alnevel.facenet

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.FileCamera
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.database.model.Detection
import co.alnevel.facenet.database.model.FaceInfo
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.ui.CameraFragment
import co.alnevel.facenet.ui.FaceNetViewModel
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.FaceUtilities.UtilMode
import co.alnevel.facenet.utils.analysers.ImageAnalyser
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Enrolment and recognition through the face module's camera screen, fed pictures by the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single thread for DAO calls, so that onWorker's blocking get runs them off the test thread
     * one at a time.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * A getter, so each use fetches the DAO from getDatabase again instead of holding it.
     */
    private val faces get() = DetectionDatabase.getDatabase(app).faceInfoDao()

    @Before
    fun setUp() {
        // The camera permission is granted up front so the fragment can start the camera without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A light face on a grey ground; its eyes dark when open, [round] for another face's shape. */
    private fun picture(name: String, eyesOpen: Boolean = true, round: Boolean = true): File {
        // A 320 by 320 canvas: an oval face or, when round is false, a wide rectangle, with two
        // eye circles and a mouth bar.
        val bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(90, 90, 90))
            val skin = Paint().apply { color = Color.rgb(230, 200, 170) }
            if (round) drawOval(80f, 50f, 240f, 270f, skin) else drawRect(60f, 120f, 260f, 220f, skin)
            val dark = Paint().apply { color = Color.rgb(20, 20, 20) }
            if (eyesOpen) { drawCircle(125f, 135f, 12f, dark); drawCircle(195f, 135f, 12f, dark) }
            drawRect(130f, 215f, 190f, 225f, dark)
        }
        return File(app.cacheDir, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun <T> onWorker(block: () -> T): T = worker.submit(block).get()

    /**
     * Lets the camera's frames and the analysis run until [done] holds. The looper's clock, which
     * dates the detections that liveness counts, runs no faster than the analysis's real time.
     */
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of 100 ms looper time plus 100 ms sleep, about 30 seconds of each,
        // before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        fail("timed out")
    }

    private fun openCamera(mode: UtilMode, user: FaceUser, vararg frames: File): Pair<CameraFragment, FaceNetViewModel> {
        // All frame paths go into one property value, joined with the path separator; it has to be
        // set before the fragment opens the camera.
        System.setProperty(FileCamera.PROPERTY, frames.joinToString(File.pathSeparator) { it.path })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FaceNetViewModel::class.java]
        viewModel.faces.value = arrayListOf(user)
        // The user is passed as the enrolment target only in ENROLL mode; MATCH mode matches
        // against the faces list set above.
        viewModel.changeMode(mode, if (mode == UtilMode.ENROLL) user else null)
        // Lets posted main-looper work, such as the LiveData updates, run before the fragment is
        // added.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = CameraFragment()
        // commitNow attaches the fragment synchronously, so its binding exists when the caller
        // starts waiting on it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        return camera to viewModel
    }

    @Test
    fun enrollingStoresTheFaceFileAndItsEmbedding() {
        val (camera, _) = openCamera(UtilMode.ENROLL, FaceUser("staff-enrol", "Grace Achieng"), picture("grace"))
        // The capture button is waited on until it becomes visible, before it is clicked.
        waitFor { camera.binding.buttonCapture.visibility == View.VISIBLE }
        camera.binding.buttonCapture.performClick()
        waitFor { (camera.childFragmentManager.findFragmentByTag("DialogEnroll") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = (camera.childFragmentManager.findFragmentByTag("DialogEnroll") as DialogFragment).dialog!!
        dialog.findViewById<View>(R.id.btn_proceed)!!.performClick()
        // Embeddings are written later than the click, so the wait polls until a stored face has
        // them.
        waitFor { onWorker { faces.getUserFaces("staff-enrol").any { it.embeddings.isNotEmpty() } } }
        val face = onWorker { faces.getUserFaces("staff-enrol") }.single()
        assertTrue(File(face.facePath).length() > 0)
    }

    @Test
    fun aBlinkingEnrolledFaceIsRecognisedAndLiveAnotherIsNot() {
        val open = picture("sarah-open")
        // Enrols the face directly through ImageAnalyser with an empty callback, skipping the
        // camera screen.
        runBlocking { ImageAnalyser(app).analyseFiles(listOf(FaceInfo("staff-match", open.path, ""))) { _, _, _ -> } }
        waitFor { onWorker { faces.getUserFaces("staff-match").any { it.embeddings.isNotEmpty() } } }
        val user = FaceUser("staff-match", "Sarah Namuli")

        // Two frames, eyes open and then closed, make a blink across successive detections.
        val (_, viewModel) = openCamera(UtilMode.MATCH, user, open, picture("sarah-closed", eyesOpen = false))
        val seen = mutableListOf<FaceUser>()
        viewModel.facesDetected.observeForever { seen.addAll(it) }
        waitFor { seen.any { it.userId == "staff-match" && it.isLive } }

        val others = mutableListOf<FaceUser>()
        // A rectangular face shape; after about 2 seconds of looper time it has never been
        // reported as staff-match.
        openCamera(UtilMode.MATCH, user, picture("other", round = false)).second.facesDetected.observeForever { others.addAll(it) }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertFalse(others.any { it.userId == "staff-match" })
    }

    @Test
    fun livenessCountsOnlyRecentDetectionsAndNeedsThree() {
        val dao = DetectionDatabase.getDatabase(app).detectionDao()
        val now = System.currentTimeMillis()
        onWorker {
            // One detection is a minute old and the others are 200 ms and 100 ms old, so only the
            // last two are recent.
            dao.insertDetection(Detection("u-live", 0.0, 0.0, 0.0, now - 60_000, 0.0, 0.0, 0.0))
            dao.insertDetection(Detection("u-live", 90.0, 90.0, 0.0, now - 200, 0.0, 0.0, 0.0))
            dao.insertDetection(Detection("u-live", 80.0, 80.0, 0.0, now - 100, 0.0, 0.0, 0.0))
            // Per the counts asserted below, this call removes only the stale detection and keeps
            // the recent ones.
            dao.deleteUserDetections("u-live")
            // Two recent frames are not enough to judge; the minute-old one is gone.
            assertEquals(0.0, FaceUtilities.calculateDeviations(dao.getUserDetections("u-live")).leftEye, 0.0)
            // A third recent detection, with eye values of 10 after 90 and 80, gives three rows
            // with a wide spread.
            dao.insertDetection(Detection("u-live", 10.0, 10.0, 0.0, now, 0.0, 0.0, 0.0))
            dao.deleteUserDetections("u-live")
            val deviation = FaceUtilities.calculateDeviations(dao.getUserDetections("u-live"))
            assertEquals(3, dao.getUserDetections("u-live").size)
            // The spread of 90, 80 and 10 reaches the configured left-eye deviation.
            assertTrue(deviation.leftEye >= FaceUtilities.config!!.leftEyeDeviation)
        }
    }
}

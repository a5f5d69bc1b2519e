/*
 * Exercises the staff management flow from the Manage Teachers tile: listing and searching staff,
 * creating a member with its validation messages, editing an existing member, and enrolling and
 * then deleting a face through the camera fragment. Native graphics mode lets facePicture draw a
 * real bitmap and write it as a PNG to the cache directory. Its path reaches the camera through
 * the camera.image system property, and tearDown clears that property before closing the session.
 * Each step waits with settle on a destination, a toast or a fragment, and results are read back
 * through the DAOs.
 */
package co.alnevel.tela.ui.features.teachers.enroll

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.facenet.R as FaceR
import co.alnevel.facenet.ui.CameraFragment
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.teachers.TeachersFragment

import java.io.File

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeacherEnrollFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() {
        // Cleared first so a later test in the same JVM does not receive this test's picture
        // through the property.
        System.clearProperty("camera.image")
        if (::s.isInitialized) s.close()
    }

    /**
     * Opens the staff list from its dashboard tile and returns its RecyclerView for row lookups.
     */
    private fun openStaff(): RecyclerView {
        s.tapTile("Manage\nTeachers")
        return s.screen<TeachersFragment>().viewOf(R.id.recycler_view)
    }

    /**
     * Shorthand that sets the text of an EditText on the enrol form by view id.
     */
    private fun type(form: TeacherEnrollFragment, id: Int, text: String) = form.viewOf<EditText>(id).setText(text)

    /** List and search the staff, enrol a new member (a short phone number refused first), edit one. */
    @Test
    fun enrolsAndEditsStaff() {
        s = HeadTeacherSession()
        val staff = openStaff()
        val list = s.screen<TeachersFragment>()
        // The return value is unused; the call is there for row()'s lookup of this name in the
        // list.
        s.row(staff, "Namuli Sarah")
        // The three summary views must read total 3, male 1 and female 2 for the seeded staff.
        assertEquals(listOf("3", "1", "2"), listOf(R.id.total_number, R.id.male_number, R.id.female_number)
            .map { list.viewOf<TextView>(it).text.toString() })
        // A partial, lower-case term narrows the list to the single matching member.
        list.viewOf<EditText>(R.id.search_name).setText("mugi")
        s.settle()
        assertEquals(listOf("Mugisha John"), s.rows(staff).map { s.texts(it).first() })

        list.viewOf<TextView>(R.id.button_enroll_teacher).performClick()
        s.settle()
        var form = s.screen<TeacherEnrollFragment>()
        type(form, R.id.fName, "Ruth")
        type(form, R.id.lName, "Akello")
        // The initials field is filled from the last name and then the first name, so Akello and
        // Ruth give AR.
        assertEquals("AR", form.viewOf<EditText>(R.id.nameInitial).text.toString())
        form.viewOf<AutoCompleteTextView>(R.id.spinner_gender).setText("Female", false)
        // A 5-digit number is refused under the 10-digit rule; the next entry has 10 digits.
        type(form, R.id.phoneNo, "07001")
        form.viewOf<TextView>(R.id.button_submit).performClick()
        s.settle()
        assertEquals("Phone number must be 10 digits e.g. 0700111222", s.dialogMessage())
        type(form, R.id.phoneNo, "0700100009")
        form.viewOf<TextView>(R.id.button_submit).performClick()
        // A successful submit is detected by navigation returning to the staff list destination.
        s.settle { s.nav.currentDestination?.id == R.id.nav_teachers }
        // The new member is found by phone number, and its role must be Teacher.
        val ruth = s.inDb { teacherDao().getTeacherFromPhoneNumber("0700100009") }!!
        assertEquals(listOf("Ruth", "Akello", "AR", "Female", "Teacher"), listOf(ruth.firstName, ruth.lastName, ruth.initials, ruth.gender, ruth.role))
        assertTrue(ruth.modified)
        assertTrue(s.uploadQueued())

        // Clearing the search shows the full list again, and the list now includes the new member.
        list.viewOf<EditText>(R.id.search_name).setText("")
        val staffNow = list.viewOf<RecyclerView>(R.id.recycler_view)
        s.row(staffNow, "Akello Ruth")
        s.row(staffNow, "Namuli Sarah").performClick()
        s.settle { s.nav.currentDestination?.id == R.id.nav_teacher }
        form = s.screen<TeacherEnrollFragment>()
        assertEquals("0700100003", form.viewOf<EditText>(R.id.phoneNo).text.toString())
        // 41 weekly hours is above the limit of 40 named in the message; 8 is accepted afterwards.
        type(form, R.id.noOfHours, "41")
        form.viewOf<TextView>(R.id.button_submit).performClick()
        s.settle()
        assertEquals("Hours worked in week must be more than 0 and not more than 40", s.dialogMessage())
        type(form, R.id.noOfHours, "8")
        // The phone change is saved against the existing id staff-tch-0003, which is read back
        // below.
        type(form, R.id.phoneNo, "0700100033")
        form.viewOf<TextView>(R.id.button_submit).performClick()
        s.settle { s.nav.currentDestination?.id == R.id.nav_teachers }
        assertEquals("0700100033", s.inDb { teacherDao().getTeacherFromId("staff-tch-0003") }!!.phoneNumber)
    }

    /** A face drawn on a plain wall: a skin-toned oval with eyes and a mouth. */
    private fun facePicture(): File {
        // The oval is centred in the 480-pixel-wide image, so the eyes at x 200 and x 280 sit
        // inside it.
        val picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        Canvas(picture).run {
            drawColor(Color.rgb(225, 225, 220))
            drawOval(140f, 170f, 340f, 450f, Paint().apply { color = Color.rgb(150, 110, 80) })
            val dark = Paint().apply { color = Color.rgb(30, 20, 20) }
            drawCircle(200f, 270f, 14f, dark)
            drawCircle(280f, 270f, 14f, dark)
            drawOval(205f, 370f, 275f, 395f, dark)
        }
        // The PNG is written at quality 100 to the app's cache directory, and use closes the
        // stream once compress returns.
        return File(RuntimeEnvironment.getApplication().cacheDir, "face.png").apply {
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Attach a face to a synchronised staff member of 38 weekly hours through the camera (ENROLL mode), then delete their faces. */
    @Test
    fun enrolsAndDeletesAStaffFace() {
        // The property and the camera permission are set before the session starts, so both are in
        // place when the camera fragment opens.
        System.setProperty("camera.image", facePicture().path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        s = HeadTeacherSession()
        s.row(openStaff(), "Mugisha John").performClick()
        s.settle { s.nav.currentDestination?.id == R.id.nav_teacher }
        val form = s.screen<TeacherEnrollFragment>()
        // Checks that the loaded member's weekly hours show as 38 before the face step.
        assertEquals("38", form.viewOf<EditText>(R.id.noOfHours).text.toString())
        form.viewOf<View>(R.id.btn_attach_face).performClick()
        // The camera is a child of the form fragment, so the test waits until it appears in
        // childFragmentManager.
        s.settle { form.childFragmentManager.fragments.any { it is CameraFragment } }
        val camera = form.childFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        val capture = camera.viewOf<View>(FaceR.id.button_capture)
        // Capture is clicked only once its button is shown.
        s.settle { capture.isShown }
        assertEquals("Enrolling new face of\nJohn Mugisha", camera.viewOf<TextView>(FaceR.id.text_status).text.toString())
        capture.performClick()
        // The enrol confirmation is a child dialog of the camera fragment, tagged DialogEnroll.
        s.settle { camera.childFragmentManager.findFragmentByTag("DialogEnroll") != null }
        val accept = camera.childFragmentManager.findFragmentByTag("DialogEnroll") as androidx.fragment.app.DialogFragment
        accept.dialog!!.findViewById<TextView>(FaceR.id.btn_proceed)!!.performClick()
        s.settle { s.toast() == "Face enrolled successfully" }

        // Exactly one face row must exist for staff-tch-0004, with its image file on disk and the
        // row marked modified.
        val faces = s.inDb { teacherFaceDao().getStaffFaces("staff-tch-0004") }
        assertEquals(1, faces.size)
        assertTrue(File(faces[0].facePath).exists())
        assertTrue(faces[0].modified)
        assertTrue(s.uploadQueued())

        form.viewOf<View>(R.id.btn_delete_faces).performClick()
        // confirmDialog accepts the deletion prompt; the face is then read back through
        // getDeletedFaces with deleted set.
        s.confirmDialog()
        s.settle { s.toast() == "Faces deleted successfully" }
        assertTrue(s.inDb { teacherFaceDao().getDeletedFaces("staff-tch-0004") }.single().deleted)
    }
}

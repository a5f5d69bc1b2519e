/*
 * Boots MainActivity under Robolectric and checks which screen its navigation host lands on, and
 * that open dialogs do not survive a re-creation. main() gives the device an ANDROID_ID, builds
 * and sets up the activity, then drains the main looper so that work posted during start-up has
 * run. startMain() takes the NavHostFragment out of that activity so the tests can read its
 * current destination and arguments. Whatever a test writes to prefs beforehand, such as
 * onboarded, decides where the host lands.
 */
package co.alnevel.tela.ui

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.ui.utilities.DialogEnroll
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnerGuardian
import co.alnevel.tela.model.LessonTaskSupervision
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.model.TimeAttendance
import co.alnevel.tela.model.dto.TeacherRequestInfoDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerGuardianDialog
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamUpdateDialog
import co.alnevel.tela.ui.features.teachers.attendance.supervision.DialogTimeConfirmation
import co.alnevel.tela.ui.features.teachers.requests.approve.RequestApprovalFragment
import co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks.TaskSuperviseDialog
import co.alnevel.tela.ui.splash.dashboard.DialogCompleteCheckout
import co.alnevel.tela.ui.splash.onboard.OnboardFragment
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity starts on the splash, which hands over to the first screen a user meets. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can later call recreate() on the
     * same instance; setup() takes the activity through create, start and resume.
     */
    private fun main(): ActivityController<MainActivity> {
        // A device always has an ANDROID_ID (the MQTT client id); Robolectric's is unset.
        val app = RuntimeEnvironment.getApplication()
        // Written before buildActivity, so the value is already in place while the activity
        // starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Under Robolectric, work posted to the main looper runs only when the looper is idled, so
        // without this the destination could still be the splash when a test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * The cast throws ClassCastException if main_nav_host_fragment holds anything other than a
     * NavHostFragment.
     */
    private fun startMain() =
        main().get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment

    @Test
    fun firstStartOpensOnboarding() {
        val host = startMain()
        // No prefs are set here, so the first start goes to nav_onboard; a null destination fails
        // the assertion rather than throwing.
        assertEquals(R.id.nav_onboard, host.navController.currentDestination?.id)
        // The nav host's primary navigation fragment is the screen it is showing now.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnboardFragment)
    }

    @Test
    fun onboardedWithoutSchoolOpensSignInWithLicenceError() {
        // Set before startMain so the start-up flow sees it and skips onboarding.
        prefs.onboarded = true
        val host = startMain()
        // Fails with a NullPointerException if the host has no back stack entry yet.
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.nav_login, entry.destination.id)
        // The licence stand-in never reports a genuine licence, so the sign-in carries an error.
        val args = SchoolSignInFragmentArgs.fromBundle(entry.arguments!!)
        // The licence error and school number reach the sign-in screen as navigation arguments; no
        // school was saved, so the number is empty.
        assertEquals("License has not yet been saved", args.licenseError)
        assertEquals("", args.schoolNumber)
    }

    /** A dialog open when the screen is re-created (a rotation) comes back closed, not as a crash. */
    @Test
    fun dialogsOpenAtARecreationAreClosed() {
        // Keeps the controller, because recreate() is called on it further down.
        val main = main()
        val p1 = SchoolClass("class-p1", "P1", "", 1)
        val teacher = Teacher(id = "staff-1", faces = listOf(), staffType = "Teacher", onPayRoll = true)
        val request = TeacherRequest(staffId = "staff-1", type = "HELP", description = "Projector", date = "01/10/2026")
        // Each dialog is built from the smallest model values its constructor accepts and is shown
        // on the activity's own fragment manager, tagged with its class name.
        listOf(
            StreamCreateDialog(p1, listOf()) {},
            StreamUpdateDialog(listOf(), SchoolClass("class-p1-blue", "P1 Blue", "class-p1", 2), p1) {},
            DialogTimeConfirmation({}, TimeAttendance("", "staff-1", time = ""), "Confirm attendance", null),
            RequestApprovalFragment(TeacherRequestInfoDto(teacher, null, request, null)) {},
            LearnerGuardianDialog(LearnerGuardian("", "")) {},
            DialogCompleteCheckout(teacher) { _, _ -> },
            DialogEnroll("face.jpg", FaceUser("staff-1", "Teacher")) {},
            TaskSuperviseDialog(LessonTaskSupervision("", "", "task-1", "staff-1", "", "", "In time", "")) {}
        ).forEach { it.show(main.get().supportFragmentManager, it.javaClass.simpleName) }
        // show() commits its transaction asynchronously, so the looper is drained before the
        // dialogs are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Eight, one for each dialog in the list, which proves they were all open before the
        // re-creation.
        assertEquals(8, main.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)

        // Destroys and rebuilds the activity as a configuration change does, so the fragment
        // manager tries to restore the saved fragments.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Compared against an empty list so that a failure prints any dialogs that came back.
        assertEquals(listOf<DialogFragment>(), main.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
    }
}

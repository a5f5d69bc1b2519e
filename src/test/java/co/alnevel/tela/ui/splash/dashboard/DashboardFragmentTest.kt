package co.alnevel.tela.ui.splash.dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.TeacherEntity
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.domain.usecasases.UseCaseChain
import co.alnevel.domain.usecasases.teacher.info.SaveTeacherUseCase
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.R
import co.alnevel.tela.TelaApplication
import co.alnevel.tela.background.sync.upload.DataUploadWorker
import co.alnevel.tela.model.SchoolCoordinates
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentDirections
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The dashboard's jobs, begun behind the licence check: a school signed in and stored in prefs as
 * the sign-in stores it, the dashboard opened by the sign-in's own action.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as TelaApplication
    private lateinit var chain: UseCaseChain
    private val school = 0.3476 to 32.5825

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        LocalBackend.pointAppAtIt()
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())
        chain = UseCaseChain(app)
        prefs.onboarded = true
        prefs.saveSchoolInformation(School("700100", "700100", "", "Lakeside Primary School", "Primary",
            "Government", false, "", SchoolDistrict("district-001", "Lakeside")))
        prefs.term = TermRemote("term-2026-3", "2026", "Term III", "14/09/2026", "18/12/2026")
        prefs.schoolCoordinates = SchoolCoordinates(latitude = school.first, longitude = school.second, pinClockActivated = true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA)
        deviceAt(school.first, school.second)
    }

    private fun deviceAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    private fun staff(id: String, pin: String, role: String) = SaveTeacherUseCase(chain.teachers, chain.s, chain.s)
        .buildUseCase(SaveTeacherUseCase.Params(TeacherEntity(id, "CM$pin", pin, "Grace", "Achieng$pin", false,
            "07001000$pin", "", "AG", "Female", "", role, 0, listOf(), "Teaching", true, false, 40))).blockingFirst()

    /** Runs the main looper (and its clock) until [done] holds, while the app's threads work. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        println("DBG subscribed=${prefs.mqttSubscribed} work=${WorkManager.getInstance(app).getWorkInfosByTag(DataUploadWorker::class.java.name).get()}")
        throw AssertionError("timed out waiting for $what")
    }

    private fun openDashboard(): DashboardFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        host.navController.navigate(SchoolSignInFragmentDirections.actionNavLoginToNavDashboard())
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as DashboardFragment
    }

    private fun DashboardFragment.dialog(tag: String): DialogFragment {
        waitFor(tag) { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Clock button -> method dialog -> PIN typed -> proceed. */
    private fun DashboardFragment.clockByPin(clockIn: Boolean, pin: String) {
        requireView().click(if (clockIn) R.id.btn_clock_in else R.id.btn_clock_out)
        dialog("ClockMethodDialog").requireView().click(R.id.btn_pin)
        val pinDialog = dialog("DialogClockPin").requireView()
        pinDialog.findViewById<EditText>(R.id.txt_pin_number)!!.setText(pin)
        pinDialog.click(R.id.btn_proceed)
    }

    private fun uploadsQueued() = WorkManager.getInstance(app).getWorkInfosByTag(DataUploadWorker::class.java.name).get()
        .count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun headTeacherClocksInByPinAndOpensTheHeadTeacherDashboard() {
        staff("staff-ht-0001", "1001", "Head teacher")
        val dashboard = openDashboard()

        dashboard.clockByPin(clockIn = true, pin = "999")
        waitFor("refusal") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Message: No teacher records have been found",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        dashboard.clockByPin(clockIn = true, pin = "1001")
        waitFor("clock-in") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true &&
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("perform any tasks") }
        val clockIn = chain.io { chain.db.clockInDao().getClockInForStaffAndDate("staff-ht-0001", DomainUtility.date) }
        assertNotNull(clockIn)
        assertEquals("Pin", clockIn!!.clockInType)
        waitFor("upload queued") { uploadsQueued() > 0 }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HeadTeacherDashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

/*
 * Robolectric tests that drive the dashboard fragment through its real views and dialogs, checking
 * what lands in the app's database, prefs, WorkManager queue, alarm manager and started
 * activities. Each test starts from the state built in setUp: the local backend, a test
 * WorkManager using the app's worker factory, a signed-in school and term in prefs, granted
 * location and camera permissions, and a GPS fix at the school. Helpers then seed staff or a
 * school centre, open the dashboard through the sign-in's navigation action, and poll with waitFor
 * while the app's background threads run. After each test the MQTT client is disconnected before
 * the next test's app connects.
 */
package co.alnevel.tela.ui.splash.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.core.FileCamera
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.ClockInEntity
import co.alnevel.domain.usecasases.teacher.attendance.clockInOut.CreateClockInUseCase
import co.alnevel.local_datasource.models.LearnersAttendanceLocal
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.domain.entities.dto.School
import co.alnevel.facenet.database.DetectionDatabase
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.domain.usecasases.UseCaseChain
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.R
import co.alnevel.tela.TelaApplication
import co.alnevel.tela.background.sync.download.DataDownloadWorker
import co.alnevel.tela.background.sync.upload.DataUploadWorker
import co.alnevel.tela.background.utilities.AutoClockOutReceiver
import co.alnevel.tela.model.SchoolCoordinates
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity
import co.alnevel.tela.ui.dashboards.smc.SMCReportActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardActivity
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentDirections
import java.io.File
import java.time.Duration
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The dashboard's jobs, begun behind the licence check: a school signed in and stored in prefs as
 * the sign-in stores it, the dashboard opened by the sign-in's own action.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardFragmentTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric currently
     * holds for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TelaApplication
    /**
     * Built in setUp from the current app and used for seeding and reading the database off the
     * main thread through its io helper.
     */
    private lateinit var chain: UseCaseChain
    private lateinit var main: MainActivity
    /**
     * Latitude to longitude, used both as the device's GPS fix and as the stored school centre, so
     * the two match exactly unless a test moves the device.
     */
    private val school = 0.3476 to 32.5825

    @Before
    fun setUp() {
        // Called first, before WorkManager and prefs are set up for this test.
        LocalBackend.pointAppAtIt()
        // Workers come from the app's own factory, so they get the same dependencies the app gives
        // them; they run only when a test marks their constraints met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).build())
        chain = UseCaseChain(app)
        // Prefs are set before any activity exists, so MainActivity reads a signed-in school and
        // term as it starts.
        prefs.onboarded = true
        prefs.saveSchoolInformation(School("700100", "700100", "", "Lakeside Primary School", "Primary",
            "Government", false, "", SchoolDistrict("district-001", "Lakeside")))
        prefs.term = TermRemote("term-2026-3", "2026", "Term III", "14/09/2026", "18/12/2026")
        // Location and camera are granted up front, so neither the coordinates picker nor the face
        // camera stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA)
        deviceAt(school.first, school.second)
    }

    /**
     * Each call replaces the last fix, so a test can move the device after the dashboard has
     * opened.
     */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A provider that is not enabled would not deliver the simulated fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix is stamped with the current wall-clock time.
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /** The school's centre as a sync stores it, with PIN clocking allowed for every staff member. */
    private fun schoolCentre() {
        // With this set, a clock-in click goes straight to the method dialog; without it the
        // coordinates dialog opens instead, as the coordinates test relies on.
        prefs.schoolCoordinates = SchoolCoordinates(latitude = school.first, longitude = school.second, pinClockActivated = true)
    }

    /** A staff member as a sync stores them (not modified, so no upload sends them back). */
    private fun staff(id: String, pin: String, role: String, gender: String = "Female") = chain.io {
        // Employee number is "CM" plus the PIN and the surname ends with the PIN, so messages
        // naming a staff member can be told apart; gender defaults to Female, which the summary
        // counts depend on.
        chain.db.teacherDao().saveTeachers(listOf(TeacherLocal(0, id, "CM$pin", pin, "Grace", "Achieng$pin", false,
            "07001000$pin", "", "AG", gender, "", role, "Teaching", true, false, 40.0, false, 0)))
    }

    /**
     * Runs the main looper (and its clock, no faster than real time: face liveness counts recent
     * frames by it) until [done] holds, while the app's threads work.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        // At most 1500 rounds of 50 ms looper time plus a 50 ms sleep, so a wait gives up after
        // roughly two and a half minutes of wall time.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked after each idle, so it sees whatever the looper just ran.
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @After
    fun disconnect() {
        // The next test's app connects under the same client id; this one must not take it back. A connect
        // still in progress refuses the disconnect, so it is asked again until it goes through.
        if (!::main.isInitialized) return
        var disconnected = false
        // The disconnect is asked again on every poll; a failure is ignored and the next round
        // retries.
        waitFor("MQTT disconnect") {
            main.mqttListener.disconnect(object : IMqttActionListener {
                // The callback may come from the client's own thread; the flag is read on the next
                // poll.
                override fun onSuccess(token: IMqttToken?) { disconnected = true }
                override fun onFailure(token: IMqttToken?, exception: Throwable?) {}
            })
            disconnected
        }
    }

    private fun openDashboard(): DashboardFragment {
        // setup takes the activity through create, start and resume; the reference is kept for the
        // @After disconnect and for activity-scoped lookups.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main = it }
        // Idling lets whatever the start-up posted run before navigation begins.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // The sign-in's own action is used, so the dashboard is reached as a signed-in user
        // reaches it.
        host.navController.navigate(SchoolSignInFragmentDirections.actionNavLoginToNavDashboard())
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if navigation left any other fragment on top.
        return host.childFragmentManager.primaryNavigationFragment as DashboardFragment
    }

    /**
     * Dialog fragments are added by a later transaction, so this waits until the tagged one has a
     * view before returning it.
     */
    private fun DashboardFragment.dialog(tag: String): DialogFragment {
        waitFor(tag) { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * The non-null assertion fails loudly when the id is not in this view.
     */
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Clock button -> method dialog -> PIN typed -> proceed. */
    private fun DashboardFragment.clockByPin(clockIn: Boolean, pin: String) {
        // The order matters: the method dialog exists only after the clock button, and the PIN
        // dialog only after the PIN method is picked.
        requireView().click(if (clockIn) R.id.btn_clock_in else R.id.btn_clock_out)
        dialog("ClockMethodDialog").requireView().click(R.id.btn_pin)
        val pinDialog = dialog("DialogClockPin").requireView()
        pinDialog.findViewById<EditText>(R.id.txt_pin_number)!!.setText(pin)
        pinDialog.click(R.id.btn_proceed)
    }

    /**
     * Only work still ENQUEUED counts; upload work waiting on its network constraint stays in that
     * state until runQueuedWork marks it met.
     */
    private fun uploadsQueued() = WorkManager.getInstance(app).getWorkInfosByTag(DataUploadWorker::class.java.name).get()
        .count { it.state == WorkInfo.State.ENQUEUED }

    /** The app's AlertDialog whose message holds [text], once it shows. */
    private fun alert(text: String): AlertDialog {
        // Only the most recent dialog is checked, and it must be showing, so an earlier alert with
        // the same text cannot satisfy a later wait.
        waitFor(text) { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message.contains(text) } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun AlertDialog.answer(button: Int) {
        // The button is clicked and the looper idled, so any activity start or dismissal it
        // triggers has happened before the next assertion.
        getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The network is up: WorkManager runs the work that waits for it. */
    private fun runQueuedWork() = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }

    /**
     * Reading the next started activity removes it from the queue, so each call returns the next
     * one in order or null.
     */
    private fun nextActivity() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Looks up today's clock-in by DomainUtility.date; null when the staff member has none for
     * today.
     */
    private fun clockIn(staffId: String) = chain.io { chain.db.clockInDao().getClockInForStaffAndDate(staffId, DomainUtility.date) }

    @Test
    fun staffClockInByPinAndOpenTheirRolesDashboard() {
        schoolCentre()
        staff("staff-ht-0001", "1001", "Head teacher")
        staff("staff-smc-0005", "1005", "Smc")
        val dashboard = openDashboard()

        // No staff member has PIN 999, so the alert says no records were found and nothing is
        // written, as the attendance summary check shows.
        dashboard.clockByPin(clockIn = true, pin = "999")
        alert("Message: No teacher records have been found").answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals(0, chain.io { chain.db.clockInDao().getAttendanceSummary() }.size)

        dashboard.clockByPin(clockIn = true, pin = "1001")
        val tasks = alert("Thank you for clocking In. Do you want to perform any tasks?")
        assertEquals("Pin", clockIn("staff-ht-0001")!!.clockInType)
        // The upload is awaited before the alert is answered, so it is queued by the clock-in
        // itself and not by opening the next dashboard.
        waitFor("upload queued") { uploadsQueued() > 0 }
        tasks.answer(AlertDialog.BUTTON_POSITIVE)
        // Answering yes to the tasks question opens the dashboard for the head teacher role.
        assertEquals(HeadTeacherDashboardActivity::class.java.name, nextActivity())

        dashboard.clockByPin(clockIn = true, pin = "1005")
        alert("Thank you for clocking In").answer(AlertDialog.BUTTON_POSITIVE)
        assertNotNull(clockIn("staff-smc-0005"))
        // The SMC role goes to the report activity instead.
        assertEquals(SMCReportActivity::class.java.name, nextActivity())
    }

    @Test
    fun autoClockOutAlarmIsSetAsTheDashboardOpensWhenAlreadyAllowed() {
        // Exact alarms are allowed before the dashboard opens, so it schedules the alarm at once
        // without asking.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        openDashboard()
        // single fails if no alarm or more than one was scheduled.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AutoClockOutReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun autoClockOutAlarmIsSetOnceExactAlarmsAreAllowedInSettings() {
        openDashboard()
        // Without the permission the dashboard first sends the user to the exact-alarm settings
        // screen.
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, ask.intent.action)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The result is RESULT_CANCELED, yet the alarm is set, so the dashboard goes by the
        // permission it finds on return rather than by the result code.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        assertEquals(AutoClockOutReceiver::class.java.name, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.component!!.className)
    }

    @Test
    fun teacherClocksOutByPinWithReasonAndCommentOnlyAfterClockingInAndTheServerLinksThem() {
        schoolCentre()
        staff("staff-tch-0003", "1003", "Teacher")
        staff("staff-tch-0004", "1004", "Teacher", gender = "Male")
        val dashboard = openDashboard()

        dashboard.clockByPin(clockIn = false, pin = "1003")
        // A clock-out before any clock-in is refused; the message names the teacher surname first.
        alert("Message: No clock-in details for Achieng1003 Grace found").answer(AlertDialog.BUTTON_POSITIVE)

        dashboard.clockByPin(clockIn = true, pin = "1003")
        alert("Thank you for clocking In").answer(AlertDialog.BUTTON_POSITIVE)
        // The teacher role opens the teacher dashboard.
        assertEquals(TeacherDashboardActivity::class.java.name, nextActivity())
        // A second teacher clocks in so that two clock-ins must be linked to their own server ids.
        dashboard.clockByPin(clockIn = true, pin = "1004")
        alert("Thank you for clocking In").answer(AlertDialog.BUTTON_POSITIVE)
        // The uploads run; the server answers on the school's topic with its copies and their ids.
        waitFor("clock-ins' server ids") { runQueuedWork(); listOf("staff-tch-0003", "staff-tch-0004").all { clockIn(it)!!.id.isNotEmpty() } }

        dashboard.clockByPin(clockIn = false, pin = "1003")
        // Once the clock-ins are on the server, the clock-out asks for a reason and a comment in a
        // sheet.
        val sheet = dashboard.dialog("CheckOutCallback").requireView()
        // Passing false sets the text without filtering the dropdown, so no suggestion list pops
        // up over the sheet.
        sheet.findViewById<AutoCompleteTextView>(R.id.reason_spinner)!!.setText("Meeting", false)
        sheet.findViewById<EditText>(R.id.txt_clock_out_comment)!!.setText("District staff meeting")
        sheet.click(R.id.button_submit)
        alert("Message: Clocked out successfully")
        // Read again on every call, since the stored clock-out changes when the server's copy
        // replaces it.
        val clockOut = { chain.io { chain.db.clockOutDao().getClockOutForStaffByDate("staff-tch-0003", DomainUtility.date) }!! }
        assertEquals(listOf("Meeting", "District staff meeting", "Pin"), clockOut().let { listOf(it.reason, it.comment, it.clockOutType) })
        // Still marked modified, so it is waiting to be uploaded.
        assertTrue(clockOut().modified)
        // Posted linked to its clock-in, it comes back as the server saved it.
        waitFor("clock-out on the server") { runQueuedWork(); clockOut().id.isNotEmpty() }
        // The server's clock-out points at the server id of the clock-in it closes.
        assertEquals(clockIn("staff-tch-0003")!!.id, clockOut().clockInId)
    }

    @Test
    fun schoolCentreIsSetFromTheDeviceAndAClockInFarFromItIsRefused() {
        // No school centre is stored here, so the clock-in button opens the coordinates dialog
        // instead of the method dialog.
        staff("staff-ht-0001", "1001", "Head teacher")
        val dashboard = openDashboard()

        dashboard.requireView().click(R.id.btn_clock_in)
        val sheet = dashboard.dialog("DialogSchoolCoordinates").requireView()
        // Saving before any location is picked shows a toast and keeps the dialog open.
        sheet.click(R.id.btn_save_license)
        assertEquals("School coordinates have not yet been picked", ShadowToast.getTextOfLatestToast())
        sheet.click(R.id.btn_my_location)
        // The longitude field is filled last, so once it shows the fix both fields are set; the
        // latitude is checked next.
        waitFor("location") { sheet.findViewById<EditText>(R.id.txt_longitude)!!.text.toString() == "${school.second}" }
        assertEquals("${school.first}", sheet.findViewById<EditText>(R.id.txt_latitude)!!.text.toString())
        sheet.click(R.id.btn_save_license)
        alert("Are you sure you want to proceed saving these coordinates?").answer(AlertDialog.BUTTON_POSITIVE)
        // The confirmed coordinates are stored in prefs exactly as the fix gave them.
        assertEquals(school, prefs.schoolCoordinates.latitude to prefs.schoolCoordinates.longitude)
        waitFor("upload queued") { uploadsQueued() > 0 }

        // A kilometre north of the centre just stored.
        deviceAt(school.first + 0.009, school.second)
        // 0.009 degrees of latitude is about 1000 m (one degree is about 111 km), so the clock-in
        // is refused.
        dashboard.clockByPin(clockIn = true, pin = "1001")
        waitFor("refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Device is ") == true }
        // Only the whole metres are taken from the message, e.g. a distance of 1000.8 gives 1000.
        val metres = Regex("Device is (\\d+)\\.\\d+ metres from school center, clock-in is not allowed")
            .matchEntire(ShadowToast.getTextOfLatestToast())!!.groupValues[1].toInt()
        // The 950 to 1050 range leaves room for how the distance is computed; the metres are shown
        // if the check fails.
        assertTrue("$metres", metres in 950..1050)
        // The refused clock-in left nothing in the database.
        assertNull(clockIn("staff-ht-0001"))
    }

    @Test
    fun todaysStaffAndLearnerSummaryIsShown() {
        staff("staff-ht-0001", "1001", "Head teacher")
        staff("staff-tch-0004", "1004", "Teacher", gender = "Male")
        // The clock-in goes through the use case, so it is stored as a real clock-in would be
        // before the dashboard opens.
        CreateClockInUseCase(chain.teachers, chain.s, chain.s).buildUseCase(CreateClockInUseCase.Params(ClockInEntity("",
            "staff-tch-0004", school.first, school.second, DomainUtility.date, DomainUtility.day, "07:40", 3.0, "Pin"))).blockingFirst()
        // One learner attendance row for today; of its counts, the first two are the ones shown in
        // the learner summary below.
        chain.io { chain.db.learnersAttendanceDao().saveAttendances(listOf(LearnersAttendanceLocal("class-p1-0001",
            LearnerType.General.value, DomainUtility.date, "staff-ht-0001", "", 15, 12, 1, 2, true, 0))) }
        val dashboard = openDashboard()

        // Each visible row becomes its summary, male, female and total texts joined by spaces.
        fun rows(list: Int) = dashboard.requireView().findViewById<RecyclerView>(list)!!.let { recycler ->
            (0 until recycler.childCount).map { i -> recycler.getChildAt(i).let { row ->
                listOf(R.id.summary_text, R.id.male_text, R.id.female_text, R.id.total_text)
                    .joinToString(" ") { row.findViewById<TextView>(it)!!.text } } }
        }
        // Both lists fill in asynchronously, so the wait covers both before anything is read.
        waitFor("summary") { rows(R.id.list_staff_summary).isNotEmpty() && rows(R.id.list_learner_summary).isNotEmpty() }
        // Staff today: one male clocked in, no female, total 1; the term: the male teacher plus
        // the head teacher, whose gender defaults to Female, total 2.
        assertEquals(listOf("Today's Attendance 1 0 1", "Termly Enrollment 1 1 2"), rows(R.id.list_staff_summary).take(2))
        // Learners today: 12 in the male column and 15 in the female column, total 27.
        assertEquals("Today's Attendance 12 15 27", rows(R.id.list_learner_summary).first())
    }

    @Test
    fun withNoStaffYetTheSyncDialogBringsThemAndAnAdminSyncsAgainFromTheHeader() {
        schoolCentre()
        val dashboard = openDashboard()
        // With no staff stored, the dashboard opens the sync progress dialog by itself.
        waitFor("sync dialog") { main.supportFragmentManager.findFragmentByTag("SyncProgressDialog")?.isVisible == true }
        // Queued work is released on every poll, since later work is enqueued only after earlier
        // work finishes.
        waitFor("staff from the backend") { runQueuedWork(); chain.io { chain.db.teacherDao().getTeacherFromEmployeeNumber("1001") } != null }

        dashboard.clockByPin(clockIn = true, pin = "1001")
        alert("Thank you for clocking In").answer(AlertDialog.BUTTON_POSITIVE)
        // The intent the clock-in started was not consumed, so it is used here to build the head
        // teacher dashboard.
        val head = Robolectric.buildActivity(HeadTeacherDashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val header = head.supportFragmentManager.findFragmentById(R.id.header_fragment)!!.requireView()
        // The header's sync card is shown for this head teacher.
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.card_sync)!!.visibility)
        header.click(R.id.card_sync)
        // The download waits behind other work in its chain, so it shows as BLOCKED while the
        // dialog is up.
        waitFor("full sync queued") { head.supportFragmentManager.findFragmentByTag("SyncProgressDialog")?.isVisible == true &&
            WorkManager.getInstance(app).getWorkInfosByTag(DataDownloadWorker::class.java.name).get().any { it.state == WorkInfo.State.BLOCKED } }
        // The clock-in goes up first, and the server's answer to it counts too: the dialog reaches 100% and closes.
        waitFor("sync done") { runQueuedWork(); head.supportFragmentManager.findFragmentByTag("SyncProgressDialog") == null }
        // The header's back icon finishes the head teacher dashboard.
        header.click(R.id.icon_back)
        assertTrue(head.isFinishing)
    }

    /** A face on a light wall, eyes open or shut, saved as a JPEG as a camera would. */
    private fun face(file: File, eyesOpen: Boolean) = file.also {
        // A 480 by 640 picture: a grey background, a brown oval face, and, when open, two eyes at
        // x 190 and 290, each a white circle of radius 18 around a black pupil of radius 8.
        val picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.rgb(200, 200, 200))
            val paint = Paint().apply { color = Color.rgb(90, 70, 60) }
            drawOval(RectF(140f, 160f, 340f, 440f), paint)
            // With eyes shut the face has no eyes drawn at all.
            if (eyesOpen) listOf(190f, 290f).forEach { x ->
                drawCircle(x, 255f, 18f, paint.apply { color = Color.WHITE })
                // The shared paint is recoloured in place; nothing is drawn with it after the
                // pupils.
                drawCircle(x, 255f, 8f, paint.apply { color = Color.BLACK })
            }
        }
        // JPEG at quality 95 into the given file, which is returned for chaining.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @Test
    fun teacherClocksInByFace() {
        schoolCentre()
        staff("staff-tch-0003", "1003", "Teacher")
        // The face database is cleared, so the count awaited below reflects only the two pictures
        // written here.
        chain.io { DetectionDatabase.getDatabase(app).clearAllTables() }
        // The enrolled pictures in the staff member's face folder, where enrolment and the faces
        // download keep them; the dashboard analyses them when it opens.
        val enrolled = FaceUtilities.getUserDir(app, "staff-tch-0003")
        face(File(enrolled, "open.jpg"), eyesOpen = true)
        face(File(enrolled, "shut.jpg"), eyesOpen = false)
        val dashboard = openDashboard()
        // Two rows once both enrolled pictures have been analysed.
        waitFor("faces analysed") { chain.io { DetectionDatabase.getDatabase(app).faceInfoDao().getFaceInfo() }.size == 2 }

        // The camera sees the teacher blink.
        val frames = File(app.cacheDir, "frames").apply { mkdirs() }
        // The property holds the frame paths joined by colons, eyes open first and then shut.
        System.setProperty(FileCamera.PROPERTY, listOf(true, false).joinToString(":") { face(File(frames, "$it.jpg"), it).path })
        try {
            dashboard.requireView().click(R.id.btn_clock_in)
            val methods = dashboard.dialog("ClockMethodDialog")
            // The method dialog's face option is clicked only after the activity's
            // DashboardViewModel has faces listed.
            waitFor("faces listed") { ViewModelProvider(main)[DashboardViewModel::class.java].faces.value?.isNotEmpty() == true }
            methods.requireView().click(R.id.btn_face)
            alert("Thank you for clocking In").answer(AlertDialog.BUTTON_POSITIVE)
        } finally {
            // Cleared in finally, so a failed wait does not leave frames set for later tests.
            System.clearProperty(FileCamera.PROPERTY)
        }
        assertEquals("Face", clockIn("staff-tch-0003")!!.clockInType)
        // After the face clock-in the login frame is gone.
        assertEquals(View.GONE, dashboard.requireView().findViewById<View>(R.id.login_frame)!!.visibility)
        assertEquals(TeacherDashboardActivity::class.java.name, nextActivity())
    }
}

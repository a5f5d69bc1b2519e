/*
 * Runs the app's background jobs end to end against the HTTP backend and MQTT broker on 127.0.0.1.
 * setUp points prefs at the backend, gives the device a new id and a school, and installs a test
 * WorkManager built from the app's own configuration. startApp builds MainActivity and returns
 * only once the MQTT subscription is up. waitFor then drives the main looper and releases every
 * enqueued work item's constraints until the test's condition holds. All Room calls go through one
 * worker thread, and tearDown disconnects the activity's MQTT listener so it doesn't receive later
 * tests' messages.
 */
package co.alnevel.tela.background

import android.app.AlarmManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.TelaApplication
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.background.utilities.AutoClockOutReceiver
import co.alnevel.tela.background.utilities.BootCompleteReceiver
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The background jobs against the stand-in backend and broker (stubs/backend, started by .ci/run). */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * Cast so that workManagerConfiguration, with the app's worker factory, is reachable.
     */
    private val app = RuntimeEnvironment.getApplication() as TelaApplication
    /**
     * The same port and default as LocalBackend's address. It is used for direct HTTP calls to the
     * faces and producer endpoints.
     */
    private val http = "http://127.0.0.1:" + (System.getenv("BACKEND_HTTP_PORT") ?: "8765")
    /**
     * A single thread, so database calls run in the order they are submitted.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * A getter, not a stored value: each access calls getInstance, so after forgetDatabases the
     * first access builds a new database.
     */
    private val db get() = TelaDatabase.getInstance(app)

    @Before
    fun setUp() {
        // pointAppAtIt already sets a nanoTime-based ANDROID_ID; the next line replaces it with a
        // UUID-based one.
        LocalBackend.pointAppAtIt()
        // Each test is a new device to the broker.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-" + UUID.randomUUID())
        // The school id here is the one the synchronize request in
        // staffsMessageBringsFaceFilesDown names in its URL.
        prefs.school = School("700100", "700100", "", "Lakeside Primary School", "Primary", "Government", false, "", SchoolDistrict("district-001", "Lakeside"))
        // Using the app's configuration keeps its injected worker factory, and this call also
        // creates the test driver that waitFor needs.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    /** Room refuses the main thread, as in the app. */
    private fun <T> onWorker(block: () -> T): T = worker.submit(block).get()

    /** Runs the main looper, with the network up for enqueued work, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // 400 rounds with a 50 ms sleep each allow about 20 seconds, plus the time the work itself
        // takes, before failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // In the test WorkManager, constraints stay unmet until the driver releases them, so
            // each round releases every enqueued item. runCatching ignores items that have already
            // left that state.
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .forEach { runCatching { driver.setAllConstraintsMet(it.id) } }
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /**
     * Kept for tearDown, and null in tests that never start the app.
     */
    private var activity: MainActivity? = null

    /**
     * Waiting for mqttSubscribed means any message the backend publishes later finds a subscribed
     * client.
     */
    private fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { activity = it; waitFor { prefs.mqttSubscribed } }

    /** This test's device leaves the broker, so the next test's messages are not handled twice. */
    @After
    fun tearDown() {
        // Without an activity there is nothing to disconnect. The result is ignored and the call
        // doesn't wait for it.
        activity?.mqttListener?.disconnect(object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {}
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {}
        })
    }

    @Test
    fun fullSyncFromTheSyncDialogFillsAnEmptyDatabase() {
        val activity = startApp()
        // The sync shows a fragment tagged SyncProgressDialog, and its removal is taken as the
        // sync's end.
        SyncDialog.getInstance(activity)
        waitFor { activity.supportFragmentManager.findFragmentByTag("SyncProgressDialog") == null }
        onWorker {
            // These counts are the fixed data the backend serves for the school.
            assertEquals(4, db.schoolClassDao().getAllSchoolClasses().size)
            assertEquals(5, db.teacherDao().getTeachers().size)
            assertEquals(9, db.lessonDao().getLessons().size)
        }
        // The term comes from the sync, since setUp sets none.
        assertEquals("term-2026-3", prefs.term?.id)
    }

    @Test
    fun clockInReachesTheServerThroughTheUploadWorker() {
        prefs.term = TermRemote("term-2026-3", "2026", "Term III", "14/09/2026", "18/12/2026")
        onWorker {
            // The final 0L is timeSynced, which the last check expects to become positive once the
            // server has taken the row.
            db.clockInDao().saveClockIn(ClockInLocal("", DomainUtility.date, "staff-tch-0004", 0.3, 32.5,
                DomainUtility.day, "07:45:00", 3.0, "Pin", true, 0L))
        }
        val activity = startApp()
        // SyncViewModel must come from the Hilt factory, and syncChanged starts the upload that
        // waitFor then drives.
        ViewModelProvider(activity)[SyncViewModel::class.java].syncChanged()
        // The clock-in is stamped only when the server has taken it.
        waitFor { onWorker { db.clockInDao().getClockInForStaffAndDate("staff-tch-0004", DomainUtility.date)!!.timeSynced > 0 } }
    }

    @Test
    fun staffsMessageBringsFaceFilesDown() {
        // The bytes of a blank 40 by 40 PNG, uploaded as the staff member's face file.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val client = OkHttpClient()
        // The upload path names staff-tch-0003, the staff id whose face row is expected later.
        client.newCall(Request.Builder().url("$http/faces/TelaFaces/staff-tch-0003/list").post(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "face-0003.png", png.toByteArray().toRequestBody("image/png".toMediaType())).build()
        ).build()).execute().close()
        startApp()
        // A synchronize publishes the school's records, STAFFS among them, to the school's topic.
        client.newCall(Request.Builder().url("$http/producer/telaClockIn/synchronize/700100").build()).execute().close()
        // The worker saves the file, and the face row is written once the file has been analysed.
        waitFor { onWorker { db.teacherFaceDao().getStaffFaces("staff-tch-0003") }.isNotEmpty() }
        val face = onWorker { db.teacherFaceDao().getStaffFaces("staff-tch-0003") }.single()
        // The saved file sits in a folder named after the staff id, and its length being above
        // zero shows content was written.
        assertTrue(face.facePath.endsWith("staff-tch-0003/face-0003.png") && File(face.facePath).length() > 0)
    }

    @Test
    fun autoClockOutAlarmClocksOutWhoIsStillIn() {
        onWorker {
            // A clock-in with no matching clock-out, so the alarm has someone to clock out.
            db.clockInDao().saveClockIn(ClockInLocal("ci-1", "16/12/2026", "staff-dht-0002", 0.3, 32.5,
                "Wednesday", "07:50:00", 3.0, "Pin", false, 1L))
        }
        // After a reboot the receiver arms the alarm again.
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The !! fails the test if the boot receiver armed no alarm.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // The intent the alarm would fire, taken from its PendingIntent.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(AutoClockOutReceiver::class.java.name, intent.component!!.className)
        // Delivers the alarm's own intent directly rather than waiting for the alarm time.
        AutoClockOutReceiver().onReceive(app, intent)
        waitFor { onWorker { db.clockOutDao().getClockOutForStaffByDate("staff-dht-0002", "16/12/2026") != null } }
        // Auto marks a clock-out written by the alarm path.
        onWorker { assertEquals("Auto", db.clockOutDao().getClockOutForStaffByDate("staff-dht-0002", "16/12/2026")!!.clockOutType) }
    }
}

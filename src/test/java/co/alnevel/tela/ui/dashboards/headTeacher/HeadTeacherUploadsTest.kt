/*
 * Uses HeadTeacherSession on school 700102 with listening on, so the dashboard subscribes to the
 * school's topic itself. It adds two streams to P1 and two staff through the UI, and after each
 * one it runs the queued uploads until the local row carries a non-empty id. The test reads that
 * id as the server's copy having come back over the topic. It then checks that the lists show the
 * new records and asks the backend over HTTP whether it holds each staff id.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.features.classes.management.ClassListFragment
import co.alnevel.tela.ui.features.classes.management.detail.ClassDetailFragment
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog
import co.alnevel.tela.ui.features.teachers.TeachersFragment
import co.alnevel.tela.ui.features.teachers.enroll.TeacherEnrollFragment

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What a head teacher adds goes up with the upload that saving queues, and comes back from the
 * server on the school's topic with the server's ids (a school of its own, so that other tests' full
 * syncs don't meet these records).
 */
@RunWith(RobolectricTestRunner::class)
class HeadTeacherUploadsTest {
    private lateinit var s: HeadTeacherSession
    /**
     * The backend's HTTP port comes from BACKEND_HTTP_PORT and falls back to 8765, so a backend
     * must be listening on localhost.
     */
    private val http = "http://127.0.0.1:" + (System.getenv("BACKEND_HTTP_PORT") ?: "8765")

    /**
     * If the session's constructor threw, s is never assigned and there is nothing to close.
     */
    @After fun tearDown() { if (::s.isInitialized) s.close() }

    @Test
    fun addedStreamsAndStaffGetTheServersIds() {
        s = HeadTeacherSession("700102", listening = true)
        // With listening on, the session starts with mqttSubscribed false, and this waits until
        // the activity's own subscription sets it.
        s.settle { prefs.mqttSubscribed }
        // The parent class for the streams; it is saved with an empty server field so the streams
        // are the only records this test adds.
        s.inDb { schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0))) }
        s.tapTile("Manage\nClasses")
        // Opens the P1 row in the class list to reach its detail screen.
        s.row(s.screen<ClassListFragment>().viewOf(R.id.recycler_view), "P1").performClick()
        val detail = s.screen<ClassDetailFragment>()
        // single() throws if no stream, or more than one stream, has that name, so a duplicate
        // save fails the test.
        val stream = { name: String -> s.inDb { schoolClassDao().getAllSchoolClasses() }.single { it.name == name } }
        for (name in listOf("Green", "Blue")) {
            s.tap(detail, R.id.btn_add_stream)
            val create = s.shown<StreamCreateDialog>()
            create.type(R.id.txt_stream_name, name)
            s.tap(create, R.id.btn_save_stream)
            // Releases the queued upload and waits until the new stream's id is filled in.
            s.upload { stream("P1 $name").id.isNotEmpty() }
        }
        val streams = detail.viewOf<RecyclerView>(R.id.recycler_view)
        listOf("P1 Green", "P1 Blue").forEach { s.row(streams, it); assertTrue(it, stream(it).id.isNotEmpty()) }

        // Pops back to the dashboard without removing the start destination (inclusive false), so
        // the tiles show again.
        s.nav.popBackStack(s.nav.graph.startDestinationId, false)
        s.settle()
        s.tapTile("Manage\nTeachers")
        val staff = { phone: String -> s.inDb { teacherDao().getTeacherFromPhoneNumber(phone) } }
        for ((first, phone) in listOf("Ruth" to "0700200011", "Peter" to "0700200012")) {
            s.tap(s.screen<TeachersFragment>(), R.id.button_enroll_teacher)
            val form = s.screen<TeacherEnrollFragment>()
            form.type(R.id.fName, first)
            form.type(R.id.lName, "Okello")
            // The filter flag is false so that setting the text does not open the dropdown.
            form.viewOf<AutoCompleteTextView>(R.id.spinner_gender).setText("Female", false)
            form.type(R.id.phoneNo, phone)
            s.tap(form, R.id.button_submit)
            // staff(phone) stays null until the enrolment is saved, so the wait covers both the
            // save and the returned id.
            s.upload { staff(phone)?.id?.isNotEmpty() == true }
        }
        val list = s.screen<TeachersFragment>()
        // Narrows the list to the surname both new staff share.
        list.viewOf<EditText>(R.id.search_name).setText("Okello")
        s.settle()
        val rows = list.viewOf<RecyclerView>(R.id.recycler_view)
        listOf("Okello Ruth", "Okello Peter").forEach { s.row(rows, it) }
        val onServer = OkHttpClient().newCall(Request.Builder().url("$http/webapi/attendance/teachers/700102").build())
            .execute().use { it.body!!.string() }
        // Each local id must appear as an "id" field in the server's list for the school; on
        // failure the response body is the message.
        listOf("0700200011", "0700200012").forEach { assertTrue(onServer, onServer.contains("\"id\":\"${staff(it)!!.id}\"")) }
    }
}

/*
 * Drives the head teacher's staff supervision screen. The session seeds one clock-in for today and
 * opens the Time tile. The test filters the status list by a typed name, taps a row and answers
 * the confirmation dialog, which opens under the tag DialogTimeConfirmation. Each saved record is
 * read back through the time-attendance DAO by staff id and today's date, and the test checks that
 * an upload was queued.
 */
package co.alnevel.tela.ui.features.teachers.attendance.supervision

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeAttendanceFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** The head confirms a clocked-in teacher present and one without a clock-in absent. */
    @Test
    fun confirmsStaffPresenceForTheDay() {
        s = HeadTeacherSession()
        // The clock-in uses today's date and DomainUtility.day so it matches the day the screen
        // shows; only staff-tch-0003 is clocked in.
        s.inDb { clockInDao().saveClockIn(ClockInLocal("ci-1", HeadTeacherSession.today, "staff-tch-0003", 0.0, 0.0,
            DomainUtility.day, "07:45:00", 0.0, "Face", false, 0)) }
        s.tapTile("Time")
        val fragment = s.screen<TimeAttendanceFragment>()
        val list = fragment.viewOf<RecyclerView>(R.id.status_list)

        // The search text narrows the list before row() looks up the match by its text.
        fragment.viewOf<EditText>(R.id.search_name).setText("namuli")
        s.row(list, "Namuli Sarah").performClick()
        // settle runs the click's queued work so the dialog is added before it is looked up by
        // tag.
        s.settle()
        var dialog = s.activity.supportFragmentManager.findFragmentByTag("DialogTimeConfirmation") as DialogTimeConfirmation
        dialog.viewOf<EditText>(R.id.attendance_comment).setText("On duty at the gate")
        dialog.viewOf<TextView>(R.id.button_submit).performClick()
        // The submit is waited on through its toast, so the database read below sees the stored
        // row.
        s.settle { s.toast() == "Attendance submitted successfully" }

        // !! fails the test with an exception if no confirmation was stored for this staff id and
        // date.
        val saved = s.inDb { timeAttendanceDao().getLocalTimeConfirmation("staff-tch-0003", HeadTeacherSession.today) }!!
        assertEquals("Present", saved.supervisionStatus)
        assertEquals("On duty at the gate", saved.supervisorComment)
        assertEquals(HeadTeacherSession.HEAD.id, saved.supervisorId)
        assertTrue(saved.modified)
        assertTrue(s.uploadQueued())

        // Not clocked in: "Present" cannot be chosen, so the confirmation is saved as absent.
        fragment.viewOf<EditText>(R.id.search_name).setText("mugisha")
        s.row(list, "Mugisha John").performClick()
        s.settle()
        dialog = s.activity.supportFragmentManager.findFragmentByTag("DialogTimeConfirmation") as DialogTimeConfirmation
        // staff-tch-0004 has no clock-in, so the Present option is expected to be disabled.
        val present = dialog.viewOf<RadioButton>(R.id.radio_present)
        assertFalse(present.isEnabled)
        dialog.viewOf<TextView>(R.id.button_submit).performClick()
        // Polls the database until a confirmation exists for staff-tch-0004 today, then reads its
        // status.
        s.settle { s.inDb { timeAttendanceDao().getLocalTimeConfirmation("staff-tch-0004", HeadTeacherSession.today) } != null }
        assertEquals("Absent", s.inDb { timeAttendanceDao().getLocalTimeConfirmation("staff-tch-0004", HeadTeacherSession.today) }!!.supervisionStatus)
    }
}

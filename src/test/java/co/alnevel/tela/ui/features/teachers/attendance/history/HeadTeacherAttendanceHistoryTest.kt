/*
 * Checks that the head teacher's attendance history screen lists only the head's own days. The
 * test seeds three clock-ins, one clock-out and one lesson through the session's database block,
 * then opens the screen from its dashboard tile. It reads each row's text views in order, and the
 * session is closed after each test.
 */
package co.alnevel.tela.ui.features.teachers.attendance.history

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.ClockOutLocal
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadTeacherAttendanceHistoryTest {
    /**
     * Assigned inside the test, so tearDown checks isInitialized before closing; a test that fails
     * before creating the session skips the close.
     */
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** The head teacher's own days, each with its clock-in, clock-out (or PENDING) and lesson count. */
    @Test
    fun listsOwnClockInsAndOuts() {
        s = HeadTeacherSession()
        s.inDb {
            // in-3 belongs to another staff id on the same Tuesday, so the two-row count asserted
            // below shows it is filtered out.
            clockInDao().saveClockIns(listOf(ClockInLocal("in-1", "02/03/2026", HEAD.id, 0.3, 32.5, "Monday", "07:45", 10.0, "PIN", false, 0),
                ClockInLocal("in-2", "03/03/2026", HEAD.id, 0.3, 32.5, "Tuesday", "07:50", 10.0, "FACE", false, 0),
                ClockInLocal("in-3", "03/03/2026", "staff-tch-0003", 0.3, 32.5, "Tuesday", "07:20", 10.0, "PIN", false, 0)))
            // Only in-1 gets a clock-out, which is why Tuesday's row shows PENDING instead of a
            // time.
            clockOutDao().saveClockOut(ClockOutLocal("out-1", "in-1", HEAD.id, "", "End of day", 0.3, 32.5, "02/03/2026", "Monday", "17:05", 10.0, "PIN", false, 0))
            lessonDao().saveLesson(LessonLocal("lesson-1", "class-p1-0001", "subject-eng", HEAD.id, "Monday", "08:00", "08:40", false, 0))
        }
        s.tapTile("Attendance\nHistory")
        val days = s.shown<AttendanceHistoryFragment>().viewOf<RecyclerView>(R.id.recycler_view)
        // take(4) keeps the date, the day label with its lesson count, the clock-in and the
        // clock-out; the one Monday lesson gives MON (1), and Tuesday has none, so it gives TUE
        // (0).
        assertEquals(listOf("02/03/2026", "MON (1)", "07:45", "17:05"), s.texts(s.row(days, "MON")).take(4))
        assertEquals(listOf("03/03/2026", "TUE (0)", "07:50", "PENDING"), s.texts(s.row(days, "TUE")).take(4))
        assertEquals(2, days.adapter!!.itemCount)
    }
}

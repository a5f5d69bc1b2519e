/*
 * Drives the per-learner attendance register for class P1 through selection, present/absent
 * marking and submission, then checks what the database holds. The helpers build learner rows,
 * replay touch gestures on the list, and rewrite the P1 general head count that the submit step
 * checks its totals against. One test runs the whole flow in order. Each press and mark depends on
 * the selection left by the step before it, so reordering steps changes the expected counts. The
 * HeadTeacherSession is created inside the test, and tearDown closes it only if it was assigned.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.LearnerType
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.LearnerLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf

import java.time.Duration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnerAttendanceListFragmentTest {
    /**
     * Assigned at the start of the test; it is lateinit so that tearDown can check whether the
     * test got far enough to create it.
     */
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /**
     * Builds a LearnerLocal in which only id, names, gender and class vary, and the class defaults
     * to P1; every other field is the same for all learners.
     */
    private fun learner(id: String, first: String, last: String, gender: String, classId: String = "class-p1-0001") =
        LearnerLocal(id, classId, "700100", "P1", first, last, "", "", "Ugandan", "", "01/01/2018", "", "", "", false,
            gender, today, false, false, true, "[]", 0)

    /** Presses the row of [list] showing [name] a second after the last press (no double tap); [hold] makes it a long press. */
    private fun press(list: RecyclerView, name: String, hold: Boolean = false) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val row = s.row(list, name)
        // The touch point is the centre of the row, in the list's own coordinates, because a row's
        // left and top are relative to its parent list.
        val x = row.left + row.width / 2f; val y = row.top + row.height / 2f
        // Both events share this down time, and the up event carries the later uptime, so a held
        // gesture spans about a second.
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The one-second pause between down and up outlasts the platform's long-press timeout,
        // which is what turns the gesture into a long press.
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        s.settle(4)
    }

    /**
     * Saves the General head count for P1, with girls before boys in constructor order. The test
     * calls it twice and relies on the second call to change the totals that the submit screen
     * checks against.
     */
    private fun headCount(girls: Int, boys: Int) = s.inDb { learnerHeadCountDao().saveLearnerHeadCounts(listOf(
        LearnerHeadCountLocal("class-p1-0001", LearnerType.General.value, girls, boys, HEAD.id, today, false, 0))) }

    /** Per-learner register: P1 has Ann, Ben and Tom; Zed is in P2. */
    @Test
    fun selectsLearnersMarksThemAndSubmitsTheCounts() {
        s = HeadTeacherSession()
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0)))
            learnerDao().insertLearners(listOf(learner("lrn-1", "Ann", "Obi", "Female"), learner("lrn-2", "Ben", "Okello", "Male"),
                learner("lrn-3", "Tom", "Ssali", "Male"), learner("lrn-4", "Zed", "Kato", "Male", "class-p2-0001")))
        }
        // The head count holds two girls and two boys, but the marks below end with only one girl,
        // so the first submit has to fail on the female total.
        headCount(girls = 2, boys = 2)
        val args = LearnerAttendanceListFragmentArgs(
            LearnersAttendance("class-p1-0001", HEAD.id, learnerType = LearnerType.General.value, submissionDate = today),
            SchoolClass("class-p1-0001", "P1", "", 1))
        s.nav.navigate(R.id.learnerAttendanceListFragment, args.toBundle())
        s.settle()
        val screen = s.screen<LearnerAttendanceListFragment>()
        val list = screen.viewOf<RecyclerView>(R.id.learner_attendance_list)
        s.row(list, "Tom Ssali")
        // Zed is in P2, so only the three P1 learners may appear, in this order.
        assertEquals(listOf("Ann Obi", "Ben Okello", "Tom Ssali"), s.rows(list).map { it.findViewById<TextView>(R.id.learner_name)!!.text.toString() })
        val selected = { screen.viewOf<TextView>(R.id.selected_learners_text).text.toString() }
        val marks = screen.viewOf<View>(R.id.present_absent_radio_group)

        press(list, "Ben Okello")                 // a tap with nothing selected selects nothing
        assertEquals("", selected())
        // A long press starts selection with Ben and shows the present/absent radio group.
        press(list, "Ben Okello", hold = true)
        assertEquals("1", selected())
        assertTrue(marks.isShown)
        press(list, "Tom Ssali")
        assertEquals("2", selected())
        // Tapping an already selected learner while selection is active removes that learner, so
        // the selection goes from Ben and Tom to Tom alone.
        press(list, "Ben Okello")
        assertEquals("1", selected())
        // Select all takes the count from 1 to all 3 P1 learners.
        screen.viewOf<CompoundButton>(R.id.select_all_checkbox).performClick()
        assertEquals("3", selected())
        // Present marks every selected learner, so all three switches turn on.
        screen.viewOf<View>(R.id.present_radio_button).performClick()
        s.settle(4)
        assertEquals(listOf(true, true, true), s.rows(list).map { it.findViewById<CompoundButton>(R.id.attendance_switch)!!.isChecked })
        // A learner's own switch flips only that learner: Ben becomes Absent and the selection is
        // left as it was.
        s.row(list, "Ben Okello").findViewById<CompoundButton>(R.id.attendance_switch)!!.performClick()
        assertEquals("Absent", s.row(list, "Ben Okello").findViewById<TextView>(R.id.attendance_switch_text)!!.text.toString())
        // Clicking select all again clears the selection to 0.
        screen.viewOf<CompoundButton>(R.id.select_all_checkbox).performClick()
        assertEquals("0", selected())
        press(list, "Ann Obi", hold = true)       // marking reaches the selected learners alone
        // Only Ann is selected, so Absent flips Ann alone. Ben stays absent from his switch and
        // Tom stays present, which gives false, false, true.
        screen.viewOf<View>(R.id.absent_radio_button).performClick()
        s.settle(4)
        assertEquals(listOf(false, false, true), s.rows(list).map { it.findViewById<CompoundButton>(R.id.attendance_switch)!!.isChecked })
        // Ann is still selected, so Present marks her present again. The register ends with Ann
        // and Tom present and Ben absent, and the next tap on Ann deselects her.
        screen.viewOf<View>(R.id.present_radio_button).performClick()
        press(list, "Ann Obi")
        assertEquals("0", selected())

        // Opens the submit screen for the marks set above.
        screen.viewOf<View>(R.id.not_submitted_layout).performClick()
        s.settle()
        val submit = s.screen<SubmitLearnerAttendanceFragment>()
        // The padded comment is stored trimmed, as the later assertion on comment shows.
        submit.viewOf<EditText>(R.id.comment_edit_text).setText("  Ben is sick ")
        submit.viewOf<View>(R.id.submit_btn).performClick()
        // The marks give 1 girl present and 0 absent, which does not add up to the head count's 2
        // girls, so the submit is refused with a toast.
        s.settle { s.toast() != null }
        assertEquals("Total present and absent female learners must be 2", s.toast())
        // Lowering girls to 1 while boys stay at 2 matches the marks: boys 1 present + 1 absent =
        // 2, and girls 1 + 0 = 1.
        headCount(girls = 1, boys = 2)
        submit.viewOf<View>(R.id.submit_btn).performClick()
        s.settle { s.toast() == "Attendance submitted successfully" }
        assertEquals("Attendance submitted successfully", s.toast())
        // Exactly one attendance record for P1 today is expected; single fails if the submit wrote
        // none or several.
        with(s.inDb { learnersAttendanceDao().getAttendancesForDate(today) }.single { it.classId == "class-p1-0001" }) {
            assertEquals(listOf(1, 1, 1, 0), listOf(malePresent, maleAbsent, femalePresent, femaleAbsent))
            assertEquals(listOf(LearnerType.General.value, HEAD.id, "Ben is sick"), listOf(learnerType, staffId, comment))
        }
        // After a successful submit the app returns to the register, which now shows the submitted
        // layout.
        s.settle { s.nav.currentDestination?.id == R.id.learnerAttendanceListFragment }
        assertTrue(s.screen<LearnerAttendanceListFragment>().viewOf<View>(R.id.submitted_layout).isShown)
    }
}

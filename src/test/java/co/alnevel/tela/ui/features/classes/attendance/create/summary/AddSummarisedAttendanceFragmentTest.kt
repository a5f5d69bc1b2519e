/*
 * Runs the summarised attendance flow for P1 from the dashboard tile. Typed totals are entered for
 * general learners first, then for special-needs learners, and each set is checked against the
 * stored head counts. openClass walks from the class list to the action screen and presses one
 * action; submit fills the four totals and presses submit; saved reads back today's record for one
 * learner type. Special-needs capture is refused until a general record exists, so the two
 * submissions must happen in this order.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.summary

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.LearnerType
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceListFragment
import co.alnevel.tela.ui.features.classes.attendance.create.SelectAttendanceActionFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddSummarisedAttendanceFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /**
     * Assumes the class list is showing: it taps the P1 row, then the given action button on the
     * next screen.
     */
    private fun openClass(action: Int) {
        s.row(s.screen<ClassAttendanceListFragment>().viewOf<RecyclerView>(R.id.class_list_recyclerview), "P1").performClick()
        s.settle()
        s.screen<SelectAttendanceActionFragment>().viewOf<TextView>(action).performClick()
        s.settle()
    }

    /**
     * Fields are filled in the order boys present, girls present, boys absent, girls absent; the
     * record's fields are asserted in a different order below.
     */
    private fun submit(boysPresent: String, girlsPresent: String, boysAbsent: String, girlsAbsent: String) {
        val form = s.screen<AddSummarisedAttendanceFragment>()
        form.viewOf<EditText>(R.id.boys_present_edit_text).setText(boysPresent)
        form.viewOf<EditText>(R.id.girls_present_edit_text).setText(girlsPresent)
        form.viewOf<EditText>(R.id.boys_absent_edit_text).setText(boysAbsent)
        form.viewOf<EditText>(R.id.girls_absent_edit_text).setText(girlsAbsent)
        form.viewOf<TextView>(R.id.submit_btn).performClick()
    }

    /**
     * Returns null when P1 has no record of that type today, and the special-needs wait relies on
     * that.
     */
    private fun saved(type: LearnerType) = s.inDb { learnersAttendanceDao().getAttendancesForDate(today) }
        .singleOrNull { it.classId == "class-p1-0001" && it.learnerType == type.value }

    /** P1 counts 20 boys and 22 girls, 2 and 1 of them with special needs. */
    @Test
    fun recordsGeneralThenSpecialNeedsAttendance() {
        s = HeadTeacherSession()
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0)))
            // Constructor order is girls then boys: General has 22 girls and 20 boys, and
            // SpecialNeeds has 1 girl and 2 boys.
            learnerHeadCountDao().saveLearnerHeadCounts(listOf(
                LearnerHeadCountLocal("class-p1-0001", LearnerType.General.value, 22, 20, HEAD.id, today, false, 0),
                LearnerHeadCountLocal("class-p1-0001", LearnerType.SpecialNeeds.value, 1, 2, HEAD.id, today, false, 0)))
        }
        s.tapTile("Learner\nAttendance")

        // With no general record yet, the special-needs action leaves the action screen showing
        // and raises a toast.
        openClass(R.id.summarised_sn_attendance_button)
        assertEquals("Please first capture general class attendance", s.toast())

        s.screen<SelectAttendanceActionFragment>().viewOf<TextView>(R.id.summarised_attendance_button).performClick()
        s.settle()
        // Boys total 18 + 3 = 21 against 20 on the head count, so the form reports the male total,
        // here in a dialog rather than the toast the per-learner register uses.
        submit("18", "20", "3", "2")
        s.settle { s.dialogMessage() != null }
        assertEquals("Total present and absent male learners must be 20", s.dialogMessage())
        // Now 18 + 2 = 20 boys and 20 + 2 = 22 girls, which match the General head count.
        submit("18", "20", "2", "2")
        s.settle { s.toast() == "Attendance submitted successfully" }
        assertEquals("Attendance submitted successfully", s.toast())
        with(saved(LearnerType.General)!!) {
            assertEquals(listOf(18, 20, 2, 2), listOf(malePresent, femalePresent, maleAbsent, femaleAbsent))
            assertEquals(HEAD.id, staffId)
            assertTrue(modified)
        }
        assertTrue(s.uploadQueued())

        // Back on the list, once it shows P1's 38 present learners (the sheet then has the general record).
        val classes = s.screen<ClassAttendanceListFragment>().viewOf<RecyclerView>(R.id.class_list_recyclerview)
        // The 38 is the 18 boys plus 20 girls marked present.
        s.settle { s.rows(classes).any { s.texts(it).containsAll(listOf("P1", "38")) } }
        openClass(R.id.summarised_sn_attendance_button)
        // 2 boys and 1 girl present, with none absent, match the SpecialNeeds head count of 2 and
        // 1.
        submit("2", "1", "0", "0")
        // saved returns null until the record is written, so this waits on the database rather
        // than on a toast.
        s.settle { saved(LearnerType.SpecialNeeds) != null }
        with(saved(LearnerType.SpecialNeeds)!!) {
            assertEquals(listOf(2, 1, 0, 0), listOf(malePresent, femalePresent, maleAbsent, femaleAbsent))
        }
    }
}

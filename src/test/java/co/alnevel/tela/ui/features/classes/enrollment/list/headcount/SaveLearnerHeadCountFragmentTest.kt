/*
 * Captures P1's learner head count through the enrollment screens, general first and then special
 * needs, and reads each saved count back from the database. capture presses an action on the class
 * action screen, then fills and submits the boys and girls form. classRow finds a row on the
 * head-count list by its text, and saved reads one learner type's count and fails if it is
 * missing. The special-needs count is refused until a general one exists, and the general count
 * caps it.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.LearnerType
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.classes.enrollment.list.LearnerHeadCountFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveLearnerHeadCountFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    private fun classRow(text: String) = s.row(s.shown<LearnerHeadCountFragment>().viewOf<RecyclerView>(R.id.learners_recycler_view), text)

    /**
     * The button picks which count to capture; the form that follows is the same for both learner
     * types.
     */
    private fun capture(button: Int, boys: String, girls: String) {
        s.tap(s.shown<SelectClassActionFragment>(), button)
        val form = s.shown<SaveLearnerHeadCountFragment>()
        form.type(R.id.number_of_boys_edit_text, boys)
        form.type(R.id.number_of_girls_edit_text, girls)
        s.tap(form, R.id.submit_btn)
    }

    /**
     * The !! makes the test fail at once when no count of that type was saved.
     */
    private fun saved(type: LearnerType) = s.inDb { learnerHeadCountDao().getLearnerCountInClass("class-p1-0001", type.value)!! }

    /** P1 has 20 boys and 22 girls, 2 and 1 of them with special needs. */
    @Test
    fun capturesGeneralThenSpecialNeedsHeadCount() {
        s = HeadTeacherSession()
        s.inDb { schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0))) }
        s.tapTile("Learner\nEnrollment")

        classRow("P1").performClick(); s.settle()
        s.tap(s.shown<SelectClassActionFragment>(), R.id.special_needs_btn)
        // Special needs is refused while no general count exists.
        assertEquals("General leaner headcount must be captured first", s.toast())
        capture(R.id.learners_statistics_btn, "20", "22")
        assertEquals("Learner headcount saved successfully", s.toast())
        // 20 + 22 = 42 is the total the list row shows when the class is opened again.
        with(saved(LearnerType.General)) { assertEquals(listOf(20, 22, HEAD.id), listOf(totalMale, totalFemale, staffId)) }
        assertTrue(s.uploadQueued())

        // The list reloads with the new count before the class is opened again.
        classRow("42 Learners").performClick(); s.settle()
        // 21 boys exceeds the General count's 20, so the save is refused.
        capture(R.id.special_needs_btn, "21", "1")
        assertEquals("Total male count cannot exceed 20", s.toast())
        // The form stays open with its values; only boys is retyped, to 2, and girls keeps its 1.
        s.shown<SaveLearnerHeadCountFragment>().type(R.id.number_of_boys_edit_text, "2")
        s.tap(s.shown<SaveLearnerHeadCountFragment>(), R.id.submit_btn)
        with(saved(LearnerType.SpecialNeeds)) { assertEquals(listOf(2, 1), listOf(totalMale, totalFemale)) }

        // Each row shows the class's general total, then its special-needs total.
        assertEquals(listOf("42 Learners", "3 SN Learners"), s.texts(classRow("3 SN")).filter { it.endsWith("Learners") })
        // The screen total is 42, the General 20 + 22; the 3 special-needs learners are not added
        // to it.
        assertEquals("42", s.shown<LearnerHeadCountFragment>().viewOf<android.widget.TextView>(R.id.total_learner_count).text.toString())
    }
}

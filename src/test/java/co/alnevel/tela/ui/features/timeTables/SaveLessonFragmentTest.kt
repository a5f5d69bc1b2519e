/*
 * Checks that a lesson's staff member can be set from the timetable. The session seeds a class, a
 * subject and a Wednesday lesson with an empty staff id, opens Manage Timetable, chooses the day
 * in the spinner and opens the English row in SaveLessonFragment. Submitting without a staff
 * member shows a refusal. After a staff member is picked, the lesson, looked up by class, subject
 * and start time, must carry staff-tch-0003, keep its day and end time, be marked modified and
 * have an upload queued.
 */
package co.alnevel.tela.ui.features.timeTables

import android.view.View
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.pick
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveLessonFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** Wednesday's P1 English lesson, synchronised without a teacher, is given one. */
    @Test
    fun editsLessonTeacher() {
        s = HeadTeacherSession()
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0)))
            subjectDao().insertSubjects(listOf(SubjectLocal("subject-eng", "ENG", "English")))
            lessonDao().saveLesson(LessonLocal("lesson-1", "class-p1-0001", "subject-eng", "", "Wednesday", "08:00", "08:40", false, 0))
        }
        s.tapTile("Manage\nTimetable")
        val timetable = s.shown<LessonsFragment>()
        // The seeded lesson is on Wednesday, so index 3 must select that day for the English row
        // to be listed.
        timetable.viewOf<Spinner>(R.id.day_spinner).setSelection(3)
        s.row(timetable.viewOf<RecyclerView>(R.id.recycler_view), "English").performClick()
        s.settle()

        val lesson = s.shown<SaveLessonFragment>()
        lesson.viewOf<View>(R.id.btn_submit_changes).performClick()
        s.settle(rounds = 2) // the refusal shows in a snackbar, which times out
        // The snackbar is not part of the fragment, so its text is searched across the whole
        // window's views.
        assertTrue(s.texts(s.activity.window.decorView).contains("Select a staff"))
        // pick chooses the staff member by displayed name; the saved id must be staff-tch-0003.
        s.pick(lesson, R.id.staff_name, "Namuli Sarah")
        s.tap(lesson, R.id.btn_submit_changes)
        assertEquals("Lesson saved successfully", s.toast())
        with(s.inDb { lessonDao().getLesson("class-p1-0001", "subject-eng", "08:00")!! }) {
            assertEquals(listOf("staff-tch-0003", "Wednesday", "08:40"), listOf(staffId, lessonDay, endTime))
            assertTrue(modified)
        }
        assertTrue(s.uploadQueued())
    }
}

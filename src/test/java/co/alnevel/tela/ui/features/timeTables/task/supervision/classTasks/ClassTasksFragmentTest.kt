/*
 * Covers a head teacher supervising a class lesson task. The session seeds a P1 class with English
 * taught by staff-tch-0003 and Mathematics by staff-tch-0004 today, a clock-in and a Present time
 * attendance for staff-tch-0003 only, and one submitted English task. From the Task tile the test
 * opens the class and taps each lesson row. The lesson whose teacher has no time attendance gives
 * a refusal, and the other opens a TaskSuperviseDialog. The saved supervision is found by task id
 * and must link the time attendance ta-1, HEAD.id as supervisor and today's date.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.LessonTaskLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.local_datasource.models.TimeAttendanceLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.timeTables.task.supervision.ClassesTasksFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassTasksFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /**
     * Today's P1 lessons; Namuli was confirmed present and submitted her English task, Mugisha's
     * time attendance is not done yet.
     */
    @Test
    fun supervisesALessonTask() {
        s = HeadTeacherSession()
        // Read once so every seeded row uses the same day name.
        val day = DomainUtility.day
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0)))
            subjectDao().insertSubjects(listOf(SubjectLocal("subject-eng", "ENG", "English"), SubjectLocal("subject-mtc", "MTC", "Mathematics")))
            lessonDao().saveLessons(listOf(
                LessonLocal("lesson-1", "class-p1-0001", "subject-eng", "staff-tch-0003", day, "08:00", "08:40", false, 0),
                LessonLocal("lesson-2", "class-p1-0001", "subject-mtc", "staff-tch-0004", day, "09:00", "09:40", false, 0)))
            clockInDao().saveClockIn(ClockInLocal("ci-1", today, "staff-tch-0003", 0.0, 0.0, day, "07:45:00", 0.0, "Face", false, 0))
            timeAttendanceDao().saveTimeAttendances(listOf(
                TimeAttendanceLocal("ta-1", "staff-tch-0003", HEAD.id, today, "07:50:00", "", "Present", false, 0)))
            // task-1 ties the English lesson's class, subject and times to staff-tch-0003 for
            // today.
            lessonTaskDao().saveLessonTask(LessonTaskLocal("task-1", "class-p1-0001", "subject-eng", "08:00", "Taught",
                "staff-tch-0003", "08:40", "Taught", today, false, 0))
        }
        s.tapTile("Task")
        s.row(s.screen<ClassesTasksFragment>().viewOf(R.id.recycler_view), "P1").performClick()
        s.settle()
        val classTasks = s.screen<ClassTasksFragment>()
        val lessons = classTasks.viewOf<RecyclerView>(R.id.recycler_view)

        s.row(lessons, "Mathematics").performClick()
        s.settle()
        // Mathematics belongs to staff-tch-0004, who has no time attendance, so a message dialog
        // opens instead of the supervision form.
        assertEquals("'Time Attendance' for Mugisha John has not yet been done", s.dialogMessage())

        s.row(lessons, "English").performClick()
        s.settle()
        val dialog = classTasks.childFragmentManager.findFragmentByTag("SuperviseTaskFragment") as TaskSuperviseDialog
        // The observation starts as In time and is changed to Late before submitting.
        assertEquals("In time", dialog.viewOf<AutoCompleteTextView>(R.id.spinner_observation).text.toString())
        dialog.viewOf<AutoCompleteTextView>(R.id.spinner_observation).setText("Late", false)
        dialog.viewOf<EditText>(R.id.comment_input).setText("Started ten minutes late")
        dialog.viewOf<TextView>(R.id.button_submit).performClick()
        // Polls the database until a supervision for task-1 has been stored.
        s.settle { s.inDb { taskSupervisionDao().getTaskSupervisionForTask("task-1") } != null }

        val saved = s.inDb { taskSupervisionDao().getTaskSupervisionForTask("task-1") }!!
        assertEquals("Late", saved.timeStatus)
        assertEquals("Started ten minutes late", saved.supervisionComment)
        assertEquals("ta-1", saved.timeAttendanceId)
        assertEquals(HEAD.id, saved.supervisorId)
        assertEquals(today, saved.supervisionDate)
        assertTrue(saved.modified)
        assertTrue(s.uploadQueued())
    }
}

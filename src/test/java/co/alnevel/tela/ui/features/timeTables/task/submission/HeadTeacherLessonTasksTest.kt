/*
 * Tests the head teacher's own lesson tasks for today. Two lessons for HEAD.id on
 * DomainUtility.day are seeded, the English switch is turned on, and submitting through
 * SubmitTasksDialog stores one task per lesson. Tasks are read back by teacher and date and keyed
 * by subject, to check Present for the switched lesson and Absent, with the comment, for the
 * other. The status label then changes from Not Submitted to Submitted only after the tasks are
 * saved again with ids and an MQTT timetable broadcast is sent.
 */
package co.alnevel.tela.ui.features.timeTables.task.submission

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.tela.R
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadTeacherLessonTasksTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** The head teacher confirms having taught today's two lessons, one of them missed. */
    @Test
    fun confirmsOwnLessonTasks() {
        s = HeadTeacherSession()
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0)))
            subjectDao().insertSubjects(listOf(SubjectLocal("subject-eng", "ENG", "English"), SubjectLocal("subject-mtc", "MTC", "Mathematics")))
            // Both lessons use DomainUtility.day so they count as today's lessons.
            lessonDao().saveLessons(listOf(LessonLocal("lesson-1", "class-p1-0001", "subject-eng", HEAD.id, DomainUtility.day, "08:00", "08:40", false, 0),
                LessonLocal("lesson-2", "class-p1-0001", "subject-mtc", HEAD.id, DomainUtility.day, "09:00", "09:40", false, 0)))
        }
        s.tapTile("Head teacher\nLessons")
        val lessons = s.shown<SubmitTasksFragment>()
        // Only English is switched on; Mathematics stays off and must be stored as Absent.
        s.row(lessons.viewOf<RecyclerView>(R.id.lessons_list), "English").findViewById<CompoundButton>(R.id.status_switch)!!.isChecked = true
        s.tap(lessons, R.id.btn_submit_tasks)
        val confirm = s.shown<SubmitTasksDialog>()
        confirm.type(R.id.txt_comments, "Mathematics missed for a staff meeting")
        // The dialog's submit button shares its id with the list screen's button, so tap is given
        // the dialog fragment.
        s.tap(confirm, R.id.btn_submit_tasks)
        assertEquals("Lesson tasks submitted successfully", s.toast())
        val tasks = s.inDb { lessonTaskDao().getLessonTaskForTeacherDate(HEAD.id, today) }.associateBy { it.subjectId }
        assertEquals(listOf("Present", "Absent"), listOf(tasks["subject-eng"]!!.actionStatus, tasks["subject-mtc"]!!.actionStatus))
        assertEquals("Mathematics missed for a staff meeting", tasks["subject-mtc"]!!.comment)
        assertTrue(s.uploadQueued())

        // The tasks count as submitted once the server's copies, with their ids, arrive over MQTT.
        val status = lessons.viewOf<TextView>(R.id.submit_status)
        assertEquals("Not Submitted", status.text.toString())
        // apply gives each stored task the id task-<subjectId> in place, and the tasks are then
        // saved back as if the server's copies had arrived.
        s.inDb { lessonTaskDao().saveLessonTasks(tasks.values.map { it.apply { id = "task-$subjectId" } }) }
        // setPackage makes the broadcast explicit, so it is delivered within this app's package.
        s.activity.sendBroadcast(Intent(MqttAction.STAFF_DAILY_TIMETABLES.action).setPackage(s.activity.packageName))
        // Waits until the broadcast has refreshed the label.
        s.settle { status.text.toString() == "Submitted" }
        assertEquals("Submitted", status.text.toString())
    }
}

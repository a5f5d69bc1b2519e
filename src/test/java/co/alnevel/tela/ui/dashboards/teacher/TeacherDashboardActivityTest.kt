/*
 * Checks the teacher dashboard's four bottom-navigation tabs against rows seeded in the database.
 * Before each test, SignedIn signs in a teacher who clocked in at 07:45:00 today, and two classes,
 * P1 and P2, are saved. open() starts the activity, selects a tab and returns the fragment that
 * tab shows. Each test seeds its rows through SignedIn.off, waits with settle until the screen
 * reflects them, and checks both the views and the raw tables.
 */
package co.alnevel.tela.ui.dashboards.teacher

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.DomainUtility
import co.alnevel.local_datasource.models.ClockOutLocal
import co.alnevel.local_datasource.models.ClockInLocal
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.LessonLocal
import co.alnevel.local_datasource.models.LessonTaskLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.tela.R
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.ui.dashboards.SignedIn
import co.alnevel.tela.ui.dashboards.view

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp") // room for the lists below the dashboard header
class TeacherDashboardActivityTest {
    /**
     * The staff id used for the sign-in, the seeded rows and the expected column values.
     */
    private val staffId = "staff-tch-0003"

    /**
     * Runs before every test, so each one starts with the clock-in row, prefs.teacher and both
     * classes in place.
     */
    @Before
    fun clockedIn() {
        SignedIn.staff(staffId, "Teacher", "1003")
        SignedIn.off {
            SignedIn.db.schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0),
                SchoolClassLocal(0, "class-p2-0002", "", "P2", false, false, 0)))
        }
    }

    /**
     * Selecting selectedItemId navigates as a tap on the tab would, and the wait lasts until the
     * nav host's new primary fragment has a view.
     */
    private fun open(tab: Int): Fragment {
        val activity = Robolectric.buildActivity(TeacherDashboardActivity::class.java).setup().get()
        SignedIn.settle()
        activity.view<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = tab
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        SignedIn.settle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Returns null for a row that is not laid out, and the !! then fails the test, so rows are
     * read only after a settle that waits for them.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun homeShowsTodaysClockInAndSubmitsOwnLessonTasks() {
        SignedIn.off {
            SignedIn.db.subjectDao().insertSubjects(listOf(SubjectLocal("subject-eng", "ENG", "English")))
            // The lesson is set on today's weekday (DomainUtility.day), from 08:00 to 08:40, for
            // this teacher in P1 English.
            SignedIn.db.lessonDao().saveLesson(LessonLocal("lesson-1", "class-p1-0001", "subject-eng", staffId,
                DomainUtility.day, "08:00:00", "08:40:00", false, 0))
        }
        val home = open(R.id.nav_teacher_home)
        // The time comes from the clock_ins row that SignedIn saved; clock-out reads PENDING
        // because there is no clock_outs row.
        SignedIn.settle { home.requireView().view<TextView>(R.id.clock_in_status).text.toString() == "07:45:00" }
        assertEquals("07:45:00", home.requireView().view<TextView>(R.id.clock_in_status).text.toString())
        assertEquals("PENDING", home.requireView().view<TextView>(R.id.clock_out_status).text.toString())

        // The lesson list is a child fragment inside the home screen's frame.
        val tasks = home.childFragmentManager.findFragmentById(R.id.frame_teacher_lessons)!!
        SignedIn.settle { tasks.requireView().view<RecyclerView>(R.id.lessons_list).findViewHolderForAdapterPosition(0) != null }
        val lesson = tasks.requireView().view<RecyclerView>(R.id.lessons_list).row(0)
        assertEquals("English", lesson.view<TextView>(R.id.lesson_name).text.toString())
        // Ticking the status box is what gives the task the actionStatus "Present" checked below.
        lesson.view<CheckBox>(R.id.status_switch).performClick()
        SignedIn.settle()
        tasks.requireView().view<View>(R.id.btn_submit_tasks).performClick()
        // The submit dialog is shown on the lesson fragment's child manager under the tag "Submit
        // Teacher Lessons".
        SignedIn.settle { tasks.childFragmentManager.findFragmentByTag("Submit Teacher Lessons")?.view != null }
        val dialog = tasks.childFragmentManager.findFragmentByTag("Submit Teacher Lessons") as DialogFragment
        dialog.requireView().view<EditText>(R.id.txt_comments).setText("Covered fractions")
        dialog.requireView().view<View>(R.id.btn_submit_tasks).performClick()
        // Waits until the submit has written at least one row to lesson_tasks.
        SignedIn.settle { SignedIn.db.openHelper.readableDatabase.query("SELECT * FROM lesson_tasks").use { it.count > 0 } }

        SignedIn.db.openHelper.readableDatabase.query("SELECT classId, subjectId, staffId, actionStatus, comment, " +
            "submissionDate, startTime, modified FROM lesson_tasks").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The start time is the lesson's, the submission date is today, and modified reads 1.
            assertEquals(listOf("class-p1-0001", "subject-eng", staffId, "Present", "Covered fractions", DomainUtility.date,
                "08:00:00", "1"), (0..7).map { i -> it.getString(i) })
        }
        // A locally saved task still shows Not Submitted; the status changes only after the
        // server's row arrives below.
        assertEquals("Not Submitted", tasks.requireView().view<TextView>(R.id.submit_status).text.toString())

        // The server's copy (with its id) comes back over MQTT, and the list shows the tasks submitted.
        SignedIn.off {
            // Stands for the server's copy of the task, carrying the id "task-1" and the same
            // class, subject, time and date.
            SignedIn.db.lessonTaskDao().saveLessonTask(LessonTaskLocal("task-1", "class-p1-0001", "subject-eng",
                "08:00:00", "Covered fractions", staffId, "08:40:00", "Present", DomainUtility.date, false, 0))
        }
        (home.requireActivity() as TeacherDashboardActivity).mqttListener.sendBroadcast(MqttAction.STAFF_DAILY_TIMETABLES)
        // Waits until the broadcast sent above has made the list reload and show Submitted.
        SignedIn.settle { tasks.requireView().view<TextView>(R.id.submit_status).text.toString() == "Submitted" }
        assertEquals("Submitted", tasks.requireView().view<TextView>(R.id.submit_status).text.toString())
    }

    @Test
    fun requestsTabSavesOwnHelpRequest() {
        // The menu button opens the request choices, and the help button opens HelpRequestDialog.
        val requests = open(R.id.nav_teacher_requests)
        requests.requireView().view<View>(R.id.btn_make_request).performClick()
        requests.requireView().view<View>(R.id.btn_help_request).performClick()
        SignedIn.settle { requests.childFragmentManager.findFragmentByTag("HelpRequestDialog")?.view != null }
        val dialog = requests.childFragmentManager.findFragmentByTag("HelpRequestDialog") as DialogFragment
        dialog.requireView().view<EditText>(R.id.txt_reason).setText("Projector is broken")
        dialog.requireView().view<View>(R.id.btn_make_request).performClick()
        // Waits until the saved request appears in the list.
        SignedIn.settle { requests.requireView().view<RecyclerView>(R.id.services_list).adapter!!.itemCount > 0 }

        SignedIn.db.openHelper.readableDatabase.query("SELECT staffId, type, description, category, priority, date " +
            "FROM teacher_requests").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // Only the reason is typed; the category "Appointment" and the priority "High
            // priority" are filled in by the app.
            assertEquals(listOf(staffId, "HELP", "Projector is broken", "Appointment", "High priority", DomainUtility.date),
                (0..5).map { i -> it.getString(i) })
        }
        assertEquals(1, requests.requireView().view<RecyclerView>(R.id.services_list).adapter!!.itemCount)
    }

    @Test
    fun historyTabListsOwnClockInDays() {
        SignedIn.off {
            // An earlier day's clock-in, and a clock-out linked to it through "ci-1".
            SignedIn.db.clockInDao().saveClockIn(ClockInLocal("ci-1", "01/10/2026", staffId, 0.0, 0.0, "Thursday",
                "07:30:00", 0.0, "Pin", false, 0))
            SignedIn.db.clockOutDao().saveClockOut(ClockOutLocal("co-1", "ci-1", staffId, "", "End of day", 0.0, 0.0,
                "01/10/2026", "Thursday", "16:30:00", 0.0, "Pin", false, 0))
        }
        val list = open(R.id.nav_teacher_history).requireView().view<RecyclerView>(R.id.recycler_view)
        // Two rows are expected: the seeded day and today's row from SignedIn; the wait also needs
        // row 1 laid out before it can be read.
        SignedIn.settle { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        // Maps each row's date to its basic information, clock-in and clock-out texts, so the
        // order of the rows does not matter.
        val rows = (0..1).map { list.row(it) }.associate { row ->
            row.view<TextView>(R.id.date).text.toString() to listOf(R.id.basic_information, R.id.clock_in_status,
                R.id.clock_out_status).map { row.view<TextView>(it).text.toString() }
        }
        assertEquals(listOf("THU (0)", "07:30:00", "16:30:00"), rows["01/10/2026"])
        // Today's basic-information text depends on the weekday, so only its clock-in (07:45:00)
        // and PENDING clock-out are compared.
        assertEquals(listOf("07:45:00", "PENDING"), rows[DomainUtility.date]!!.drop(1))
    }

    @Test
    fun learnersTabShowsHeadCounts() {
        SignedIn.off {
            // Two General rows, one for P1 and one for P2, plus one SpecialNeeds row for P1, all
            // for today.
            SignedIn.db.learnerHeadCountDao().saveLearnerHeadCounts(listOf(
                LearnerHeadCountLocal("class-p1-0001", "General", 12, 10, staffId, DomainUtility.date, false, 0),
                LearnerHeadCountLocal("class-p2-0002", "General", 0, 5, staffId, DomainUtility.date, false, 0),
                LearnerHeadCountLocal("class-p1-0001", "SpecialNeeds", 2, 1, staffId, DomainUtility.date, false, 0)))
        }
        val learners = open(R.id.nav_teacher_learners).requireView()
        SignedIn.settle { learners.view<TextView>(R.id.sn_total_learner_count).text.toString() == "3" &&
            learners.view<RecyclerView>(R.id.learners_recycler_view).adapter!!.itemCount == 2 }
        // Boys 15 = 10 + 5 and girls 12 = 12 + 0, taken from the two General rows; the total is 15
        // + 12 = 27, and the SpecialNeeds row adds only to its own count, 2 + 1 = 3.
        assertEquals(listOf("15", "12", "27", "3"), listOf(R.id.boys_text, R.id.girls_text, R.id.total_learner_count,
            R.id.sn_total_learner_count).map { learners.view<TextView>(it).text.toString() })
        // Two entries for the three rows, the same number as the classes seeded.
        assertEquals(2, learners.view<RecyclerView>(R.id.learners_recycler_view).adapter!!.itemCount)
    }
}

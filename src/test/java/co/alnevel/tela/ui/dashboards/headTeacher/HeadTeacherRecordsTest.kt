package co.alnevel.tela.ui.dashboards.headTeacher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.local_datasource.models.SubjectLocal
import co.alnevel.local_datasource.models.TeacherLocal
import co.alnevel.tela.LocalBackend
import co.alnevel.tela.R
import co.alnevel.tela.background.sync.upload.DataUploadWorker
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.features.classes.enrollment.list.LearnerHeadCountFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.headcount.SaveLearnerHeadCountFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.headcount.SelectClassActionFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.LearnersListFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.GuardianDetailsFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerDetailsFragment
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll.LearnerGuardianDialog
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The head teacher's record keeping jobs (head counts, learners, requests, history, timetable, own
 * lesson tasks, school information), each driven from its dashboard tile with typed input and
 * checked in the app's database. The school and head teacher are in prefs as sign-in and clock-in
 * leave them; classes, staff and subjects are stored as a sync stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HeadTeacherRecordsTest {
    private val db = TelaDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val io = Executors.newSingleThreadExecutor()
    private val head = Teacher(id = "staff-ht-0001", firstName = "Grace", lastName = "Achieng", role = "Head teacher",
        staffType = "Teaching", onPayRoll = true, faces = emptyList())
    private lateinit var activity: FragmentActivity

    private fun <T> io(block: () -> T): T = io.submit(block).get()

    @Before
    fun signedInHeadTeacher() {
        LocalBackend.pointAppAtIt()
        prefs.saveSchoolInformation(School("700100", "700100", "", "Lakeside Primary School", "Primary", "Government",
            true, "", SchoolDistrict("district-001", "Lakeside")))
        prefs.teacher = head
        io {
            db.clearAllTables()
            db.schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 1L)))
            db.teacherDao().saveTeachers(listOf(staff("staff-ht-0001", "Grace", "Head teacher"), staff("staff-tch-0003", "Sarah", "Teacher")))
            db.subjectDao().insertSubjects(listOf(SubjectLocal("subject-eng", "ENG", "English"), SubjectLocal("subject-mtc", "MTC", "Mathematics")))
        }
        activity = Robolectric.buildActivity(HeadTeacherDashboardActivity::class.java).setup().get()
        idle()
    }

    private fun staff(id: String, name: String, role: String) = TeacherLocal(0, id, "N$id", "E$id", name, "Achieng",
        false, "07$id", "", "", "Female", "", role, "Teaching", true, false, 40.0, false, 1L)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [done] holds, while the use cases work on their threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out waiting for $what; showing " + texts(activity.window.decorView) + ", toast " + ShadowToast.getTextOfLatestToast())
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(): F {
        var found: F? = null
        waitFor(F::class.java.simpleName) { found = fragments(activity.supportFragmentManager).filterIsInstance<F>().lastOrNull { it.isResumed }; found != null }
        return found!!
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id)!!.setText(text)
    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id)!!.performClick(); idle() }
    /** Picks [item] from a dropdown as a tap on it does: its text is shown and the pick reported. */
    private fun Fragment.pick(id: Int, item: String) {
        val box = requireView().findViewById<AutoCompleteTextView>(id)!!
        var at = -1
        waitFor("$item to pick") { at = (0 until (box.adapter?.count ?: 0)).indexOfFirst { box.adapter.getItem(it).toString() == item }; at >= 0 }
        box.setText(item, false)
        box.onItemClickListener?.onItemClick(null, null, at, at.toLong())
    }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    /** The first row of [list] with a text containing [label]. */
    private fun Fragment.row(list: Int, label: String): View {
        val rows = requireView().findViewById<RecyclerView>(list)!!
        var row: View? = null
        waitFor("row $label") { row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { v -> texts(v).any { label in it } }; row != null }
        return row!!
    }
    private fun Fragment.tapRow(list: Int, label: String) { row(list, label).performClick(); idle() }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun tile(title: String) = shown<HeadTeacherMenuFragment>().tapRow(R.id.menu_list, title)

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_head_dashboard_fragment) as NavHostFragment).navController

    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    private fun toast(text: String) = waitFor("toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    private fun uploadQueued() = assertTrue(WorkManager.getInstance(activity).getWorkInfosByTag(DataUploadWorker::class.java.name).get().isNotEmpty())

    @Test
    fun headCountsGeneralThenSpecialNeeds() {
        tile("Enrollment")
        shown<LearnerHeadCountFragment>().tapRow(R.id.learners_recycler_view, "P1")
        shown<SelectClassActionFragment>().click(R.id.special_needs_btn)
        toast("General leaner headcount must be captured first")
        shown<SelectClassActionFragment>().click(R.id.learners_statistics_btn)
        shown<SaveLearnerHeadCountFragment>().run {
            type(R.id.number_of_boys_edit_text, "20"); type(R.id.number_of_girls_edit_text, "22"); click(R.id.submit_btn)
        }
        toast("Learner headcount saved successfully")
        val general = io { db.learnerHeadCountDao().getLearnerCountInClass("class-p1-0001", LearnerType.General.value)!! }
        assertEquals(listOf(20, 22, head.id), listOf(general.totalMale, general.totalFemale, general.staffId))
        uploadQueued()
        shown<LearnerHeadCountFragment>().tapRow(R.id.learners_recycler_view, "42 Learners")
        shown<SelectClassActionFragment>().click(R.id.special_needs_btn)
        shown<SaveLearnerHeadCountFragment>().run {
            type(R.id.number_of_boys_edit_text, "21"); type(R.id.number_of_girls_edit_text, "1"); click(R.id.submit_btn)
            toast("Total male count cannot exceed 20")
            type(R.id.number_of_boys_edit_text, "2"); click(R.id.submit_btn)
        }
        toast("Learner headcount saved successfully")
        val special = io { db.learnerHeadCountDao().getLearnerCountInClass("class-p1-0001", LearnerType.SpecialNeeds.value)!! }
        assertEquals(listOf(2, 1), listOf(special.totalMale, special.totalFemale))
        val list = shown<LearnerHeadCountFragment>()
        waitFor("totals") { list.text(R.id.total_learner_count) == "42" }
        assertEquals(listOf("42 Learners", "3 SN Learners"), texts(list.row(R.id.learners_recycler_view, "P1")).filter { "Learners" in it })
    }

    @Test
    fun learnerRegisteredWithGuardian() {
        // The class's learners list, as the head-count screen's action opens it.
        nav().navigate(R.id.learnersListFragment, bundleOf("schoolClass" to SchoolClass("class-p1-0001", "P1", "", 1)))
        shown<LearnersListFragment>().click(R.id.enroll_fab)
        shown<LearnerDetailsFragment>().run {
            type(R.id.first_name_edit_text, "Amos"); type(R.id.last_name_edit_text, "Okot"); type(R.id.gender_spinner, "Male")
            type(R.id.dob_edit_text, "12/03/2016"); type(R.id.nationality_edit_text, "Ugandan"); type(R.id.orphan_category_spinner, "Not Orphan")
            click(R.id.continue_btn)
            toast("Please select home district")
            pick(R.id.districts_spinner, "Northern"); click(R.id.continue_btn)
        }
        shown<GuardianDetailsFragment>().run {
            type(R.id.first_name_edit_text, "Rose"); type(R.id.last_name_edit_text, "Okot"); type(R.id.gender_spinner, "Female")
            click(R.id.submit_btn)
            toast("Phone Number is required")
            type(R.id.phone_number_edit_text, "0772000111"); click(R.id.submit_btn)
        }
        toast("Guardian saved successfully")
        shown<LearnerDetailsFragment>().click(R.id.continue_btn)
        shown<LearnerGuardianDialog>().run {
            pick(R.id.spinner_guardian, "Rose Okot"); click(R.id.btn_save)
            toast("Please select guardian relationship")
            pick(R.id.spinner_relationship, "Mother"); click(R.id.btn_save)
        }
        toast("Learner saved successfully")
        shown<LearnersListFragment>().row(R.id.learners_recycler_view, "Amos Okot")
        val guardian = io { db.guardianDao().getALlGuardians().single() }
        val learner = io { db.learnerDao().getLearnersByClass("class-p1-0001").single() }
        assertEquals(listOf("Rose", "0772000111", "district-002", "12/03/2016"),
            listOf(guardian.firstName, guardian.phoneNumber, learner.homeDistrictId, learner.dateOfBirth))
        assertEquals("""[{"guardianId":"${guardian.id}","relationship":"Mother"}]""", learner.guardians)
    }
}

/*
 * Registers one P1 learner end to end: the learner form, a guardian form reached from it, and a
 * dialog that links the two. It then reopens the learner to edit it. On each screen the required
 * fields are checked by pressing on before they are filled. The stored guardian and learner are
 * then read back from the database. The learner's guardians are kept as a JSON list of guardian id
 * and relationship, and the home district is stored as an id rather than as the name that was
 * picked.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.pick
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.classes.enrollment.list.LearnerHeadCountFragmentDirections
import co.alnevel.tela.ui.features.classes.enrollment.list.registration.LearnersListFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearnerDetailsFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /** A P1 learner is registered with home district and guardian (districts from the backend). */
    @Test
    fun registersLearnerWithGuardian() {
        s = HeadTeacherSession()
        s.inDb { schoolClassDao().saveSchoolClasses(listOf(SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0))) }
        // The class's learners, through the head-count screen's action (no button shows it).
        s.tapTile("Learner\nEnrollment")
        // The learner list is reached through the head-count screen's navigation action, with P1
        // as its argument.
        s.nav.navigate(LearnerHeadCountFragmentDirections.actionNavLearnerHeadcountToLearnersListFragment(
            SchoolClass("class-p1-0001", "P1", "", 1)))
        s.tap(s.shown<LearnersListFragment>(), R.id.enroll_fab)

        val learner = s.shown<LearnerDetailsFragment>()
        learner.type(R.id.first_name_edit_text, "Amos"); learner.type(R.id.last_name_edit_text, "Okot")
        learner.type(R.id.gender_spinner, "Male"); learner.type(R.id.dob_edit_text, "12/03/2016")
        learner.type(R.id.nationality_edit_text, "Ugandan"); learner.type(R.id.orphan_category_spinner, "Not Orphan")
        // Every typed field is filled but no home district is picked, so continue is refused.
        s.tap(learner, R.id.continue_btn)
        assertEquals("Please select home district", s.toast())
        // Picking Northern is saved below as district-002.
        s.pick(learner, R.id.districts_spinner, "Northern")
        // With the district picked, continue leads to the guardian form.
        s.tap(learner, R.id.continue_btn)

        val guardian = s.shown<GuardianDetailsFragment>()
        guardian.type(R.id.first_name_edit_text, "Rose"); guardian.type(R.id.last_name_edit_text, "Okot")
        guardian.type(R.id.gender_spinner, "Female")
        // There is no phone number yet, so the guardian is refused.
        s.tap(guardian, R.id.submit_btn)
        assertEquals("Phone Number is required", s.toast())
        guardian.type(R.id.phone_number_edit_text, "0772000111")
        s.tap(guardian, R.id.submit_btn)
        assertEquals("Guardian saved successfully", s.toast())

        // Saving the guardian returns to the learner form with its entries still in place, so
        // continue now goes on to the linking dialog.
        s.tap(s.shown<LearnerDetailsFragment>(), R.id.continue_btn)
        val link = s.shown<LearnerGuardianDialog>()
        s.pick(link, R.id.spinner_guardian, "Rose Okot")
        // A guardian is picked but no relationship, so save is refused.
        s.tap(link, R.id.btn_save)
        assertEquals("Please select guardian relationship", s.toast())
        s.pick(link, R.id.spinner_relationship, "Mother")
        s.tap(link, R.id.btn_save)
        assertEquals("Learner saved successfully", s.toast())
        // Looks up the new learner's row on the list that the save returned to.
        s.row(s.shown<LearnersListFragment>().viewOf<RecyclerView>(R.id.learners_recycler_view), "Amos Okot")

        val savedGuardian = s.inDb { guardianDao().getALlGuardians().single() }
        val saved = s.inDb { learnerDao().getLearnersByClass("class-p1-0001").single() }
        assertEquals(listOf("Rose", "0772000111"), listOf(savedGuardian.firstName, savedGuardian.phoneNumber))
        assertEquals(listOf("Amos", "Male", "12/03/2016", "district-002"), listOf(saved.firstName, saved.gender, saved.dateOfBirth, saved.homeDistrictId))
        // The guardians field holds one entry that pairs the saved guardian's generated id with
        // the relationship picked.
        assertEquals("""[{"guardianId":"${savedGuardian.id}","relationship":"Mother"}]""", saved.guardians)

        // Tapping the row opens the learner form for editing.
        s.row(s.shown<LearnersListFragment>().viewOf<RecyclerView>(R.id.learners_recycler_view), "Amos Okot").performClick()
        s.tap(s.shown<LearnerDetailsFragment>(), R.id.continue_btn)   // an edit keeps what was not retyped
        assertEquals("Learner saved successfully", s.toast())
        // single shows that the edit updated the learner instead of adding another, and fields
        // typed at registration survive an edit that changed nothing.
        with(s.inDb { learnerDao().getLearnersByClass("class-p1-0001").single() }) {
            assertEquals(listOf("Amos", "Okot", "Ugandan", "12/03/2016"), listOf(firstName, lastName, nationality, dateOfBirth))
        }
    }
}

package co.alnevel.tela.ui.features.teachers.requests.approve

import android.widget.AutoCompleteTextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.TeacherRequestLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.teachers.requests.create.TimeOffRequestDialog
import co.alnevel.tela.ui.features.teachers.requests.list.RequestsFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestApprovalFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    private fun answer(request: String, button: Int) {
        s.row(s.shown<RequestsFragment>().viewOf<RecyclerView>(R.id.services_list), request).performClick()
        s.tap(s.shown<RequestApprovalFragment>(), button)
    }

    /** C8: the head teacher asks for time off, approves it, and turns down a teacher's request for chalk. */
    @Test
    fun requestsTimeOffThenApprovesAndRejects() {
        s = HeadTeacherSession()
        s.inDb { teacherRequestDao().createRequest(TeacherRequestLocal(0, "req-0001", "staff-tch-0003", "MATERIAL", "Chalk for P1",
            today, "chalk", 2.0, today, "", "", "", "", "", "", "", false, 0)) }
        s.tapTile("Staff\nRequests")
        val requests = s.shown<RequestsFragment>()
        s.tap(requests, R.id.btn_make_request)
        s.tap(requests, R.id.btn_time_off_request)
        val form = s.shown<TimeOffRequestDialog>()
        form.type(R.id.txt_reason, "Family wedding")
        s.tap(form, R.id.btn_make_request)
        assertEquals("Select a start date", s.dialogMessage())
        form.type(R.id.txt_start_date, "20/10/2026"); form.type(R.id.txt_end_date, "21/10/2026")
        s.tap(form, R.id.btn_make_request)
        assertEquals("Time-off request has been created", s.toast())
        with(s.inDb { teacherRequestDao().geRequestsForTeacher(HEAD.id).single() }) {
            assertEquals(listOf("TIME OFF", "Annual Leave", "20/10/2026 08:00", "21/10/2026 09:00", today),
                listOf(type, leaveType, "$startDate $startTime", "$endDate $endTime", date))
        }
        assertTrue(s.uploadQueued())

        answer("Family wedding", R.id.btn_approve)
        assertEquals("Request accepted successfully", s.toast())
        val filter = requests.viewOf<AutoCompleteTextView>(R.id.menu_request_type)
        assertEquals("Accepted Requests", filter.text.toString())
        s.row(requests.viewOf(R.id.services_list), "Family wedding")

        filter.setText("Pending Requests", false)
        answer("Chalk for P1", R.id.btn_reject_request)
        assertEquals("Request rejected successfully", s.toast())
        val answers = s.inDb { listOf(approvalDao().getApprovalForRequest("")!!, approvalDao().getApprovalForRequest("req-0001")!!) }
        assertEquals(listOf("Approved", "Rejected"), answers.map { it.approvalStatus })
        assertEquals(listOf(HEAD.id, HEAD.id), answers.map { it.staffId })
    }
}

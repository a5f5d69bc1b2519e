/*
 * Covers staff requests from the head teacher's side. Three new requests are made through the
 * time-off, material and meeting dialogs, and each is first refused by one validation. The head
 * then gives an approval and a rejection on RequestApprovalFragment. The test seeds one material
 * and one pending material request from another staff id, and moves between RequestsFragment and
 * the dialogs through the session's shown and tap helpers. Stored requests are read back by type,
 * and approvals by request id, to check their fields and the approving staff id.
 */
package co.alnevel.tela.ui.features.teachers.requests.approve

import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.local_datasource.models.MaterialLocal
import co.alnevel.local_datasource.models.TeacherRequestLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.shown
import co.alnevel.tela.ui.dashboards.headTeacher.tap
import co.alnevel.tela.ui.dashboards.headTeacher.type
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.teachers.requests.create.MaterialRequestDialog
import co.alnevel.tela.ui.features.teachers.requests.create.MeetingRequestDialog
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

    /**
     * Opens the request whose row shows this text, then presses the given button on the approval
     * screen.
     */
    private fun answer(request: String, button: Int) {
        s.row(s.shown<RequestsFragment>().viewOf<RecyclerView>(R.id.services_list), request).performClick()
        s.tap(s.shown<RequestApprovalFragment>(), button)
    }

    /**
     * reified D lets the caller name the dialog class to return; the first tap opens the request
     * menu and the second picks the kind of request.
     */
    private inline fun <reified D : Fragment> newRequest(button: Int): D {
        val requests = s.shown<RequestsFragment>()
        s.tap(requests, R.id.btn_make_request)
        s.tap(requests, button)
        return s.shown<D>()
    }

    /**
     * The head teacher asks for time off, chalk and a meeting, approves the time off and turns
     * down a teacher's request.
     */
    @Test
    fun makesRequestsThenApprovesAndRejects() {
        s = HeadTeacherSession()
        s.inDb {
            materialDao().createMaterials(listOf(MaterialLocal("material-chalk", "CHK", "Chalk")))
            // A MATERIAL request by staff-tch-0003 for the seeded chalk item, which later appears
            // under Pending Requests.
            teacherRequestDao().createRequest(TeacherRequestLocal(0, "req-0001", "staff-tch-0003", "MATERIAL", "Chalk for P1",
                today, "material-chalk", 2.0, today, "", "", "", "", "", "", "", false, 0))
        }
        s.tapTile("Staff\nRequests")

        val timeOff = newRequest<TimeOffRequestDialog>(R.id.btn_time_off_request)
        timeOff.type(R.id.txt_reason, "Family wedding")
        s.tap(timeOff, R.id.btn_make_request)
        // With a reason but no dates, the refusal names the start date.
        assertEquals("Select a start date", s.dialogMessage())
        timeOff.type(R.id.txt_start_date, "20/10/2026"); timeOff.type(R.id.txt_end_date, "21/10/2026")
        s.tap(timeOff, R.id.btn_make_request)
        assertEquals("Time-off request has been created", s.toast())
        assertTrue(s.uploadQueued())

        val material = newRequest<MaterialRequestDialog>(R.id.btn_material_request)
        material.type(R.id.txt_explanation, "For P3 mathematics"); material.type(R.id.txt_date, "25/10/2026")
        // A negative quantity is refused; 10 is then accepted and read back as 10.0 because the
        // stored quantity prints as a decimal.
        material.type(R.id.txt_quantity, "-2")
        s.tap(material, R.id.btn_make_request)
        assertEquals("Enter a valid quantity of items", s.dialogMessage())
        material.type(R.id.txt_quantity, "10")
        s.tap(material, R.id.btn_make_request)
        assertEquals("Material request has been created", s.toast())

        val meeting = newRequest<MeetingRequestDialog>(R.id.btn_meeting_request)
        meeting.type(R.id.txt_reason, "Term planning"); meeting.type(R.id.txt_start_date, "22/10/2026")
        // The start time is blanked to trigger its refusal before 14:00 is entered.
        meeting.type(R.id.txt_end_date, "22/10/2026"); meeting.type(R.id.txt_start_time, "")
        s.tap(meeting, R.id.btn_make_request)
        assertEquals("Select a start time", s.dialogMessage())
        meeting.type(R.id.txt_start_time, "14:00")
        s.tap(meeting, R.id.btn_make_request)
        assertEquals("Meeting request has been created", s.toast())

        // associateBy keys the requests by type, so each of the three kinds is expected once for
        // HEAD.id.
        val made = s.inDb { teacherRequestDao().geRequestsForTeacher(HEAD.id) }.associateBy { it.type }
        with(made["TIME OFF"]!!) {
            // Leave type and times are not typed by the test; the stored values must be Annual
            // Leave, a 08:00 start and a 09:00 end.
            assertEquals(listOf("Annual Leave", "20/10/2026 08:00", "21/10/2026 09:00", today),
                listOf(leaveType, "$startDate $startTime", "$endDate $endTime", date))
        }
        with(made["MATERIAL"]!!) { assertEquals(listOf("material-chalk", "10.0", "25/10/2026"), listOf(itemId, "$quantity", dateRequired)) }
        with(made["MEETING"]!!) { assertEquals(listOf("22/10/2026 14:00", "22/10/2026 09:00"), listOf("$startDate $startTime", "$endDate $endTime")) }

        answer("Family wedding", R.id.btn_approve)
        assertEquals("Request accepted successfully", s.toast())
        val requests = s.shown<RequestsFragment>()
        val filter = requests.viewOf<AutoCompleteTextView>(R.id.menu_request_type)
        // After the approval, the list filter shows Accepted Requests and the approved row is
        // found there.
        assertEquals("Accepted Requests", filter.text.toString())
        s.row(requests.viewOf(R.id.services_list), "Family wedding")

        // Switching the filter to pending lists the request seeded for staff-tch-0003.
        filter.setText("Pending Requests", false)
        s.row(requests.viewOf(R.id.services_list), "Chalk for P1").performClick()
        // The approval screen shows the item's name, matched from the request's item id to the
        // seeded material.
        assertEquals("Chalk", s.shown<RequestApprovalFragment>().viewOf<TextView>(R.id.item_name).text.toString())
        s.tap(s.shown<RequestApprovalFragment>(), R.id.btn_reject_request)
        assertEquals("Request rejected successfully", s.toast())
        val answers = s.inDb { listOf(approvalDao().getApprovalForRequest("")!!, approvalDao().getApprovalForRequest("req-0001")!!) }
        assertEquals(listOf("Approved", "Rejected"), answers.map { it.approvalStatus })
        // Both answers record HEAD.id as the answering staff id.
        assertEquals(listOf(HEAD.id, HEAD.id), answers.map { it.staffId })
    }
}

/*
 * Shows one teacher request in a dialog so the head teacher can approve or reject it, and stores
 * that decision as a local approval record. The constructor carries the request info and a
 * callback. onViewCreated fills the view through updateUI, which also keeps the request that
 * approveRejectRequest later reads, so updateUI must run before any button can act. A successful
 * save shows a toast, signals a sync change, hands the saved approval to the callback and closes
 * the dialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.approve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.model.TeacherRequestApproval
import co.alnevel.tela.model.dto.TeacherRequestInfoDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel
import com.alnevel.tela.databinding.FragmentRequestApprovalBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both constructor arguments have defaults, so the fragment can also be built with no arguments;
 * the default request has empty strings and no teacher or material, and the default callback does
 * nothing.
 */
@AndroidEntryPoint
class RequestApprovalFragment(
    private val requestApproval: TeacherRequestInfoDto = TeacherRequestInfoDto(null, null, TeacherRequest(staffId = "", type = "", description = "", date = ""), null),
    val approved: (approval: TeacherRequestApproval) -> Unit = {}
): Hilt_RequestApprovalFragment() {
    private lateinit var binding: FragmentRequestApprovalBinding
    // Only updateUI assigns this; a click that arrived before it would fail on the uninitialized
    // lateinit.
    private lateinit var request: TeacherRequest;
    private val viewModel: HeadTeacherViewModel by viewModels()

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestApprovalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }

        // Back presses and outside touches no longer close the dialog, so it ends only through
        // approve, reject or close.
        isCancelable = false
        updateUI(requestApproval)

        binding.btnApprove.setOnClickListener { approveRejectRequest(true) }
        binding.btnRejectRequest.setOnClickListener { approveRejectRequest(false) }

        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun updateUI(data: TeacherRequestInfoDto) {
        request = data.request

        binding.requestTime.text = request.date

        // With no teacher, both names print as "null", giving "null null".
        binding.requesterName.text = "${data.teacher?.lastName} ${data.teacher?.firstName}"

        // Only these four exact uppercase strings show a section; any other type leaves every
        // section hidden and the request type label unchanged from the layout.
        when (request.type) {
            "TIME OFF" -> {
                binding.requestTimeOff.visibility = View.VISIBLE

                binding.requestType.text = "Time Off Request"
                binding.typeOfLeave.text = request.leaveType

                binding.leaveStartTime.text = "${request.startDate} ${request.startTime}"
                binding.leaveEndTime.text = "${request.endDate} ${request.endTime}"
            }
            "HELP" -> {
                binding.requestHelp.visibility = View.VISIBLE

                binding.requestType.text = "Help Request"
                binding.helpCategory.text = request.category
                binding.helpPriority.text = request.priority
            }
            "MATERIAL" -> {
                binding.requestMaterials.visibility = View.VISIBLE

                binding.requestType.text = "Item Request"
                // When no material was loaded, the raw item id is shown in place of a name.
                binding.itemName.text = data.material?.name ?: request.itemId
                binding.dateNeeded.text = request.dateRequired
                binding.itemQuantity.text = request.quantity.toString()
            }
            "MEETING" -> {
                binding.requestMeeting.visibility = View.VISIBLE

                binding.requestType.text = "Meeting Request"
                binding.meetingStartTime.text = "${request.startDate} ${request.startTime}"
                binding.meetingEndTime.text = "${request.endDate} ${request.endTime}"
            }
        }

        // The default request has an empty description, so this section stays hidden for it.
        if(request.description.isNotEmpty()) {
            binding.requestDescriptionLayout.visibility = View.VISIBLE
            binding.itemDescription.text = request.description
        }
    }

    private fun approveRejectRequest(isApproval: Boolean) {
        val teacherId = prefs.teacher.id
        val requestId = request.id
        val time = DomainUtility.time;
        val date = DomainUtility.date;
        val action = if (isApproval) "Approved" else "Rejected"

        // The record holds the stored request id, the signed-in teacher's id from prefs, the
        // current date and time, and the action "Approved" or "Rejected".
        TelaBaseActivity.observeOnce(
            viewModel.createLocalApproval(
                TeacherRequestApproval(
                    0, "", requestId, teacherId,
                    "", date, time, action
                )
            )
        ) { resource ->
            when (resource.status) {
                // Only a successful result acts; any other status leaves the dialog open with no
                // message, so the user can press again or close.
                Status.SUCCESS -> {
                    val message = if (isApproval) "Request accepted successfully" else "Request rejected successfully"
                    AppUtils.showToast(message, requireActivity());
                    syncViewModel.syncChanged();
                    // The callback gets the approval from the result, and it runs before the
                    // dialog is dismissed.
                    approved(resource.data!!)
                    dismiss()
                }
                else -> { }
            }
        }
    }
}

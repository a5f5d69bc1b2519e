/*
 * Shows teacher requests filtered by the user's role and, for admins, by the status picked in a
 * dropdown. Each resume calls loadRequests, which observes the activity-scoped view model, copies
 * a successful result into requestApprovals, and calls doUpdate to filter that copy into the
 * adapter. After a request is created through one of four dialogs, or an admin approves or rejects
 * one, the dropdown is reset and the list reloads. Approvals emitted by the view model are patched
 * into the cached entries in place before the list is refiltered.
 */
package co.alnevel.tela.ui.features.teachers.requests.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.dto.TeacherRequestInfoDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel
import co.alnevel.tela.ui.features.teachers.requests.approve.RequestApprovalFragment
import co.alnevel.tela.ui.features.teachers.requests.create.HelpRequestDialog
import co.alnevel.tela.ui.features.teachers.requests.create.MaterialRequestDialog
import co.alnevel.tela.ui.features.teachers.requests.create.MeetingRequestDialog
import co.alnevel.tela.ui.features.teachers.requests.create.TimeOffRequestDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.alnevel.tela.databinding.FragmentRequestsBinding
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class RequestsFragment : Fragment() {

    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var binding: FragmentRequestsBinding
    private lateinit var servicesAdapter: RequestItemAdapter
    /**
     * Unfiltered copy of the last successful load. doUpdate only reads it, and the approved
     * observer edits its entries in place.
     */
    private val requestApprovals: ArrayList<TeacherRequestInfoDto> = arrayListOf()
    /**
     * Order matters: index 0 is pending, 1 is accepted and 2 is rejected, and doUpdate compares
     * the dropdown text against these exact strings.
     */
    private val requestTypes = arrayListOf("Pending Requests","Accepted Requests","Rejected Requests")
    /**
     * A button's index in this list picks which dialog its click opens, so the order set in
     * onViewCreated must match the when branches.
     */
    private val fabGroup = ArrayList<ExtendedFloatingActionButton>()
    /**
     * Scoped to the activity, so this fragment shares one instance, and its approved LiveData,
     * with anything else in that activity.
     */
    private val viewModel: HeadTeacherViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HeadTeacherViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        kProgressHUD = Utility.getProgressIndicator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only admins see the status dropdown. For other users, doUpdate ignores its text.
        binding.textInputLayout.visibility = if(prefs.isAdmin()) View.VISIBLE else View.GONE

        binding.menuRequestType.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, requestTypes))
        // This runs before the watcher is added, so it does not trigger doUpdate while
        // servicesAdapter is still uninitialised.
        binding.menuRequestType.setText(requestTypes[0], false)
        binding.menuRequestType.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every change, including the setText calls made after dialogs close, so the
            // list is refiltered immediately.
            override fun afterTextChanged(p0: Editable?) {
                doUpdate()
            }

        })

        // Cleared first because onViewCreated can run again on the same fragment with a new view,
        // which would otherwise add the buttons twice.
        fabGroup.clear()
        fabGroup.addAll(listOf(binding.btnMaterialRequest, binding.btnMeetingRequest, binding.btnTimeOffRequest, binding.btnHelpRequest))

        binding.fabOverlay.visibility = View.GONE
        fabGroup.forEach { it.visibility = View.GONE }

        binding.btnMakeRequest.setOnClickListener {
            // Each tap flips the overlay and all four buttons together, opening or closing the
            // request menu.
            binding.fabOverlay.visibility = if(binding.fabOverlay.visibility == View.GONE) View.VISIBLE else View.GONE
            fabGroup.forEach { it.visibility = if(it.visibility == View.GONE) View.VISIBLE else View.GONE }
        }

        fabGroup.forEachIndexed { index, extendedFloatingActionButton ->
            extendedFloatingActionButton.setOnClickListener {
                // Collapses the menu before a dialog opens.
                binding.fabOverlay.visibility = View.GONE
                fabGroup.forEach { it.visibility = View .GONE }

                when(index){
                    0 -> {
                        MaterialRequestDialog {
                            AppUtils.showToast("Material request has been created", requireActivity())
                            // A new request has no approval yet, so the list switches to pending.
                            // This setText first refilters the old data, and loadRequests then
                            // refreshes it.
                            binding.menuRequestType.setText(requestTypes[0], false)
                            loadRequests()
                        }.show(childFragmentManager, "MaterialRequestDialog")
                    }
                    1 -> {
                        MeetingRequestDialog {
                            AppUtils.showToast("Meeting request has been created", requireActivity())
                            binding.menuRequestType.setText(requestTypes[0], false)
                            loadRequests()
                        }.show(childFragmentManager, "MeetingRequestDialog")
                    }
                    2 -> {
                        TimeOffRequestDialog {
                            AppUtils.showToast("Time-off request has been created", requireActivity())
                            binding.menuRequestType.setText(requestTypes[0], false)
                            loadRequests()
                        }.show(childFragmentManager, "TimeOffRequestDialog")
                    }
                    3 -> {
                        HelpRequestDialog {
                            AppUtils.showToast("Help request has been created", requireActivity())
                            binding.menuRequestType.setText(requestTypes[0], false)
                            loadRequests()
                        }.show(childFragmentManager, "HelpRequestDialog")
                    }
                }
            }
        }

        // Tapping a row opens the approval sheet only for admins; for other users the tap does
        // nothing.
        servicesAdapter = RequestItemAdapter {
            if(prefs.isAdmin()){
                RequestApprovalFragment(it){status ->
                    status?.let {
                        // Moves the dropdown to the tab matching the decision, so the edited
                        // request stays in view. A null result leaves the tab unchanged but still
                        // reloads.
                        if(status.approvalStatus == "Approved") binding.menuRequestType.setText(requestTypes[1], false)
                        else if(status.approvalStatus == "Rejected") binding.menuRequestType.setText(requestTypes[2], false)
                    }
                    loadRequests()
                }.show(requireActivity().supportFragmentManager, "RequestApprovalFragment")
            }
        }
        binding.servicesList.adapter = servicesAdapter

        // An emitted approval replaces requestApproval on every cached entry whose localId and
        // teacher id both match. doUpdate runs even when the value is null.
        viewModel.approved.observe(viewLifecycleOwner, Observer {
            it?.let { approval ->
                requestApprovals.forEachIndexed { index, dto ->
                    if(dto.requestApproval?.localId == approval.localId && approval.staffId == dto.teacher?.id) requestApprovals[index].requestApproval = approval
                }
            }
            doUpdate()
        })
    }

    internal fun loadRequests(){
        // Each call registers another observer on the returned LiveData, bound to the view
        // lifecycle.
        viewModel.getLocalTeacherRequestApprovals().observe(viewLifecycleOwner, Observer {
            when(it.status) {
                Status.LOADING -> {
                    kProgressHUD.show()
                    // Hidden while loading. Only doUpdate makes the list visible again, and only
                    // when the filtered result is non-empty.
                    binding.servicesList.visibility = View.GONE
                }
                Status.ERROR -> {
                    kProgressHUD.dismiss()
                    Utility.showShortToast(requireActivity(), "Unknown Error")
                    binding.servicesList.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    kProgressHUD.dismiss()
                    requestApprovals.clear()
                    // SUCCESS is assumed to carry data; null data throws here.
                    requestApprovals.addAll(it.data!!)
                    doUpdate()
                }
            }
        })
    }

    /**
     * Non-admins see only their own requests, whatever their status. Admins see the selected
     * status: pending means no approval record, and the other two compare case-insensitively, so
     * with "Accepted Requests" selected an approvalStatus of "Approved" is included.
     */
    private fun doUpdate(){
        val approvals = arrayListOf<TeacherRequestInfoDto>()
        requestApprovals.forEach { status ->
            var include:Boolean

            include = if(!prefs.isAdmin()) (status.request.staffId == prefs.teacher.id)
            else if(binding.menuRequestType.text.toString().trim() == requestTypes[2]) (status.requestApproval?.approvalStatus?.lowercase() == "rejected")
            else if(binding.menuRequestType.text.toString().trim() == requestTypes[1]) (status.requestApproval?.approvalStatus?.lowercase() == "approved")
            else (status.requestApproval == null)

            if(include) approvals.add(status)
        }

        // The empty layout and the list are shown alternately, so exactly one of them is visible
        // after each update.
        if(approvals.isNotEmpty()) {
            binding.emptyLayout.root.visibility = View.GONE
            binding.servicesList.visibility = View.VISIBLE
        }else{
            binding.servicesList.visibility = View.GONE
            binding.emptyLayout.root.visibility = View.VISIBLE
        }
        servicesAdapter.submitList(approvals)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so returning from another screen or dialog shows fresh data.
        loadRequests()
    }
}

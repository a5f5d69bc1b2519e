/*
 * Collects the details of a time-off request from a teacher and saves it through the dashboard
 * view model. The view is inflated in onCreateView, and onViewCreated then fills the leave-type
 * dropdown, attaches the date and time pickers and wires the two buttons. makeRequest reads the
 * fields, checks that each date and time is set, builds a TeacherRequest and handles the save
 * result. On success it calls syncChanged, runs the created callback and dismisses.
 */
package co.alnevel.tela.ui.features.teachers.requests.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel
import com.alnevel.tela.databinding.DialogRequestTimeOffBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The created callback defaults to a no-op and runs only after the save reports SUCCESS.
 */
@AndroidEntryPoint
class TimeOffRequestDialog(
    val created: () -> Unit = {}
) : Hilt_TimeOffRequestDialog() {
    // Assigned in onCreateView, so any use before the view exists throws.
    private lateinit var binding: DialogRequestTimeOffBinding
    private val viewModel by viewModels<TeacherDashboardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRequestTimeOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With this set, the close button and a successful save are the only ways this code
        // dismisses the dialog.
        isCancelable = false

        // The first entry becomes the preselected leave type, so changing the order changes the
        // default.
        val list = arrayListOf<String>(
            "Annual Leave",
            "Study Leave",
            "Marriage Leave",
            "Sick Leave",
            "Compassion Leave",
            "Unpaid Leave",
            "Off-clockIn-Lieu",
        )

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item,
            list
        )

        binding.menuLeaveType.setAdapter(adapter)
        // Passing false sets the text without filtering, so opening the dropdown still lists every
        // option.
        binding.menuLeaveType.setText(list[0], false)

        // Each date picker is given the other date field, as maxView here and minView below, which
        // links the start and end choices.
        AppUtils.myDatePicker(
            requireActivity(),
            binding.txtStartDate,
            "Select Start Date",
            DomainUtility.date,
            DomainUtility.date,
            maxView = binding.txtEndDate
        )
        // The time pickers open at 08:00 for the start and 09:00 for the end.
        AppUtils.myTimePicker(
            requireActivity(),
            binding.txtStartTime,
            "Select Start Time",
            "08:00"
        )
        AppUtils.myDatePicker(
            requireActivity(),
            binding.txtEndDate,
            "Select End Date",
            DomainUtility.date,
            DomainUtility.date,
            minView = binding.txtStartDate
        )
        AppUtils.myTimePicker(
            requireActivity(),
            binding.txtEndTime,
            "Select End Time",
            "09:00"
        )


        binding.btnMakeRequest.setOnClickListener { makeRequest() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    // Fields are checked in the order start date, start time, end date, end time. Only the first
    // empty one is reported, and nothing is saved.
    private fun makeRequest() {
        val leaveType = binding.menuLeaveType.text.toString()
        val startDate = binding.txtStartDate.text.toString()
        val startTime = binding.txtStartTime.text.toString()
        val endDate = binding.txtEndDate.text.toString()
        val endTime = binding.txtEndTime.text.toString()

        if(startDate.isEmpty()){
            TelaBaseActivity.showMessage(requireActivity(), "Select a start date")
            return
        }

        if(startTime.isEmpty()){
            TelaBaseActivity.showMessage(requireActivity(), "Select a start time")
            return
        }

        if(endDate.isEmpty()){
            TelaBaseActivity.showMessage(requireActivity(), "Select an end date")
            return
        }

        if(endTime.isEmpty()){
            TelaBaseActivity.showMessage(requireActivity(), "Select an end time")
            return
        }

        // The reason is not validated, so an empty or blank entry is saved as an empty
        // description.
        val summary = binding.txtReason.text.toString().trim()
        val teacherId = prefs.teacher.id
        // This is when the request is made, separate from the chosen leave dates.
        val now = DomainUtility.date
        val newRequest = TeacherRequest(
            description=summary,
            type="TIME OFF",
            date=now,
            staffId=teacherId,
            startTime=startTime,
            endTime=endTime,
            startDate=startDate,
            endDate=endDate,
            leaveType = leaveType
        )

        TelaBaseActivity.observeOnce(
            viewModel.createLocalTeacherRequest(
                newRequest
            )
        ){
            // LOADING is ignored, so the dialog stays open until SUCCESS or ERROR arrives.
            when(it.status){
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    syncViewModel.syncChanged()
                    created()
                    dismiss()
                }
                // If the error carries no message, this generic text is shown, and the dialog
                // stays open so the user can try again.
                Status.ERROR -> { Utility.showLongToast(requireContext(), it.message ?: "Error saving request") }
            }
        }
    }

}

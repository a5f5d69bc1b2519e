/*
 * Shows a dialog where a teacher picks a start and end date, a start and end time, and an optional
 * reason, then saves these as a MEETING TeacherRequest through the dashboard view model.
 * onCreateView stores the binding, and onViewCreated and makeRequest read it later. After a
 * successful save the dialog signals a sync, runs the created callback and closes itself.
 */
package co.alnevel.tela.ui.features.teachers.requests.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel
import com.alnevel.tela.databinding.DialogRequestMeetingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * created defaults to a no-op and runs only after the request saves successfully.
 */
@AndroidEntryPoint
class MeetingRequestDialog(val created: () -> Unit = {}) : Hilt_MeetingRequestDialog() {

    // Assigned in onCreateView, so reading it before inflation throws.
    private lateinit var binding: DialogRequestMeetingBinding
    private val viewModel: TeacherDashboardViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DialogRequestMeetingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only btnClose or a successful
        // save dismisses it.
        isCancelable = false
        val today = DomainUtility.date
        AppUtils.myDateRangePicker(requireActivity(), binding.txtStartDate, "Select Start Date",
                DomainUtility.date, today, binding.txtEndDate,
                "Select End Date", DomainUtility.date)
        AppUtils.myTimePicker(requireActivity(), binding.txtEndTime, "Select End Time", "09:00")

        AppUtils.myTimePicker(requireActivity(), binding.txtStartTime, "Select Start Time",
                "08:00")

        binding.btnMakeRequest.setOnClickListener { makeRequest() }
        binding.btnClose.setOnClickListener { dismiss() }

    }

    private fun makeRequest() {
        val startDate = binding.txtStartDate.text.toString()
        val startTime = binding.txtStartTime.text.toString()
        val endDate = binding.txtEndDate.text.toString()
        val endTime = binding.txtEndTime.text.toString()

        // Fields are checked in order and only the first empty one is reported, so a missing start
        // date and a missing end time show only "Select a start date".
        if (startDate.isEmpty()) TelaBaseActivity.showMessage(requireActivity(), "Select a start date")
        else if (startTime.isEmpty()) TelaBaseActivity.showMessage(requireActivity(), "Select a start time")
        else if (endDate.isEmpty()) TelaBaseActivity.showMessage(requireActivity(), "Select an end date")
        else if (endTime.isEmpty()) TelaBaseActivity.showMessage(requireActivity(), "Select an end time")
        else {
            val teacherId = prefs.teacher.id
            // The reason is trimmed but never validated, so an empty description is still saved.
            val request = TeacherRequest(
                    staffId = teacherId,
                    type = "MEETING",
                    startTime = startTime,
                    endTime = endTime,
                    startDate = startDate,
                    endDate = endDate,
                    description= binding.txtReason.text.toString().trim(),
                    date = DomainUtility.date
            )
            TelaBaseActivity.observeOnce(viewModel.createLocalTeacherRequest(request), Observer { resources ->
                when (resources.status) {
                    Status.SUCCESS -> {
                        syncViewModel.syncChanged()
                        created.invoke()
                        dismiss()
                    }
                    // On error the dialog stays open so the user can retry, and a null message
                    // falls back to generic text.
                    Status.ERROR -> Utility.showLongToast(requireContext(), resources.message ?: "Error saving request")
                    else -> {}
                }
            })
        }
    }
}

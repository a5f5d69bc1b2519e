/*
 * Shows a head teacher the teachers' clock-in and clock-out records, filters them by a name
 * search, and lets the user confirm each teacher's attendance in a dialog. Records come from
 * HeadTeacherViewModel through loadTimeAttendance. That load runs on resume, on swipe-to-refresh,
 * after a successful submission, and whenever an attendance, clock-in or clock-out broadcast
 * arrives while the fragment is resumed. The sorted list is kept in clockInAndOuts so the search
 * box can re-filter it without reloading. Tapping a row reuses or builds a TimeAttendance and
 * passes it to DialogTimeConfirmation. A successful save reloads the list and tells SyncViewModel
 * that data changed.
 */
package co.alnevel.tela.ui.features.teachers.attendance.supervision

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TimeAttendance
import co.alnevel.tela.model.dto.TeacherClockInAndOutDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherViewModel
import com.alnevel.tela.databinding.FragmentTimeAttendanceBinding

class TimeAttendanceFragment : Fragment() {

    private lateinit var binding: FragmentTimeAttendanceBinding
    private lateinit var viewModel: HeadTeacherViewModel
    private lateinit var adapter: TimeAttendanceAdapter
    /**
     * Last loaded list, sorted by last name then first name. It starts empty, so a search typed
     * before the first load passes an empty list to the adapter.
     */
    private var clockInAndOuts: List<TeacherClockInAndOutDto> = arrayListOf()
    /**
     * Scoped to the activity and created lazily, so it is first built when a submission succeeds.
     */
    private val syncViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[SyncViewModel::class.java]
    }

    /**
     * Every matching broadcast triggers a full reload; the intent's contents are ignored.
     */
    private val timeAttendanceListener = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            loadTimeAttendance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeAttendanceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadTimeAttendance and the row callback use viewModel, so it must be assigned before
        // onResume first calls the load.
        viewModel = ViewModelProvider(requireActivity())[HeadTeacherViewModel::class.java]

        adapter = TimeAttendanceAdapter {
            getRequestDetails(it.teacher, it.timeAttendance, it.clockIn)
        }

        binding.statusList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.statusList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            loadTimeAttendance()
        }

        // Filtering runs only once the edit is complete; the other two callbacks do nothing.
        binding.searchName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchText: Editable?) {
                adapter.setLocalTeacherClockAndOutItems(
                    clockInAndOuts,
                    searchText.toString().trim()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun getRequestDetails(
        teacher: Teacher,
        timeAttendance: TimeAttendance?,
        clockIn: ClockIn?
    ) {
        var mTimeAttendance = timeAttendance
        // When the teacher has no attendance record yet, a draft is built. Its status is "Present"
        // if a clock-in exists, otherwise "Absent". The current user is set as supervisor and the
        // time comes from DomainUtility.
        if (mTimeAttendance == null) {
            val status = if (clockIn == null) {
                "Absent"
            } else {
                "Present"
            }
            mTimeAttendance = TimeAttendance(
                "",
                teacher.id,
                supervisorId = prefs.teacher.id,
                comment = "",
                status = status,
                time = DomainUtility.time
            )
        }
        // For example, employee number E12, last name Doe and first name Ann give "E12 - Doe Ann".
        val teacherDetail = teacher.employeeNumber.plus(" - ").plus(teacher.lastName).plus(" ")
            .plus(teacher.firstName)
        // The dialog hands back the attendance to save. A successful save reloads the list, shows
        // a toast and flags a sync, while an error shows the returned message or a fallback.
        DialogTimeConfirmation(callback = { attendance ->
            TelaBaseActivity.observeOnce(
                viewModel.createLocalTimeAttendanceConfirmation(attendance)
            ) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        loadTimeAttendance()
                        Utility.showLongToast(
                            requireContext(),
                            "Attendance submitted successfully"
                        )
                        syncViewModel.syncChanged()
                    }
                    Status.ERROR -> {
                        Utility.showLongToast(
                            requireContext(),
                            resource.message ?: "Could not submit attendance"
                        )
                    }
                    else -> {}
                }

            }
        }, mTimeAttendance, teacherDetail, clockIn)
            .show(requireActivity().supportFragmentManager, "DialogTimeConfirmation")
    }

    private fun loadTimeAttendance() {
        TelaBaseActivity.observeOnce(viewModel.getLocalTeacherClockInAndOut()) { resource ->
            when (resource.status) {
                // LOADING shows the refresh spinner, and both ERROR and SUCCESS hide it again.
                Status.LOADING -> binding.swipeRefresh.isRefreshing = true
                Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    AppUtils.showToast("Error Occurred", requireActivity())
                }
                Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    // data is asserted non-null on success. The current search text is reapplied
                    // so a reload keeps the user's filter.
                    clockInAndOuts = resource.data!!.sortedWith(
                        compareBy({ it.teacher.lastName }, { it.teacher.firstName })
                    )
                    adapter.setLocalTeacherClockAndOutItems(
                        clockInAndOuts,
                        binding.searchName.text.toString().trim()
                    )
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means the receiver is registered only
        // while the fragment is resumed.
        val intentFilter = IntentFilter()
        intentFilter.addAction(MqttAction.STAFF_DAILY_TIME_ATTENDANCES.action)
        intentFilter.addAction(MqttAction.CLOCK_INS.action)
        intentFilter.addAction(MqttAction.CLOCK_OUTS.action)
        // From API 33 an export flag must be passed; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                timeAttendanceListener,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(timeAttendanceListener, intentFilter)
        }

        // Reloads on every resume so changes made while the fragment was paused appear.
        loadTimeAttendance()
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(timeAttendanceListener)
    }
}

/*
 * Shows the attendance history of the teacher stored in prefs and keeps it current. The list loads
 * on each resume, on swipe-to-refresh, and whenever a clock-in or clock-out broadcast arrives
 * while the screen is resumed. Each load's status toggles the refresh spinner and then either
 * fills the adapter or shows a toast. The broadcast receiver is registered in onResume and
 * unregistered in onPause, and the two calls must stay paired.
 */
package co.alnevel.tela.ui.features.teachers.attendance.history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.alnevel.tela.prefs
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel

import com.alnevel.tela.databinding.FragmentAttendanceHistoryBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceHistoryFragment : Hilt_AttendanceHistoryFragment() {
  private lateinit var binding: FragmentAttendanceHistoryBinding
  private lateinit var viewModel: TeacherDashboardViewModel
  private lateinit var attendanceHistoryAdapter: AttendanceHistoryAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAttendanceHistoryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model is scoped to the activity, so this fragment shares the same dashboard view
    // model instance with the other fragments in that activity.
    viewModel = ViewModelProvider(requireActivity())[TeacherDashboardViewModel::class.java]
    attendanceHistoryAdapter = AttendanceHistoryAdapter{}
    binding.recyclerView.adapter = attendanceHistoryAdapter
    binding.swipeRefresh.setOnRefreshListener {
      getAttendanceHistory()
    }
  }

  private fun getAttendanceHistory(){
    // LOADING shows the spinner; SUCCESS and ERROR hide it before filling the list or showing the
    // toast.
    TelaBaseActivity.observeOnce(viewModel.getAttendanceHistory(prefs.teacher.id)){ resources ->
      when(resources.status){
        Status.LOADING -> {
          binding.swipeRefresh.isRefreshing = true
        }
        Status.SUCCESS -> {
          binding.swipeRefresh.isRefreshing = false
          // The data is copied into a MutableList because the adapter's submitList takes that
          // type.
          attendanceHistoryAdapter.submitList(resources.data!!.toMutableList())
        }
        Status.ERROR -> {
          binding.swipeRefresh.isRefreshing = false
          AppUtils.showToast("Error loading list", requireActivity())
        }
      }
    }
  }

  // Reloads the history when clock-in or clock-out updates are broadcast.
  private val attendanceHistoryListener = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      getAttendanceHistory()
    }
  }

  override fun onResume() {
    super.onResume()
    val intentFilter = IntentFilter().apply {
      addAction(MqttAction.CLOCK_INS.action)
      addAction(MqttAction.CLOCK_OUTS.action)
    }
    when {
      // From API 33 the receiver is registered as not exported, so only broadcasts sent from
      // inside the app reach it.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        requireContext().registerReceiver(
          attendanceHistoryListener,
          intentFilter,
          Context.RECEIVER_NOT_EXPORTED
        )
      }
      else -> {
        requireContext().registerReceiver(attendanceHistoryListener, intentFilter)
      }
    }

    getAttendanceHistory()
  }

  override fun onPause() {
    super.onPause()
    // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
    // call relies on the registration made in onResume.
    requireContext().unregisterReceiver(attendanceHistoryListener)
  }
}

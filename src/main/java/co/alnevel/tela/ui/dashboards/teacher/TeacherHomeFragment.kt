/*
 * Shows the teacher's home screen. After the view is created, it gets the dashboard ViewModel
 * scoped to the activity, places the task-submission screen in a child container, and loads
 * attendance history. It renders only the latest history entry into a card that stays hidden until
 * data succeeds.
 */
package co.alnevel.tela.ui.dashboards.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.alnevel.tela.R
import co.alnevel.tela.prefs
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.dto.TeacherAttendanceHistoryDto
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.timeTables.task.submission.SubmitTasksFragment

import com.alnevel.tela.databinding.FragmentTeacherHomeBinding

class TeacherHomeFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentTeacherHomeBinding
    private lateinit var viewModel: TeacherDashboardViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeacherHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means this fragment shares one ViewModel instance with other fragments of
        // the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(TeacherDashboardViewModel::class.java)


        // replace swaps out any fragment already in the container, so recreating the view does not
        // stack copies.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frame_teacher_lessons, SubmitTasksFragment())
            commit()
        }
        getTodayAttendance()


    }



    private fun getTodayAttendance() {
        // The staff id comes from prefs.teacher.id at call time.
        TelaBaseActivity.observeOnce(viewModel.getAttendanceHistory(prefs.teacher.id)){ resources: Resource<List<TeacherAttendanceHistoryDto>> ->
            when(resources.status){

                Status.LOADING ->{
                    // Hiding the card here means that on error or empty data it stays hidden.
                    binding.attendanceHistory.rootHistory.visibility = View.GONE

                }

                Status.SUCCESS ->{
                    // Throws if a success Resource ever carries null data.
                    val data:List<TeacherAttendanceHistoryDto> = resources.data!!
                    if (data.isNullOrEmpty()) {
                        AppUtils.showToast("No attendance history record",requireActivity())
                        return@observeOnce
                    }
                    // The last element is taken as today's entry; with 5 entries, index 4 is
                    // shown.
                    val lastIndex=data.size-1
                    val lastHistory=data.get(lastIndex)

                    // The first three characters of day are uppercased and the lesson count is
                    // appended, e.g. "Monday" with 4 lessons gives "MON (4)". A day shorter than
                    // three characters makes subSequence throw.
                    binding.attendanceHistory.basicInformation.text=lastHistory.day.subSequence(0,3).toString().uppercase()+" (${lastHistory.lessons.size})"
                    binding.attendanceHistory.date.text=lastHistory.clockIn?.date ?: ""
                    // With no clock-in, the time shows PENDING and the date above shows blank.
                    binding.attendanceHistory.clockInStatus.text=lastHistory.clockIn?.time ?: "PENDING"
                    binding.attendanceHistory.clockOutStatus.text=lastHistory.clockOut?.time ?: "PENDING"
                    binding.attendanceHistory.rootHistory.visibility = View.VISIBLE
                }

                      // Only a toast appears, so the card stays hidden from the LOADING branch.
                      Status.ERROR ->{
                          AppUtils.showToast("Error loading today attendance",requireActivity())

                      }
                 }
        }
    }

}

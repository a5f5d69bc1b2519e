/*
 * Builds the head teacher's dashboard as a three-column grid of menu tiles and routes each tap
 * either to a navigation action or to a face-data wipe. setUpMenu assembles the tile list, adds
 * extra tiles for primary schools, and hands the list with a click handler to
 * HeadTeacherMenuAdapter; the handler dispatches on each tile's name key. The view binding and the
 * progress indicator are created in onCreateView and must exist before onViewCreated builds the
 * menu. deleteFaceFiles asks for confirmation, then calls the activity-scoped TeacherViewModel,
 * and clears locally stored faces only after a successful, empty result.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.features.teachers.TeacherViewModel
import com.alnevel.tela.databinding.FragmentHeadTeacherMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class HeadTeacherMenuFragment() : Hilt_HeadTeacherMenuFragment() {

    /**
     * Assigned in onCreateView; setUpMenu reads it from onViewCreated, so it is always set before
     * use.
     */
    private lateinit var binding : FragmentHeadTeacherMenuBinding
    /**
     * Created once together with the binding and reused for every wipe request, so show and
     * dismiss act on the same indicator.
     */
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; lazy, so
     * requireActivity runs only on first use, after the fragment is attached.
     */
    private val teacherViewModel by lazy { ViewModelProvider(requireActivity()).get(TeacherViewModel::class.java) }


    /**
     * One tile: icon is a drawable resource, name is the key the click handler matches on, and
     * title is the caption text.
     */
    data class HeadTeacherMenu(val icon : Int, val name : String, val title: String)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * attachToRoot is false because the fragment manager adds the returned root view to the
         * container itself.
         */
        binding = FragmentHeadTeacherMenuBinding.inflate(inflater, container, false)
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMenu()
    }


    private fun setUpMenu(){

        // The base list has eight tiles, and the positions used by the later inserts depend on
        // this exact order.
        val allOptions = mutableListOf<HeadTeacherMenu>(
            HeadTeacherMenu(R.drawable.menu_time_attendance, "time_attendance", getString(R.string.time_attendance_label)),
            HeadTeacherMenu(R.drawable.menu_learner_attendance,"learner_attendance", String.format(getString(R.string.learner_attendance_label), Utility.getLearnerDisplayTitle())),
            HeadTeacherMenu(R.drawable.menu_manage_classes, "classes", "Manage\nClasses"),
            HeadTeacherMenu(R.drawable.menu_manage_teachers, "teachers", "Manage\nTeachers"),
            HeadTeacherMenu(R.drawable.menu_edit_learners,"learner_enrollment", "${Utility.getLearnerDisplayTitle()}\nEnrollment"),
            HeadTeacherMenu(R.drawable.menu_staff_requests,"manage_requests", getString(R.string.manage_requests)),
            HeadTeacherMenu(R.drawable.menu_attendance_history,"attendance_history", "Attendance\nHistory"),
            HeadTeacherMenu(R.drawable.menu_edit_school, "update_school", "Update\nSchool Info"),
        )

        // Primary schools also get task attendance, timetable and lessons entries
        if (prefs.isPrimarySchool()){
            // Inserts run in sequence and each index counts the tiles already added:
            // task_attendance goes to 1, which pushes attendance_history to 7, so time_table at 7
            // lands before it, and lessons at 9 then lands before update_school, giving eleven
            // tiles.
            allOptions.add(1, HeadTeacherMenu(R.drawable.menu_task_attendance, "task_attendance", getString(R.string.task_attendance_label)))
            allOptions.add(7, HeadTeacherMenu(R.drawable.menu_manage_timetable, "time_table", "Manage\nTimetable"))
            allOptions.add(9, HeadTeacherMenu(R.drawable.menu_head_teacher_lessons, "lessons", "${Utility.getDisplayRole()}\nLessons"))
        }


        // Taps are dispatched by the tile's name; a name with no matching branch does nothing.
        val menuAdapter = HeadTeacherMenuAdapter(allOptions){
            val nav = findNavController()
            when (it.name) {
                "teachers" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections.actionNavHeadTeacherDashboardToNavTeachers()
                        )
                }

                "classes" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavClassManagement()
                        )
                }
                "learner_enrollment" -> nav.navigate(
                    HeadTeacherMenuFragmentDirections
                        .actionNavHeadTeacherDashboardToLearnerHeadCountFragment()
                )
                "delete_faces" -> {
                    // Does not navigate; it opens a confirmation dialog before anything is
                    // deleted.
                    deleteFaceFiles()
                }
                "learner_attendance" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections.actionNavHeadTeacherDashboardToFragmentClassAttendance()
                        )
                }
                "attendance_history" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavAttendanceHistory()
                        )
                }
                "update_school" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavSchoolInfo()
                        )
                }
                "time_attendance" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavTimeAttendance()
                        )
                }
                "task_attendance" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavTaskAttendance()
                        )
                }
                "manage_requests" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavRequests()
                        )
                }
                "lessons" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavHeadteacherLessons()
                        )
                }
                "time_table" -> {
                    nav
                        .navigate(
                            HeadTeacherMenuFragmentDirections
                                .actionNavHeadTeacherDashboardToNavTimetable()
                        )
                }
            }
        }

        // Three columns: eight tiles fill rows of 3, 3 and 2, and eleven tiles fill rows of 3, 3,
        // 3 and 2.
        binding.menuList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.menuList.adapter = menuAdapter

    }



    private fun deleteFaceFiles() {
        // Reached only from the dialog's Proceed button, so the wipe never starts without
        // confirmation.
        fun initDeletingFaces() {
            teacherViewModel.deleteFaces().observeOnce {
                when(it.status) {
                    Status.LOADING -> {
                        kProgressHUD.show()
                        // The label is set each time the loading state arrives, right after the
                        // indicator is shown.
                        kProgressHUD.setLabel("Wiping face data, please wait")
                    }
                    Status.ERROR -> {
                        // The indicator shown for the loading state is hidden before the error
                        // toast appears.
                        kProgressHUD.dismiss()
                        AppUtils.showToast("Error wiping data, please wait", requireActivity())
                    }
                    Status.SUCCESS -> {
                        kProgressHUD.dismiss()
                        // Only a non-null, empty data collection counts as success; null data
                        // falls through to the error toast.
                        val success = it.data?.isEmpty() == true
                        if(success){
                            // Local face files are removed only after the view model reports
                            // success, and runBlocking waits for that deletion to finish before
                            // the success toast is shown.
                            runBlocking {
                                FaceUtilities.deleteAllFaces(requireContext())
                            }
                            AppUtils.showToast("Data wiped successfully", requireActivity())
                        } else {
                            AppUtils.showToast("Error wiping data, please wait", requireActivity())
                        }
                    }
                }
            }
        }

        AlertDialog
            .Builder(requireContext())
            .setTitle("Delete Enrolled Faces")
            .setMessage(
                "Are you sure you want to proceed " +
                        "removing all enrolled faces? " +
                        "If you proceed, you would have to enroll " +
                        "all faces again"
            )
            .setPositiveButton("Proceed"){dialog, i ->
                dialog.dismiss()
                // The dialog is dismissed first, then the wipe request starts.
                initDeletingFaces()
            }
            .setNegativeButton("Cancel"){dialog, i -> dialog.dismiss() }
            .create()
            .show()
    }

}

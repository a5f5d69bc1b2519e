/*
 * Shows one class's lesson supervision entries and reloads them on resume, on pull-to-refresh, on
 * a matching broadcast, and after each save. A tap checks that time attendance and a lesson task
 * exist, creates a default supervision if none is set, and opens the supervise dialog. The
 * dialog's result is saved through the lesson view model, then the list reloads and a sync change
 * is signalled. The receiver is registered in onResume and unregistered in onPause, so those two
 * calls must stay paired.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LessonTaskSupervision
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.dto.TaskSupervisionDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.features.timeTables.LessonViewModel
import com.alnevel.tela.databinding.FragmentTaskAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassTasksFragment : Hilt_ClassTasksFragment() {

    private lateinit var binding: FragmentTaskAttendanceBinding
    private val args by navArgs<ClassTasksFragmentArgs>()

    private lateinit var adapter: ClassTasksAdapter
    /**
     * The fragment owns this list and passes it by reference to the adapter, so loadData replaces
     * its contents in place and then notifies the adapter.
     */
    private val lessons = ArrayList<TaskSupervisionDto>()
    private val lessonViewModel by lazy {
        ViewModelProvider(requireActivity())[LessonViewModel::class.java]
    }
    /**
     * This receiver is active only between onResume and onPause, and any matching broadcast
     * triggers a full reload.
     */
    private val taskSupervisionListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
           loadData()
        }
    }

    private val syncViewModel by lazy {
        ViewModelProvider(requireActivity())[SyncViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaskAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the entry is used, and the row position is ignored.
        adapter = ClassTasksAdapter(lessons) { dto, i -> superviseTask(dto) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener { loadData() }
    }

    /**
     * An error or an empty successful result both show a toast and navigate up, so the screen
     * stays open only while at least one entry exists.
     */
    private fun loadData() {
        lessonViewModel.getLessonTasksForClassAndDay(args.classId).observeOnce {
            when(it.status) {
                Status.LOADING -> binding.swipeRefresh.isRefreshing = true
                Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    AppUtils.showToast("Could not load tasks", requireActivity())
                    findNavController().navigateUp()
                }
                Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false

                    // The non-null assertion throws if a success result arrives with null data.
                    if(it.data!!.isEmpty()) {
                        AppUtils.showToast("There are no tasks to supervise", requireActivity())
                        findNavController().navigateUp()
                    }else {
                        lessons.clear()
                        lessons.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

    private fun superviseTask(dto: TaskSupervisionDto) {
        // Time attendance is checked first and the lesson task second, so the else branch runs
        // only when both exist, which keeps the non-null assertions below valid.
        if(dto.timeAttendance == null) {
            AppUtils.customDialog(requireContext()!!, "'Time Attendance' for ${dto.lessonDto.teacher?.lastName} ${dto.lessonDto.teacher?.firstName} has not yet been done", "Time Attendance not supervised", null, "Ok") { d, i -> d.dismiss() }
        }else if (dto.lessonTask == null) {
            AppUtils.customDialog(requireContext()!!, "${dto.lessonDto.teacher?.lastName} ${dto.lessonDto.teacher?.firstName} has not confirmed their Lesson Tasks for the Day", "Lesson Task not submitted", null, "Ok") { d, i -> d.dismiss() }
        } else {

            // The default is stored on the entry itself, so opening the dialog again before a
            // reload edits the same object. It takes status entry 3 when clockIn is null and entry
            // 0 otherwise.
            if(dto.taskSupervision == null)
                dto.taskSupervision = LessonTaskSupervision(
                    id = "",
                    timeAttendanceId = dto.timeAttendance!!.id,
                    lessonTaskId = dto.lessonTask!!.id,
                    userId = prefs.teacher.id,
                    date = DomainUtility.date,
                    time = DomainUtility.time,
                    comment = "",
                    timeStatus = TaskSuperviseDialog.listOfStatus[if(dto.clockIn == null) 3 else 0]
                )

            TaskSuperviseDialog(dto.taskSupervision!!) { saveTaskSupervision(it) }
                .show(childFragmentManager, "SuperviseTaskFragment")
        }
    }

    private fun saveTaskSupervision(supervision: LessonTaskSupervision) {
        // On success the list reloads and the sync view model is notified. On error the server
        // message is shown, or a fallback if there is none.
        lessonViewModel.superviseLessonTask(supervision).observeOnce {
            when (it.status) {
                Status.ERROR -> Utility.showShortToast(requireContext(), it.message ?: "Error supervising task")
                Status.SUCCESS -> {
                    loadData()
                    syncViewModel.syncChanged()
                }
                else -> {}
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Data reloads on every resume, which also covers a return from the dialog or from another
        // screen.
        loadData()

        val context = requireContext()
        val filter = IntentFilter()
        filter.addAction(MqttAction.STAFF_DAILY_TASK_SUPERVISIONS.action)
        // From API 33 onward the receiver is registered as not exported, so only broadcasts from
        // this app's own package reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(taskSupervisionListener, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(taskSupervisionListener, filter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this call depends on the registration in onResume.
        this.requireContext().unregisterReceiver(taskSupervisionListener)
    }
}

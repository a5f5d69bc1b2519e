/*
 * Shows a teacher's lesson tasks for one date, lets each lesson be marked Present or Absent, and
 * submits the unsaved ones with a comment. loadLessonsTasks runs on resume, on swipe-refresh and
 * on each timetable broadcast, and passes results to modifyTaskData. modifyTaskData gives every
 * lesson a task, sorts the rows into lessonTaskDtos and calls updateListAdapter to redraw. The row
 * toggles and the submit-all switch change tasks in lessonTaskDtos in place and then redraw.
 * Submitting goes from the button through the comment dialog to submitTasksList, whose successful
 * result is fed back through modifyTaskData.
 */
package co.alnevel.tela.ui.features.timeTables.task.submission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.R
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LessonTask
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.dto.LessonTaskDto
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.timeTables.LessonViewModel
import com.alnevel.tela.databinding.FragmentTeacherLessonsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class SubmitTasksFragment : Hilt_SubmitTasksFragment() {

    /**
     * Both view models are scoped to the activity, so they are shared with other screens of that
     * activity; lazy delays requireActivity until first use after attachment.
     */
    private val lessonViewModel: LessonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonViewModel::class.java)
    }
    private val syncViewModel: SyncViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SyncViewModel::class.java)
    }

    private lateinit var binding: FragmentTeacherLessonsBinding
    /**
     * The only list the screen keeps: modifyTaskData replaces its contents, the toggles mutate the
     * tasks inside it, and the adapter always receives a copy.
     */
    private val lessonTaskDtos = mutableListOf<LessonTaskDto>()
    private lateinit var lessonAdapter: SubmissionAdapter

    /**
     * Lazy keeps one receiver instance, so onPause unregisters the same object that onResume
     * registered.
     */
    private val taskSubmissionListener by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                loadLessonsTasks()
            }
        }
    }

    // Inflate the layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeacherLessonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize list adapter
        lessonAdapter = SubmissionAdapter { dto, present ->
            lessonTaskDtos.forEachIndexed { index, lessonTask ->
                if (lessonTask.lessonTask != null && dto.lessonTask != null &&
                    lessonTask.lessonTask?.classId == dto.lessonTask?.classId &&
                    lessonTask.lessonTask?.subjectId == dto.lessonTask?.subjectId &&
                    lessonTask.lessonTask?.startTime == dto.lessonTask?.startTime
                ) {
                    // A row is matched by class, subject and start time, not by object identity,
                    // so every entry sharing all three gets the new status.
                    lessonTaskDtos[index].lessonTask!!.actionStatus =
                        if (present) "Present" else "Absent"
                }
            }
            // Hands the adapter a fresh copy and recomputes the submit button and status card.
            updateListAdapter()
        }
        binding.lessonsList.adapter = lessonAdapter

        // Set button click listener
        binding.btnSubmitTasks.setOnClickListener {
            showCommentDialog()
        }

        // Swipe refresh
        binding.swipeLessons.setOnRefreshListener {
            loadLessonsTasks()
        }

        // Check listener for "Submit All Tasks"
        binding.submitAllTasks.setOnCheckedChangeListener { _, isChecked ->
            lessonTaskDtos.forEachIndexed { index, _ ->
                lessonTaskDtos[index].lessonTask!!.actionStatus =
                    if (isChecked) "Present" else "Absent"
            }
            // The !! in this listener relies on modifyTaskData having given every row a task.
            updateListAdapter()
            // Forces all rows to rebind, since the copied list holds the same, already mutated
            // objects as before.
            lessonAdapter.notifyDataSetChanged()
        }

        // Empty state message
        binding.includeEmpty.textView.text = "No Lessons to display"
    }

    // Submits the tasks that have not been saved yet (empty id) with the given comment
    private fun submitTasksList(fragment: SubmitTasksFragment, comment: String) {
        // Only tasks with a null or empty id, meaning not yet saved, are sent. With three rows
        // whose ids are "a1", "" and "", two tasks go out. The comment is written onto the shared
        // task objects, so it also stays on them in lessonTaskDtos.
        val tasks = lessonTaskDtos
            .filter { it.lessonTask != null && it.lessonTask?.id.isNullOrEmpty() }
            .mapNotNull {
                it.lessonTask?.also { lessonTask ->
                    lessonTask.comment = comment
                }
            }

        TelaBaseActivity.observeOnce(
            fragment.lessonViewModel.submitTasks(ArrayList(tasks))
        ) { resources ->
            when (resources.status) {
                Status.LOADING -> {
                    fragment.binding.swipeLessons.isRefreshing = true
                }
                Status.ERROR -> {
                    fragment.binding.swipeLessons.isRefreshing = false
                    AppUtils.showToast(
                        "Error submitting lesson tasks", fragment.requireActivity()
                    )
                }
                Status.SUCCESS -> {
                    fragment.binding.swipeLessons.isRefreshing = false
                    // The returned list replaces the rows. If the returned tasks carry ids,
                    // updateListAdapter hides the button and shows Submitted.
                    resources.data?.let { fragment.modifyTaskData(it) }
                    AppUtils.showToast(
                        "Lesson tasks submitted successfully", fragment.requireActivity()
                    )
                    fragment.syncViewModel.syncChanged()
                }
            }
        }
    }

    private fun showCommentDialog() {
        // The comment the dialog returns is passed straight to submitTasksList.
        val dialog = SubmitTasksDialog { comment ->
            submitTasksList(this, comment)
        }
        dialog.show(childFragmentManager, "Submit Teacher Lessons")
    }

    private fun loadLessonsTasks() {
        // LOADING shows the refresh spinner. ERROR keeps the previous rows and only shows a toast.
        TelaBaseActivity.observeOnce(lessonViewModel.getLessonTaskForTeacherAndDate()) { resources ->
            when (resources.status) {
                Status.LOADING -> {
                    binding.swipeLessons.isRefreshing = true
                }
                Status.ERROR -> {
                    binding.swipeLessons.isRefreshing = false
                    AppUtils.showToast("Error loading lessons", requireActivity())
                }
                Status.SUCCESS -> {
                    binding.swipeLessons.isRefreshing = false
                    resources.data?.let { modifyTaskData(it) }
                }
            }
        }
    }

    /**
     * Lessons without a task get a placeholder: an empty id marks it unsubmitted, its status
     * defaults to Absent, and it takes DomainUtility.date. The DTOs passed in are changed in
     * place.
     */
    private fun modifyTaskData(_lessonsDtos: List<LessonTaskDto>) {
        _lessonsDtos.forEachIndexed { index, lessonTaskDto ->
            if (lessonTaskDto.lessonTask == null) {
                _lessonsDtos[index].lessonTask = LessonTask(
                    "",
                    lessonTaskDto.lessonDto.lesson.classId,
                    lessonTaskDto.lessonDto.lesson.subjectId,
                    lessonTaskDto.lessonDto.lesson.startTime,
                    "",
                    lessonTaskDto.lessonDto.lesson.staffId,
                    lessonTaskDto.lessonDto.lesson.endTime,
                    "Absent",
                    DomainUtility.date
                )
            }
        }

        lessonTaskDtos.clear()
        // sortedBy is stable, so the second sort groups rows by class name and keeps start-time
        // order within each class. B 08:00, A 10:00, A 09:00 become A 09:00, A 10:00, B 08:00, and
        // a null class name sorts first. LocalTime.parse throws if the sanitised time does not
        // match HH:mm:ss.
        _lessonsDtos
            .sortedBy {
                LocalTime.parse(
                    Utility.sanitiseTime(it.lessonDto.lesson.startTime),
                    DateTimeFormatter.ofPattern("HH:mm:ss")
                )
            }
            .sortedBy { it.lessonDto.schoolClass?.name }
            .let { sortedList ->
                lessonTaskDtos.addAll(sortedList)
            }

        updateListAdapter()
    }

    private fun updateListAdapter() {
        lessonAdapter.submitList(lessonTaskDtos.toMutableList())
        // True when at least one row has an empty id. An empty list gives false, so the card then
        // reads Submitted and the empty layout is shown. The !! relies on modifyTaskData.
        val hasTasks = lessonTaskDtos.map { it.lessonTask!! }
            .filter { it.id.isEmpty() }
            .isNotEmpty()

        binding.btnSubmitTasks.visibility = if (hasTasks) View.VISIBLE else View.GONE

        if (hasTasks) {
            binding.submitStatus.text = "Not Submitted"
            binding.cardStatus.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.status_not_connected)
            )
        } else {
            binding.submitStatus.text = "Submitted"
            binding.cardStatus.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.status_connected)
            )
        }

        if (lessonTaskDtos.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.swipeLessons.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.swipeLessons.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(MqttAction.STAFF_DAILY_TIMETABLES.action)
        }
        // From API 33 a receiver's export flag must be given; RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering to it.
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(
                taskSubmissionListener,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(taskSubmissionListener, filter)
        }
        // Reloads on every resume, so returning to the screen shows current data.
        loadLessonsTasks()
    }

    override fun onPause() {
        super.onPause()
        // Must pair with the registration in onResume; unregistering a receiver that is not
        // registered throws.
        requireContext().unregisterReceiver(taskSubmissionListener)
    }
}

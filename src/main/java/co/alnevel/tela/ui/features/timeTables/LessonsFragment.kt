/*
 * Shows a school timetable as a list of lessons filtered by a day spinner and a class spinner. The
 * class spinner is backed by a mutable list that is refilled in place from SchoolClassViewModel.
 * Every selection change, swipe refresh or matching broadcast calls getLessons with the current
 * day and classId, and it pushes LessonViewModel results into LessonAdapter. A broadcast receiver
 * is registered in onResume and removed in onPause, so broadcasts only refresh the list while the
 * fragment is resumed.
 */
package co.alnevel.tela.ui.features.timeTables

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Lesson
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.combo.ClassCombo
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import com.alnevel.tela.databinding.FragmentTimeTableBinding
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class LessonsFragment : Fragment() {
    private lateinit var binding: FragmentTimeTableBinding
    private lateinit var schoolClassAdapter: ArrayAdapter<ClassCombo>
    private lateinit var schoolClasses: ArrayList<ClassCombo>
    private lateinit var dayAdapter: ArrayAdapter<String>
    private lateinit var lessonAdapter: LessonAdapter
    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity that asks for SchoolClassViewModel.
     */
    private val schoolClassViewModel: SchoolClassViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchoolClassViewModel::class.java)
    }
    private val lessonViewModel: LessonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonViewModel::class.java)
    }
    private lateinit var days: ArrayList<String>
    private lateinit var selectedDay: String
    /**
     * Starts as the "All" entry, so its classId "All" is sent as the class filter until the user
     * picks a class.
     */
    private lateinit var selectedClass: ClassCombo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        days = arrayListOf("All", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")
        schoolClasses = arrayListOf(ClassCombo("All", "All Classes"))
        selectedClass = schoolClasses[0]
        // Falls back to "Monday" on any day outside Monday to Friday, so the default is never
        // "All" or a weekend.
        selectedDay = if (listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").contains(DomainUtility.day)) DomainUtility.day else "Monday"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // LESSONS
            lessonAdapter = LessonAdapter { lessonDto ->
                Utility.navigate(
                    LessonsFragmentDirections.actionNavTimetableToNavAddTimetableLesson(
                        lessonDto.lesson
                    ),
                    findNavController()
                )
            }
            recyclerView.adapter = lessonAdapter

            // Refreshes with whatever day and class are currently selected, not with fixed values.
            swipeLayout.setOnRefreshListener { getLessons(selectedDay, selectedClass.classId) }

            dayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, days
            )
            dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            daySpinner.adapter = dayAdapter
            // The index comes from days, so selectedDay must be one of those strings or indexOf
            // returns -1.
            daySpinner.setSelection(days.indexOf(selectedDay))
            daySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?, position: Int, id: Long
                ) {
                    selectedDay = days[position]
                    getLessons(selectedDay, selectedClass.classId)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            }

            schoolClassAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, schoolClasses
            )
            schoolClassAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            classSpinner.adapter = schoolClassAdapter
            classSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?, position: Int, id: Long
                ) {
                    // The position maps straight into schoolClasses because the adapter wraps that
                    // same list.
                    selectedClass = schoolClasses[position]
                    getLessons(selectedDay, selectedClass.classId)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            }

            // CLASSES
            schoolClassViewModel.getSchoolClasses(true)
                .observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        // Errors and loading leave the previous class list in the spinner
                        // unchanged.
                        Status.ERROR -> {}
                        Status.SUCCESS -> {
                            // The list is cleared and refilled rather than replaced, because
                            // schoolClassAdapter holds this exact ArrayList. "All" is re-added
                            // first so position 0 always means every class.
                            schoolClasses.clear()
                            schoolClasses.add(ClassCombo("All", "All Classes"))
                            resource.data?.map { ClassCombo(it.id, it.name) }
                                ?.sortedBy { it.className }?.let { schoolClasses.addAll(it) }
                            schoolClassAdapter.notifyDataSetChanged()
                        }

                        Status.LOADING -> {}
                    }
                }


            // The button is hidden, but its listener stays set and would open the add-lesson
            // screen with a Lesson of empty strings and the times 08:00 to 09:00.
            binding.btnAddLesson.visibility = View.GONE
            btnAddLesson.setOnClickListener {
                Utility.navigate(
                    LessonsFragmentDirections.actionNavTimetableToNavAddTimetableLesson(
                        Lesson("", "", "", "", "", "08:00", "09:00")
                    ),
                    findNavController()
                )
            }
        }
    }

    private fun getLessons(
        lessonDay: String, classId: String,
    ) {
        // Each call observes a fresh LiveData tied to the view lifecycle, so the swipe indicator
        // follows the status of that request.
        lessonViewModel.getLessons(lessonDay, classId)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        binding.swipeLayout.isRefreshing = false
                    }

                    Status.LOADING -> {
                        binding.swipeLayout.isRefreshing = true
                    }

                    Status.SUCCESS -> {
                        // sortedBy is stable, so sorting by start time and then by class name
                        // groups lessons by class with times ascending inside each group. For
                        // example, (B 09:00), (A 10:00), (A 08:00) becomes A 08:00, B 09:00, A
                        // 10:00 after the first sort, and A 08:00, A 10:00, B 09:00 after the
                        // second. Lessons with a null schoolClass sort before the rest.
                        lessonAdapter.submitList(
                            resource.data
                                ?.sortedBy {
                                    // Parsing the string times to LocalTime objects
                                    val sTime = LocalTime.parse(
                                        Utility.sanitiseTime(it.lesson.startTime),
                                        DateTimeFormatter.ofPattern("HH:mm:ss")
                                    )
                                    // The sanitised start time must match HH:mm:ss, otherwise
                                    // LocalTime.parse throws.
                                    sTime
                                }
                                ?.sortedBy {
                                    it.schoolClass?.name
                                }

                        )
                        binding.swipeLayout.isRefreshing = false
                    }

                }
            }
    }

    //broadcast receiver
    private val lessonsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both registered actions trigger the same reload for the current selection.
            getLessons(selectedDay, selectedClass.classId)
        }
    }

    override fun onResume() {
        super.onResume()
        requireContext().apply {
            val intentFilter = IntentFilter().also {
                it.addAction(MqttAction.SCHOOL_TIMETABLE.action)
                it.addAction(MqttAction.UPDATE_TIMETABLE_LESSONS.action)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
                // The flag exists only from API 33, hence the version check.
                this.registerReceiver(lessonsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                this.registerReceiver(lessonsReceiver, intentFilter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume. Unregistering a receiver that is not registered
        // throws, so the two calls must stay paired.
        requireContext().unregisterReceiver(lessonsReceiver)
    }
}

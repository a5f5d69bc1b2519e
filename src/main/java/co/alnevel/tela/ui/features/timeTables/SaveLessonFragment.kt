/*
 * Edits one timetable lesson received as a navigation argument and saves it locally. The lesson is
 * filled from three async loads (classes, subjects, teachers) and from the day list and time
 * pickers; the dropdown and picker listeners write each choice straight into the shared lesson
 * object. startMinutes and endMinutes keep the chosen times as minutes of the day, so saveLesson
 * can check the time window without parsing strings. When the submit button is pressed, saveLesson
 * validates the lesson, saves it through LessonViewModel, asks SyncViewModel to sync, and
 * navigates back.
 */
package co.alnevel.tela.ui.features.timeTables

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.R
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils.getTimeFromString
import co.alnevel.tela.common.utils.AppUtils.myTimePicker
import co.alnevel.tela.common.utils.AppUtils.showToast
import co.alnevel.tela.common.utils.Utility.showLongToast
import co.alnevel.tela.model.Lesson
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Subject
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.combo.ClassCombo
import co.alnevel.tela.model.combo.StaffCombo
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import co.alnevel.tela.ui.features.teachers.TeacherViewModel
import com.google.android.material.snackbar.Snackbar
import com.alnevel.tela.databinding.FragmentSaveTimeTableLessonBinding

/**
 * Every view model comes from the activity's ViewModelProvider, so each one is shared with other
 * fragments hosted by the same activity.
 */
class SaveLessonFragment : Fragment() {

    private val args: SaveLessonFragmentArgs by navArgs()
    /**
     * Taken from the navigation arguments in onCreate and then changed in place by every listener
     * below, so saveLesson sees the user's latest choices without reading the views.
     */
    private lateinit var lesson: Lesson
    private lateinit var binding: FragmentSaveTimeTableLessonBinding

    /**
     * Minutes of the day for the chosen start time, seeded from lesson.startTime and updated by
     * the picker callback; only saveLesson reads it.
     */
    private var startMinutes = 0
    private var endMinutes = 0
    private val lessonViewModel by lazy { ViewModelProvider(requireActivity()).get(LessonViewModel::class.java) }
    private val schoolClassViewModel by lazy { ViewModelProvider(requireActivity()).get(SchoolClassViewModel::class.java) }
    private val teacherViewModel by lazy { ViewModelProvider(requireActivity()).get(TeacherViewModel::class.java) }
    private val syncViewModel by lazy { ViewModelProvider(requireActivity()).get(SyncViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here, before onViewCreated, because loadAdapters reads lesson ids as soon as the
        // views are built.
        lesson = args.lesson
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSaveTimeTableLessonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires every field; all listeners depend on the binding inflated in onCreateView.
        loadAdapters()
        binding.btnSubmitChanges.text = getString(R.string.submit_changes)
    }

    private fun loadAdapters() {
        // Classes are turned into ClassCombo pairs and sorted by name, so list positions match the
        // sorted order used by the click listener.
        observeOnce(schoolClassViewModel.getSchoolClasses(compress = true)) { response: Resource<List<SchoolClass>> ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A success with null data is handled like an error: a toast, then leaving the
                    // screen.
                    response.data?.let { list ->

                        val filteredClasses = list.map { ClassCombo(it.id,it.name) }.sortedBy { it.className }

                        val tvMyClass = binding.className
                        tvMyClass.hint = "Select a class"
                        val classIds = filteredClasses.map { it.classId }
                        // indexOf gives -1 when the lesson's classId is not in the list, and the
                        // field is then left blank.
                        val classIndex = classIds.indexOf(lesson.classId)
                        // Passing false to setText keeps the preset text from filtering the
                        // dropdown list.
                        if (classIndex >= 0) tvMyClass.setText(
                            filteredClasses[classIndex].className,
                            false
                        )

                        // Shows the hint only while the field is empty, so it does not sit beside
                        // a chosen class.
                        tvMyClass.doAfterTextChanged {
                            tvMyClass.hint = if (it.toString()
                                    .isEmpty()
                            ) "Select a class" else ""
                        }

                        tvMyClass.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                filteredClasses
                            )
                        )

                        // The position i indexes filteredClasses, and the chosen id is written to
                        // the lesson at once.
                        tvMyClass.setOnItemClickListener { _, _, i, _ ->
                            val selectedClass = filteredClasses[i]
                            val classId = selectedClass.classId
                            lesson.classId = classId
                        }

                        // The class can be changed only while the lesson has an empty id; the day
                        // and both times follow the same rule.
                        tvMyClass.isEnabled = lesson.id.isEmpty()

                    } ?: run {
                        showToast("Error loading classes", requireActivity())
                        findNavController().navigateUp()
                    }
                }
                Status.ERROR -> {
                    showToast("Error loading classes", requireActivity())
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }

        //Day
        val tvDay = binding.lessonDay
        // Only weekdays are offered, and the lesson's stored day is matched by exact string, so a
        // value outside this list leaves the field blank.
        val weekdays =
            arrayListOf<String>("Monday", "Tuesday","Wednesday","Thursday","Friday")
        tvDay.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, weekdays))
        val dayIndex = weekdays.indexOf(lesson.lessonDay)
        // This preset runs before the watcher is attached, so it does not write back into
        // lesson.lessonDay.
        if (dayIndex >= 0) tvDay.setText(weekdays[dayIndex], false)

        tvDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Every text change, including clearing the field, is copied into lesson.lessonDay,
            // and validation then catches an empty day.
            override fun afterTextChanged(editable: Editable?) {
                val value: String = editable.toString()
                lesson.lessonDay = value
                tvDay.hint = if (value.isEmpty()) "Select a day of lesson" else ""

            }
        })
        tvDay.hint = "Select a day of lesson"
        tvDay.isEnabled = lesson.id.isEmpty()

        //Start Time
        startMinutes = getTimeFromString(lesson.startTime)
        // The callback's first value is stored as lesson.startTime and its second as startMinutes;
        // the seeding on the line above means an existing lesson validates without reopening the
        // picker.
        myTimePicker(requireActivity(), binding.startTime, "Select Start Time", lesson.startTime) { hour, minute ->
            lesson.startTime = hour
            startMinutes = minute
        }
        binding.startTime.isEnabled = lesson.id.isEmpty()


        // End Time
        endMinutes = getTimeFromString(lesson.endTime)
        // Mirrors the start time: the first callback value goes to lesson.endTime and the second
        // to endMinutes.
        myTimePicker(requireActivity(), binding.endTime, "Select End Time", lesson.endTime) { hour, minute ->
            lesson.endTime = hour
            endMinutes = minute
        }
        binding.endTime.isEnabled = lesson.id.isEmpty()


        // Subject
        observeOnce((lessonViewModel.loadSubjects())) { resource: Resource<List<Subject>> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A null or empty subject list only shows a long toast and stays on the
                    // screen, unlike the class and teacher loads, which leave the screen.
                    if (!resource.data.isNullOrEmpty()) {
                        val subjectList = resource.data
                        val subjects = binding.subjectName
                        subjects.hint = "Select a subject"

                        subjects.doAfterTextChanged {
                            subjects.hint = if (it.toString()
                                    .isEmpty()
                            ) "Select a subject" else ""
                        }
                        // The index into subjectList doubles as the position in the adapter, so
                        // the preset and the click listener use the same order.
                        val ids = subjectList.map { it.id }
                        val subjectIndex = ids.indexOf(lesson.subjectId)
                        if (subjectIndex >= 0) subjects.setText(subjectList[subjectIndex].name, false)
                        subjects.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                subjectList
                            )
                        )

                        subjects.setOnItemClickListener { _, _, i, _ ->
                            lesson.subjectId = subjectList[i].id
                        }
                    } else {
                        showLongToast(requireContext(), "No subjects found")
                    }
                }
                Status.ERROR -> {
                    showToast("Error loading subjects", requireActivity())
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }

        // get teachers from teacher view model
        observeOnce(teacherViewModel.getLocalTeachers()) { response: Resource<List<Teacher>> ->
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { list ->
                        val allowedRoles = listOf(
                            "Head teacher",
                            "Deputy Head Teacher",
                            "Principal",
                            "Teacher"
                        ).map { it.lowercase() }

                        // Roles are compared in lowercase, so "TEACHER" and "teacher" both pass;
                        // teachers with any other role are left out of the dropdown.
                        val teacherRoles = list.filter { teacher ->
                            allowedRoles.contains(
                                teacher.role.lowercase()
                            )
                        }

                        // Names are built as last name then first name and trimmed, so a missing
                        // first name leaves no trailing space, and the list is sorted on that
                        // display string.
                        val teacherComboList = teacherRoles.map { teacher ->
                            StaffCombo(
                                teacher.id, "${teacher.lastName} ${teacher.firstName}".trim()
                            )
                        }.sortedBy { it.staffName }

                        val teacherName = binding.staffName

                        teacherName.setHint("Select a teacher")
                        teacherName.doAfterTextChanged {
                            teacherName.setHint(if (it.toString()
                                    .isEmpty()
                            ) "Select a teacher" else "")
                        }
                        val validIds = teacherComboList.map { it.staffId }
                        // A saved staffId whose teacher was filtered out by role gives -1 here,
                        // and the field stays blank.
                        val staffIndex = validIds.indexOf(lesson.staffId)
                        if (staffIndex >= 0) teacherName.setText(
                            teacherComboList[staffIndex].toString(), false
                        )

                        teacherName.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                teacherComboList
                            )
                        )

                        // The position i indexes teacherComboList, which is already sorted, and
                        // the chosen staffId is written straight into the lesson.
                        teacherName.setOnItemClickListener { _, _, i, _ ->
                            lesson.staffId = teacherComboList[i].staffId
                        }
                    } ?: run {
                        showToast("Error loading staff data", requireActivity())
                        findNavController().navigateUp()
                    }
                }

                // An error or null teacher data leaves the screen, so the user cannot save a
                // lesson without seeing the staff list.
                Status.ERROR -> {
                    showToast("Error loading staff data", requireActivity())
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }

        binding.btnSubmitChanges.isEnabled = lesson.id.isNotEmpty()

        binding.btnSubmitChanges.setOnClickListener {
            saveLesson()
        }
    }

    /**
     * Checks the rules in order and stops at the first one that fails; an empty message means
     * every check passed.
     */
    private fun saveLesson() {
        // Times are in minutes of the day; lessons must fall between 8:00 (480) and 17:00 (1020)
        val valid = when {
            lesson.classId.isEmpty() -> "Select a class"
            lesson.lessonDay.isEmpty() -> "Select day when lesson is taught"
            lesson.startTime.isEmpty() -> "Select lesson start time"
            // Only the lower bound is checked for the start, because the end must be at most 1020
            // and later than the start; for example, a 9:00 start is 540 minutes.
            startMinutes < 480 -> "Lesson start time must be between 8:00am and 5:00pm"
            lesson.endTime.isEmpty() -> "Select lesson end time"
            // For example, 17:30 is 1050, which is over 1020 and is rejected, while 17:00 is
            // exactly 1020 and passes.
            endMinutes < 480 || endMinutes > 1020 -> "Lesson end time must be between 8:00am and 5:00pm"
            // Equal start and end minutes fail this check.
            startMinutes >= endMinutes -> "Lesson end time cannot be after start time"
            lesson.subjectId.isEmpty() -> "Select a subject"
            lesson.staffId.isEmpty() -> "Select a staff"
            else -> ""
        }

        // A failed check shows its message in a Snackbar anchored to the submit button, and
        // nothing is saved.
        if (valid.isNotEmpty()) {
            Snackbar.make(
                binding.btnSubmitChanges, valid, Snackbar.LENGTH_SHORT
            ).show()
            return
        }

        // Saves the lesson object as mutated by the listeners above; statuses other than SUCCESS
        // and ERROR are ignored.
        observeOnce(lessonViewModel.saveLocalLesson(lesson)) { resource: Resource<Lesson?> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with no lesson returned counts as a failure and shows the
                    // resource's own message when there is one.
                    if (resource.data == null) {
                        showToast(resource.message ?: "Error while saving lesson", requireActivity())
                    } else {
                        showToast("Lesson saved successfully", requireActivity())
                        // A sync of changed data is requested only after a saved lesson comes
                        // back, and the screen closes afterwards.
                        syncViewModel.syncChanged()
                        findNavController().navigateUp()
                    }
                }
                Status.ERROR -> showToast("Error while saving lesson", requireActivity())
                else -> {}
            }
        }

    }
}

/*
 * Lets the user choose or enter the school's head teacher or principal, checks and enrolls that
 * person, and then asks the backend to send the head teacher code. Once the view exists, a blank
 * Teacher is bound to the form and staff are fetched through MainViewModel. Any staff member whose
 * role is head teacher or principal becomes the current record, and the code is requested straight
 * away. All parts share one mutable `teacher`: text watchers copy names into it, the staff
 * dropdown replaces it, and setData writes it back into the fields. Saving runs local checks, then
 * a duplicate check in TeacherViewModel, then enrollment, and finally the code request, which
 * reveals the clock-in button.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainViewModel
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.teachers.TeacherViewModel
import com.alnevel.tela.databinding.FragmentGetHeadTeacherCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class GetHeadTeacherCodeFragment : Hilt_GetHeadTeacherCodeFragment() {
    /**
     * Made in onCreateView and reused by the staff load, duplicate check, enrollment and code
     * request; its label is reset before each step.
     */
    lateinit var kProgressHUD: KProgressHUD
    private lateinit var binding: FragmentGetHeadTeacherCodeBinding
    /**
     * Scoped to the activity, so this fragment gets the same TeacherViewModel instance as other
     * fragments of that activity; lazy, so requireActivity runs only once the fragment is
     * attached.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(
            this.requireActivity()
        )[TeacherViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * The record the form edits. saveHeadTeacher writes the form values into whatever object this
     * holds, which may be an entry from the loaded staff list, not a fresh copy.
     */
    lateinit var teacher: Teacher

    /**
     * Kept so setTeachersCombo can detach the previous watcher before a rebuild; otherwise each
     * reload would stack watchers holding old name lists.
     */
    private var teachersWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentGetHeadTeacherCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = "Get Head Teacher Code"

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        initViews()
    }

    private fun initViews() {
        // Must run before the watchers are added and before setData, because both read the
        // lateinit `teacher`.
        teacher = defaultTeacher()

        binding.buttonSubmit.setOnClickListener { saveHeadTeacher() }

        binding.buttonClockIn.setOnClickListener {
            Utility.navigate(
                GetHeadTeacherCodeFragmentDirections.actionNavHeadteacherCodeToNavDashboard(),
                findNavController()
            )
        }

        binding.buttonCancel.setOnClickListener {
            findNavController().navigateUp()
        }

        // Every edit copies the first name into `teacher` and rebuilds the initials, which
        // overwrites any value typed by hand into the initials field.
        binding.fName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                teacher.firstName = s.toString()
                generateInitials()
            }
        })

        binding.lName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                teacher.lastName = s.toString()
                generateInitials()
            }
        })

        val genderAdapter = ArrayAdapter(
            requireContext(), R.layout.list_item,
            mutableListOf("Male", "Female")
        )
        binding.spinnerGender.setAdapter(genderAdapter)

        val specialNeedsAdapter = ArrayAdapter(
            requireContext(), R.layout.list_item,
            mutableListOf("Yes", "No")
        )
        binding.spinnerSpecialNeeds.setAdapter(specialNeedsAdapter)

        // An empty list shows the "no teachers" label and only the create entry until staff
        // arrive.
        setTeachersCombo(arrayListOf())
        setData()

        loadTeachers()
    }

    /**
     * Rebuilds the staff dropdown. The first entry is always the create option, and each staff
     * entry is labelled "First Last - phone", e.g. "Jane Doe - 0700111222". That label is the only
     * link back to the Teacher object.
     */
    private fun setTeachersCombo(teachers: ArrayList<Teacher>) {
        binding.txtNoTeachers.visibility =
            if (teachers.isEmpty()) View.VISIBLE else View.GONE

        val names = mutableListOf<String>()
        names.add("Create headteacher or principal")
        teachers.forEach {
            names.add("${it.firstName} ${it.lastName} - ${it.phoneNumber}")
        }

        binding.spinnerTeachers.let { spinner ->
            spinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.list_item,
                    names
                )
            )

            // Between removing the old watcher and adding the new one, no watcher is attached.
            // Setting the default entry therefore leaves `teacher` as it is, including a head
            // teacher just chosen by loadTeachers.
            teachersWatcher?.let { spinner.removeTextChangedListener(it) }
            spinner.setText(names[0], false)

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val newName = s.toString()

                    // The create entry starts a fresh record. Otherwise the label is rebuilt for
                    // each candidate: the first match wins, and if nothing matches `teacher` stays
                    // unchanged.
                    if (newName == names[0]) {
                        teacher = defaultTeacher()
                    } else {
                        for (candidate in teachers) {
                            if (newName == "${candidate.firstName} ${candidate.lastName} - ${candidate.phoneNumber}") {
                                teacher = candidate
                                break
                            }
                        }
                    }

                    // Refreshes the form from the chosen record; the name watchers fire again as
                    // part of this.
                    setData()
                }
            }
            teachersWatcher = watcher
            spinner.addTextChangedListener(watcher)
        }
    }

    /**
     * Setting fName and lName fires their watchers, which regenerate `teacher.initials` before
     * `initials` is read here. The initials shown are therefore built from the names, not the
     * stored value.
     */
    internal fun setData() {
        binding.apply {
            teacher.apply {
                fName.setText(firstName)
                lName.setText(lastName)
                nameInitial.setText(initials)
                phoneNo.setText(phoneNumber)
                email.setText(emailAddress)
                binding.nationalId.setText(nationalId)

                // The false argument sets the text without filtering the dropdown list.
                spinnerGender.setText(gender, false)
                spinnerSpecialNeeds.setText(
                    if (hasSpecialNeeds) "Yes"
                    else "No", false
                )
            }
        }
    }

    private fun loadTeachers() {
        kProgressHUD.setLabel(getString(R.string.loading_staff_ht))
        kProgressHUD.show()

        mainViewModel.getSchoolStaff { error, teachers ->
            kProgressHUD.dismiss()

            teachers?.let {
                // Role matching is exact and case-sensitive. Each matching staff member becomes
                // current, refills the form and triggers its own code request.
                teachers.forEach { teacher ->
                    if (teacher.role == "Head teacher" || teacher.role == "Principal") {
                        this@GetHeadTeacherCodeFragment.teacher = teacher
                        setData()
                        loadHTCode()
                    }
                }

                // Copied into an ArrayList because setTeachersCombo takes that type.
                setTeachersCombo(ArrayList(teachers))

                Utility.showLongToast(requireActivity(), "Teachers loaded successfully")
            } ?: run {
                // A null list counts as failure even when no error text is given.
                showLoadError(error ?: "Error loading teachers, please retry")
            }
        }
    }

    private fun showLoadError(error: String) {
        // Cancel closes the whole activity; Try Again repeats the full staff load.
        AlertDialog.Builder(requireContext())
            .setTitle("Error Occurred")
            .setMessage(error)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setNegativeButton("Cancel") { _, _ ->
                requireActivity().finish()
            }
            .setPositiveButton("Try Again") { _, _ ->
                loadTeachers()
            }
            .show()
    }

    private fun saveHeadTeacher() {
        // The trim predicate strips spaces and control characters from both ends.
        val firstName = binding.fName.text.toString().trim { it <= ' ' }
        val lastName = binding.lName.text.toString().trim { it <= ' ' }
        val initials = binding.nameInitial.text.toString().trim { it <= ' ' }.uppercase()
        val email = binding.email.text.toString().trim { it <= ' ' }
        val nationalId = binding.nationalId.text.toString().trim { it <= ' ' }.uppercase()
        val phoneNo = binding.phoneNo.text.toString().trim { it <= ' ' }
        val gender = binding.spinnerGender.text.toString()

        // Checks run in order and stop at the first failure, so each tap shows at most one
        // message.
        when {
            firstName.length < 3 -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Enter a valid first name. At least 3 characters"
                )
            }

            lastName.length < 3 -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Enter a valid last name. At least 3 characters"
                )
            }

            initials.length < 2 -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Enter your name initials. At least 2 characters"
                )
            }

            // Only the length is checked; the characters are not checked to be digits.
            phoneNo.length != 10 -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Phone number must be 10 digits e.g. 0700111222"
                )
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Provide a valid email address"
                )
            }

            // National ID is optional: empty passes, anything else must be exactly 14 characters
            // after trimming.
            nationalId.isNotEmpty() && nationalId.length != 14 -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "National ID must be 14 characters long"
                )
            }

            // defaultTeacher presets "Male", so this fails only when the field has been cleared.
            gender.isEmpty() -> {
                TelaBaseActivity.showMessage(
                    requireActivity(),
                    "Select head teacher gender"
                )
            }

            else -> {
                teacher.apply {
                    this.firstName = firstName
                    this.lastName = lastName
                    this.initials = initials
                    this.emailAddress = email
                    this.nationalId = nationalId
                    this.phoneNumber = phoneNo
                    this.gender = gender
                    // Role follows the institute type, using the same rule as defaultTeacher.
                    this.role = if (prefs.isCertificateAwardingInstitute())
                        "Principal"
                    else
                        "Head teacher"
                    // Any text other than exactly "Yes" stores false.
                    this.hasSpecialNeeds = binding.spinnerSpecialNeeds.text.toString() == "Yes"
                }

                TelaBaseActivity.observeOnce(teacherViewModel.checkDuplicateTeacher(teacher)) { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            kProgressHUD.setLabel(getString(R.string.checking_duplicate_teacher))
                            kProgressHUD.show()
                        }
                        Status.SUCCESS -> {
                            val data = resource.data
                            // A true `status` marks a duplicate. Missing data is also treated as a
                            // duplicate and blocks the save, using the server message or a fixed
                            // fallback.
                            if (data == null || data.status) {
                                kProgressHUD.dismiss()
                                showSaveError(
                                    resource.data?.message
                                        ?: "Duplicate data found"
                                )
                            } else {
                                // The progress indicator stays visible here; enrollTeacher
                                // relabels it and dismisses it when the call returns.
                                enrollTeacher(teacher)
                            }
                        }
                        Status.ERROR -> {
                            kProgressHUD.dismiss()
                            showSaveError("Could not determine if teacher is already saved")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Puts the last-name letter first, then the first-name letter, both upper-cased. For example,
     * first "jane" and last "doe" give "DJ"; a blank name adds nothing, so two blanks give "".
     * Setting nameInitial does not fire the name watchers, so there is no loop.
     */
    private fun generateInitials() {
        var initial = ""
        if (teacher.lastName.trim().isNotEmpty()) {
            val c = teacher.lastName.trim()[0].toString().uppercase()
            initial += c
        }

        if (teacher.firstName.trim().isNotEmpty()) {
            val c = teacher.firstName.trim()[0].toString().uppercase()
            initial += c
        }
        teacher.initials = initial
        binding.nameInitial.setText(initial)
    }

    /**
     * On success, moves straight on to the code request. On failure, the fallback message names
     * the role of the fragment's `teacher` field.
     */
    private fun enrollTeacher(teacher: Teacher) {
        kProgressHUD.setLabel(getString(R.string.saving_head_teacher))

        mainViewModel.enrollHeadTeacher(teacher) { error, data ->
            kProgressHUD.dismiss()

            data?.let {
                AppUtils.showToast("Head teacher saved successfully, loading code", requireActivity())
                loadHTCode()
            } ?: run {
                // A null result counts as failure; Try Again in showSaveError re-runs validation
                // from the current form.
                showSaveError(error ?: "Error saving ${this.teacher.role}, please retry")
            }
        }
    }

    private fun showSaveError(error: String) {
        // Try Again re-runs every check on the current form values before the duplicate check is
        // sent again.
        AlertDialog.Builder(requireContext())
            .setTitle("Error Occurred")
            .setMessage(error)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setNegativeButton("Cancel") { _, _ ->
                requireActivity().finish()
            }
            .setPositiveButton("Try Again") { _, _ ->
                saveHeadTeacher()
            }
            .show()
    }

    /**
     * Asks the backend to send the code, which the user receives by SMS or email.
     */
    internal fun loadHTCode() {
        kProgressHUD.setLabel(getString(R.string.loading_ht_code))
        kProgressHUD.show()

        mainViewModel.getSchoolHtCode { isSuccess, error ->
            kProgressHUD.dismiss()
            if (isSuccess) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Success")
                    .setMessage("Please check the head teacher code sent via SMS or on your email address")
                    .setNegativeButton("Close") { _, _ ->
                    }
                    .setPositiveButton("Clock In") { _, _ ->
                        findNavController().navigate(
                            GetHeadTeacherCodeFragmentDirections.actionNavHeadteacherCodeToNavDashboard()
                        )
                    }
                    .show()

                binding.apply {
                    // Swaps Submit for Clock In so the same head teacher is not submitted again
                    // after the code is sent.
                    buttonClockIn.visibility = View.VISIBLE
                    buttonSubmit.visibility = View.GONE
                }
            } else {
                // On failure, Cancel closes the activity and Try Again repeats only the code
                // request, not the save.
                AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage(error ?: "The head teacher or principal code could not be loaded, please retry")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton("Cancel") { _, _ ->
                        requireActivity().finish()
                    }
                    .setPositiveButton("Try Again") { _, _ ->
                        loadHTCode()
                    }
                    .show()
            }
        }
    }

    /**
     * A fresh blank record. Gender is preset to "Male", so the gender check passes unless the
     * field is cleared, and the role uses the same institute rule as saveHeadTeacher.
     */
    internal fun defaultTeacher(): Teacher {
        return Teacher(
            "",
            "",
            "",
            "",
            "",
            false,
            "",
            "",
            "",
            "Male",
            "",
            if (prefs.isCertificateAwardingInstitute())
                "Principal"
            else
                "Head teacher",
            0,
            arrayListOf(),
            "Teaching",
            true
        )
    }
}

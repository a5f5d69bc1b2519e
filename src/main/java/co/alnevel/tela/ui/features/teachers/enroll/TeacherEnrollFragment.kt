/*
 * Edits and saves one staff member's details and lets the user add or remove that person's face
 * images. onCreate takes the Teacher and its FaceUser list from the navigation arguments, and
 * initViews fills the form. On submit, saveStaff validates the fields, writes them into the same
 * Teacher object and saves it through TeacherViewModel. Face capture runs in a CameraFragment
 * placed in enrollmentContainer, and its results come back through FaceNetViewModel LiveData that
 * onViewCreated observes and passes on to updateTeacherFaces. All three view models come from the
 * activity's ViewModelProvider, so their state is shared with anything else in that activity, and
 * each successful save or face change calls syncChanged.
 */
package co.alnevel.tela.ui.features.teachers.enroll

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.ui.CameraFragment
import co.alnevel.facenet.ui.FaceNetViewModel
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.tela.R
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.model.TeacherFace
import co.alnevel.tela.model.dto.TeacherInfoDto
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.TelaBaseActivity.Companion.AlertType
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.TelaBaseActivity.Companion.showMessage
import co.alnevel.tela.ui.features.teachers.TeacherViewModel
import com.alnevel.tela.databinding.FragmentTeacherEnrollmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeacherEnrollFragment : Hilt_TeacherEnrollFragment() {
    /**
     * Chooses what saveStaff does after a successful save: SAVE_AND_EXIT navigates up, and
     * SAVE_AND_ADD_FACE opens the camera through saveTeacherFace.
     */
    private enum class EnrollmentAction { SAVE_AND_EXIT, SAVE_AND_ADD_FACE }

    private lateinit var binding: FragmentTeacherEnrollmentBinding
    /**
     * Scoped to the activity, not the fragment. The lazy delegate defers requireActivity until
     * first use, after the fragment is attached.
     */
    private val teacherViewModel: TeacherViewModel by lazy { ViewModelProvider(requireActivity())[TeacherViewModel::class.java] }
    private val faceNetViewModel: FaceNetViewModel by lazy { ViewModelProvider(requireActivity())[FaceNetViewModel::class.java] }
    private val syncViewModel: SyncViewModel by lazy { ViewModelProvider(requireActivity())[SyncViewModel::class.java] }
    private val args: TeacherEnrollFragmentArgs by navArgs()
    /**
     * The working record. The name watchers and saveStaff write into it in place, and it is
     * replaced by the object returned from createLocalTeacher or from a single-face deletion.
     */
    private lateinit var teacher: Teacher
    /**
     * Copied once from the arguments and posted to FaceNetViewModel before enrolling. Enrolments
     * and deletions in this fragment change teacher.faces, not this list.
     */
    private lateinit var faces: ArrayList<FaceUser>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are read here so that they exist before onViewCreated and initViews use
        // them.
        teacher = args.teacher
        faces = args.faces.toCollection(ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeacherEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the camera flow reports it is closed, the camera container is hidden again. A false
        // value changes nothing.
        faceNetViewModel.closed.observe(viewLifecycleOwner){
            if(it) binding.enrollmentContainer.visibility = View.GONE
        }
        // Builds a new list from teacher.faces with the new face added and assigns it back. The
        // avatar is refreshed before the save result arrives. Only the new face is sent, with the
        // delete flag false.
        faceNetViewModel.faceEnrolled.observe(viewLifecycleOwner){
            if(it != null){
                val teacherFace = TeacherFace(it.userId, it.facePath)
                val faceList = teacher.faces.toCollection(ArrayList())
                faceList.add(teacherFace)
                teacher.faces = faceList
                AppUtils.setListTeacherFace(teacher, binding.userAvatar)

                teacherViewModel.updateTeacherFaces(teacherFace.staffId, arrayListOf(teacherFace), false).observeOnce{ r->
                    when(r.status) {
                        Status.ERROR -> {
                            Toast.makeText(
                                context,
                                "Error while enrolling face",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS result with null data is reported with the same error
                            // toast as an ERROR result.
                            r.data?.let {
                                Toast.makeText(
                                    context,
                                    "Face enrolled successfully",
                                    Toast.LENGTH_LONG
                                ).show()
                                syncViewModel.syncChanged()
                            } ?: run {
                                Toast.makeText(
                                    context,
                                    "Error while enrolling face",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        // The emitted value is passed as the path argument of TeacherFace, together with this
        // teacher's id, and sent with the delete flag true.
        faceNetViewModel.faceDeleted.observe(viewLifecycleOwner) { it ->
            it?.let {
                val teacherFace = TeacherFace(teacher.id, it)
                val list = arrayListOf(teacherFace)
                teacherViewModel.updateTeacherFaces(teacher.id, list, true).observeOnce{ r->
                    when(r.status) {
                        Status.ERROR -> {
                            Toast.makeText(
                                context,
                                "Error while deleting face",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        Status.SUCCESS -> {
                            r.data?.let { tch ->
                                Toast.makeText(
                                    context,
                                    "Face deleted successfully",
                                    Toast.LENGTH_LONG
                                ).show()
                                // The returned record replaces the whole working object, so later
                                // form edits and saves apply to it.
                                teacher = tch
                                AppUtils.setListTeacherFace(tch, binding.userAvatar)
                                syncViewModel.syncChanged()
                            } ?: run {
                                Toast.makeText(
                                    context,
                                    "Error while deleting face",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        initViews()
    }

    // Hours are editable for non-teaching staff, and in private schools also for part-time staff
    private fun payRollStaffTypeChanged(staffType: String, payRollText: String) {
        // For private schools only "Part Time" matters: "Non-Teaching" with "Full Time" stays
        // disabled. Otherwise hours are enabled only for "Non-Teaching".
        binding.noOfHours.isEnabled = if (prefs.school?.schoolOwnership == "Private") {
            (staffType == "Non-Teaching" && payRollText == "Part Time") || (payRollText == "Part Time")
        } else {
            // Example: in a non-private school, "Teaching" with "Part Time" leaves hours disabled.
            // A private school enables them for the same pair.
            staffType == "Non-Teaching"
        }
        // "Full Time" always resets hours to 8, even when the field is disabled. Other payroll
        // texts leave the current value unchanged.
        if (payRollText == "Full Time") {
            binding.noOfHours.setText("8")
        }
    }

    /**
     * Wires the buttons, adapters and watchers, then loads the teacher into the form. The fName,
     * lName, staff type and payroll watchers are attached before the with(teacher) block, so
     * loading the values fires them. The role watcher is attached after it, so a stored restricted
     * role is shown without being reverted.
     */
    private fun initViews() {
        binding.buttonSubmit.setOnClickListener {
            saveStaff(EnrollmentAction.SAVE_AND_EXIT)
        }
        binding.buttonCancel.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnAttachFace.setOnClickListener {
            saveStaff(EnrollmentAction.SAVE_AND_ADD_FACE)
        }

        // The role choices come from Teacher.getRoles, which receives the current role.
        binding.roleSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                Teacher.getRoles(teacher.role)
            )
        )
        binding.fName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                teacher.firstName = s.toString()
                generateInitials()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.spinnerGender.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item, Teacher.genders
            )
        )
        binding.spinnerStaffType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                Teacher.staffTypes
            )
        )
        binding.spinnerStaffType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                payRollStaffTypeChanged(s.toString(), binding.spinnerOnPayroll.text.toString().trim())
            }

        })
        binding.labelOnPayroll.text = Utility.getOnPayroll()
        binding.spinnerOnPayroll.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                Teacher.getOnPayRoll()
            )
        )
        binding.spinnerOnPayroll.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                payRollStaffTypeChanged(binding.spinnerStaffType.text.toString().trim(), s.toString())
            }

        })
        binding.spinnerSpecialNeeds.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                Teacher.specialNeeds
            )
        )
        binding.lName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                teacher.lastName = s.toString()
                generateInitials()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.btnDeleteFaces.setOnClickListener {
            deleteAllFaces()
        }
        with(teacher) {
            // Setting the names fires their watchers, which regenerate teacher.initials. The
            // nameInitial line below therefore shows the regenerated initials, not the stored
            // ones.
            binding.fName.setText(firstName)
            binding.lName.setText(lastName)
            binding.nameInitial.setText(initials)
            binding.phoneNo.setText(phoneNumber)
            binding.email.setText(emailAddress)
            binding.nationalId.setText(nationalId)
            // A stored "Smc" role is shown as "Proprietor" only for private schools. saveStaff
            // maps "Proprietor" back to "Smc".
            role = if(role == "Smc"){
                if(prefs.school?.schoolOwnership == "Private"){
                    "Proprietor"
                }else {
                    role
                }
            }else {
                role
            }
            // Passing false as the second argument keeps the dropdown from filtering its list to
            // the text being set.
            binding.roleSpinner.setText(role, false)
            binding.spinnerGender.setText(gender, false)
            // These two setText calls fire payRollStaffTypeChanged. If the payroll text is "Full
            // Time", hours become 8, and the following noOfHours line then overwrites that with
            // the stored expectedHours. That line must stay after these two.
            binding.spinnerStaffType.setText(staffType, false)
            binding.spinnerOnPayroll.setText(Teacher.getPayRollText(onPayRoll), false)
            binding.noOfHours.setText(String.format(Locale.getDefault(), "%d", expectedHours))
            binding.spinnerSpecialNeeds.setText(if (hasSpecialNeeds) "Yes" else "No", false)
            // An empty id means the record has not been saved with an id yet, so both face buttons
            // are hidden until it has one.
            binding.containerAttachFace.visibility =
                if (teacher.id.isEmpty()) View.GONE else View.VISIBLE
            binding.containerDeleteFaces.visibility =
                if (teacher.id.isEmpty()) View.GONE else View.VISIBLE
            AppUtils.setListTeacherFace(teacher, binding.userAvatar)
        }
        // Head teacher roles cannot be assigned from here; revert to "Teacher"
        binding.roleSpinner.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val selectedRole = s.toString()
                // The check is an exact string match, so "Head teacher" with a lower-case t must
                // match the role list spelling. After the revert to "Teacher", this watcher runs
                // again and lets the new value through.
                if (listOf("Deputy Head Teacher", "Head teacher").contains(selectedRole)) {
                    binding.roleSpinner.setText("Teacher", false)
                    TelaBaseActivity.showMessage(
                        requireActivity(),
                        "You have no rights to assign '$selectedRole' role, please contact customer care for support",
                        AlertType.ERROR
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    /**
     * Called by both name watchers. It recomputes the initials from the current names, writes them
     * into the initials field and redraws the avatar.
     */
    private fun generateInitials() {
        teacher.initials = AppUtils.generateInitials(teacher.firstName, teacher.lastName)
        binding.nameInitial.setText(teacher.initials)
        AppUtils.setListTeacherFace(teacher, binding.userAvatar)
    }

    /**
     * The checks run in order, and the first failure shows its message and returns without
     * changing the teacher. Trimming with it <= ' ' removes spaces and control characters from
     * both ends. The teacher is modified only after every check passes.
     */
    private fun saveStaff(enrolmentAction: EnrollmentAction) {
        with(binding) {
            val firstName = fName.text.toString().trim { it <= ' ' }
            val lastName = lName.text.toString().trim { it <= ' ' }
            // The initials are uppercased, and this field's text is what gets saved, so a user's
            // manual edit wins over the generated value.
            val initial = nameInitial.text.toString().trim { it <= ' ' }.uppercase()
            val emailAdd = email.text.toString().trim { it <= ' ' }
            val nId = nationalId.text.toString().trim { it <= ' ' }.uppercase()
            val phoneNumber = phoneNo.text.toString().trim { it <= ' ' }
            val role = roleSpinner.text.toString()
            val gender = spinnerGender.text.toString()
            val noOfHours = noOfHours.text.toString().trim()


            if (firstName.length < 3) {
                showMessage(requireActivity(), "Enter a valid first name. At least 3 characters")
                return
            }
            if (lastName.length < 3) {
                showMessage(requireActivity(), "Enter a valid last name. At least 3 characters")
                return
            }
            if (initial.length < 2) {
                showMessage(requireActivity(), "Enter your name initials. At least 2 characters")
                return
            }

            // Only the length is compared here. For example, "0700111222" has 10 characters and
            // passes.
            if (phoneNumber.length != 10) {
                showMessage(requireActivity(), "Phone number must be 10 digits e.g. 0700111222")
                return
            }
            // An email address is required only for the "Head teacher" role. For other roles the
            // email may be empty or in any form.
            if (role == "Head teacher" && !Patterns.EMAIL_ADDRESS.matcher(emailAdd).matches()) {
                showMessage(requireActivity(), "Head teacher must provide an email address")
                return
            }
            // The National ID is optional. An empty value passes, and any other value must be
            // exactly 14 characters after trimming and uppercasing.
            if (nId.isNotEmpty() && nId.length != 14) {
                showMessage(requireActivity(), "National ID must be 14 characters long")
                return
            }
            // The gender dropdown starts empty for a record without a gender, so this check
            // catches a missing selection.
            if (gender == "") {
                showMessage(requireActivity(), "Enter a staff gender")
                return
            }

            // toIntOrNull runs first so the toInt calls cannot throw. Accepted values are 1 to 40:
            // "0", "41" and "abc" are all rejected.
            if (noOfHours.toIntOrNull() == null || noOfHours.toInt() <= 0 || noOfHours.toInt() > 40) {
                showMessage(
                    requireActivity(),
                    "Hours worked in week must be more than 0 and not more than 40"
                )
                return
            }

            teacher.firstName = firstName
            teacher.lastName = lastName
            teacher.initials = initial
            teacher.emailAddress = emailAdd
            teacher.nationalId = nId
            teacher.phoneNumber = phoneNumber
            // "Proprietor" is stored as "Smc" whatever the school ownership, reversing the display
            // mapping in initViews.
            teacher.role = if(role == "Proprietor"){
                "Smc"
            }else {
                role
            }
            teacher.gender = gender
            teacher.staffType = spinnerStaffType.text.toString()
            // True only when the spinner text is exactly the on-payroll text.
            teacher.onPayRoll = spinnerOnPayroll.text.toString() == Teacher.getPayRollText(true)
            teacher.hasSpecialNeeds = spinnerSpecialNeeds.text.toString() == "Yes"
            teacher.expectedHours = noOfHours.toInt()
            // Only SUCCESS is handled here. On success, resp.status and a non-null resp.teacher
            // decide between continuing and showing resp.message.
            teacherViewModel.createLocalTeacher(teacher).observeOnce { r ->
                when (r.status) {
                    Status.SUCCESS -> {
                        val resp = r.data as TeacherInfoDto
                        if (resp.status && resp.teacher != null) {
                            // The saved record replaces the working one before saveTeacherFace
                            // runs, so the face is enrolled against the id the save returned.
                            teacher = resp.teacher!!
                            if (enrolmentAction == EnrollmentAction.SAVE_AND_ADD_FACE) {
                                saveTeacherFace(teacher)
                            } else {
                                findNavController().navigateUp()
                            }
                            // Runs after either navigating up or opening the camera, once the save
                            // has been accepted.
                            syncViewModel.syncChanged()

                        } else {
                            showMessage(requireActivity(), resp.message)
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * The parameter shadows the field and is the record that was just saved. The empty-id check
     * repeats the rule that hides the face buttons for records without an id.
     */
    private fun saveTeacherFace(teacher: Teacher) {
        if (teacher.id.isEmpty()) {
            showMessage(requireActivity(), "Teacher not yet synchronised")
        } else {
            // The view model is given the known faces and put into ENROLL mode for this id and
            // full name before the camera fragment is created. postValue delivers the list on the
            // main thread later, not at once.
            faceNetViewModel.faces.postValue(faces)
            faceNetViewModel.changeMode(
                FaceUtilities.UtilMode.ENROLL,
                FaceUser(teacher.id, "${teacher.firstName} ${teacher.lastName}")
            )
            val cameraFragment = CameraFragment()
            binding.enrollmentContainer.visibility = View.VISIBLE
            // replace puts the camera into the child container and drops any earlier camera
            // fragment, so a second attach does not stack two cameras.
            childFragmentManager.beginTransaction()
                .replace(R.id.enrollment_container, cameraFragment)
                .commit()
        }
    }

    /**
     * Asks for confirmation, then sends every face in teacher.faces with the delete flag true.
     * With no faces, it only shows a toast.
     */
    private fun deleteAllFaces() {
        if (teacher.faces.isEmpty()) {
            Utility.showLongToast(requireContext(), "Teacher has no faces enrolled")
            return
        }
        AppUtils.customDialog(
            requireContext(),
            "Are you sure you want to proceed deleting all faces attached to ${teacher.lastName} ${teacher.firstName}? You will have to enroll faces again for this teacher",
            "Delete faces",
            null,
            "Ok"
        ) { dialog, _ ->
            dialog.dismiss()
            // The application context is taken while the fragment is attached, so the background
            // file deletion does not depend on the fragment's context.
            val appContext = requireContext().applicationContext
            teacherViewModel.updateTeacherFaces(teacher.id, teacher.faces, true).observeOnce { resource ->
                when(resource.status) {
                    Status.ERROR -> {
                        Toast.makeText(
                            context,
                            "Error while deleting faces",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Status.SUCCESS -> {
                        resource.data?.let { tch ->
                            teacher.faces = arrayListOf()
                            AppUtils.setListTeacherFace(teacher, binding.userAvatar)
                            // Stored images for the returned id are deleted on
                            // FaceUtilities.singleDispatcher in a new scope that is not tied to
                            // the fragment's lifecycle, so leaving the screen does not cancel it.
                            CoroutineScope(FaceUtilities.singleDispatcher).launch {
                                FaceUtilities.deleteUserImages(appContext, tch.id)
                            }
                            Toast.makeText(
                                context,
                                "Faces deleted successfully",
                                Toast.LENGTH_LONG
                            ).show()
                            // Sync is flagged after the local images are scheduled for deletion,
                            // matching the other successful face and save paths.
                            syncViewModel.syncChanged()

                        } ?: run {
                            Toast.makeText(
                                context,
                                "Error while deleting faces",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

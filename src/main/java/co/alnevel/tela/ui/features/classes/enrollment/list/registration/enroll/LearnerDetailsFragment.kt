/*
 * Shows a learner passed in through navigation arguments in an editable form, then on Continue
 * copies the edited values back into that same learner object, checks the required fields and
 * registers it through the activity-scoped LearnerEnrollmentViewModel. The `learner` field is the
 * shared state: initViews assigns it, and the district click listener and saveLearner change it
 * later, so initViews must run before either. A learner with no guardians is not registered yet.
 * Instead the user first opens guardian entry or picks a guardian in a dialog whose callback runs
 * saveLearner again. After a successful save the screen pops itself off the back stack.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Guardian
import co.alnevel.tela.model.Learner
import co.alnevel.tela.model.LearnerGuardian
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.MainViewModel
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import com.alnevel.tela.databinding.FragmentLearnerDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.UUID

@AndroidEntryPoint
class LearnerDetailsFragment : Hilt_LearnerDetailsFragment() {

    private lateinit var binding: FragmentLearnerDetailsBinding
    private val args: LearnerDetailsFragmentArgs by navArgs()
    /**
     * Both view models are scoped to the activity, so their data is shared with the other
     * enrollment screens in it. They are lazy, so requireActivity is only called once the fragment
     * is attached.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    private val learnerViewModel by lazy { ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java] }
    private var kProgressHUD: KProgressHUD? = null
    /**
     * Assigned in initViews. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var learner: Learner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses pop this fragment with no save, so edits made here are not sent to the view
        // model.
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentLearnerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.continueBtn.setOnClickListener {
            saveLearner()
        }
    }

    private fun initViews() {
        // Edits are written into this object; no copy is made here.
        learner = args.learner
        binding.firstNameEditText.setText(learner.firstName)
        binding.lastNameEditText.setText(learner.lastName)
        binding.otherNameEditText.setText(learner.otherName)
        binding.phoneNumberEditText.setText(learner.phoneNumber)
        binding.ninEditText.setText(learner.nationalId)
        binding.nationalityEditText.setText(learner.nationality)
        binding.dobEditText.setText(learner.dateOfBirth)
        initGenderSpinner()
        initOrphanCategorySpinner()
        initSpecialNeedsSpinner()
        initHomeDistrictSpinner()
        initDatePicker()
    }

    private fun initGenderSpinner() {
        val genders = listOf("Male", "Female")
        binding.genderSpinner.setAdapter(
            ArrayAdapter(
                requireActivity(), co.alnevel.tela.R.layout.list_item, genders
            )
        )
        // Passing false for filter shows the stored value without filtering the dropdown. A value
        // not in the list, or an empty one, is still put into the field as is.
        binding.genderSpinner.setText(learner.gender, false)
    }

    private fun initOrphanCategorySpinner() {
        val categories = listOf("Full Orphan", "Half Orphan", "Not Orphan")
        binding.orphanCategorySpinner.setAdapter(
            ArrayAdapter(
                requireActivity(), co.alnevel.tela.R.layout.list_item, categories
            )
        )
        binding.orphanCategorySpinner.setText(learner.orphanCategory, false)
    }

    private fun initSpecialNeedsSpinner() {
        val needs = arrayOf("Yes", "No").toList()
        binding.specialNeedsSpinner.setAdapter(
            ArrayAdapter(
                requireActivity(), co.alnevel.tela.R.layout.list_item, needs
            )
        )
        // The boolean becomes "Yes"/"No" here, and saveLearner turns it back by comparing with
        // "Yes".
        binding.specialNeedsSpinner.setText(if (learner.hasSpecialNeeds) "Yes" else "No", false)
    }

    private fun initHomeDistrictSpinner() {
        // The home district is picked from the districts list; picking sets homeDistrictId.
        mainViewModel.getDistricts { success, districts ->
            if (success && districts != null) {
                binding.districtsSpinner.setAdapter(
                    ArrayAdapter(binding.root.context, co.alnevel.tela.R.layout.list_item, districts)
                )
                // A district is preselected only if one has the learner's id. Otherwise the field
                // stays empty and homeDistrictId keeps its old value.
                districts.firstOrNull { it.id == learner.homeDistrictId }
                    ?.let { binding.districtsSpinner.setText(it.name, false) }
                // This is the only place in this code that changes homeDistrictId. The form text
                // itself is never read back, so typing a name without picking it leaves the id
                // unchanged.
                binding.districtsSpinner.setOnItemClickListener { _, _, position, _ ->
                    learner.homeDistrictId = districts[position].id
                }
            } else {
                AppUtils.showToast("Error loading districts, please retry", requireActivity())
            }
        }
    }

    private fun initDatePicker() {
        // The picker starts at the stored birth date or, when that is empty, at
        // DomainUtility.date, and that same date is passed as maxDate.
        AppUtils.myDatePicker(
            requireActivity(), binding.dobEditText, "Select Date of Birth",
            learner.dateOfBirth.ifEmpty { DomainUtility.date },
            maxDate = DomainUtility.date
        )
    }

    private fun saveLearner() {
        // All fields are written to the learner before validation. A failed check therefore still
        // leaves the learner holding the edited values, and trimming turns whitespace-only input
        // into "" so it fails isBlank.
        learner.firstName = binding.firstNameEditText.text.toString().trim()
        learner.lastName = binding.lastNameEditText.text.toString().trim()
        learner.otherName = binding.otherNameEditText.text.toString().trim()
        learner.phoneNumber = binding.phoneNumberEditText.text.toString().trim()
        learner.gender = binding.genderSpinner.text.toString().trim()
        learner.orphanCategory = binding.orphanCategorySpinner.text.toString().trim()
        learner.hasSpecialNeeds = binding.specialNeedsSpinner.text.toString().trim() == "Yes"
        learner.nationalId = binding.ninEditText.text.toString().trim()
        learner.nationality = binding.nationalityEditText.text.toString().trim()
        learner.dateOfBirth = binding.dobEditText.text.toString().trim()
        
        // Basic validation
        if (learner.firstName.isBlank()) {
            Utility.showShortToast(requireActivity(), "First Name is required")
            return
        }
        if (learner.lastName.isBlank()) {
            Utility.showShortToast(requireActivity(), "Last Name is required")
            return
        }
        // "Select" is treated the same as an empty value.
        if (learner.gender.isBlank() || learner.gender == "Select") {
            Utility.showShortToast(requireActivity(), "Gender is required")
            return
        }
        if (learner.orphanCategory.isBlank() || learner.orphanCategory == "Select") {
             Utility.showShortToast(requireActivity(), "Please select orphan category")
             return
        }
        if (learner.nationality.isBlank()) {
            Utility.showShortToast(requireActivity(), "Nationality is required")
            return
        }
        // The id comes from the arguments or from the district click listener, not from the text
        // field.
        if (learner.homeDistrictId.isBlank() || learner.homeDistrictId == "Select") {
            Utility.showShortToast(requireActivity(), "Please select home district")
            return
        }
        if (learner.dateOfBirth.isBlank()) {
            Utility.showShortToast(requireActivity(), "Please select date of birth")
            return
        }
        // End of basic validation

        // The learner is saved with a guardian picked in LearnerGuardianDialog. While no guardian
        // is listed, the guardian's details are registered first.
        if (learner.guardians.isEmpty()) {
            // For example, with no guardians on the learner and a null or empty list in the view
            // model, the app navigates to guardian entry. It carries a new Guardian with a random
            // UUID id and seven empty strings.
            if (learnerViewModel.guardians.value.isNullOrEmpty()) {
                Utility.navigate(
                    LearnerDetailsFragmentDirections.actionLearnerProfileDetailsFragmentToLearnerGuardianDetailsFragment(
                        Guardian(UUID.randomUUID().toString(), "", "", "", "", "", "", "")
                    ), findNavController()
                )
            } else {
                // The callback stores the chosen guardian as a one-item list and calls saveLearner
                // again. That second pass re-reads the form, skips this branch because guardians
                // is no longer empty, and goes on to registration.
                LearnerGuardianDialog(LearnerGuardian("", "")) {
                    learner.guardians = listOf(it)
                    saveLearner()
                }.show(childFragmentManager, "LearnerGuardianDialog")
            }
            // Stops here so that registration happens only on the pass where a guardian is set.
            return
        }

        // The with block brings observeOnce into scope as an extension on the LiveData returned by
        // registerLearner.
        with(TelaBaseActivity) {
            learnerViewModel.registerLearner(learner).observeOnce { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        AppUtils.showMessage(
                            requireContext(),
                            resource.message ?: "Error saving learner data, please retry",
                            "Error"
                        )
                    }
                    Status.SUCCESS -> {
                        // A SUCCESS resource can still carry a rejection. Only data.status == true
                        // counts as saved; otherwise the message from data, or a default, is shown
                        // and the user stays on the form.
                        if (resource.data?.status == true) {
                            AppUtils.showToast("Learner saved successfully", requireActivity())
                            findNavController().popBackStack()
                        } else {
                            AppUtils.showMessage(
                                requireContext(),
                                resource.data?.message ?: "Error saving learner data, please retry",
                                "Error"
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/*
 * Lets the user edit a Guardian that arrives as a navigation argument and register it through the
 * activity-scoped enrollment view model. onCreate takes the guardian from the arguments before any
 * view exists. onCreateView inflates the layout, and onViewCreated fills the form and wires the
 * submit button. On submit the form values are written back into that same Guardian object, then
 * checked, then sent. If the server reports success, the guardian is appended to the view model's
 * shared guardians list and the fragment pops itself.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Guardian
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import com.alnevel.tela.databinding.FragmentGuardianDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class GuardianDetailsFragment : Hilt_GuardianDetailsFragment() {
    private lateinit var binding: FragmentGuardianDetailsBinding
    /**
     * The view model is scoped to the activity, so other fragments of this activity asking for
     * this class get the same instance and see its guardians list.
     */
    private val viewModel: LearnerEnrollmentViewModel by lazy {
        ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java]
    }
    private val args: GuardianDetailsFragmentArgs by navArgs()
    private var kProgressHUD: KProgressHUD? = null
    /**
     * Set in onCreate, so it must not be read before that call or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guardian: Guardian
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guardian = args.guardian
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentGuardianDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initGenderSpinner() {
        // "Select" is a placeholder entry, and saveGuardian treats it as no gender chosen.
        val list = listOf("Select", "Male", "Female")
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.list_item,
            list
        )
        binding.genderSpinner.setAdapter(adapter)
        // The false argument keeps the preset text from filtering the adapter's list.
        binding.genderSpinner.setText(guardian.gender, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled before the submit listener exists, so a submit always starts from
        // the guardian's values.
        initViews()
        binding.submitBtn.setOnClickListener {
            saveGuardian()
        }
    }

    private fun initViews() {
        initGenderSpinner()
        with(guardian) {
            binding.firstNameEditText.setText(firstName)
            binding.lastNameEditText.setText(lastName)
            binding.phoneNumberEditText.setText(phoneNumber)
            binding.genderSpinner.setText(gender, false)
            binding.ninEditText.setText(nationalId)
            binding.emailEditText.setText(email)
        }
    }

    private fun saveGuardian() {
        with(guardian) {
            // Fields are copied and trimmed before validation, so the guardian object changes even
            // when a check fails; for example, "  Ann " becomes "Ann".
            firstName = "${binding.firstNameEditText.text}".trim()
            lastName = "${binding.lastNameEditText.text}".trim()
            phoneNumber = "${binding.phoneNumberEditText.text}".trim()
            gender = binding.genderSpinner.text.toString().trim()
            nationalId = "${binding.ninEditText.text}".trim()
            email = "${binding.emailEditText.text}".trim()
        }
        // Checks run in order and only the first missing field is reported; national ID and email
        // are never checked. A guardian that passes is registered.
        if (guardian.firstName.isBlank()) {
            Utility.showShortToast(requireActivity(), "First Name is required")
        } else if (guardian.lastName.isBlank()) {
            Utility.showShortToast(requireActivity(), "Last Name is required")
        } else if (guardian.phoneNumber.isBlank()) {
            Utility.showShortToast(requireActivity(), "Phone Number is required")
        } else if (guardian.gender.isBlank() || guardian.gender == "Select") {
            Utility.showShortToast(requireActivity(), "Gender is required")
        } else {
            registerGuardian()
        }
    }

    private fun registerGuardian() {
        with(TelaBaseActivity) {
            // observeOnce is brought into scope by with(TelaBaseActivity) and is applied to the
            // LiveData returned for this registration.
            viewModel.registerGuardian(guardian).observeOnce { resource ->
                when (resource.status) {
                    // The resource's own message is shown when present, otherwise a generic retry
                    // text.
                    Status.ERROR -> AppUtils.showMessage(
                        requireContext(),
                        resource.message ?: "Error saving guardian data, please retry",
                        "Error"
                    )
                    Status.SUCCESS -> {
                        // A SUCCESS resource alone is not enough: the response's status flag must
                        // be true, and null data counts as a failure.
                        if (resource.data?.status == true) {
                            // The new guardian is listed for the learner's guardian picker.
                            viewModel.guardians.value = viewModel.guardians.value.orEmpty() + guardian
                            AppUtils.showToast("Guardian saved successfully", requireActivity())
                            // The pop happens only after the list update, so the previous screen
                            // already has the new guardian.
                            findNavController().popBackStack()
                        } else {
                            // The request went through but was rejected, so the response's
                            // message, or the generic text, is shown and the form stays open.
                            AppUtils.showMessage(
                                requireContext(),
                                resource.data?.message ?: "Error saving guardian data, please retry",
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

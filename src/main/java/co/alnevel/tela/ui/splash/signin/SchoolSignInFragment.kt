/*
 * Runs the school sign-in screen. The number field starts from the schoolNumber argument. Tapping
 * log in trims the entry, rejects it if blank, and asks the activity-scoped MainViewModel for the
 * school; progress is shown and the button disabled until the callback returns. A found school is
 * saved to prefs, and the screen then either opens the dashboard or shows SchoolLicenseDialog,
 * depending on licenseError.
 */
package co.alnevel.tela.ui.splash.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.remote_datasource.apiService.LegacyApiService
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainViewModel
import co.alnevel.tela.ui.TelaBaseActivity
import com.alnevel.tela.databinding.FragmentSchoolSignInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Signs the school in with its TELA number: the school is looked up on the server and stored in
 * prefs, then the licence dialog activates its licence before the dashboard opens. A licence that
 * is already genuine (no licenseError) skips the dialog.
 */
@AndroidEntryPoint
class SchoolSignInFragment : Hilt_SchoolSignInFragment() {

    @Inject
    lateinit var legacyApiService: LegacyApiService

    private lateinit var binding: FragmentSchoolSignInBinding
    /**
     * Read from the navigation arguments; fromBundle throws if either string is missing or null.
     */
    private val args by navArgs<SchoolSignInFragmentArgs>()

    /**
     * Scoped to the activity, like the settings screens that share it.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSchoolSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field starts with the number passed in, and the label shows whatever school prefs
        // already hold.
        binding.phoneNumber.setText(args.schoolNumber)
        binding.schoolName.text = prefs.school?.name ?: ""
        // Progress starts hidden; from here on, showProgress toggles it together with the log-in
        // button.
        binding.progressLayout.visibility = View.GONE

        binding.btnLogIn.setOnClickListener { signIn() }
        binding.btnAppSettings.setOnClickListener {
            Utility.navigate(SchoolSignInFragmentDirections.actionNavLoginToNavSettings(), findNavController())
        }
        binding.layoutHelpLine.setOnClickListener { Utility.dialHelpLine(requireActivity()) }
    }

    private fun signIn() {
        val schoolNumber = binding.phoneNumber.text.toString().trim()
        // The check runs after the trim, so an entry of only spaces counts as empty and no request
        // is made.
        if (schoolNumber.isEmpty()) {
            TelaBaseActivity.showMessage(requireActivity(), "Enter your school's TELA number")
            return
        }

        // The disabled button stops a second lookup from starting while this one is pending.
        showProgress(true)
        mainViewModel.getSchoolInfo(schoolNumber) { success, school ->
            showProgress(false)
            // Failure, no school and a found school are checked in that order; for example, an
            // unmatched number gives a message that includes the typed number.
            when {
                !success -> AppUtils.showToast("Error signing in, check your internet and then retry", requireActivity())
                school == null -> TelaBaseActivity.showMessage(requireActivity(), "No school found with TELA number $schoolNumber")
                else -> {
                    prefs.saveSchoolInformation(school)
                    binding.schoolName.text = school.name
                    // An empty licenseError leads straight to openDashboard. Otherwise the dialog
                    // receives the error text and a callback that opens the dashboard, and it is
                    // shown on childFragmentManager.
                    if (args.licenseError.isEmpty()) openDashboard()
                    else SchoolLicenseDialog(args.licenseError) { openDashboard() }
                        .show(childFragmentManager, "SchoolLicenseDialog")
                }
            }
        }
    }

    private fun openDashboard() {
        Utility.navigate(SchoolSignInFragmentDirections.actionNavLoginToNavDashboard(), findNavController())
    }

    /**
     * Disables the button while progress is shown and enables it again when progress is hidden.
     */
    private fun showProgress(show: Boolean) {
        binding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnLogIn.isEnabled = !show
    }
}

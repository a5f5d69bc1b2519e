/*
 * Fills a form from the school in prefs when the view is created, then disables every input except
 * the EMIS field and the update button. Pressing update runs saveRegNo, which checks the trimmed
 * number, shows the progress indicator and passes the number to the activity's MainViewModel. Its
 * callback hides the indicator and, on success, writes the number back into prefs. kProgressHUD is
 * created in onCreateView, so saveRegNo can only run once the view exists.
 */
package co.alnevel.tela.ui.features.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainViewModel
import com.alnevel.tela.databinding.FragmentSchoolInfoUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * Shows the stored school's information. Only the registration (EMIS) number can be changed; it
 * is saved on the server and then in prefs, as DialogSchoolRegNo does.
 */
@AndroidEntryPoint
class UpdateSchoolFragment : Hilt_UpdateSchoolFragment() {

    private lateinit var binding: FragmentSchoolInfoUpdateBinding
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Taken from the activity's ViewModelProvider, so this fragment uses the instance held for the
     * activity rather than one of its own.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentSchoolInfoUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view; with no school in prefs every field is set to null and shows empty.
        val school = prefs.school
        binding.run {
            schoolNameEditText.setText(school?.name)
            schoolNumberEditText.setText(school?.telaSchoolNumber)
            emisNumberEditText.setText(school?.regNo)
            districtsSpinner.setText(school?.district?.name)
            levelSpinner.setText(school?.schoolLevel)
            ownershipSpinner.setText(school?.schoolOwnership)
            // A licensed value of null or false both show "Not licensed".
            statusSpinner.setText(if (school?.licensed == true) "Licensed" else "Not licensed")
            listOf(schoolNameEditText, schoolNumberEditText, districtsSpinner, levelSpinner,
                ownershipSpinner, statusSpinner, typeSpinner).forEach { it.isEnabled = false }
            updateBtn.setOnClickListener { saveRegNo() }
        }
    }

    private fun saveRegNo() {
        val regNo = binding.emisNumberEditText.text.toString().trim()
        // Length is checked after trimming: "  1234 " becomes "1234" and is rejected with no
        // request sent, while "12345" goes to the view model.
        if (regNo.length < 5) {
            Utility.showLongToast(requireContext(), "Enter a valid registration number")
            return
        }
        kProgressHUD.setLabel("Updating school registration number, please wait")
        kProgressHUD.show()
        mainViewModel.saveSchoolRegNumber(regNo) { isSuccess, error ->
            kProgressHUD.dismiss()
            if (isSuccess) {
                prefs.school?.let {
                    it.regNo = regNo
                    // Assigning back through prefs.school passes the changed object to its setter;
                    // with no school in prefs nothing is stored, yet the success toast still
                    // shows.
                    prefs.school = it
                }
                AppUtils.showToast("Registration number saved successfully", requireActivity())
            } else {
                // A null error from the callback falls back to the generic message.
                AppUtils.showToast(error ?: "Error saving registration number, please retry", requireActivity())
            }
        }
    }
}

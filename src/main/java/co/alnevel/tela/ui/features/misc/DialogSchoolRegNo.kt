/*
 * Shows a bottom sheet where the user enters the school's registration number. The number is
 * checked for length, confirmed in a dialog and sent through the activity-scoped MainViewModel.
 * While that request runs a KProgressHUD is shown. On success the cached school in prefs gets the
 * new number, the sheet closes and the saved callback runs. On failure a toast shows the returned
 * error or a default message, and the sheet stays open.
 */
package co.alnevel.tela.ui.features.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainViewModel
import co.alnevel.tela.ui.TransparentBottomSheet

import com.alnevel.tela.databinding.DialogSchoolRegNoBinding

import dagger.hilt.android.AndroidEntryPoint

import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class DialogSchoolRegNo(val saved: () -> Unit = {}) : Hilt_DialogSchoolRegNo() {

    private lateinit var binding: DialogSchoolRegNoBinding

    internal lateinit var kProgressHUD: KProgressHUD

    // Scoping the ViewModel to the activity shares one instance with the activity's other
    // fragments, and lazy delays requireActivity until first use.
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = DialogSchoolRegNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet cannot be dismissed by back press or outside touch, so a successful save is
        // its only way to close.
        setCancelable(false)

        binding.run {
            btnSave.setOnClickListener { saveRegNo() }
        }

    }

    private fun saveRegNo() {
        val regNo = binding.txtRegNo.text.toString().trim()
        // Length is counted after trimming: " 1234 " becomes "1234", which has 4 characters and is
        // rejected, while "12345" passes.
        if (regNo.length < 5){
            Utility.showLongToast(requireContext(), "Enter a valid registration number")
            return
        }

        AppUtils.customDialog(
            requireContext(),
            "Are you sure you want to proceed saving this registration number?",
            "Save registration number",
            null,
            "Ok"
        ) { dialog, position ->

            dialog.dismiss()

            kProgressHUD.setLabel("Updating school registration number, please wait")
            kProgressHUD.show()

            // The HUD is dismissed before either branch runs, so it never stays on screen after
            // the result arrives.
            mainViewModel.saveSchoolRegNumber(regNo){ isSuccess, error ->
                kProgressHUD.dismiss()
                if (isSuccess){
                    val school = prefs.school
                    // When no school is cached, prefs are left unchanged, yet the sheet still
                    // closes and reports success.
                    if (school != null) {
                        school.regNo = regNo
                        // The updated school is assigned back to prefs.school, so the prefs setter
                        // receives the new regNo.
                        prefs.school = school
                    }

                    // The sheet is dismissed before saved runs and before the success toast is
                    // shown.
                    dismiss()
                    saved()
                    AppUtils.showToast(
                        "Registration number saved successfully",
                        requireActivity()
                    )
                } else {
                    AppUtils.showToast(
                        error ?: "Error saving registration number, please then retry",
                        requireActivity()
                    )
                }
            }
        }
    }

}

/*
 * Activates the school's license key, read from saved prefs, through LexActivator inside a dialog
 * that cannot be cancelled. Save runs activation on a background thread, and the activity-scoped
 * MainViewModel's showLicensingDialog LiveData switches between the button row and a progress bar
 * while work runs. On success the licenseFinished callback runs on the UI thread and the dialog
 * dismisses. On failure activateLicense writes a message and reveals getLicense, which fetches
 * school info again and stores any changed key in prefs and the field.
 */
package co.alnevel.tela.ui.splash.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.common.utils.AppUtils.logE
import co.alnevel.tela.common.utils.AppUtils.showToast
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.MainViewModel
import com.cryptlex.android.lexactivator.LexActivator
import com.cryptlex.android.lexactivator.LexActivatorException
import com.alnevel.tela.databinding.DialogLicenseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor's errorMessage seeds the initial error text and getLicense visibility;
 * licenseFinished runs only after a successful activation, just before dismiss.
 */
@AndroidEntryPoint
class SchoolLicenseDialog(
    private val errorMessage: String,
    private val licenseFinished:()->Unit) : Hilt_SchoolLicenseDialog() {

    internal lateinit var binding: DialogLicenseBinding
    /**
     * Scoped to the activity, so the LiveData is shared with it; first access must come after
     * attachment because requireActivity throws otherwise.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps are ignored, so the dialog leaves only through btnClose or a
        // successful activation.
        isCancelable = false
        binding.btnClose.setOnClickListener {
            (requireActivity() as MainActivity).backPressed()
        }
        binding.txtLicense.setText(prefs.school?.licenseKey)
        binding.txtLicense.isEnabled = false

        // While true the buttons are hidden, so no second activation or fetch can start until
        // false is posted.
        viewModel.showLicensingDialog.observe(viewLifecycleOwner){
            if(it){
                binding.buttonLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }else{
                binding.buttonLayout.visibility = View.VISIBLE;
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.btnSaveLicense.setOnClickListener {
            val licenseKey = binding.txtLicense.text.toString().trim()
            // 19 is four groups of 4 characters plus the three dashes the watcher below inserts.
            if(licenseKey.length < 19){
                showToast("Enter a full license",requireActivity())
            }else{
                binding.errorMessage.text = ""
                viewModel.showLicensingDialog.postValue(true)
                // Activation runs off the main thread; UI changes go through runOnUiThread and
                // LiveData through postValue.
                Thread{
                    val result = activateLicense(licenseKey)
                    // Posted whatever the result, so the buttons return after a failure once
                    // activateLicense has queued its error text.
                    viewModel.showLicensingDialog.postValue(false)
                    if(result){
                        requireActivity().runOnUiThread {
                            licenseFinished.invoke()
                            dismiss()
                        }
                    }
                }.start()
            }

        }

        binding.errorMessage.text = errorMessage
        // The fetch button is shown only when there is an error to recover from.
        binding.getLicense.visibility = if(errorMessage.isEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }


        binding.txtLicense.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.run {
                    // Insert a dash after each 4-character group while typing
                    if (before - count < 0 && listOf(4, 9, 14).contains(txtLicense.text.toString().length)) {
                        txtLicense.setText(txtLicense.text.toString() + "-")
                        txtLicense.setSelection(txtLicense.text.toString().length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.showLicensingDialog.postValue(true)
        binding.getLicense.setOnClickListener {
            // An empty string is passed when no school number is saved.
            viewModel.getSchoolInfo(prefs.school?.telaSchoolNumber?:""){ result, school ->
                viewModel.showLicensingDialog.postValue(false)
                if(result){
                    school?.let {
                        // An equal key only shows a toast and leaves prefs untouched; a different
                        // key is saved. In both cases the field then shows the fetched key.
                        if(prefs.school?.licenseKey == school.licenseKey)
                            showToast("No new license found", requireActivity())
                        else
                            prefs.saveSchoolInformation(it)
                        binding.txtLicense.setText(school.licenseKey)
                    }?:kotlin.run {
                        showToast("Error loading license, please retry again", requireActivity())
                    }
                }else{
                    viewModel.showLicensingDialog.postValue(false)
                    showToast("Error loading license, check your internet and then retry", requireActivity())
                }
            }
        }

    }


    /**
     * Returns true only for status 0. Every other status and any exception falls through to the UI
     * block, where message is never empty, so getLicense always becomes visible there.
     */
    private fun activateLicense(licenseKey:String): Boolean {

        var message = ""

        try {
            LexActivator.SetLicenseKey(licenseKey.trim())
            val status = LexActivator.ActivateLicense()
            // 0: activated, 20: expired, 21: suspended
            when (status) {
                0 -> {
                    return true
                }
                20 -> {
                    message = "License expired"
                }
                21 -> {
                    message = "License suspended"
                }
                else -> {
                    message = "License activation failed"
                }
            }
        } catch (e: LexActivatorException) {
            // Both catch branches build the same message from the exception text and log under the
            // same tag.
            message = "License activation failed!, ${e.message}"
            logE("Lux Error", e.localizedMessage ?: "Activation occurred", e)
        } catch (e: Exception) {
            message = "License activation failed!, ${e.message}"
            logE("Lux Error", e.localizedMessage ?: "Activation occurred", e)
        }

        requireActivity().runOnUiThread {
            binding.errorMessage.text = message
            binding.getLicense.visibility = if(message.isEmpty()){ View.GONE }else{View.VISIBLE}
        }
        return false
    }

}

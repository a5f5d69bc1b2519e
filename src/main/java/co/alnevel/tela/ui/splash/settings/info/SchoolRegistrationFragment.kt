/*
 * Collects a school's details and enrols it through the shared MainViewModel. When the view is
 * created, the level and ownership dropdowns get fixed choices and the district list is fetched;
 * picking a district stores it in the district field, and every reload clears it. Proceed reads
 * and validates the form, then sends a RegisterSchoolRemote. A successful reply shows the assigned
 * school number in a dialog whose button navigates to login with that number. The progress
 * indicator is created in onCreateView and shown around each remote call.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.remote_datasource.model.RegisterSchoolRemote
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.District
import co.alnevel.tela.ui.MainViewModel
import com.alnevel.tela.databinding.FragmentSchoolRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class SchoolRegistrationFragment : Hilt_SchoolRegistrationFragment() {

    private lateinit var binding : FragmentSchoolRegistrationBinding
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Scoped to the activity, so this fragment shares one MainViewModel with other fragments of
     * the same activity that obtain it this way.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Null until the user picks a district; registerSchool treats null as no selection.
     */
    private var district : District? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here, before onViewCreated calls getDistricts, because that call shows the indicator
        // at once and the lateinit field must already hold a value.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())

        binding = FragmentSchoolRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCombos()
        getDistricts()
        binding.btnGoBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnProceed.setOnClickListener {
            registerSchool()
        }
        binding.btnDistricts.setOnClickListener {
            getDistricts()
        }
    }


    private fun setUpCombos(){


        // Reads the tapped item back from the current adapter, so after a reload the position
        // refers to the newly loaded list.
        binding.menuDistrictLocalGov.setOnItemClickListener { _, _, position, _ ->
            district = (binding.menuDistrictLocalGov.adapter.getItem(position) as District)

        }

        val schoolLevelValues: List<String> = listOf("Primary", "Secondary", "Certificate Awarding Institutions")
        binding.menuSchoolLevel.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                schoolLevelValues
            )
        )
        // Passing false sets the default text without filtering the dropdown list; the level
        // starts as Primary.
        binding.menuSchoolLevel.setText(schoolLevelValues[0], false)

        val schoolOwnerShipValues: List<String> = listOf("Government", "Private")
        binding.menuSchoolOwnership.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                schoolOwnerShipValues
            )
        )
        binding.menuSchoolOwnership.setText(schoolOwnerShipValues[1], false)

    }


    private fun getDistricts(){
        kProgressHUD.setLabel(getString(R.string.loading_district))
        kProgressHUD.show()
        mainViewModel.getDistricts{ success, districts ->
            if (success && districts != null){
                // ArrayAdapter shows each District through its toString.
                binding.menuDistrictLocalGov.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, districts.toTypedArray()))
            }else{
                AppUtils.showToast("Error loading districts, please retry", requireActivity())
            }

            // Runs on success and on failure: the text and the stored district are cleared, so a
            // district from an earlier list cannot be sent and the user must pick again.
            binding.menuDistrictLocalGov.setText("", false)
            district = null
            kProgressHUD.dismiss()
        }
    }


    private fun registerSchool(){

        // No district becomes an empty id, which the first check below rejects.
        val districtId = district?.id?: ""
        val level = binding.menuSchoolLevel.text.toString()
        val name = binding.txtSchoolName.text.toString().trim()
        val license = binding.txtSchoolLicense.text.toString().trim()

        val payload = RegisterSchoolRemote(
            schoolName = name,
            level = level,
            districtId  = districtId,
            registrationNo = license
        )

        // Checks run in order and only the first failure is shown; for example, with a district
        // chosen, a name typed as " AB " is trimmed to AB, length 2, and rejected.
        if (payload.districtId.isEmpty()){
            Utility.showLongToast(requireContext(), "School district has not been selected")
        } else if (payload.schoolName.length < 3){
            Utility.showLongToast(requireContext(), "Enter a valid school name")
        }else if (payload.registrationNo.length < 5){
            Utility.showLongToast(requireContext(), "Enter a valid registration number")
        }else{
            kProgressHUD.setLabel("Enrolling school, please wait")
            kProgressHUD.show()

            mainViewModel.registerSchool(payload){ success, schoolNumber ->
                kProgressHUD.dismiss()
                if (success && schoolNumber != null) {
                    AlertDialog.Builder(requireContext())
                        .setTitle("Enrolment Confirmation")
                        .setMessage("Your school has been successfully enrolled onto TELA system. Your TELA School number is $schoolNumber")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setNegativeButton("Proceed") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // The dialog's button is the only route to login, and the school
                            // number travels as a navigation argument.
                            Utility.navigate(SchoolRegistrationFragmentDirections.actionSchoolRegistrationToLogin("Self Registration", schoolNumber), findNavController())
                        }.show()
                }else{
                    AppUtils.showToast("Error enrolling school, please then retry", requireActivity())
                }
            }
        }
    }
}

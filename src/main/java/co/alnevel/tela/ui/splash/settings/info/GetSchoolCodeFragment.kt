/*
 * Lets the user narrow down to one school by choosing a district, a school level and an ownership
 * type, then looks up that school's device number and offers to carry it to the login screen.
 * Districts, schools and the device number are all fetched through callbacks on an activity-scoped
 * MainViewModel, with a progress indicator shown during each request. The school list is rebuilt
 * from the view model's districtSchools data whenever that data changes or either level or
 * ownership field is edited. The proceed button is hidden whenever a new request starts and is
 * shown only after a device number is found.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.datasource.model.dto.DistrictSchool
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.District
import co.alnevel.tela.ui.MainViewModel
import com.alnevel.tela.databinding.FragmentGetSchoolCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class GetSchoolCodeFragment : Hilt_GetSchoolCodeFragment() {

    private lateinit var binding: FragmentGetSchoolCodeBinding
    /**
     * Scoped to the activity, so districtSchools and the other view model state are shared with
     * other fragments of that activity, not owned by this one.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Holds the districts from the latest request; it is cleared before each request, so a failed
     * request leaves it empty.
     */
    private val districts = mutableListOf<District>()
    private lateinit var kProgressHUD: KProgressHUD

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here because getDistricts, which onViewCreated calls, uses it.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentGetSchoolCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            
            btnDistricts.setOnClickListener { getDistricts() }

            title.text = "Get tela school number"

            // Listeners and the districtSchools observer are set up before the first district
            // request starts.
            setUpCombos()
            getDistricts()

            btnGoBack.setOnClickListener {
                findNavController().navigateUp()
            }

        }

    }

    private fun setUpCombos() {

        // Fills the school list with the loaded schools matching the selected level and ownership
        fun loadSchoolsCombo() {

            val schools = mainViewModel.districtSchools.value?.filter {
                it.schoolLevel == binding.menuSchoolLevel.text.toString() &&
                        it.schoolOwnership == binding.menuSchoolOwnership.text.toString()
            } ?: listOf()

            binding.menuSchoolName.setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_item, schools)
            )
            // Clears any chosen school because it may no longer match the filter; false stops the
            // field from opening a filtered dropdown.
            binding.menuSchoolName.setText("", false)

        }

        binding.menuDistrictLocalGov.setOnItemClickListener { _, _, position, _ ->
            val district = binding.menuDistrictLocalGov.adapter.getItem(position) as District?
            if (district == null) {
                binding.btnSchools.visibility = View.GONE
                loadSchoolsCombo()
            } else {
                loadSchoolsInDistrict(district.id)
                binding.btnSchools.visibility = View.VISIBLE
                // Replaces the earlier listener, so the retry button always reloads the district
                // that was picked most recently.
                binding.btnSchools.setOnClickListener {
                    loadSchoolsInDistrict(district.id)
                }
            }

        }

        binding.menuSchoolName.setOnItemClickListener { _, _, position, _ ->
            val school = binding.menuSchoolName.adapter.getItem(position) as DistrictSchool?
            school?.let { loadSchoolNumber(it.id) }

        }

        binding.menuSchoolLevel.apply {
            val typesArray = listOf("Primary", "Secondary", "Certificate Awarding Institutions")
            setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_item, typesArray)
            )
            // The default text is set before the watcher is added, so setting it does not trigger
            // a refilter.
            setText(typesArray[0], false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any edit, including picking from the dropdown, rebuilds the school list for the
                // new level.
                override fun afterTextChanged(s: Editable?) {
                    loadSchoolsCombo()
                }

            })
        }


        binding.menuSchoolOwnership.apply {
            val typesArray = listOf("Government", "Private")
            setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_item, typesArray)
            )
            setText(typesArray[0], false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any edit, including picking from the dropdown, rebuilds the school list for the
                // new ownership.
                override fun afterTextChanged(s: Editable?) {
                    loadSchoolsCombo()
                }

            })
        }

        // Fires when loadSchoolsInDistrict posts a new list, so fetched schools reach the school
        // field through this observer and not directly.
        mainViewModel.districtSchools.observe(viewLifecycleOwner) { loadSchoolsCombo() }

    }

    private fun getDistricts() {
        binding.btnProceed.visibility = View.GONE
        kProgressHUD.setLabel(getString(R.string.loading_district))
        kProgressHUD.show()
        // Emptied before the request so a failed request does not leave the old districts listed.
        districts.clear()
        mainViewModel.getDistricts { c, l ->
            if (c && l != null) districts.addAll(l)
            else AppUtils.showToast(
                "Error loading districts, please retry",
                requireActivity()
            )
            // Runs on success and on failure, so the district field is always reset and the
            // indicator is always dismissed.
            binding.menuDistrictLocalGov.setAdapter(
                ArrayAdapter(requireContext(), R.layout.list_item, districts.toTypedArray())
            )
            binding.menuDistrictLocalGov.setText("", false)
            kProgressHUD.dismiss()
        }
    }

    private fun loadSchoolsInDistrict(districtId: String) {
        binding.btnProceed.visibility = View.GONE
        kProgressHUD.setLabel(getString(R.string.loading_district_schools))
        kProgressHUD.show()
        mainViewModel.getSchoolsInDistrict(districtId) { c, m, l ->
            kProgressHUD.dismiss()
            if (c && l != null) {
                // The list is sorted by deploymentSiteName before it is posted, so the school
                // dropdown shows schools in that order.
                mainViewModel.districtSchools.postValue(l.sortedBy { it.deploymentSiteName })
                AppUtils.showToast("Schools loaded successfully", requireActivity())
            } else {
                AppUtils.showToast(
                    m ?: "Error loading schools in district, please retry",
                    requireActivity()
                )
            }

        }

    }

    private fun loadSchoolNumber(schoolId: String) {

        kProgressHUD.setLabel(getString(R.string.loading_device_no))
        kProgressHUD.show()
        // Result views are hidden first so a number from an earlier school is not left on screen
        // while the new one loads.
        binding.deviceNoLayout.visibility = View.GONE
        binding.btnProceed.visibility = View.GONE

        mainViewModel.getSchoolDeviceNo(schoolId) { c, m, d ->
            kProgressHUD.dismiss()
            if (c && d != null) {
                // A successful response without a number still shows the layout, but with an
                // apology in place of a number.
                binding.telaDeviceNo.text = if (d.deviceNumber != null)
                    d.deviceNumber else "Sorry! No tela school number."
                binding.deviceNoLayout.visibility = View.VISIBLE
                // The proceed button is shown and given its click action only when a device number
                // came back, and the action passes that number and a fixed license-status message
                // to the login screen.
                if (d.deviceNumber != null) {
                    binding.btnProceed.visibility = View.VISIBLE
                    binding.btnProceed.setOnClickListener {
                        Utility.navigate(
                            GetSchoolCodeFragmentDirections.actionNavSchoolCodeToNavLogin(
                                "License has not yet been saved",
                                d.deviceNumber!!
                            ), findNavController()
                        )
                    }
                }
            }
            else AppUtils.showToast(
                m ?: "Error loading School TELA Number, please retry",
                requireActivity()
            )
        }
    }
}

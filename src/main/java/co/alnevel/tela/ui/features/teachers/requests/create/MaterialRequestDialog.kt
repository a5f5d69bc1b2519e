/*
 * A dialog where a teacher picks a material, enters a quantity and the date it is needed, and
 * saves a material request locally. Once the view exists, locally loaded materials are posted into
 * the view model's materials LiveData, which fills the item dropdown. The save handler later looks
 * up the selected name in that same LiveData to get the item id. A successful save calls
 * syncChanged, runs the created callback and closes the dialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.R
import co.alnevel.tela.prefs
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.TelaBaseActivity.Companion.showMessage
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel
import com.alnevel.tela.databinding.DialogRequestMaterialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialRequestDialog(val created: () -> Unit = {}) :
    Hilt_MaterialRequestDialog() {

    // Scoped to this fragment, so the materials list is shared only between the loader, the
    // dropdown and the save handler here.
    private val viewModel by viewModels<TeacherDashboardViewModel>()

    private lateinit var binding: DialogRequestMaterialBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRequestMaterialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it closes only through
        // btnClose or a successful save.
        isCancelable = false

        AppUtils.myDatePicker(requireActivity(), binding.txtDate, "Select date needed", DomainUtility.date, DomainUtility.date)
        // Each list turns into dropdown names with the first one preselected. An empty list clears
        // the text, so saving then stops at the item check.
        viewModel.materials.observe(viewLifecycleOwner) {it?.let{ items->
            binding.menuItemName.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, items.map { it.name }))
            binding.menuItemName.setText(if (items.isEmpty()) "" else items[0].name, false)
        } }

        viewModel.getLocalMaterials().observe(this){
            when(it.status){
                // Only a successful load with data is forwarded. Loading and error states leave
                // the dropdown as it was.
                Status.SUCCESS-> it.data?.let { data-> viewModel.materials.postValue(data) }
                else-> {}
            }
        }

        binding.btnMakeRequest.setOnClickListener { saveRequest() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun saveRequest() {
        //validate
        val item = binding.menuItemName.text.toString().trim()
        val quantityInput = binding.txtQuantity.text.toString().trim()
        // Non-numeric text such as "2x" gives null. "0" passes, because only negative values are
        // rejected.
        val quantity = quantityInput.toDoubleOrNull()
        val date = binding.txtDate.text.toString().trim()

        // Checks run in order (item, quantity, date), and only the first failing one shows its
        // message.
        if (item.isEmpty()) showMessage(requireActivity(), "Select an item to request")
        else {
            if (quantityInput.isEmpty() || quantity == null || quantity < 0) {
                showMessage(requireActivity(), "Enter a valid quantity of items")
            } else {
                if (date.isEmpty()) showMessage(requireActivity(), "Select date when needed")
                else {
                    //Save to db
                    val localDate = DomainUtility.date
                    // itemId is the first material whose trimmed name equals the selected text, so
                    // duplicate names resolve to the earliest one. date is today's date and
                    // dateRequired is the picked text.
                    val request = TeacherRequest(
                        staffId = prefs.teacher.id,
                        type = "MATERIAL",
                        itemId = viewModel.materials.value!!.first { it.name.trim() == item }.id,
                        description = binding.txtExplanation.text.toString().trim(),
                        quantity = quantity,
                        date = localDate,
                        dateRequired = date
                    )
                    viewModel.createLocalTeacherRequest(request).observeOnce { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // Sync is notified before the caller's callback runs and the
                                // dialog closes.
                                syncViewModel.syncChanged()
                                created.invoke()
                                dismiss()
                            }
                            // On error the dialog stays open with its inputs, so the user can
                            // retry.
                            Status.ERROR -> {
                                Utility.showLongToast(requireContext(), resource.message ?: "Error saving request")
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

}

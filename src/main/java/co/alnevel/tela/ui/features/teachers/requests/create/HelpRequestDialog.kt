/*
 * Shows a dialog where a teacher files a help request. Category and priority dropdowns get fixed
 * choices, with the first of each preselected. The request button builds a HELP-type
 * TeacherRequest from the stored teacher id, the trimmed reason text, the current date and the two
 * dropdown texts. It passes that request to createLocalTeacherRequest and reacts to the result
 * once. binding is assigned in onCreateView, so onViewCreated and makeRequest depend on that
 * running first.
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
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.TeacherRequest
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardViewModel
import com.alnevel.tela.databinding.DialogRequestHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpRequestDialog(val created:()-> Unit = {}): Hilt_HelpRequestDialog() {

    // viewModels() with no owner scopes this view model to the dialog fragment itself.
    private val viewModel: TeacherDashboardViewModel by viewModels()
    private lateinit var binding: DialogRequestHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DialogRequestHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Help spinner adapters
        arrayListOf("Appointment", "Confidential", "Emergency", "Inquiry", "System issue")
            .apply {
                val adapter = ArrayAdapter(requireContext(), R.layout.list_item, this)
                binding.menuHelpCategory.setAdapter(adapter)
                // Passing false as the filter argument keeps the dropdown from narrowing its list
                // to the preselected "Appointment".
                binding.menuHelpCategory.setText(this[0], false)
            }

        arrayListOf("High priority", "Normal priority")
            .apply {
                val adapter = ArrayAdapter(requireContext(), R.layout.list_item, this)
                binding.menuHelpPriority.setAdapter(adapter)
                // Priority starts at "High priority", the first entry.
                binding.menuHelpPriority.setText(this[0], false)
            }


        binding.btnMakeRequest.setOnClickListener {
           makeRequest()
        }
        binding.btnClose.setOnClickListener {
            this@HelpRequestDialog.dismiss()
        }
    }

    // Category and priority are read as the displayed text, so the stored values are exactly the
    // strings listed above.
    private fun makeRequest() {
        TelaBaseActivity.observeOnce(
            viewModel.createLocalTeacherRequest(
                TeacherRequest(
                    staffId = prefs.teacher.id,
                    type = "HELP",
                    description = binding.txtReason.text.toString().trim(),
                    date = DomainUtility.date,
                    category = binding.menuHelpCategory.text.toString(),
                    priority = binding.menuHelpPriority.text.toString()
                )
            )){resources ->
            when(resources.status){
                Status.SUCCESS->{
                    syncViewModel.syncChanged()
                    created.invoke()
                    this@HelpRequestDialog.dismiss()
                }
                Status.ERROR->{
                    // Uses a fixed fallback message when the result carries none.
                    Utility.showLongToast(requireContext(), resources.message ?: "Error saving request")
                }
                else -> {  }
            }
        }
    }

}

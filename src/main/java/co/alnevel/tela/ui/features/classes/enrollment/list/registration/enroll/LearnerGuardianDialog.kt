/*
 * Shows a dialog for linking a learner to a guardian. One dropdown is filled with the guardians
 * published by the activity-scoped LearnerEnrollmentViewModel, and the other with a fixed list of
 * relationships. Picking a guardian writes its id straight into the learnerGuardian object passed
 * in, and Save copies the relationship text into that same object. The object is handed to saved,
 * and the dialog closes, only when both values are set and neither is the "Select" placeholder.
 * Otherwise a toast names the missing choice.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnerGuardian
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import com.alnevel.tela.databinding.DialogLearnerGuardianBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnerGuardianDialog(
    private val learnerGuardian: LearnerGuardian = LearnerGuardian("", ""),
    private val saved: (LearnerGuardian) -> Unit = {}
) :
    Hilt_LearnerGuardianDialog() {

    private lateinit var binding: DialogLearnerGuardianBinding

    // Scoped to the activity, so the dialog reads the same view model instance, and so the same
    // guardians list, as other fragments of that activity.
    private val viewModel: LearnerEnrollmentViewModel by lazy {
        ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_learner_guardian, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }
        binding = DialogLearnerGuardianBinding.bind(view)

        initViews()

        binding.btnSave.setOnClickListener {
            saveGuardianData()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }


    private fun initRelationshipSpinner() {
        val relationshipItems = listOf("Select", "Father", "Mother", "Uncle", "Aunt", "Brother", "Sister")

        val arrayAdapter =
            ArrayAdapter(
                requireActivity(),
                R.layout.list_item,
                relationshipItems
            )

        binding.spinnerRelationship.setAdapter(arrayAdapter)
        // Prefills the field with the relationship the object already holds. Passing false keeps
        // the dropdown from filtering on that text and popping open.
        binding.spinnerRelationship.setText(learnerGuardian.relationship, false)
    }


    private fun initGuardiansSpinner() {

        // Runs again whenever the guardians list changes. Each run replaces the adapter and the
        // click listener, so position always indexes the list currently shown.
        viewModel.guardians.observe(viewLifecycleOwner) { spinnerItems ->

            val arrayAdapter = ArrayAdapter(requireActivity(), R.layout.list_item, spinnerItems)

            binding.spinnerGuardian.setAdapter(arrayAdapter)

            binding.spinnerGuardian.setOnItemClickListener { parent, view, position, id ->
                learnerGuardian.guardianId = spinnerItems[position].id
            }
        }


    }

    private fun initViews() {
        initGuardiansSpinner()
        initRelationshipSpinner()
    }


    private fun saveGuardianData() {

        // Read as the field's text, so whatever it shows is what gets checked. An untouched field
        // that is empty or shows "Select" fails below.
        learnerGuardian.relationship = binding.spinnerRelationship.text.toString().trim()


        // guardianId changes only when a guardian is picked, so Save fails here until the user
        // picks one, unless the passed object already carried an id.
        if (learnerGuardian.guardianId.isNotBlank() && learnerGuardian.guardianId != "Select") {
            if (learnerGuardian.relationship.isNotBlank() && learnerGuardian.relationship != "Select") {
                saved(
                    learnerGuardian
                )
                dismiss()
            }else{
                Utility.showShortToast(requireActivity(), "Please select guardian relationship")
            }
        }else{
            Utility.showShortToast(requireActivity(), "Select a guardian")

        }
    }

}

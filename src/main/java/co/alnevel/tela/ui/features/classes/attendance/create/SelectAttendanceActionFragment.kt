/*
 * Shows a bottom sheet with attendance options and sends the teacher to the matching attendance
 * screen through navigation directions. It reads three navigation arguments: the general
 * attendance, the special-needs attendance and the school class. When a record is absent, it
 * builds a new one from the class id, the teacher id from prefs, a learner type and
 * DomainUtility.date. Special-needs capture is allowed only after general attendance exists, and
 * the general record is passed along with it.
 */
package co.alnevel.tela.ui.features.classes.attendance.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.LearnerType
import co.alnevel.tela.prefs
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnersAttendance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnevel.tela.databinding.FragmentSelectAttendanceActionBinding

class SelectAttendanceActionFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before initButtons runs, so every click listener can use it;
     * reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectAttendanceActionBinding
    /**
     * Parsed from the fragment's arguments on first access, so a missing required key fails at the
     * first args read rather than when the fragment is created.
     */
    private val args: SelectAttendanceActionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectAttendanceActionBinding.inflate(inflater, container, false)


        // Pressing back pops this sheet's entry off the navigation back stack.
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Must run after the binding is inflated, because it wires listeners onto the binding's
        // buttons.
        initButtons()

        return binding.root
    }

    private fun initButtons() {

        binding.summarisedAttendanceButton.setOnClickListener{
            // A null generalAttendance means none was captured yet, so a fresh General-type record
            // for this class and teacher is sent instead. The third argument is null because
            // general attendance has no base record.
            val actionAddAttendance =
                SelectAttendanceActionFragmentDirections.actionSelectAttendanceActionFragmentToAddSummarisedAttendanceFragment(
                    args.generalAttendance ?: LearnersAttendance(args.schoolClass.id, prefs.teacher.id, learnerType = LearnerType.General.value, submissionDate = DomainUtility.date),
                    args.schoolClass,
                    null
                )
            Utility.navigate(actionAddAttendance, findNavController())
        }

        binding.summarisedSnAttendanceButton.setOnClickListener{

            // Special-needs attendance builds on the general class attendance
            if (args.generalAttendance == null) {
                // The sheet stays open and nothing is navigated, because special-needs attendance
                // needs a general record to build on.
                AppUtils.showToast("Please first capture general class attendance", requireActivity())
            } else {
                // Sends the existing special-needs record, or a new SpecialNeeds-type one. The
                // general attendance goes as the third argument so the next screen has the base
                // record.
                val actionAddAttendance =
                    SelectAttendanceActionFragmentDirections.actionSelectAttendanceActionFragmentToAddSummarisedAttendanceFragment(
                        args.specialNeeds ?: LearnersAttendance(
                            args.schoolClass.id,
                            prefs.teacher.id,
                            learnerType = LearnerType.SpecialNeeds.value,
                            submissionDate = DomainUtility.date
                        ),
                        args.schoolClass,
                        args.generalAttendance
                    )
                Utility.navigate(actionAddAttendance, findNavController())
            }
        }

        binding.detailedAttendanceButton.visibility = View.GONE

        binding.detailedAttendanceButton.setOnClickListener{
            val actionLearnerAttendanceList =
                SelectAttendanceActionFragmentDirections.actionSelectAttendanceActionFragmentToLearnerAttendanceListFragment(
                    args.generalAttendance ?: LearnersAttendance(args.schoolClass.id, prefs.teacher.id, learnerType = LearnerType.General.value, submissionDate = DomainUtility.date),
                    args.schoolClass
                )
            Utility.navigate(actionLearnerAttendanceList, findNavController())
        }
    }


}

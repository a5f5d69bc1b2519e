/*
 * Shows a bottom sheet of actions for one school class and sends the user either to the head-count
 * capture screen, for general or special-needs learners, or to a learners list. onCreateView
 * inflates the binding, routes back presses to popping the navigation stack, and then sets button
 * labels and click listeners, so binding must be assigned before setButtonText and initButtons
 * run. The class and any existing general and special head counts arrive as navigation arguments.
 * A missing count is replaced by a new LearnerHeadCount with both counts set to zero.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.LearnerType
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.prefs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnevel.tela.databinding.FragmentSelectClassActionBinding

class SelectClassActionFragment : BottomSheetDialogFragment() {
  private lateinit var binding: FragmentSelectClassActionBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSelectClassActionBinding.inflate(inflater, container, false)
    // A back press pops this sheet from the navigation stack through the given lambda.
    Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
      findNavController().popBackStack()
    }
    setButtonText()
    initButtons()
    return binding.root
  }

  private fun setButtonText() {
    with(binding) {
      // The label embeds whatever title Utility.getLearnerDisplayTitle returns at the moment the
      // view is created.
      learnersStatisticsBtn.text =
        "Capture ${Utility.getLearnerDisplayTitle()} General Head Count"
      specialNeedsBtn.text = "Capture Special Needs Head Count"
      viewLearnersBtn.text = "View Detailed Learners Information"
    }
  }

  /**
   * Resolved lazily on first access, and read only inside click listeners and getHeadCount, once
   * the fragment has its arguments.
   */
  private val args: SelectClassActionFragmentArgs by navArgs()

  // Teacher id, class id, two zero counts, today's date and the learner type.
  private fun getHeadCount(fragment: SelectClassActionFragment, type: LearnerType) =
    LearnerHeadCount(
      prefs.teacher.id, fragment.args.schoolClass.id, 0,
      0, DomainUtility.date, type.value
    )

  private fun initButtons() {
    with(binding) {
      // Opens the capture screen with the existing general count, or with a fresh zero count of
      // type General when none was passed. It passes null as the generalHeadCount argument.
      learnersStatisticsBtn.setOnClickListener {
        Utility.navigate(
          SelectClassActionFragmentDirections.actionSelectClassActionFragmentToLearnerClassStatisticsFragment(
            args.schoolClass,
            args.general ?: getHeadCount(this@SelectClassActionFragment, LearnerType.General),
            null
          ), findNavController()
        )
      }
      specialNeedsBtn.setOnClickListener {
        // Special-needs capture is blocked with a toast until a general count exists. After that,
        // args.general is passed as generalHeadCount, so the capture screen receives both counts.
        if (args.general == null)
          AppUtils.showToast(
            "General leaner headcount must be captured first",
            requireActivity()
          )
        else
          Utility.navigate(
            SelectClassActionFragmentDirections.actionSelectClassActionFragmentToLearnerClassStatisticsFragment(
              args.schoolClass,
              args.special ?: getHeadCount(
                this@SelectClassActionFragment,
                LearnerType.SpecialNeeds
              ),
              args.general
            ), findNavController()
          )
      }
      viewLearnersBtn.visibility =
        if (prefs.school?.schoolOwnership == "Private" || "1".toInt() == 1)
          View.VISIBLE
        else
          View.GONE
      viewLearnersBtn.visibility = View.GONE
      // Opens the learners list for the same class, passing only the class.
      viewLearnersBtn.setOnClickListener {
        Utility.navigate(
          SelectClassActionFragmentDirections.actionSelectClassActionFragmentToLearnersListFragment(
            args.schoolClass
          ), findNavController()
        )
      }
    }
  }
}

/*
 * Form screen that edits the learner headcount passed in through navigation arguments, checks the
 * male and female counts, and saves them through the enrollment view model. onCreateView fills the
 * labels and fields from the arguments and wires the submit button and back press.
 * submitStatistics reads the fields, stops at the first bad value with a toast, writes the counts
 * into args.headCount and saves it. On success it asks the sync view model to sync and leaves the
 * screen. Both view models are activity-scoped, so other fragments in the same activity share
 * them.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.headcount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import com.alnevel.tela.databinding.FragmentSaveLearnerHeadCountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveLearnerHeadCountFragment : Hilt_SaveLearnerHeadCountFragment() {

    /**
     * Assigned in onCreateView, so submitStatistics only works once the view exists.
     */
    private lateinit var binding: FragmentSaveLearnerHeadCountBinding
    private val args: SaveLearnerHeadCountFragmentArgs by navArgs()
    /**
     * Lazy with requireActivity, so the first access must come after the fragment is attached.
     */
    private val syncViewModel by lazy {
        ViewModelProvider(requireActivity())[SyncViewModel::class.java]
    }
    private val learnerHeadCountViewModel by lazy {
        ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSaveLearnerHeadCountBinding.inflate(inflater, container, false)
        binding.numOfBoysTitle.text = "Number of ${Utility.maleDisplayGenderFull}"
        binding.numOfGirlsTitle.text = "Number of ${Utility.femaleDisplayGenderFull}"

        binding.classNameEditText.setText(args.schoolClass.name)
        binding.submitBtn.text  = "Submit Headcount"
        // A zero count shows as an empty field, so a headcount of 0 left untouched fails the empty
        // check on submit until the user types 0.
        binding.numberOfBoysEditText.setText(if(args.headCount.totalMale==0)"" else args.headCount.totalMale.toString())
        binding.numberOfGirlsEditText.setText(if(args.headCount.totalFemale==0)"" else args.headCount.totalFemale.toString())
        binding.submitBtn.setOnClickListener {
            submitStatistics()
        }
        // Tied to the view lifecycle, a back press just pops this screen without saving.
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        return binding.root
    }


    private fun submitStatistics() {
        // Trimmed so " 12 " parses as 12.
        val males = binding.numberOfBoysEditText.text.toString().trim()
        val females = binding.numberOfGirlsEditText.text.toString().trim()

        if(males==""){
            Utility.showShortToast(requireActivity(), "Invalid male count data")
            return
        }
        // toIntOrNull also rejects numbers outside Int range, for example "3000000000".
        if(males.toIntOrNull()==null) {
            Utility.showShortToast(requireActivity(), "Invalid male count data")
            return
        }
        // A general headcount, when given, sets the upper limit: with a general totalMale of 20,
        // an entry of 25 is rejected, and with no general headcount there is no limit.
        if(args.generalHeadCount!=null && males.toInt()> args.generalHeadCount!!.totalMale) {
            Utility.showShortToast(requireActivity(), "Total male count cannot exceed ${args.generalHeadCount!!.totalMale}")
            return
        }

        if(females=="") {
            Utility.showShortToast(requireActivity(), "Invalid female count data")
            return
        }
        if(females.toIntOrNull()==null) {
            Utility.showShortToast(requireActivity(), "Invalid female count data")
            return
        }
        if( args.generalHeadCount!=null && females.toInt()> args.generalHeadCount!!.totalFemale) {
            Utility.showShortToast(requireActivity(), "Total female count cannot exceed ${args.generalHeadCount!!.totalFemale}")
            return
        }


        // The parsed counts overwrite the fields of the object held in args, and that object is
        // what gets saved.
        args.headCount.apply {
            totalFemale = if (females.isBlank()) 0 else females.toInt()
            totalMale = if (males.isBlank()) 0 else males.toInt()
        }

        // SUCCESS triggers a sync, shows a toast and pops back. ERROR shows the resource message,
        // which must be non-null here. Any other status does nothing.
        TelaBaseActivity.observeOnce(learnerHeadCountViewModel.createLocalLearnersEnrolled(args.headCount)) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    syncViewModel.syncChanged()
                    Utility.showShortToast(
                        requireActivity(), "Learner headcount saved successfully"
                    )
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    Utility.showShortToast(requireActivity(), resource.message!!)
                }
                else -> {}
            }
        }
    }

}

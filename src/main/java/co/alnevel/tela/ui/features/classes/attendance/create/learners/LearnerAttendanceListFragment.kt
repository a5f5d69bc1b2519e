/*
 * Shows a class's learners so the user can select rows and mark them present or absent, then hands
 * gender-split counts to a submit screen. Learners are fetched through an activity-scoped
 * enrollment view model and kept in learnersList. Row switches and the present/absent radio group
 * both change isPresent on those same objects, and the adapter is then resubmitted the same list.
 * A SelectionTracker keyed by each learner's localId as a string drives the selected-count label
 * and whether the radio group is visible. The submit screen reports back as a fragment result
 * under SUBMIT_STATUS_KEY, which swaps the submitted and not-submitted layouts.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Learner
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import com.alnevel.tela.databinding.FragmentLearnerAttendanceListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class LearnerAttendanceListFragment : Hilt_LearnerAttendanceListFragment() {

    private lateinit var binding: FragmentLearnerAttendanceListBinding

    private val args: LearnerAttendanceListFragmentArgs by navArgs()

    private lateinit var kProgressHUD: KProgressHUD

    /**
     * Scoped to the activity's ViewModelProvider, so the instance is shared with other fragments
     * of the same activity rather than tied to this fragment.
     */
    private val learnerViewModel by lazy {
        ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java]
    }

    private lateinit var selectionTracker: SelectionTracker<String>

    private lateinit var learnerAttendanceAdapter: LearnerAttendanceAdapter

    /**
     * Starts empty, so select-all, the radio group and the counts do nothing until a non-empty
     * load replaces it. An empty or failed load never clears it.
     */
    private var learnersList: List<Learner> = emptyList()

    private val classAttendanceViewModel by lazy {
        ViewModelProvider(requireActivity())[ClassAttendanceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so one adapter per fragment instance is reattached each time the view
        // is recreated.
        learnerAttendanceAdapter =
            LearnerAttendanceAdapter(object : LearnerAttendanceAdapter.OnSwitchToggleListener {
                override fun onToggle(learner: Learner, value: Boolean) {
                    // Matches by localId in learnersList. If no loaded learner matches, for
                    // example before loading finishes, the toggle changes nothing.
                    val loadedLearner = learnersList.find { it.localId == learner.localId }
                    loadedLearner?.isPresent = value
                }
            }, object : LearnerAttendanceAdapter.OnCheckBoxChanged {
                override fun onChanged(learner: Learner, isChecked: Boolean) {

                }
            })

        // Shown while loading is in progress and dismissed on success or error.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnerAttendanceListBinding.inflate(inflater, container, false)

        binding.learnerAttendanceList.adapter = learnerAttendanceAdapter

        binding.currentDate.text = DomainUtility.date

        // Must run after the adapter is attached and before any listener that reads the lateinit
        // selectionTracker is triggered.
        initSelectionTracker()

        initSelectAllRadioButton()
        initAttendanceRadioGroup()

        initSubmitLayout()
        setSubmitResultListener()

        loadLearners()

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            "${args.schoolClass.name} Attendance"

        // Back clears an active selection first, otherwise leaves the screen
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            if (selectionTracker.hasSelection()) {
                selectionTracker.clearSelection()
                // Unchecking select-all fires its own listener, which clears the already empty
                // selection a second time.
                binding.selectAllCheckbox.isChecked = false
            } else findNavController().popBackStack()
        }

        return binding.root
    }

    private fun initSelectAllRadioButton() {
        binding.selectAllCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked && learnersList.isNotEmpty()) {
                // Keys are stringified localIds, matching the key provider; localIds 3 and 7
                // become "3" and "7". Unchecking, or checking with nothing loaded, clears the
                // selection instead.
                selectionTracker.setItemsSelected(learnersList.map { it.localId.toString() }, true)
            } else selectionTracker.clearSelection()
        }
    }

    private fun initAttendanceRadioGroup() {
        binding.presentAbsentRadioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            if (learnersList.isNotEmpty()) {
                // Sets isPresent on every selected learner, then resubmits the same list so rows can
                // redraw.
                when (checkId) {
                    R.id.absent_radio_button -> {
                        // Only learners whose key is currently selected are changed. Unselected
                        // rows keep whatever their switch last set.
                        learnersList.filter { selectionTracker.isSelected(it.localId.toString()) }
                            .forEach { it.isPresent = false }
                    }
                    R.id.present_radio_button -> {
                        learnersList.filter { selectionTracker.isSelected(it.localId.toString()) }
                            .forEach { it.isPresent = true }
                    }
                }
                learnerAttendanceAdapter.submitList(learnersList)
            }
        }
    }

    private fun initSelectionTracker() {
        val keyProvider = LearnerSelectionItemKeyProvider(learnerAttendanceAdapter)
        val itemDetailsLookup = LearnerSelectionItemDetailsLookup(binding.learnerAttendanceList)

        // createSelectAnything lets any number of rows be selected at once, and string storage
        // matches the string keys.
        selectionTracker = SelectionTracker.Builder(
            "learner-attendance-selection",
            binding.learnerAttendanceList,
            keyProvider,
            itemDetailsLookup,
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        learnerAttendanceAdapter.selectionTracker = selectionTracker
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Holds the Selection itself, not a number. With zero selected rows the radio
                // group is hidden, so it can only be used on a non-empty selection.
                val selectionsCount = selectionTracker.selection
                binding.selectedLearnersText.text = selectionsCount.size().toString()
                binding.presentAbsentRadioGroup.isVisible = (selectionsCount.size() > 0)
            }
        })
    }

    private fun initSubmitLayout() {
        binding.notSubmittedLayout.setOnClickListener {
            // The nav-arg object is filled in place and passed on. For example, a present male, an
            // absent male and a present female give malePresent 1, maleAbsent 1, femalePresent 1
            // and femaleAbsent 0. A learner with neither isMale nor isFemale is counted nowhere.
            val generalAttendance = args.generalAttendance
            generalAttendance.malePresent = learnersList.count { it.isMale && it.isPresent }
            generalAttendance.femalePresent = learnersList.count { it.isFemale && it.isPresent }
            generalAttendance.maleAbsent = learnersList.count { it.isMale && !it.isPresent }
            generalAttendance.femaleAbsent = learnersList.count { it.isFemale && !it.isPresent }

            Utility.navigate(
                LearnerAttendanceListFragmentDirections
                    .actionLearnerAttendanceListFragmentToSubmitLearnerAttendanceFragment(
                        generalAttendance,
                        args.schoolClass
                    ), findNavController()
            )
        }
    }

    private fun loadLearners() {
        TelaBaseActivity.observeOnce(learnerViewModel.getAllLearners(args.schoolClass.id)) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    kProgressHUD.dismiss()
                    // Null data is treated like an empty list and shows the empty layout.
                    val learners = resource.data?.learners ?: emptyList()
                    if (learners.isEmpty()) {
                        binding.learnerAttendanceList.isVisible = false
                        binding.emptyLayout.root.isVisible = true
                    } else {
                        learnersList = learners
                        binding.emptyLayout.root.isVisible = false
                        binding.learnerAttendanceList.isVisible = true
                        learnerAttendanceAdapter.submitList(learnersList)
                    }
                }
                Status.ERROR -> {
                    kProgressHUD.dismiss()
                    // An error with no message only hides the progress indicator, with no toast.
                    resource.message?.let { Utility.showShortToast(requireActivity(), it) }
                }
                Status.LOADING -> {
                    kProgressHUD.show()
                }
            }
        }
    }

    private fun setSubmitResultListener() {
        // Receives the submit screen's result. A bundle without "isSubmitted" leaves both layouts
        // as they are.
        setFragmentResultListener(SUBMIT_STATUS_KEY) { _, result ->
            if (result.containsKey("isSubmitted")) {
                val submitted = result.getBoolean("isSubmitted")
                binding.apply {
                    notSubmittedLayout.isVisible = !submitted
                    submittedLayout.isVisible = submitted
                }
            }
        }
    }

    companion object {
        const val SUBMIT_STATUS_KEY = "SUBMIT_STATUS"
    }

    /**
     * Mapped scope: keys and positions are looked up in the adapter's current learnersList in both
     * directions.
     */
    class LearnerSelectionItemKeyProvider(private val learnerAttendanceAdapter: LearnerAttendanceAdapter) :
        ItemKeyProvider<String>(ItemKeyProvider.SCOPE_MAPPED) {
        override fun getKey(position: Int): String =
            learnerAttendanceAdapter.learnersList[position].localId.toString()

        /**
         * Returns -1 when no learner has that key, for example after the list changed.
         */
        override fun getPosition(key: String): Int = learnerAttendanceAdapter.learnersList
            .indexOfFirst { it.localId.toString() == key }
    }

    class LearnerSelectionItemDetailsLookup(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<String>() {
        override fun getItemDetails(e: MotionEvent): ItemDetails<String>? {
            // A touch that is not over a row returns null, so the tracker ignores it. Every child
            // is cast to LearnerViewHolder, which supplies the key and position details.
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as LearnerAttendanceAdapter.LearnerViewHolder)
                    .getLearnerItemDetails()
            }
            return null
        }
    }
}

/*
 * Shows each school class's learner head count in a list, with school-wide totals for boys, girls
 * and special-needs learners above it. Every resume, and every head-count broadcast while resumed,
 * loads the classes first and then the enrolled learners. The two lists are joined into one
 * HeadCount per class, which feeds both the adapter and the summed totals. Tapping a row opens
 * that class's actions, but only once the class has been synced. Both view models are scoped to
 * the activity, so other fragments of the same activity share them.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.domain.LearnerType
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import com.alnevel.tela.databinding.FragmentLearnerDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnerHeadCountFragment : Hilt_LearnerHeadCountFragment() {

    /**
     * Lazy, so requireActivity is not called until first use, after the fragment is attached.
     */
    private val schoolClassViewModel: SchoolClassViewModel by lazy { ViewModelProvider(requireActivity())[SchoolClassViewModel::class.java] }
    private val learnerHeadCountViewModel: LearnerEnrollmentViewModel by lazy { ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java] }
    private lateinit var binding: FragmentLearnerDashboardBinding
    private lateinit var adapter: LearnerHeadCountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView, so one adapter instance is reattached to
        // each newly inflated RecyclerView.
        adapter = LearnerHeadCountAdapter { headCount ->
            if (headCount.schoolClass.id.isEmpty()) {
                Utility.showLongToast(
                    requireContext(),
                    "First sync data in order to capture learner headcount",
                )
            } else {

                // Both count records may be null when the class has no enrollment of that learner
                // type.
                val action = LearnerHeadCountFragmentDirections
                    .actionLearnerDashboardFragmentToSelectClassActionFragment(
                        headCount.schoolClass,headCount.generalCount,headCount.specialNeeds
                    )
                Utility.navigate(action, findNavController())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLearnerDashboardBinding.inflate(inflater, container, false)
        // Must run after inflate, since it writes into the new binding.
        formatGenderText()
        binding.learnersRecyclerView.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the counts after returning from the capture screens.
        loadClasses()
        val context = requireContext()
        val filter = IntentFilter().apply {
            addAction(MqttAction.LEARNER_HEADCOUNTS.action)
        }
        // From API 33 a receiver registered at runtime must state whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(learnerHeadCountReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(learnerHeadCountReceiver, filter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so each resume/pause cycle registers and
        // unregisters exactly once.
        requireContext().unregisterReceiver(learnerHeadCountReceiver)
    }

    // Reloads the head counts whenever new ones arrive over MQTT
    private val learnerHeadCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadClasses()
        }
    }

    private fun loadAllEnrollments(
        fragment: LearnerHeadCountFragment,
        schoolClasses: List<SchoolClass>,
    ) {
        TelaBaseActivity.observeOnce(fragment.learnerHeadCountViewModel.getAllEnrolledLearners()) { res ->
            when (res.status) {
                // This callback does not handle LOADING; the previous totals stay on screen until
                // SUCCESS or ERROR arrives.
                Status.ERROR -> Utility.showShortToast(
                    fragment.requireActivity(),
                    res.message!!,
                )

                Status.SUCCESS -> {
                    val enrollments = mutableListOf<LearnerHeadCountAdapter.HeadCount>()
                    // Each class scans the whole learner list twice. Only the first record per
                    // learner type is kept, so a second General record for the same class is
                    // ignored.
                    schoolClasses.forEach { c ->
                        val generalCount =
                            res.data!!.filter { it.classId == c.id && it.learnerType == LearnerType.General.value }
                        val sNCount =
                            res.data!!.filter { it.classId == c.id && it.learnerType == LearnerType.SpecialNeeds.value }
                        enrollments.add(
                            LearnerHeadCountAdapter.HeadCount(
                                c,
                                generalCount = generalCount.firstOrNull(),
                                specialNeeds = sNCount.firstOrNull(),
                            ),
                        )
                    }
                    // Exactly one entry is added per class, so both checks fail together when
                    // there are no classes. That case shows the empty layout with zero totals.
                    if (enrollments.isNotEmpty() && schoolClasses.isNotEmpty() ) {
                        // Missing records count as zero. For example, general records with
                        // totalMale 12 and null give boys = 12.
                        val boys = enrollments.sumOf { it.generalCount?.totalMale ?: 0 }
                        val girls = enrollments.sumOf { it.generalCount?.totalFemale ?: 0 }
                        val total = boys + girls
                        fragment.binding.boysText.text = boys.toString()
                        fragment.binding.girlsText.text = girls.toString()
                        fragment.binding.totalLearnerCount.text = total.toString()

                        val sNBoys = enrollments.sumOf { it.specialNeeds?.totalMale ?: 0 }
                        val sNGirls = enrollments.sumOf { it.specialNeeds?.totalFemale ?: 0 }
                        val sNTotal = sNBoys + sNGirls
                        // Special-needs learners appear only as a combined total, not split by
                        // gender.
                        fragment.binding.snTotalLearnerCount.text =
                            sNTotal.toString()
                        fragment.binding.emptyLayout.root.visibility = View.GONE
                        fragment.binding.learnersRecyclerView.visibility = View.VISIBLE
                    } else {
                        fragment.binding.learnersRecyclerView.visibility = View.GONE
                        fragment.binding.emptyLayout.root.visibility = View.VISIBLE
                        showDefaultTotals()
                    }
                    // Submitted in both branches, so an empty result also clears any rows left
                    // from an earlier load.
                    fragment.adapter.submitList(enrollments)
                }

                else -> {}
            }
        }
    }

    private fun loadClasses() {
        val fragment = this
        TelaBaseActivity.observeOnce(fragment.schoolClassViewModel.getSchoolClasses(true)) { res ->
            when (res.status) {
                // Zeroes the totals while classes load, so stale numbers are not shown.
                Status.LOADING -> {
                    showDefaultTotals()
                }

                Status.ERROR -> Utility.showShortToast(
                    fragment.requireActivity(),
                    res.message!!,
                )

                Status.SUCCESS -> {
                    // Null data is treated as no classes, which leads to the empty layout.
                    loadAllEnrollments(fragment, res.data ?: emptyList())
                }

                else -> {}
            }
        }
    }

    /**
     * Shared by the loading state and the empty-result branch.
     */
    private fun showDefaultTotals() {
        binding.boysText.text = "0"
        binding.girlsText.text = "0"
        binding.totalLearnerCount.text = "0"
        binding.snTotalLearnerCount.text = "0"
    }

    /**
     * Gender labels come from Utility in short and full forms, not from the layout, for both the
     * counters and the key.
     */
    private fun formatGenderText() {
        binding.girlsLetterTextView.text = Utility.femaleDisplayGenderShort
        binding.boysLetterTextView.text = Utility.maleDisplayGenderShort
        binding.girlsKeyLetterTextView.text = Utility.femaleDisplayGenderShort
        binding.boysKeyLetterTextView.text = Utility.maleDisplayGenderShort
        binding.girlsKeyText.text = Utility.femaleDisplayGenderFull
        binding.boysKeyText.text = Utility.maleDisplayGenderFull
    }
}

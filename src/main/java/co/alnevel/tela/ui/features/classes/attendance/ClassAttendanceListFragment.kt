/*
 * Shows today's attendance for each school class, with grand totals for general and special-needs
 * learners. Each resume runs a two-step load: it fetches the class list, then the day's attendance
 * records, and pairs each class with at most one general and one special-needs record. The pairs
 * feed both the adapter and the totals panel. While the fragment is resumed, a learner-attendance
 * broadcast repeats the same load. The receiver is registered in onResume and unregistered in
 * onPause, so the two calls stay paired.
 */
package co.alnevel.tela.ui.features.classes.attendance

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
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.LearnerType
import co.alnevel.tela.prefs
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import com.alnevel.tela.databinding.FragmentClassAttendanceListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class ClassAttendanceListFragment : Hilt_ClassAttendanceListFragment() {

    private lateinit var binding: FragmentClassAttendanceListBinding
    /**
     * Both view models are lazy because requireActivity() throws before the fragment is attached.
     * They are first touched in onResume and are scoped to the hosting activity, so they outlive
     * this fragment's view.
     */
    private val schoolClassViewModel: SchoolClassViewModel by lazy {
        ViewModelProvider(requireActivity())[SchoolClassViewModel::class.java]
    }
    private val classAttendanceViewModel: ClassAttendanceViewModel by lazy {
        ViewModelProvider(requireActivity())[ClassAttendanceViewModel::class.java]
    }

    /**
     * Created once in onCreate. It is shown when the class list is loading and dismissed on either
     * load's error or after the attendance list is submitted.
     */
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var classAttendanceAdapter: ClassAttendanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kProgressHUD = Utility.getProgressIndicator(requireActivity())

        // The adapter is built once per fragment instance, so it survives view recreation and is
        // reattached in onCreateView. A tap navigates only for admins or certificate-awarding
        // institutes; for anyone else it does nothing.
        classAttendanceAdapter = ClassAttendanceAdapter { item ->
            if (prefs.isAdmin() || prefs.isCertificateAwardingInstitute()) {
                Utility.navigate(
                    ClassAttendanceListFragmentDirections.actionClassAttendanceListFragmentToSelectAttendanceActionFragment(
                        item.generalData,
                        item.specialNeeds,
                        item.schoolClass
                    ), findNavController()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassAttendanceListBinding.inflate(inflater, container, false)
        binding.classListRecyclerview.adapter = classAttendanceAdapter

        binding.currentDate.text = DomainUtility.date

        binding.girlsLetterTextView.text = Utility.femaleDisplayGenderShort
        binding.boysLetterTextView.text = Utility.maleDisplayGenderShort
        binding.girlsKeyLetterTextView.text = Utility.femaleDisplayGenderShort
        binding.boysKeyLetterTextView.text = Utility.maleDisplayGenderShort
        binding.girlsKeyText.text = Utility.femaleDisplayGenderFull
        binding.boysKeyText.text = Utility.maleDisplayGenderFull

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The data loads before the receiver is registered. A broadcast arriving in between is
        // missed, but the fresh load already covers it.
        loadSchoolClassAttendance()

        val filter = IntentFilter().apply {
            addAction(MqttAction.LEARNER_ATTENDANCES.action)
        }

        // From Android 13 a context-registered receiver takes an export flag.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                classAttendanceReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(classAttendanceReceiver, filter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws IllegalArgumentException. This
        // relies on onResume always having registered it first.
        requireContext().unregisterReceiver(classAttendanceReceiver)
    }

    /**
     * This is the second load step, run only after the class list succeeds. The classes it
     * receives fix the rows and their order.
     */
    private fun loadDailyAttendance(classes: List<SchoolClass>) {
        TelaBaseActivity.observeOnce(classAttendanceViewModel.getSchoolClassAttendanceForDay()) {
            when (it.status) {
                Status.ERROR -> {
                    kProgressHUD.dismiss()
                    Utility.showLongToast(requireActivity(), it.message ?: "Error loading data")
                }
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    val list = ArrayList<ClassAttendanceAdapter.AttendanceItem>()

                    // Each class yields exactly one item, even if it has no attendance records at
                    // all.
                    classes.forEach { classDto ->
                        val todayData = it.data!!

                        val generalTemp = todayData.filter {
                            it.classId == classDto.id && it.learnerType == LearnerType.General.value
                        }
                        val specialTemp = todayData.filter {
                            it.classId == classDto.id && it.learnerType == LearnerType.SpecialNeeds.value
                        }

                        // A record is used only when exactly one matches the class and learner
                        // type. With zero or with duplicate matches (say two general records for
                        // class 7), that side becomes null and counts as 0 in the totals.
                        val generalData = if (generalTemp.size == 1) {
                            generalTemp[0]
                        } else null

                        val specialData = if (specialTemp.size == 1) {
                            specialTemp[0]
                        } else null
                        val adapterItem = ClassAttendanceAdapter.AttendanceItem(
                            schoolClass = classDto,
                            specialNeeds = specialData,
                            generalData = generalData
                        )
                        list.add(adapterItem)
                    }

                    // One item is added per class, so the list is empty exactly when there are no
                    // classes. In that case the empty layout replaces the list.
                    if (classes.isEmpty() || list.isEmpty()) {
                        binding.classListRecyclerview.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    } else {
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.classListRecyclerview.visibility = View.VISIBLE
                    }

                    // The totals are computed from the same items the adapter receives, so the
                    // panel and the rows agree.
                    displayGrandTotals(list)

                    // toMutableList hands the adapter a new list instance rather than the local
                    // one.
                    classAttendanceAdapter.submitList(list.toMutableList())
                    kProgressHUD.dismiss()
                }
            }
        }
    }

    /**
     * This is the first load step, and both onResume and the broadcast receiver call it.
     */
    private fun loadSchoolClassAttendance() {
        TelaBaseActivity.observeOnce(schoolClassViewModel.getSchoolClasses(true)) {
            when (it.status) {
                Status.ERROR -> {
                    kProgressHUD.dismiss()
                    Utility.showShortToast(requireActivity(), it.message!!)
                }
                Status.LOADING -> {
                    // Summing an empty list gives 0 for every field, so the totals read zero while
                    // loading instead of showing stale figures.
                    displayGrandTotals(mutableListOf())
                    kProgressHUD.show()
                }
                Status.SUCCESS -> {
                    // On success the classes are passed on to fetch the day's attendance.
                    loadDailyAttendance(it.data!!)
                }
            }
        }
    }

    /**
     * This sums only the general-learner records, with a missing record counting as 0. For
     * example, classes with malePresent 3 and 5 plus one class with no general record give
     * boysPresent 8. The combined total is boys plus girls.
     */
    private fun displayGrandTotals(classAttendance: List<ClassAttendanceAdapter.AttendanceItem>) {
        val boysPresent = classAttendance.sumOf { it.generalData?.malePresent ?: 0 }
        val girlsPresent = classAttendance.sumOf { it.generalData?.femalePresent ?: 0 }
        val boysAbsent = classAttendance.sumOf { it.generalData?.maleAbsent ?: 0 }
        val girlsAbsent = classAttendance.sumOf { it.generalData?.femaleAbsent ?: 0 }

        val totalPresent = boysPresent + girlsPresent
        val totalAbsent = boysAbsent + girlsAbsent

        binding.totalGirlsPresent.text = girlsPresent.toString()
        binding.totalBoysPresent.text = boysPresent.toString()
        binding.totalGirlsAbsent.text = girlsAbsent.toString()
        binding.totalBoysAbsent.text = boysAbsent.toString()
        binding.totalPresent.text = totalPresent.toString()
        binding.totalAbsent.text = totalAbsent.toString()

        // Special-needs totals are filled in the same pass, so both panels always reflect the same
        // list.
        displayDisabledGrandTotals(classAttendance)
    }

    private fun displayDisabledGrandTotals(classAttendance: List<ClassAttendanceAdapter.AttendanceItem>) {
        val boysPresent = classAttendance.sumOf { it.specialNeeds?.malePresent ?: 0 }
        val girlsPresent = classAttendance.sumOf { it.specialNeeds?.femalePresent ?: 0 }
        val boysAbsent = classAttendance.sumOf { it.specialNeeds?.maleAbsent ?: 0 }
        val girlsAbsent = classAttendance.sumOf { it.specialNeeds?.femaleAbsent ?: 0 }

        val totalPresent = boysPresent + girlsPresent
        val totalAbsent = boysAbsent + girlsAbsent

        binding.snTotalGirlsPresent.text = girlsPresent.toString()
        binding.snTotalBoysPresent.text = boysPresent.toString()
        binding.snTotalGirlsAbsent.text = girlsAbsent.toString()
        binding.snTotalBoysAbsent.text = boysAbsent.toString()
        binding.snTotalPresent.text = totalPresent.toString()
        binding.snTotalAbsent.text = totalAbsent.toString()
    }

    /**
     * The intent's contents are ignored. Any matching broadcast triggers a full reload of classes
     * and attendance, which shows the progress indicator again.
     */
    private val classAttendanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadSchoolClassAttendance()
        }
    }
}

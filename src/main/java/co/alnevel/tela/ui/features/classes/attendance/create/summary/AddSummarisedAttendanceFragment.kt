/*
 * Lets the user enter or edit one class's summarised attendance: boys and girls present, boys and
 * girls absent, and a comment. onCreateView fills the fields from the classAttendance navigation
 * argument and attaches one shared TextWatcher, so the Present and Absent totals are recomputed on
 * every edit. On submit, the four counts are checked in a fixed order. The record from the
 * arguments is then updated in place and saved through the activity-scoped
 * ClassAttendanceViewModel. On success the fragment pops itself off the back stack and calls
 * syncChanged on the activity-scoped SyncViewModel.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.summary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel

import com.alnevel.tela.databinding.FragmentAddSummarisedAttendanceBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSummarisedAttendanceFragment : Hilt_AddSummarisedAttendanceFragment() {

    /**
     * Assigned only in onCreateView, so any method that reads it must run after that. After
     * onDestroyView it still points at the old view.
     */
    private lateinit var binding: FragmentAddSummarisedAttendanceBinding
    private val args by navArgs<AddSummarisedAttendanceFragmentArgs>()

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     * Being lazy, it is first created on submit, while the fragment is attached.
     */
    private val classAttendanceViewModel: ClassAttendanceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClassAttendanceViewModel::class.java)
    }

    /**
     * Activity-scoped like the one above. It is only used to call syncChanged after a successful
     * save.
     */
    private val syncViewModel: SyncViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SyncViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentAddSummarisedAttendanceBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            "${args.schoolClass.name} Attendance"

        // Titles use the gender labels from Utility.
        binding.boysPresentTitle.text = "${Utility.maleDisplayGenderFull} Present"
        binding.girlsPresentTitle.text = "${Utility.femaleDisplayGenderFull} Present"
        binding.boysAbsentTitle.text = "${Utility.maleDisplayGenderFull} Absent"
        binding.girlsAbsentTitle.text = "${Utility.femaleDisplayGenderFull} Absent"

        val classAttendance = args.classAttendance
        // A zero count is shown as an empty field. So a stored 0 that is left untouched fails the
        // "not entered" check on submit and must be typed in again as 0.
        binding.boysAbsentEditText.setText(if (classAttendance.maleAbsent == 0) "" else "${classAttendance.maleAbsent}")
        binding.boysPresentEditText.setText(if (classAttendance.malePresent == 0) "" else "${classAttendance.malePresent}")
        binding.girlsAbsentEditText.setText(if (classAttendance.femaleAbsent == 0) "" else "${classAttendance.femaleAbsent}")
        binding.girlsPresentEditText.setText(if (classAttendance.femalePresent == 0) "" else "${classAttendance.femalePresent}")
        binding.commentEditText.setText(classAttendance.comment)

        // The setText calls above run before the listeners are attached, so they do not refresh
        // the totals. The explicit call below shows the initial totals, e.g. Present: 0 for an
        // empty record.
        addTextChangeListeners()
        updateTotalAttendance()

        binding.submitBtn.setOnClickListener { submitAttendance() }

        // Bound to viewLifecycleOwner, so this back handling lasts only while the view exists.
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        return binding.root
    }

    private fun updateTotalAttendance() {

        // A blank, non-numeric or out-of-range entry counts as 0, so the totals never fail. For
        // example, boys "12" and girls "abc" give Present: 12.
        val boysPresentNumber = binding.boysPresentEditText.text.toString().trim().toIntOrNull() ?: 0
        val girlsPresentNumber = binding.girlsPresentEditText.text.toString().trim().toIntOrNull()
            ?: 0
        val boysAbsentNumber = binding.boysAbsentEditText.text.toString().trim().toIntOrNull() ?: 0
        val girlsAbsentNumber = binding.girlsAbsentEditText.text.toString().trim().toIntOrNull() ?: 0

        val totalPresent = boysPresentNumber + girlsPresentNumber
        val totalAbsent = boysAbsentNumber + girlsAbsentNumber

        binding.totalPresent.text = "Present: $totalPresent"
        binding.totalAbsent.text = "Absent: $totalAbsent"
    }

    /**
     * Checks boys present, girls present, boys absent and girls absent in that order. Each count
     * must be non-blank, parse as an Int and not exceed the matching generalAttendance count. The
     * first failure shows a toast and nothing is saved.
     */
    private fun submitAttendance() {

        val maleThatWerePresentNumberString = binding.boysPresentEditText.text.toString().trim()
        val femaleThatWerePresentNumberString = binding.girlsPresentEditText.text.toString().trim()
        val maleThatWereAbsentNumberString = binding.boysAbsentEditText.text.toString().trim()
        val femaleThatWereAbsentNumberString = binding.girlsAbsentEditText.text.toString().trim()

        if (maleThatWerePresentNumberString == "") {

            Utility.showLongToast(requireActivity(), "Boys present number not entered")
        } else if (maleThatWerePresentNumberString.toIntOrNull() == null) {
            Utility.showLongToast(requireActivity(), "Invalid boys present number")
        } else if (args.generalAttendance?.let { maleThatWerePresentNumberString.toInt() > it.malePresent } == true) {
            Utility.showShortToast(
                requireActivity(),
                "Total male present cannot exceed ${args.generalAttendance!!.malePresent}"
            )
            return
        } else if (femaleThatWerePresentNumberString == "") {
            Utility.showLongToast(requireActivity(), "Girls present number has not entered")
        } else if (femaleThatWerePresentNumberString.toIntOrNull() == null) {
            Utility.showLongToast(requireActivity(), "Invalid girls present number")
        } else if (args.generalAttendance?.let {
                femaleThatWerePresentNumberString.toInt() > it.femalePresent
            } == true) {
            Utility.showShortToast(
                requireActivity(),
                "Total female present cannot exceed ${args.generalAttendance!!.femalePresent}"
            )
            return
        } else if (maleThatWereAbsentNumberString == "") {
            Utility.showLongToast(requireActivity(), "Boys absent number not entered")
        } else if (maleThatWereAbsentNumberString.toIntOrNull() == null) {
            Utility.showLongToast(requireActivity(), "Invalid boys absent number")
        } else if (args.generalAttendance?.let { maleThatWereAbsentNumberString.toInt() > it.maleAbsent } == true) {
            Utility.showShortToast(
                requireActivity(),
                "Total male absent cannot exceed ${args.generalAttendance!!.maleAbsent}"
            )
            return
        } else if (femaleThatWereAbsentNumberString == "") {
            Utility.showLongToast(requireActivity(), "Girls absent number not entered")
        } else if (femaleThatWereAbsentNumberString.toIntOrNull() == null) {
            Utility.showLongToast(requireActivity(), "Invalid girls absent number")
        } else if (args.generalAttendance?.let {
                femaleThatWereAbsentNumberString.toInt() > it.femaleAbsent
            } == true) {
            Utility.showShortToast(
                requireActivity(),
                "Total female absent cannot exceed ${args.generalAttendance!!.femaleAbsent}"
            )
            return
        } else {

            // Every string has passed toIntOrNull by this point, so toInt cannot throw. The object
            // from the navigation arguments is mutated directly rather than copied.
            val classAttendance = args.classAttendance
            classAttendance.comment = binding.commentEditText.text.toString().trim()
            classAttendance.maleAbsent = maleThatWereAbsentNumberString.toInt()
            classAttendance.malePresent = maleThatWerePresentNumberString.toInt()
            classAttendance.femaleAbsent = femaleThatWereAbsentNumberString.toInt()
            classAttendance.femalePresent = femaleThatWerePresentNumberString.toInt()

            // The result is handled through TelaBaseActivity.observeOnce. Only ERROR and SUCCESS
            // states act; any other status is ignored.
            val response = classAttendanceViewModel.createLocalClassAttendance(classAttendance)
            TelaBaseActivity.observeOnce(response) { resources ->
                when (resources.status) {
                    Status.ERROR -> {
                        // Falls back to a generic text when the error carries no message.
                        val message = resources.message
                        Utility.showShortToast(
                            requireContext(),
                            message ?: "Error submitting attendance"
                        )
                    }
                    Status.SUCCESS -> {
                        val response = resources.data
                        // A SUCCESS state still counts as a failure unless the payload exists, its
                        // status flag is true and it contains an attendance. Otherwise a dialog
                        // shows the payload message or a retry prompt, and the user stays on this
                        // screen.
                        if (response == null || !response.status || response.attendance == null) {
                            AppUtils.showMessage(
                                requireContext(),
                                response?.message ?: "Error saving learner attendance, please retry",
                                "Invalid Input"
                            )
                            return@observeOnce
                        }
                        Utility.showShortToast(
                            requireActivity(),
                            "Attendance submitted successfully"
                        )
                        // Navigation back happens first, then the sync view model is told that
                        // data changed.
                        findNavController().popBackStack()
                        syncViewModel.syncChanged()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * One watcher serves all four count fields. Only afterTextChanged acts, and it recomputes both
     * totals from every field. Which field fired therefore does not matter.
     */
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            updateTotalAttendance()
        }

    }

    /**
     * Called once per created view, after the fields have been filled.
     */
    private fun addTextChangeListeners() {
        binding.boysPresentEditText.addTextChangedListener(textChangeListener)
        binding.girlsPresentEditText.addTextChangedListener(textChangeListener)
        binding.boysAbsentEditText.addTextChangedListener(textChangeListener)
        binding.girlsAbsentEditText.addTextChangedListener(textChangeListener)
    }

    /**
     * Mirrors addTextChangeListeners so that the same watcher instance is removed from each field.
     */
    private fun removeTextChangedListeners() {
        binding.boysPresentEditText.removeTextChangedListener(textChangeListener)
        binding.girlsPresentEditText.removeTextChangedListener(textChangeListener)
        binding.boysAbsentEditText.removeTextChangedListener(textChangeListener)
        binding.girlsAbsentEditText.removeTextChangedListener(textChangeListener)
    }

    /**
     * Detaches the watcher when the view is torn down. binding still refers to that view here,
     * because it is only replaced in the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTextChangedListeners()
    }
}

/*
 * A dialog screen that lets a teacher add a comment and submit attendance for a class, using the
 * record and class received as navigation arguments. Pressing submit writes the trimmed comment
 * and the teacher's id onto the record and asks the shared view model to save it locally. The
 * screen then reacts to the save result. On error or refusal it shows a toast and stays open. On
 * acceptance it posts "isSubmitted" under the "SUBMIT_STATUS" result key and pops back.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.Status
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.attendance.ClassAttendanceViewModel
import com.alnevel.tela.databinding.DialogSubmitLearnerAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitLearnerAttendanceFragment : Hilt_SubmitLearnerAttendanceFragment() {

  private lateinit var binding: DialogSubmitLearnerAttendanceBinding
  private val args: SubmitLearnerAttendanceFragmentArgs by navArgs()
  /**
   * The view model is scoped to the activity, so this screen shares its instance with the other
   * fragments of that activity. Because it is lazy, requireActivity is only called on first use,
   * after the fragment is attached.
   */
  private val classAttendanceViewModel: ClassAttendanceViewModel by lazy {
    ViewModelProvider(requireActivity())[ClassAttendanceViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DialogSubmitLearnerAttendanceBinding.inflate(inflater, container, false)
    binding.commentTitle.setText("Submit ${args.schoolClass.name}'s Attendance")
    // Cancelling pops without setting any result, so the previous screen receives nothing under
    // "SUBMIT_STATUS".
    binding.cancelButton.setOnClickListener { findNavController().popBackStack() }
    binding.submitBtn.setOnClickListener { submitAttendance() }
    return binding.root
  }

  private fun submitAttendance() {
    val attendance: LearnersAttendance = args.classAttendance
    // Surrounding whitespace is dropped, so a blank entry is saved as an empty comment rather than
    // rejected.
    attendance.comment = binding.commentEditText.text.toString().trim()
    attendance.staffId = prefs.teacher.id
    TelaBaseActivity.observeOnce(classAttendanceViewModel.createLocalClassAttendance(attendance)) { resources ->
      when (resources.status) {
        // If the error carries no message, a generic text is shown instead.
        Status.ERROR -> Utility.showShortToast(requireContext(), resources.message ?: "Error submitting attendance")
        Status.SUCCESS -> {
          // A save the head count refuses also arrives as SUCCESS, with status false and the reason.
          if (resources.data?.status != true) return@observeOnce Utility.showShortToast(requireContext(), resources.data?.message ?: "Error submitting attendance")
          Utility.showShortToast(requireActivity(), "Attendance submitted successfully")
          // Let the previous screen know the attendance was submitted
          val result = bundleOf("isSubmitted" to true)
          // The result is set before popping, so the listener on the previous screen can read it
          // when that screen resumes.
          setFragmentResult("SUBMIT_STATUS", result)
          findNavController().popBackStack()
        }

        else -> {}
      }
    }
  }
}

/*
 * Collects a feedback form (name, contact, comment and star rating) together with the stored
 * school and district names, validates it, and sends it through the activity's shared
 * MainViewModel. onCreateView must run before the button listeners fire, because it creates the
 * binding and progress indicator that saveComment uses. A successful send clears the form; a
 * failure shows the server message or a default one.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.remote_datasource.model.UserFeedback
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.MainViewModel
import com.alnevel.tela.databinding.FragmentUserCommentBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class UserCommentFragment : Hilt_UserCommentFragment() {

    /**
     * Scoped to the activity, so other fragments of that activity get this same instance; lazy
     * delays requireActivity until first use in saveComment.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var binding : FragmentUserCommentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up here because saveComment relies on it, and reading the lateinit field before this
        // would throw.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentUserCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.provide_feedback)

        binding.btnGoBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnSendComment.setOnClickListener {
            saveComment()
        }
    }

    private fun saveComment() {
        // A missing school or district becomes an empty string, so UserFeedback always gets
        // non-null names.
        val districtName = prefs.school?.district?.name ?: ""
        val rating = binding.rating.rating.toString()
        val schoolName = prefs.school?.name ?: ""
        val user = binding.userFullName.editText!!.text.toString().trim()
        val comment = binding.commentText.editText!!.text.toString().trim()
        val contacts = binding.phoneNumberEmail.editText?.text.toString().trim()
      val feedback = UserFeedback(schoolName, districtName, user, contacts, comment, rating)
        // Only the first failing check is reported: a 2-character name shows "Invalid name" even
        // if the comment is also too short.
        when {
            feedback.user.length < 3 ->
                AppUtils.showMessage(requireContext(), "Enter your full name", "Invalid name")

            feedback.phoneNumber.length < 10 ->
                AppUtils.showMessage(requireContext(), "Enter a valid phone number or email", "Invalid contact")
            feedback.comment.length < 20 ->
                AppUtils.showMessage(requireContext(), "Enter a valid comment at least 20 characters", "Invalid comment")

            // An untouched rating bar gives 0.0, which converts to "0.0" and parses back to 0f, so
            // no star selected is rejected here.
            feedback.rating.toFloat() == 0f -> {
                AppUtils.showMessage(requireContext(), "Select a rating", "Invalid rating")
            }
            else -> {
                kProgressHUD.setLabel(getString(R.string.sending_comment))
                kProgressHUD.show()
                // The indicator shown above is dismissed first in the callback, whatever the
                // outcome.
                mainViewModel.sendFeedback(feedback) { data, message ->
                    kProgressHUD.dismiss()
                    // Success needs both a non-null response and a true status; anything else goes
                    // to the error branch.
                    if (data != null && data.status) {
                        binding.rating.rating = 0f
                        binding.commentText.editText?.setText("")
                        binding.userFullName.editText?.setText("")
                        binding.phoneNumberEmail.editText?.setText("")
                        AppUtils.showMessage(requireContext(), "Feedback sent successfully", "Success")
                    } else {
                        // Falls back to a default text when the callback passes no message.
                        val msg = message ?: "Error sending feedback, please retry"
                        AppUtils.showMessage(requireContext(), msg, "Error")

                    }
                }

            }
        }
    }
}

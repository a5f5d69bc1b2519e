/*
 * Asks the user to confirm adding a captured face image to a user, showing the image from
 * imagePath and the user's faceName, and reports the choice through response. The proceed button,
 * the cancel button and a released back key each close the dialog and then call response, with
 * true only for proceed. Cancelling by an outside touch is switched off, so these are the ways a
 * shown dialog gets an answer.
 */
package co.alnevel.facenet.ui.utilities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import co.alnevel.facenet.databinding.LayoutAcceptImageBinding
import co.alnevel.facenet.models.FaceUser
import co.alnevel.facenet.utils.FaceUtilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogEnroll(
    private val imagePath:String = "",
    private val faceUser: FaceUser = FaceUser("", ""),
    val response: (Boolean) -> Unit = {}
) :
    DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) dismiss()

        val binding = LayoutAcceptImageBinding.inflate(layoutInflater)

        binding.btnProceed.setOnClickListener {

            this@DialogEnroll.dialog?.dismiss()

            response(true)

        }

        binding.btnCancel.setOnClickListener {

            this@DialogEnroll.dialog?.dismiss()

            response(false)

        }

        binding.txtAddFaceText.text = "Do you want to proceed adding this captured face to ${faceUser.faceName}"

        FaceUtilities.displayImage(requireContext(), imagePath, binding.imageView)

        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            com.google.android.material.R.style.MaterialAlertDialog_Material3
        )

        builder.setView(binding.root)

        builder.setCancelable(false)
        // DialogFragment applies its own isCancelable to the dialog it shows, so setting it as
        // well as the builder flag keeps an outside tap from closing the dialog without a
        // response.
        isCancelable = false

        builder.setOnKeyListener { _, keyCode, event ->

            var processed = false

            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // Only the key release answers, so one back press calls response once; the down
                // event returns false.
                if (event.action == KeyEvent.ACTION_UP) {


                    dismiss()

                    response(false)

                    processed = true
                }

            }
            processed
        }
        return builder.create().apply {
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


}

/*
 * Bottom sheet that collects a free-text comment and passes the trimmed text to the save callback
 * given in the constructor.
 */
package co.alnevel.tela.ui.dashboards.smc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnevel.tela.databinding.DialogSmcCommentBinding

/**
 * The default save callback ignores the text, so the dialog only closes unless a callback is
 * supplied.
 */
class SmcCommentDialog(
    private val save: (String) -> Unit = {},
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSmcCommentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSmcCommentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and taps outside cannot close the sheet, so it closes only through the two
        // buttons below.
        isCancelable = false

        binding.btnClose.setOnClickListener {
            this@SmcCommentDialog.dismiss()
        }

        binding.btnMakeRequest.setOnClickListener {
            // Save runs before dismissal; whitespace-only input reaches it as empty text.
            save(binding.txtComment.text.toString().trim())
            this@SmcCommentDialog.dismiss()
        }

    }
}

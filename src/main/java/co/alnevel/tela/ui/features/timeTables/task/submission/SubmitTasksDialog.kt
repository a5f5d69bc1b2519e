/*
 * Bottom sheet that collects a comment and hands it to the callback given at construction, then
 * closes. The view binding is created in onCreateView, and the button listeners are attached to it
 * afterwards.
 */
package co.alnevel.tela.ui.features.timeTables.task.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnevel.tela.databinding.DialogSubmitTasksBinding

class SubmitTasksDialog(private val submitTask: (comments: String) -> Unit = {}) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSubmitTasksBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSubmitTasksBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer close the sheet, so it closes only through one of
        // the two buttons.
        isCancelable = false
        binding.apply {
            btnClose.setOnClickListener{
                dismiss()
            }
            btnSubmitTasks.setOnClickListener {
               // The trimmed text may be empty, and the callback runs before dismiss.
               submitTask(txtComments.text.toString().trim())
                dismiss()
            }
        }
    }


}

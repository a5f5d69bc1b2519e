/*
 * A bottom sheet asks for a reason and an optional comment to finish a teacher's checkout, then
 * passes both to the caller's callback. The teacher and the callback arrive through the
 * constructor, so the view reads them directly. On submit, the sheet closes before the callback
 * runs.
 */
package co.alnevel.tela.ui.splash.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import co.alnevel.tela.R
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.ui.TransparentBottomSheet
import com.alnevel.tela.databinding.DialogCompleteCheckOutBinding

class DialogCompleteCheckout( val teacher: Teacher = Teacher(faces = listOf(), staffType = "", onPayRoll = false), private val callback: (String, String) -> Unit = { _, _ -> } ) :
    TransparentBottomSheet() {

    private lateinit var binding: DialogCompleteCheckOutBinding

    override fun onCreateView( inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View {
        binding = DialogCompleteCheckOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }
        // Back presses and outside taps are ignored, so the sheet closes only through its two
        // buttons.
        isCancelable = false

        binding.apply {
            confirmTitle.text = "Checkout ${teacher.employeeNumber} (${teacher.lastName} ${teacher.firstName})"
            val options = listOf("Normal End", "Meeting", "Sick leave", "Workshops", "Other school Activities")
            reasonSpinner.setAdapter( ArrayAdapter(requireContext(), R.layout.list_item, options) )
            // Preselects the first reason without filtering the dropdown, so submitting untouched
            // sends "Normal End".
            reasonSpinner.setText(options[0], false)

            buttonCancel.setOnClickListener { dismiss() }
            buttonSubmit.setOnClickListener {
                dismiss()
                val reason = reasonSpinner.text.toString()
                val comment = txtClockOutComment.text.toString().trim()
                // A blank comment falls back to the reason; picking Meeting with an empty box
                // calls callback("Meeting", "Meeting").
                callback.invoke(reason, comment.ifEmpty { reason })
            }
        }
    }

}

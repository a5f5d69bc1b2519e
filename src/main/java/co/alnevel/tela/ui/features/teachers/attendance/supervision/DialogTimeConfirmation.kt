/*
 * Shows a bottom sheet where one teacher's attendance is confirmed as present or absent with a
 * comment, then hands the edited record to the caller's callback. The constructor supplies the
 * record to edit, the title and the teacher's clock-in. onCreateView builds the binding, and
 * onViewCreated fills and wires it, which only works after the binding exists.
 */
package co.alnevel.tela.ui.features.teachers.attendance.supervision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.alnevel.tela.model.ClockIn
import co.alnevel.tela.model.TimeAttendance
import co.alnevel.tela.ui.TransparentBottomSheet
import com.alnevel.tela.databinding.DialogConfirmTimeAttendanceBinding

class DialogTimeConfirmation(
    val callback: (TimeAttendance) -> Unit = {},
    private val confirmation: TimeAttendance = TimeAttendance("", "", time = ""),
    private val title: String = "",
    private val clockIn: ClockIn? = null
) : TransparentBottomSheet() {

    // Set only in onCreateView, so touching it before then throws.
    private lateinit var binding: DialogConfirmTimeAttendanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmTimeAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }


        binding.confirmTitle.setText(title)
        binding.attendanceComment.setText(confirmation.comment)

        // Only an exact "Present" preselects Present, so any other status, including an empty one,
        // preselects Absent.
        if (confirmation.status == "Present") {
            binding.radioPresent.performClick()
        } else {
            binding.radioAbsent.performClick()
        }

        // A teacher can only be confirmed present once clocked in
        binding.radioPresent.isEnabled = clockIn != null

        binding.buttonCancel.setOnClickListener {
            this.dismiss()
        }

        binding.buttonSubmit.setOnClickListener {
            // The fields are written onto the same object given to the constructor, so the
            // caller's own reference already shows the new values when the callback runs.
            confirmation.comment = binding.attendanceComment.text.toString().trim()
            confirmation.status = when(binding.radioPresent.isChecked) {
                true -> "Present"
                else -> "Absent"
            }
            callback(confirmation)
            this.dismiss()
        }
    }
}

package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import co.alnevel.tela.R
import co.alnevel.tela.model.LessonTaskSupervision
import co.alnevel.tela.ui.TransparentBottomSheet
import com.alnevel.tela.databinding.DialogTaskAttendanceSuperviseBinding

/**
 * Records what the supervisor observed of a lesson task: the teacher's time status and a comment.
 * The supervision is handed back through saved; the caller stores it.
 */
class TaskSuperviseDialog(
    private val supervision: LessonTaskSupervision = LessonTaskSupervision("", "", "", "", "", "", "", ""),
    private val saved: (LessonTaskSupervision) -> Unit = {}
) : TransparentBottomSheet() {

    private lateinit var binding: DialogTaskAttendanceSuperviseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTaskAttendanceSuperviseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }
        binding.spinnerObservation.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, listOfStatus))
        binding.spinnerObservation.setText(supervision.timeStatus, false)
        binding.commentInput.setText(supervision.comment)

        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSubmit.setOnClickListener {
            saved(supervision.copy(
                timeStatus = binding.spinnerObservation.text.toString(),
                comment = binding.commentInput.text.toString().trim()
            ))
            dismiss()
        }
    }

    companion object {
        // Index 0 is the default for a clocked-in teacher, 3 for one with no clock-in.
        val listOfStatus = listOf("In time", "Late", "Left early", "Absent")
    }
}

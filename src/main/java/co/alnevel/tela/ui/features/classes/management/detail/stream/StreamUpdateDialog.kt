/*
 * Renames an existing stream of a parent class and saves it through the view model shared with the
 * host activity. The field starts with only the stream part of the name. A save replaces the whole
 * name with the parent's name plus the edited stream part. Validation matches the create dialog,
 * but a name match with the stream itself is allowed. A successful save passes the returned list
 * to the saved callback and closes the dialog.
 */
package co.alnevel.tela.ui.features.classes.management.detail.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import com.alnevel.tela.databinding.DialogClassStreamUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StreamUpdateDialog (
    private val classStreams: List<SchoolClass> = listOf(),
    val schoolClass: SchoolClass = SchoolClass("", "", "", 0),
    val parentClass: SchoolClass = SchoolClass("", "", "", 0),
    val saved: (List<SchoolClass>) -> Unit = {},
) :  Hilt_StreamUpdateDialog()  {

    // Set in onCreateView, so it may be read only from onViewCreated onward.
    private lateinit var binding: DialogClassStreamUpdateBinding

    private val schoolClassViewModel: SchoolClassViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchoolClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogClassStreamUpdateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }
        // Back presses and outside taps no longer close the dialog, so it ends only through
        // btnClose or a successful save.
        isCancelable = false

        // Removes the parent's name from the front of the stream's name. For "Form 1 East" under
        // "Form 1", substring(6) gives " East", and trim leaves "East".
        binding.streamName.setText(schoolClass.name.substring(parentClass.name.trim().length).trim())

        binding.btnUpdateStream.setOnClickListener {
            saveStream()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun saveStream() {
        val streamName = binding.streamName.text?.trim().toString()
        // The match is made before validation. Names are compared in lower case with every
        // non-word character and space removed, so "Form 1 west" and "form-1 West" are the same
        // name.
        val classStream = classStreams.find {
            it.name.trim().lowercase(Locale.getDefault()).replace("\\W".toRegex(), "") ==
                    "${parentClass.name} $streamName".trim().lowercase(Locale.getDefault()).replace("\\W".toRegex(), "")
        }

        if (streamName.isEmpty() || streamName.isBlank()) {
            Toast.makeText(requireContext(), "Please enter a stream name", Toast.LENGTH_LONG).show()
        } else if (!"[a-zA-Z ]*".toRegex().matches(streamName)) {
            Toast.makeText(context, "Stream name must only contain letters", Toast.LENGTH_LONG).show()
        } else if (classStream != null && classStream.localId != schoolClass.localId) {
            Toast.makeText(context, "Class exists", Toast.LENGTH_SHORT).show()
        } else {
            // The new name is written into schoolClass before the save runs, and the previous
            // name is put back if the save fails.
            val previousName = schoolClass.name
            // With parent "Form 1" and input "West", the name becomes "Form 1 West". The change is
            // made on the object the caller passed in.
            schoolClass.name = "${parentClass.name} $streamName".trim()

            TelaBaseActivity.observeOnce(schoolClassViewModel.saveSchoolClass(schoolClass)){ res ->
                when(res.status){
                    // Only ERROR and SUCCESS act. Any other status is ignored and leaves the
                    // dialog open.
                    Status.ERROR -> {
                        schoolClass.name = previousName
                        Toast.makeText(requireContext(), "Class stream updated failed", Toast.LENGTH_LONG).show()
                    }

                    Status.SUCCESS -> {
                        syncViewModel.syncChanged()
                        Toast.makeText(requireContext(), "Class stream updated successfully", Toast.LENGTH_LONG).show()
                        // A SUCCESS result must carry a non-null list, or this line throws.
                        saved(res.data!!)
                        dismiss()
                    }
                    else -> {}
                }
            }
        }

    }

}

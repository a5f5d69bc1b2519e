/*
 * Collects a stream name for an existing class, checks it, and saves a new class named after the
 * parent plus the stream. The parent and its current streams come in through the constructor. A
 * successful save passes the returned list to the saved callback and then closes the dialog. The
 * view model comes from the host activity's provider, so the save runs through the instance the
 * activity shares.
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
import com.alnevel.tela.databinding.DialogClassStreamCreateBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StreamCreateDialog (
    val schoolClass: SchoolClass = SchoolClass("", "", "", 0),
    private val classStreams: List<SchoolClass> = listOf(),
    val saved: (List<SchoolClass>) -> Unit = {},
) : Hilt_StreamCreateDialog() {

    // Set in onCreateView, so it may be read only from onViewCreated onward.
    private lateinit var binding: DialogClassStreamCreateBinding

    private val schoolClassViewModel: SchoolClassViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchoolClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogClassStreamCreateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores has lost what it was given and whom to answer, so it closes.
        if (savedInstanceState != null) { dismiss(); return }
        // Back presses and outside taps no longer close the dialog, so it ends only through
        // btnClose or a successful save.
        isCancelable = false

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSaveStream.setOnClickListener {
            saveStream()
        }
    }

    private fun saveStream() {
        val streamName = binding.txtStreamName.text.toString().trim()

        // The name is trimmed first, so input made only of spaces is treated as empty.
        if (streamName.isEmpty()) {
            Toast.makeText(requireContext(), "Please enter stream name", Toast.LENGTH_LONG).show()
        } else if (!"[a-zA-Z ]*".toRegex().matches(streamName)) {
            Toast.makeText(context, "Stream name must only contain letters", Toast.LENGTH_LONG).show()
        } else {
            val fullName = "${schoolClass.name} ${streamName}"

            // Names are compared in lower case with every non-word character removed, spaces
            // included. With parent "Form 1" and input "East", "Form 1 East" becomes "form1east",
            // which also matches a stored "form-1 east".
            val sameNameStream = classStreams.find {
                it.name.trim().lowercase(Locale.getDefault()).replace("\\W".toRegex(), "") == fullName.trim().lowercase(Locale.getDefault()).replace("\\W".toRegex(), "")
            }

            if (sameNameStream == null) {
                // The new record takes an empty first field and 0 as its last field, with the
                // parent's id as its third argument.
                val schoolClassToSave = SchoolClass("", fullName.trim(), schoolClass.id, 0)

                // Only ERROR and SUCCESS act. Any other status is ignored and leaves the dialog
                // open.
                TelaBaseActivity.observeOnce(schoolClassViewModel.saveSchoolClass(schoolClassToSave)){ res ->
                    when(res.status){
                        Status.ERROR ->
                            Toast.makeText(requireContext(), "Class stream creation failed", Toast.LENGTH_LONG).show()

                        Status.SUCCESS -> {
                            syncViewModel.syncChanged()
                            Toast.makeText(context, "Class stream created successfully", Toast.LENGTH_LONG).show()
                            // A SUCCESS result must carry a non-null list, or this line throws.
                            saved(res.data!!)
                            dismiss()
                        }
                        else -> {}
                    }
                }
            } else {
                Toast.makeText(context, "Class exists", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/*
 * Lets the user pick face, fingerprint or PIN for clocking in or out, and reports the pick by
 * posting a ClockMethod to the activity-scoped DashboardViewModel. When the view is created, the
 * dialog titles itself from isClockIn, wires its buttons and loads the teachers' faces, posting
 * them to viewModel.faces. The face button reads that list to decide whether to go ahead, so the
 * two steps share state through the view model.
 */
package co.alnevel.tela.ui.splash.dashboard.clock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.alnevel.facenet.models.FaceUser
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel
import com.alnevel.tela.databinding.DialogClockMethodBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ClockMethodDialog : Hilt_ClockMethodDialog() {
    private lateinit var binding: DialogClockMethodBinding

    /**
     * Activity scope shares this instance with the dashboard and the other clock dialogs, and lazy
     * creation puts off requireActivity until onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogClockMethodBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isClockIn.observe(viewLifecycleOwner) { isClockIn ->
            isClockIn?.run {
                binding.actionTitle.text = if (this) "Clock In With" else "Clock Out With"
            }
        }
        // Back presses and taps outside are ignored, so only the buttons below close the dialog.
        isCancelable = false
        binding.btnClose.setOnClickListener { this.dismiss() }
        binding.btnFace.setOnClickListener {
            val faces = viewModel.faces.value
            // Only an empty loaded list blocks face clocking; while faces is still null, before
            // getTeacherFaces has posted, the tap goes ahead with FACE.
            if (faces != null && faces.isEmpty()) {
                AppUtils.showToast("No face has been enrolled", requireActivity())
            } else {
                this.dismiss()
                viewModel.clockMethod.postValue(ClockMethod.FACE)
            }
        }
        binding.btnFingerPrint.setOnClickListener {
            AppUtils.showToast("No finger print device detected", requireActivity())
            // FINGER is posted after the toast while the dialog stays open.
            viewModel.clockMethod.postValue(ClockMethod.FINGER)
        }
        binding.btnPin.setOnClickListener {
            this.dismiss()
            viewModel.clockMethod.postValue(ClockMethod.PIN)
        }

        getTeacherFaces()
    }

    // Builds the list of faces whose image file still exists on the device
    private fun getTeacherFaces() {
        // Loading and any other status fall through to the empty else branch.
        TelaBaseActivity.observeOnce(viewModel.getLocalTeacherInformation()) { resources ->
            when (resources.status) {
                Status.SUCCESS -> {
                    val faceUsers = arrayListOf<FaceUser>()
                    (resources.data ?: listOf()).forEach { teacher ->
                        teacher.faces.forEach {
                            // Each face with an existing file adds one FaceUser, so a teacher with
                            // three stored faces of which two files remain adds two entries with
                            // the same id and the same "lastName firstName" name.
                            val file = File(it.facePath)
                            if (file.exists()) {
                                val name = "${teacher.lastName} ${teacher.firstName}"
                                faceUsers.add(
                                    FaceUser(
                                        teacher.id,
                                        name
                                    )
                                )
                            }
                        }
                    }
                    viewModel.faces.postValue(faceUsers)
                }
                Status.ERROR -> {
                    AppUtils.showToast("Could not load teachers", requireActivity())
                }
                else -> {}
            }
        }
    }

    enum class ClockMethod {
        PIN, FINGER, FACE
    }
}

package co.alnevel.tela.ui.features.teachers.requests.create

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.background.sync.SyncViewModel

/**
 * Dialog that shares the activity's SyncViewModel, as TransparentBottomSheet does.
 */
abstract class BaseDialog : DialogFragment() {

    val syncViewModel by lazy { ViewModelProvider(requireActivity()).get(SyncViewModel::class.java) }
}

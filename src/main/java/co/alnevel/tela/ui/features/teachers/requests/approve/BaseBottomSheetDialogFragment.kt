package co.alnevel.tela.ui.features.teachers.requests.approve

import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.background.sync.SyncViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shares the activity's SyncViewModel, as TransparentBottomSheet does.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val syncViewModel by lazy { ViewModelProvider(requireActivity()).get(SyncViewModel::class.java) }
}

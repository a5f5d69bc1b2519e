/*
 * Serves as a base bottom sheet whose container background is cleared to transparent once shown,
 * and it gives subclasses the activity's shared SyncViewModel.
 */
package co.alnevel.tela.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.R
import co.alnevel.tela.background.sync.SyncViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class TransparentBottomSheet: BottomSheetDialogFragment() {

    /**
     * The view model is scoped to the activity, so every fragment in it shares one instance. It
     * must first be read after attachment, because requireActivity throws otherwise.
     */
    val syncViewModel by lazy { ViewModelProvider(requireActivity()).get(SyncViewModel::class.java) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // If the container is not found, the safe call skips it.
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        return dialog
    }
}

package co.alnevel.tela.background.sync

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.alnevel.tela.common.utils.Utility

/**
 * A dialog whose show() does not crash when the host has already saved its state.
 */
open class SafeDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Utility.logError(e, "SafeDialogFragment")
        }
    }
}

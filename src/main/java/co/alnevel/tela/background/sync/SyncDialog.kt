/*
 * Shows a non-cancellable sync progress dialog that starts a sync through an activity-scoped
 * SyncViewModel and mirrors its LiveData in a progress bar, a percent label and a status line. A
 * static reference to the shown dialog lets the companion's broadCastStatus forward messages
 * without a fragment reference, and messages sent while no dialog is tracked are dropped. Reaching
 * 100 percent, pressing cancel, and cancelling the failure alert all end through the cancel
 * button's handler, which clears view-model data and dismisses.
 */
package co.alnevel.tela.background.sync

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.common.utils.Utility
import com.alnevel.tela.databinding.DialogSyncProgressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncDialog:Hilt_SyncDialog() {

    /**
     * Scoped to the host activity, so sync state outlives this fragment, which is why every exit
     * clears it explicitly.
     */
    private  val viewModel  by lazy {
        ViewModelProvider(requireActivity())[SyncViewModel::class.java]
    }
    private lateinit var   binding: DialogSyncProgressBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogSyncProgressBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the only exits are the paths that
        // click the cancel button.
        this.isCancelable =  false
        binding.btnCancel.setOnClickListener {
            viewModel.clearData()
            dismiss()
        }
        //============= sync some data ================//
        viewModel.syncAllData {
            synchroniseData()
        }

        //============= progress and status handlers ================//
        viewModel.syncInfo.observe(viewLifecycleOwner) {
            binding.subProgress.text =  it.message + it.dots
        }
        viewModel.syncStatus.observe(viewLifecycleOwner) {
            binding.syncProgressIndicator.progress = it.progress
            binding.syncProgressText.text = it.progress.toString() + "%"
            if (it.progress == 100) {

                // A finished run with items still pending closes the dialog too, just without the
                // success toast.
                if (it.pendingList.isEmpty()) {
                    Utility.showLongToast(requireContext(), "Successfully Synced Data")
                }
                binding.btnCancel.performClick()
            }
        }
    }
    /**
     * Passed as the callback to syncAllData; each call pops a connection-failed alert only while
     * this dialog is visible, and Retry hands itself over again, so retries can repeat any number
     * of times.
     */
    private fun synchroniseData() {
        if (this.isVisible) AlertDialog.Builder(context).apply {
            setTitle("Connection Failed")
            setMessage("Could not establish connection to synchronisation server." +
                    "\nPlease check your internet connection and then try again")
            setIcon(android.R.drawable.ic_dialog_alert)
            setPositiveButton("Retry") { _, _ ->
                viewModel.syncAllData {
                    synchroniseData()
                }
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                binding.btnCancel.performClick()
            }
            show()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the static reference makes later broadCastStatus calls no-ops and lets
        // getInstance show a new dialog.
        syncDialog = null
    }
    override fun onPause() {
        super.onPause()
        // The flag is cleared on the host activity's window, so it affects the whole screen, not
        // only this dialog.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    companion object {
        private  var syncDialog:SyncDialog? = null
        fun getInstance(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (!fragmentManager.isStateSaved) {
                val oldDialog = fragmentManager.findFragmentByTag("SyncProgressDialog")
                // Only one tagged dialog may be on screen; a second call while it is visible, or
                // while the last one shown is still waiting to be added, does nothing.
                if (syncDialog?.isAdded != false && (oldDialog == null || !oldDialog.isAdded || !oldDialog.isVisible)) {
                    SyncDialog().also {
                        it.show(fragmentManager, "SyncProgressDialog")
                        syncDialog = it
                    }
                }
            }
        }
        /**
         * mqttAction names a pending item added to the sync; action or syncedAction names one
         * that has been processed. pgMax is not used.
         */
        fun broadCastStatus(
            message: String,
            pgMax: Int? = null,
            action: String = "",
            mqttAction: String = "",
            syncedAction: String = ""
        ) {
            // An empty action falls back to syncedAction.
            syncDialog?.viewModel?.broadCastStatus(message, mqttAction, action.ifEmpty { syncedAction })
        }
    }

}

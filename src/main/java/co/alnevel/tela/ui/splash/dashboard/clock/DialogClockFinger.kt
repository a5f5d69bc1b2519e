/*
 * Inflates the fingerprint clock layout and holds the activity-scoped DashboardViewModel, but
 * wires no listeners or observers, so it only shows its layout.
 */
package co.alnevel.tela.ui.splash.dashboard.clock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel
import com.alnevel.tela.databinding.DialogClockFingerPrintBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogClockFinger : Hilt_DialogClockFinger() {
    private lateinit var viewModel: DashboardViewModel
    private lateinit var binding: DialogClockFingerPrintBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetched with the activity as owner, so it is the same instance that the dashboard and
        // the other clock dialogs use.
        viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
        binding = DialogClockFingerPrintBinding.inflate(inflater, container, false)

        return binding.root
    }
}

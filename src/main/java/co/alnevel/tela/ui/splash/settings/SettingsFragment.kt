/*
 * Builds the settings hub in code as a vertical LinearLayout padded on all four sides. The layout
 * holds one full-width button per label and navigation-action pair. Each button navigates through
 * Utility.navigate, using the action captured when the button was built.
 */
package co.alnevel.tela.ui.splash.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import co.alnevel.tela.background.sync.MqttListener
import co.alnevel.tela.common.utils.Utility
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Settings hub: one button for each settings screen. It has no layout of its own, so its
 * buttons are built here.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var mqttListener: MqttListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // One value from Utility.getDimens is used for all four sides of the column.
        val padding = Utility.getDimens(16f, requireContext())
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // The list order is the top-to-bottom order of the buttons; adding a settings screen means
        // adding one label and action pair here.
        listOf(
            "Get TELA school number" to SettingsFragmentDirections.actionNavSettingsToNavSchoolCode(),
            "Register a new school" to SettingsFragmentDirections.actionSettingsToSchoolRegistration(),
            "Get head teacher code" to SettingsFragmentDirections.actionNavSettingsToNavHeadteacherCode(),
            "Send feedback" to SettingsFragmentDirections.actionNavSettingsToNavFeedback(),
        ).forEach { (label, directions) -> layout.addView(button(label, directions)) }
        return layout
    }

    private fun button(label: String, directions: NavDirections) =
        MaterialButton(requireContext()).apply {
            text = label
            // Full width so every button spans the padded column, with height following its text.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The action is fixed for each button, while findNavController is looked up from this
            // fragment at click time.
            setOnClickListener { Utility.navigate(directions, findNavController()) }
        }
}

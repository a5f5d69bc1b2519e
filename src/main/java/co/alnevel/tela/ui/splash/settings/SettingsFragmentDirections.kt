/*
 * Supplies four navigation actions from the settings screen. Each pairs an action id from R with
 * ActionOnlyNavDirections, so the target screen receives an empty argument Bundle.
 */
package co.alnevel.tela.ui.splash.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionNavSettingsToNavSchoolCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_school_code)

    fun actionNavSettingsToNavHeadteacherCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_headteacher_code)

    fun actionNavSettingsToNavFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_feedback)

    /**
     * Unlike the other three ids, this action id is written in camel case.
     */
    fun actionSettingsToSchoolRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSettingsToSchoolRegistration)
  }
}

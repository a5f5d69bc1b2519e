/*
 * Provides the single argument-free action that goes from the head-teacher code screen to the
 * dashboard.
 */
package co.alnevel.tela.ui.splash.settings.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class GetHeadTeacherCodeFragmentDirections private constructor() {
  companion object {
    fun actionNavHeadteacherCodeToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_headteacher_code_to_nav_dashboard)
  }
}

/*
 * Offers one navigation request with no arguments, from the dashboard to settings.
 */
package co.alnevel.tela.ui.splash.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionNavDashboardToNavSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_settings)
  }
}

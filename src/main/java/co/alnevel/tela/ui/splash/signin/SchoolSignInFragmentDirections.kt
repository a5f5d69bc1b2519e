/*
 * Builds argument-free navigation directions that carry only an action id, one leading to the
 * dashboard and one to settings.
 */
package co.alnevel.tela.ui.splash.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class SchoolSignInFragmentDirections private constructor() {
    companion object {
        fun actionNavLoginToNavDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_login_to_nav_dashboard)
        fun actionNavLoginToNavSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_login_to_nav_settings)
    }
}

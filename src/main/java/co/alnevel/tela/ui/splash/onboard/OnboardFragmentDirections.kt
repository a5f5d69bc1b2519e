/*
 * Builds the two navigation actions that leave the onboard screen. The dashboard action carries no
 * arguments. The login action wraps both strings in a private data class whose Bundle uses the
 * keys "licenseError" and "schoolNumber".
 */
package co.alnevel.tela.ui.splash.onboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class OnboardFragmentDirections private constructor() {
  private data class ActionNavOnboardToNavLogin(
    val licenseError: String,
    val schoolNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_onboard_to_nav_login

    /**
     * Creates a new Bundle on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        result.putString("schoolNumber", this.schoolNumber)
        return result
      }
  }

  companion object {
    fun actionNavOnboardToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_onboard_to_nav_dashboard)

    fun actionNavOnboardToNavLogin(licenseError: String, schoolNumber: String): NavDirections =
        ActionNavOnboardToNavLogin(licenseError, schoolNumber)
  }
}

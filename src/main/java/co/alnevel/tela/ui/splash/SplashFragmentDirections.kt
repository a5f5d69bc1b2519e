/*
 * Builds the navigation requests that leave the splash screen. Each companion factory returns a
 * NavDirections whose action id picks the destination and whose Bundle carries string arguments
 * under fixed keys that the destination reads back.
 */
package co.alnevel.tela.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.alnevel.tela.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class SplashFragmentDirections private constructor() {
  private data class ActionNavSplashToNavOnboard(
    val licenseError: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_splash_to_nav_onboard

    /**
     * Rebuilt on every read, so each access yields a fresh Bundle holding the current property
     * values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        return result
      }
  }

  private data class ActionNavSplashToNavLogin(
    val licenseError: String,
    val schoolNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_splash_to_nav_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        result.putString("schoolNumber", this.schoolNumber)
        return result
      }
  }

  companion object {
    fun actionNavSplashToNavOnboard(licenseError: String): NavDirections =
        ActionNavSplashToNavOnboard(licenseError)

    fun actionNavSplashToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_splash_to_nav_dashboard)

    fun actionNavSplashToNavLogin(licenseError: String, schoolNumber: String): NavDirections =
        ActionNavSplashToNavLogin(licenseError, schoolNumber)
  }
}

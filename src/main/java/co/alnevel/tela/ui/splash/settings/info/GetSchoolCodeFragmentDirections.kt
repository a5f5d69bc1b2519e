/*
 * Builds the action from the school-code screen to login. It carries licenseError and schoolNumber
 * under the same keys the onboard screen's login action uses.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.os.Bundle
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class GetSchoolCodeFragmentDirections private constructor() {
  private data class ActionNavSchoolCodeToNavLogin(
    val licenseError: String,
    val schoolNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_school_code_to_nav_login

    /**
     * Builds a new Bundle on each access from the two stored strings.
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
    /**
     * The only way to create the action, because the implementing class is private.
     */
    fun actionNavSchoolCodeToNavLogin(licenseError: String, schoolNumber: String): NavDirections =
        ActionNavSchoolCodeToNavLogin(licenseError, schoolNumber)
  }
}

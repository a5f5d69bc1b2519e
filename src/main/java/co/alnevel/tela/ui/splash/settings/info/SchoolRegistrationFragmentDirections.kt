/*
 * Builds the navigation action from school registration to login, packing its two strings into a
 * Bundle under the keys licenseError and schoolNumber.
 */
package co.alnevel.tela.ui.splash.settings.info

import android.os.Bundle
import androidx.navigation.NavDirections
import co.alnevel.tela.R

class SchoolRegistrationFragmentDirections private constructor() {
  companion object {
    fun actionSchoolRegistrationToLogin(licenseError: String, schoolNumber: String): NavDirections
        = ActionSchoolRegistrationToLogin(licenseError, schoolNumber)
  }

  private data class ActionSchoolRegistrationToLogin(
    val licenseError: String,
    val schoolNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionSchoolRegistrationToLogin

    /**
     * A new Bundle is built on each read, so edits to a returned Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("licenseError", this.licenseError)
        result.putString("schoolNumber", this.schoolNumber)
        return result
      }
  }
}

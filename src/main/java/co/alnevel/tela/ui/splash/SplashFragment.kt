package co.alnevel.tela.ui.splash

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.alnevel.tela.common.utils.AppUtils.logE
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import com.cryptlex.android.lexactivator.LexActivator
import com.cryptlex.android.lexactivator.LexActivatorException

/**
 * Start destination of the main graph. It has no view of its own: it moves the old flat prefs
 * keys into their new form, then opens onboarding on the first run, the sign-in while no school
 * is stored or its licence is not genuine, and the dashboard otherwise.
 */
class SplashFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        prefs.changeSchoolData()
        prefs.setUpTerm()

        val licenseError = getLicenseError()
        val school = prefs.school
        val directions = when {
            !prefs.onboarded -> SplashFragmentDirections.actionNavSplashToNavOnboard(licenseError)
            school == null || licenseError.isNotEmpty() ->
                SplashFragmentDirections.actionNavSplashToNavLogin(licenseError, school?.telaSchoolNumber ?: "")
            else -> SplashFragmentDirections.actionNavSplashToNavDashboard()
        }
        Utility.navigate(directions, findNavController())
    }

    /**
     * Empty when the activated licence is genuine; otherwise the message the licence dialog shows.
     * Status 0: genuine, 20: expired, 21: suspended.
     */
    private fun getLicenseError(): String {
        return try {
            when (LexActivator.IsLicenseGenuine()) {
                0 -> ""
                20 -> "License expired"
                21 -> "License suspended"
                else -> "License has not yet been saved"
            }
        } catch (e: LexActivatorException) {
            logE("Lux Error", e.localizedMessage ?: "License check failed", e)
            "License activation failed!, ${e.message}"
        }
    }
}

package co.alnevel.tela.ui

import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import co.alnevel.tela.R
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.splash.onboard.OnboardFragment
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity starts on the splash, which hands over to the first screen a user meets. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun startMain(): NavHostFragment {
        // A device always has an ANDROID_ID (the MQTT client id); Robolectric's is unset.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    }

    @Test
    fun firstStartOpensOnboarding() {
        val host = startMain()
        assertEquals(R.id.nav_onboard, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnboardFragment)
    }

    @Test
    fun onboardedWithoutSchoolOpensSignInWithLicenceError() {
        prefs.onboarded = true
        val host = startMain()
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.nav_login, entry.destination.id)
        // The licence stand-in never reports a genuine licence, so the sign-in carries an error.
        val args = SchoolSignInFragmentArgs.fromBundle(entry.arguments!!)
        assertEquals("License has not yet been saved", args.licenseError)
        assertEquals("", args.schoolNumber)
    }
}

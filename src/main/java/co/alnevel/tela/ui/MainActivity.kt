/*
 * Hosts the app's navigation graph under a toolbar and sends the action bar's Up button through
 * the nav controller. It also shows a banner while the "staging_url" preference is true.
 * Double-press-to-exit is exposed through the public backPressed(): the first call shows a toast
 * and arms a flag for two seconds, and a second call inside that window finishes the activity.
 */
package co.alnevel.tela.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import co.alnevel.tela.appPrefs
import co.alnevel.tela.common.setActivityTheme
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.R
import com.alnevel.tela.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private var backPressed = false
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // setActivityTheme runs before super.onCreate, so whatever theme it applies is in place
        // before any view is inflated.
        setActivityTheme()

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appToolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        setupActionBarWithNavController(
            navController,
            AppBarConfiguration.Builder().build()
        )

        // Warn the user when the app points at the staging server
        binding.testingServerWarning.visibility =
            if(!appPrefs.getBoolean("staging_url", false)) View.GONE else View.VISIBLE
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // navigateUp returns false when there is nothing to pop, and then the default Up handling
        // runs.
        return navHostFragment.navController.navigateUp() || super.onSupportNavigateUp()
    }


    /**
     * backPressed is true only within two seconds of the last toast. For example, a press at 0 s
     * and another at 1.5 s finish the activity, while a second press at 2.5 s only shows the toast
     * again.
     */
    private fun backHandler() {
        if (backPressed) {
            finish()
        } else {
            AppUtils.showToast("Press again to exit", this)
            backPressed = true
            Handler(Looper.myLooper()!!).postDelayed({
                backPressed = false
            }, 2000)
        }
    }

    fun backPressed() {
        backHandler()
    }
}

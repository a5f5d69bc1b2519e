/*
 * Hosts the teacher dashboard: it sets up the toolbar and bottom navigation on one NavController
 * and places a HeaderFragment above the content. While the activity is resumed, a destination
 * listener restyles that header for each screen. On the start destination the header shows the
 * user view and is taller. Other destinations hide the user view, shrink the header and show the
 * destination label.
 */
package co.alnevel.tela.ui.dashboards.teacher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import co.alnevel.tela.R
import co.alnevel.tela.common.setActivityTheme
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.ui.dashboards.HeaderFragment
import com.alnevel.tela.databinding.ActivityDashboardTeacherBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ui.AppBarConfiguration

@AndroidEntryPoint
class TeacherDashboardActivity : Hilt_TeacherDashboardActivity() {
    private lateinit var navController: NavController
    private lateinit var binding: ActivityDashboardTeacherBinding
    private lateinit var headerFragment: HeaderFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so it runs before any view is inflated.
        setActivityTheme()
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardTeacherBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)

        navController = findNavController(R.id.nav_host_fragment)

        // These four destinations are top level, so the action bar shows no Up arrow on them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_teacher_home,
                R.id.nav_teacher_requests,
                R.id.nav_teacher_history,
                R.id.nav_teacher_learners,
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavView.setupWithNavController(navController)

        // The listener below reads this fragment's binding, so it is registered in onResume, after
        // this transaction has created the fragment's view.
        headerFragment = HeaderFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.header_fragment, headerFragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener also calls it at once with the current destination, so the header is
        // refreshed on every resume; onPause removes it again.
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops the navigation back stack; the default handling runs only when there is nothing to
        // pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * On the start destination, the header keeps its user view and passes 168 to Utility.getDimens
     * for its height; on other destinations it hides the user view and passes 110.
     */
    private val listener =
        OnDestinationChangedListener { controller, destination, _ ->
            val navLayout = headerFragment.binding.navLayout
            val layoutParams = navLayout.layoutParams

            if (destination.id == controller
                    .graph.startDestinationId
            ) {
                headerFragment.binding.userView.visibility = View.VISIBLE
                layoutParams.height =
                    Utility.getDimens(168f, this@TeacherDashboardActivity)
            } else {
                headerFragment.binding.userView.visibility = View.GONE
                layoutParams.height =
                    Utility.getDimens(110f, this@TeacherDashboardActivity)
            }

            // A destination without a label leaves the link text empty.
            headerFragment.binding.navLink.text = destination.label
            // Reassigning the params object is what makes the view lay out again with the changed
            // height.
            headerFragment.binding.navLayout.layoutParams = layoutParams
        }
}

/*
 * Hosts the head-teacher dashboard: a nav host fragment plus a HeaderFragment placed into the
 * header container. A destination-changed listener, attached only between onResume and onPause,
 * toggles the header's user view and resizes its nav layout. It then sets the header label through
 * setLabel. onCreate also opens a registration-number dialog for private schools whose number is
 * empty.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import co.alnevel.tela.R
import co.alnevel.tela.common.setActivityTheme
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.dashboards.HeaderFragment
import co.alnevel.tela.ui.features.misc.DialogSchoolRegNo
import com.alnevel.tela.databinding.ActivityDashboardHeadTeacherBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeadTeacherDashboardActivity: Hilt_HeadTeacherDashboardActivity()  {

    private lateinit var binding: ActivityDashboardHeadTeacherBinding
    private lateinit var navController: NavController
    private lateinit var headerFragment: HeaderFragment

    /**
     * Reads headerFragment.binding, so it relies on the header view already existing when a
     * destination change fires. The start destination shows the user view with a height from
     * getDimens(168f); every other destination hides it and uses getDimens(112f).
     */
    private val listener = NavController.OnDestinationChangedListener { controller, dest, _ ->

       val param = headerFragment.binding.navLayout.layoutParams
        if (dest.id == controller.graph.startDestinationId)  {
            headerFragment.binding.userView.visibility = View.VISIBLE
            param.height = Utility.getDimens(168f, this)
        }
        else {
            headerFragment.binding.userView.visibility = View.GONE
            param.height = Utility.getDimens(112f, this)
        }

        setLabel(controller, dest)

        // Reassigning the params is what applies the new height, since setLayoutParams requests a
        // new layout.
        headerFragment.binding.navLayout.layoutParams = param
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before any view inflates.
        setActivityTheme()
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardHeadTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_head_dashboard_fragment) as NavHostFragment
        navController = navHostFragment.navController

        headerFragment = HeaderFragment()
        val ft = supportFragmentManager.beginTransaction()
        // commit is asynchronous, so the header's binding is not ready until the transaction runs.
        ft.replace(R.id.header_fragment, headerFragment)
        ft.commit()

        // A null regNo makes the comparison false, so no dialog appears. Ownership must equal
        // "Private" exactly, including its case.
        if (prefs.school?.regNo?.isEmpty() == true && prefs.school?.schoolOwnership == "Private") {
            DialogSchoolRegNo {}.show(supportFragmentManager, "DialogSchoolRegNo")
        }
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listener)
    }

    /**
     * The start destination is matched first, so it gets the dashboard label even if its id is
     * also listed below. Unlisted destinations fall back to their graph label.
     */
    private fun setLabel(controller: NavController, dest: NavDestination) {
        when (dest.id) {
            controller.graph.startDestinationId -> {
                headerFragment.binding.navLink.text = "${Utility.displayRole} Dashboard"
            }
            R.id.nav_headteacher_lessons -> {
                headerFragment.binding.navLink.text = "${Utility.displayRole} Lessons"
            }
            R.id.fragment_class_attendance -> {
                headerFragment.binding.navLink.text = "${Utility.learnerDisplayTitle} Attendance"
            }
            R.id.nav_learner_headcount -> {
                headerFragment.binding.navLink.text = "${Utility.learnerDisplayTitle} Enrollment"
            }
            R.id.learnerClassStatisticsFragment -> {
                headerFragment.binding.navLink.text = "${Utility.learnerDisplayTitle} Head Count"
            }
            else -> {
                headerFragment.binding.navLink.text = dest.label
            }
        }
    }
}

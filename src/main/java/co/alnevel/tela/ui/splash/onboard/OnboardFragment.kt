/*
 * Walks the user through three first-run pages and then leaves onboarding. The current page lives
 * in page, and showPage is the single place that turns that index into the illustration views
 * shown, the bright indicator, the title and description, and the button states. Back, Next and
 * Skip all go through showPage or finishOnboarding. finishOnboarding chooses the next screen from
 * the stored school and the licence error handed in by the opening screen.
 */
package co.alnevel.tela.ui.splash.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import com.alnevel.tela.databinding.FragmentOnboardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * First-run pages. Skipping or finishing them marks the app as onboarded, then opens the
 * dashboard when a school is stored and its licence is genuine, or the sign-in otherwise.
 */
@AndroidEntryPoint
class OnboardFragment : Hilt_OnboardFragment() {

    private lateinit var binding: FragmentOnboardBinding
    /**
     * licenseError is the message the opening screen computed; it is not checked again here.
     */
    private val args by navArgs<OnboardFragmentArgs>()
    /**
     * Kept on the fragment, not in saved state, so it survives a view rebuild on the back stack
     * but starts again at 0 when the fragment itself is recreated.
     */
    private var page = 0

    /**
     * Titles and descriptions are read by the same index and need three entries each, matching the
     * three page view groups and the three indicators in showPage.
     */
    private val titles = listOf("Welcome to TELA", "Learners", "Lessons")
    private val descriptions = listOf(
        "Staff clock in and out at school with a PIN or their face.",
        "Record learner attendance and head counts for every class.",
        "Keep the timetable, confirm lesson tasks and manage staff requests."
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtSkip.setOnClickListener { finishOnboarding() }
        binding.btnBack.setOnClickListener { showPage(page - 1) }
        binding.btnLower.setOnClickListener {
            // From page 0 this advances to 1, and from 1 to 2. On page 2, the last of three
            // titles, the same button finishes instead.
            if (page < titles.size - 1) showPage(page + 1) else finishOnboarding()
        }
        // Restores the page held in page when the view is rebuilt, rather than always starting at
        // 0.
        showPage(page)
    }

    private fun showPage(index: Int) {
        page = index
        binding.run {
            onboard1.visibility = if (index == 0) View.VISIBLE else View.GONE
            onboard21.visibility = if (index == 1) View.VISIBLE else View.GONE
            onboard22.visibility = if (index == 1) View.VISIBLE else View.GONE
            onboard31.visibility = if (index == 2) View.VISIBLE else View.GONE
            onboard32.visibility = if (index == 2) View.VISIBLE else View.GONE
            listOf(indicator1, indicator2, indicator3).forEachIndexed { i, indicator ->
                indicator.alpha = if (i == index) 1f else 0.3f
            }
            txtTitle.text = titles[index]
            txtDesc.text = descriptions[index]
            // Back is hidden on page 0 and Skip on the last page. INVISIBLE keeps their space so
            // the row does not shift, and a hidden back button takes no taps, so showPage(-1) is
            // not reached.
            btnBack.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
            txtSkip.visibility = if (index == titles.size - 1) View.INVISIBLE else View.VISIBLE
            btnLower.text = if (index == titles.size - 1) "Get Started" else "Next"
        }
    }

    private fun finishOnboarding() {
        // Saved before navigating so the splash screen stops sending the user here on later
        // starts.
        prefs.onboarded = true
        val school = prefs.school
        // Example: a stored school with an empty error opens the dashboard. A stored school with
        // "License expired" opens sign-in with that message and the school's number. No stored
        // school opens sign-in with an empty number.
        val directions = if (school != null && args.licenseError.isEmpty())
            OnboardFragmentDirections.actionNavOnboardToNavDashboard()
        else
            OnboardFragmentDirections.actionNavOnboardToNavLogin(args.licenseError, school?.telaSchoolNumber ?: "")
        Utility.navigate(directions, findNavController())
    }
}

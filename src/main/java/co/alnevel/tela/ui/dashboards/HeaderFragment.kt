/*
 * Fills a dashboard header with the signed-in teacher's name, role, school and term, plus a back
 * control and, for admins only, a sync card. onCreateView inflates the binding, and onViewCreated
 * fills the labels from prefs and builds a preferences listener that re-reads the school name.
 * onResume registers that listener and starts network watching, which pushes online or offline
 * state into updateNetworkStatus on the UI thread. The binding is public so a hosting activity can
 * change header views directly.
 */
package co.alnevel.tela.ui.dashboards

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.alnevel.tela.R
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.prefs
import com.alnevel.tela.databinding.FragmentHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HeaderFragment: Hilt_HeaderFragment() {

    /**
     * Set in onCreateView; any access before that, including from a hosting activity, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentHeaderBinding
    /**
     * Built in onViewCreated, so the registration in onResume depends on the view having been
     * created first.
     */
    private lateinit var sharedPrefsListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ignores which key changed and refreshes the school name on every preference change.
        sharedPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            displaySchoolName()
        }

        val teacher = prefs.teacher
        // For example, "Ada" and "Obi" become "ADA OBI" under the default locale.
        binding.staffName.text = "${teacher.firstName} ${teacher.lastName}".uppercase(Locale.getDefault())
        binding.schoolName.text = prefs.school?.name

        val term = prefs.term
        // With a null term, interpolation renders "null [ null ]".
        binding.academicYear.text = "${term?.name} [ ${term?.year} ]"

        binding.cardSync.setOnClickListener{ SyncDialog.getInstance(requireActivity()) }

        // At the graph's start destination navigateUp has nowhere to go, so the activity is
        // finished instead.
        binding.iconBack.setOnClickListener {
            val dest = findNavController().currentDestination
            if (dest != null && dest.id == findNavController().graph.startDestinationId) requireActivity().finish()
            else findNavController().navigateUp()
        }

        val user = prefs.teacher
        binding.staffRole.text = Utility.displayRole
        binding.cardSync.visibility = if (prefs.isAdmin()) View.VISIBLE else View.GONE

        displaySchoolName()
    }

    fun updateNetworkStatus(isConnected: Boolean) {
        binding.internetStatusText.text = if (isConnected) "Internet on" else "Internet off"
        binding.internetStatusIcon.setBackgroundResource(if (isConnected) R.drawable.circle_online else R.drawable.circle_offline)
    }

    private fun displaySchoolName() { binding.schoolName.text = prefs.school?.name }

    override fun onResume() {
        super.onResume()
        prefs.preferences.registerOnSharedPreferenceChangeListener(sharedPrefsListener)
        // isAdded is checked again inside the callback because it can arrive after the fragment is
        // detached. Views are only touched via runOnUiThread.
        if (isAdded && activity != null) Utility.listenToNetwork(activity) { online ->
              if (isAdded) activity?.runOnUiThread { updateNetworkStatus(online) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        prefs.preferences.unregisterOnSharedPreferenceChangeListener(sharedPrefsListener)
    }

}

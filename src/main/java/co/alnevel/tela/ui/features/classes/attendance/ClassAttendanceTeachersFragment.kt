package co.alnevel.tela.ui.features.classes.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alnevel.tela.databinding.FragmentLearnerAttendanceTeachersBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Holds the class attendance list in its container, for screens that show it inside their own
 * destination.
 */
@AndroidEntryPoint
class ClassAttendanceTeachersFragment : Hilt_ClassAttendanceTeachersFragment() {

    private lateinit var binding: FragmentLearnerAttendanceTeachersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnerAttendanceTeachersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the fragment manager restores the child itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.classAttendanceTeachersContainer.id, ClassAttendanceListFragment())
                .commit()
        }
    }
}

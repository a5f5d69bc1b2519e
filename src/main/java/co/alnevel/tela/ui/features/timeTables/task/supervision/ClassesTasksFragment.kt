/*
 * Lists a day's classes with their task counts and lets the user open one class for supervision.
 * The view model is taken from the activity scope, so it is shared with other screens in the same
 * activity. onViewCreated builds the adapter, whose click callback navigates with the class id and
 * name. It then wires up the list and pull-to-refresh and loads once. loadData observes the view
 * model's day summary and maps each status to the refresh spinner and the list contents.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.features.timeTables.LessonViewModel
import com.alnevel.tela.databinding.FragmentTaskAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassesTasksFragment : Hilt_ClassesTasksFragment() {
    private lateinit var binding: FragmentTaskAttendanceBinding
    private lateinit var classesTasksAdapter: ClassesTasksAdapter
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val lessonViewModel: LessonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before loadData, because the observer submits results to it.
        classesTasksAdapter = ClassesTasksAdapter(
            onTaskClick = { schoolClass ->
                Utility.navigate(
                    ClassesTasksFragmentDirections
                        .actionNavTaskAttendanceToNavTaskAttendanceClass(
                            classId = schoolClass.classId,
                            className = schoolClass.className
                        ),
                    findNavController()
                )
            }
        )
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = classesTasksAdapter
            // Pulling to refresh asks the view model for the summary again through the same path
            // as the first load.
            swipeRefresh.setOnRefreshListener {
                loadData()
            }
        }
        loadData()

    }

    private fun loadData(){
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and the
        // binding is no longer touched.
        lessonViewModel.getClassesTasksSummaryForDay().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    classesTasksAdapter.submitTaskList(resource.data!!)
                    binding.swipeRefresh.isRefreshing = false
                }
                Status.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                // On error the spinner stops and the list keeps whatever rows it last showed.
                Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }
}

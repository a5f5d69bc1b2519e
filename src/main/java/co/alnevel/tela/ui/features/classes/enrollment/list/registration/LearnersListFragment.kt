/*
 * Lists the learners of the school class passed in the navigation arguments and opens the learner
 * detail screen for a tapped learner or for a new one. The class comes from args, and the view
 * model is shared at activity scope. Loading runs in onResume, so the list is fetched again each
 * time the screen returns to the front, for example after coming back from the detail screen. Each
 * load result drives the progress indicator, an error toast, the empty layout or the adapter.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Guardian
import co.alnevel.tela.model.Learner
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel

import com.alnevel.tela.databinding.FragmentLearnersListBinding

import dagger.hilt.android.AndroidEntryPoint

import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class LearnersListFragment : Hilt_LearnersListFragment() {
    private lateinit var binding: FragmentLearnersListBinding
    private lateinit var kProgressHUD: KProgressHUD
    private val args: LearnersListFragmentArgs by navArgs()
    private lateinit var navController: NavController
    /**
     * Scoped to the activity, so other fragments of the same activity that request
     * LearnerEnrollmentViewModel get this same instance, including the guardians posted by
     * loadLearners.
     */
    private val viewModel : LearnerEnrollmentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LearnerEnrollmentViewModel::class.java)
    }
    private lateinit var learnerAdapter: LearnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, because loadLearners shows and dismisses it
        // once the fragment resumes.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnersListBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            args.schoolClass.name
        // Must be set here, before onViewCreated and the back handler use it.
        navController = findNavController()
        // Back press pops this screen off the navigation stack; tying the handler to
        // viewLifecycleOwner limits it to the life of this view.
        Utility.handleOnBackPressed(requireActivity(), viewLifecycleOwner) {
            navController.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.enrollFab.setOnClickListener {
            // A fresh Learner carries only this class's id and name, so the detail screen opens
            // for a new enrollment in this class.
            val action = LearnersListFragmentDirections.actionLearnersListToLearnerDetail(Learner(schoolClassId = args.schoolClass.id, schoolClassName = args.schoolClass.name))
            Utility.navigate(action, navController)
        }

        // Tapping a row opens the same detail destination, but with the existing learner.
        learnerAdapter = LearnerAdapter { learner ->
            val action = LearnersListFragmentDirections.actionLearnersListToLearnerDetail(learner)
            Utility.navigate(action, navController)
        }

        binding.learnersRecyclerView.adapter = learnerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so changes made on the detail screen appear
        // when the user returns.
        loadLearners()
    }

    private fun loadLearners() {
        // The request is keyed by the class id taken from the arguments.
        TelaBaseActivity.observeOnce(viewModel.getAllLearners(args.schoolClass.id)) {
            when (it.status) {
                Status.LOADING -> {
                    kProgressHUD.show()
                }
                Status.ERROR -> {
                    kProgressHUD.dismiss()
                    Utility.showShortToast(requireContext(), it.message ?: "Error loading learners")
                }
                Status.SUCCESS -> {
                    // Guardians reach the shared view model on each successful load; postValue
                    // hands them to the main thread later rather than at once.
                    viewModel.guardians.postValue(it.data?.guardians ?: listOf<Guardian>())
                    val learners= it.data?.learners ?: listOf<Learner>()
                    // With no learners the list is hidden and the empty layout shown. submitList
                    // is skipped in that case, so the adapter keeps its last items while the list
                    // is hidden.
                    if(learners.isEmpty()){
                        binding.learnersRecyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }else{
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.learnersRecyclerView.visibility = View.VISIBLE
                        learnerAdapter.submitList(learners)
                    }
                    kProgressHUD.dismiss()
                }
            }
        }
    }
}

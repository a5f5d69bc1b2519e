/*
 * Shows the streams of the school class passed in through navigation arguments and lets the user
 * add, edit or delete them. getData observes the class list from the activity-scoped
 * SchoolClassViewModel. displayList keeps only the entries whose parentSchoolClassId equals this
 * class's id and hands a copy to ClassDetailAdapter. The create, update and delete paths each end
 * by calling getData, as do onResume and swipe-to-refresh. The dialogs also receive schoolClasses,
 * which displayList refills in place.
 */
package co.alnevel.tela.ui.features.classes.management.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel
import co.alnevel.tela.ui.features.classes.management.ClassListFragment
import co.alnevel.tela.ui.features.classes.management.SchoolClassViewModel
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamUpdateDialog
import com.alnevel.tela.databinding.FragmentClassDetailBinding

class ClassDetailFragment: Fragment() {
    private lateinit var binding: FragmentClassDetailBinding
    private val args by navArgs<ClassDetailFragmentArgs>()
    private lateinit var schoolClass: SchoolClass
    /**
     * Holds the streams currently shown. The same instance is given to both stream dialogs, so
     * clearing and refilling it, rather than replacing it, keeps their view current.
     */
    private val schoolClasses: MutableList<SchoolClass> = mutableListOf()
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of that
     * activity instead of being created per fragment.
     */
    private val schoolClassViewModel: SchoolClassViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchoolClassViewModel::class.java)
    }
    private val learnerHeadCountViewModel: LearnerEnrollmentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LearnerEnrollmentViewModel::class.java)
    }
    private lateinit var adapter : ClassDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. getData reloads the streams but never refreshes this parent, so its id
        // stays as it was at navigation time.
        schoolClass = args.schoolClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first callback opens the edit dialog for the tapped stream. The second deletes it
        // through ClassListFragment's routine and then reloads.
        adapter = ClassDetailAdapter(
            {schoolclass->
                StreamUpdateDialog(
                    classStreams = schoolClasses,
                    schoolClass = schoolclass,
                    parentClass = schoolClass,
                    saved = {getData()}
                ).show(childFragmentManager, StreamUpdateDialog::class.java.name)
            },
            {class_->
                ClassListFragment.deleteClass(
                    schoolClass = class_,
                    schoolClassViewModel = schoolClassViewModel,
                    context = requireContext(),
                    learnerHeadCountViewModel = learnerHeadCountViewModel
                ) {
                    getData()
                }
            }
        )

        binding.recyclerView.adapter = adapter


        binding.btnAddStream.setOnClickListener {
            // Streams are matched to their parent by this id, so without one a new stream could
            // not be linked back. The user is asked to sync first.
            if(schoolClass.id.isNullOrEmpty()) {
                Utility.showLongToast(
                    context = requireContext(),
                    text = "First sync data in order to add streams"
                )
            } else {
                StreamCreateDialog(
                    schoolClass = schoolClass,
                    classStreams = schoolClasses,
                    saved = {getData()}
                ).show(childFragmentManager, StreamCreateDialog::class.java.name)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            getData()
        }
    }

    fun getData(){
        // Each call registers another observer on the returned LiveData. It is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        schoolClassViewModel.getSchoolClasses().observe(viewLifecycleOwner, Observer {
            when(it.status) {
                Status.LOADING -> {
                    // The empty layout appears while loading and is hidden again only by a
                    // non-empty success.
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.swipeRefresh.isRefreshing = true
                }
                // On error, the list and empty state keep whatever they showed before.
                Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                }
                Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    displayList(it.data)
                }
            }
        })
    }

    private fun displayList(schoolClassList: List<SchoolClass>?) {
        schoolClasses.clear()
        // Streams of this class, newest first
        val data  =  schoolClassList?.filter { `class`->
            `class`.parentSchoolClassId == schoolClass.id
        }?.reversed() ?: mutableListOf()

        // With classes A(id 1), B(parent 1), C(parent 1) and D(parent 2), and this class's id 1,
        // the filter gives [B, C] and reversing gives [C, B].
        schoolClasses.addAll(data)

        if (schoolClasses.isNotEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            // Posting delays the scroll until the RecyclerView's queued work has run, so position
            // 0, the first stream after reversing, ends up in view.
            binding.recyclerView.post(java.lang.Runnable {
                binding.recyclerView.scrollToPosition(0)
            })
        } else {
            binding.listEmpty.textView.text = "Class has no streams attached"
            binding.layoutEmpty.visibility = View.VISIBLE
        }
        // A copy is submitted so the adapter never holds the list that displayList clears and
        // refills on the next load.
        adapter
            .submitList(schoolClasses.toMutableList())
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, for example when returning from another screen.
        getData()
    }
}

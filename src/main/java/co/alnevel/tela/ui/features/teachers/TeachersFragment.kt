/*
 * Lists the locally stored teachers, lets the user search them, open one or enroll a new one, and
 * shows male, female and total counts. Each reload observes the view model's local list once,
 * sorts it into the teachers field and pushes it to the adapter with the current search text.
 * Pull-to-refresh, onResume and a staff broadcast trigger that reload. Typing in the search box
 * only refilters the stored list.
 */
package co.alnevel.tela.ui.features.teachers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.alnevel.facenet.models.FaceUser
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.ui.TelaBaseActivity
import com.alnevel.tela.databinding.FragmentTeachersBinding

class TeachersFragment : Fragment() {

    private lateinit var binding: FragmentTeachersBinding
    private lateinit var adapter: TeachersAdapter
    /**
     * Sorted full list from the last successful load; the adapter holds only the filtered subset,
     * so search, enrollment and getFaceNames read this field.
     */
    private var teachers = listOf<Teacher>()

    /**
     * Scoped to the activity, so fragments of the same activity get the same view model instance.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(requireActivity())[TeacherViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTeachersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a row loads that teacher again by local and remote id instead of using the row's
        // object. Loading and error states are ignored. A success with no teacher shows a toast
        // instead of navigating.
        adapter = TeachersAdapter { teacherInformation ->
            TelaBaseActivity.observeOnce(teacherViewModel.getLocalTeacher(teacherInformation.localId, teacherInformation.id)) {
                when (it.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> {}
                    Status.SUCCESS -> {
                        if (it.data?.teacher == null) {
                            Utility.showShortToast(requireContext(), "Teacher data not found")
                        } else {
                            Utility.navigate(
                                TeachersFragmentDirections.actionNavTeachersToNavTeacher
                                    (it.data.teacher!!, getFaceNames().toTypedArray()),
                                findNavController()
                            )
                        }
                    }
                }
            }
        }

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Runs after the adapter is attached, because a successful load submits to it.
            reloadTeachers()

            buttonEnrollTeacher.setOnClickListener {
                Utility.navigate(
                    TeachersFragmentDirections.actionNavTeachersToNavTeacher(
                        Teacher.getInitialTeacher(teachers.find {
                            it.role == "Head teacher" || it.role == "Principal"
                        } != null), getFaceNames().toTypedArray()
                    ),
                    findNavController()
                )
            }

            searchName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Refilters the already loaded list on each edit without reloading from the view
                // model.
                override fun afterTextChanged(s: Editable?) {
                    adapter.submitTeacherInformationList(teachers, s.toString().trim())
                }
            })

            swipeRefresh.setOnRefreshListener {
                reloadTeachers()
            }

        }
    }

    /**
     * Pairs each loaded teacher's id with "lastName firstName", in the same sorted order.
     */
    private fun getFaceNames(): List<FaceUser> {
        return teachers.map { it ->
            FaceUser(it.id, it.lastName + " " + it.firstName)
        }
    }

    override fun onResume() {
        super.onResume()
        reloadTeachers()
        val filter = IntentFilter(MqttAction.STAFFS.action)
        // From API 33 the flag form keeps the receiver from taking other apps' broadcasts; older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(teacherBroadcast, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(teacherBroadcast, filter)
        }
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(teacherBroadcast)
    }

    /**
     * Any staff broadcast triggers a full reload, whatever its extras.
     */
    private val teacherBroadcast = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            reloadTeachers()
        }
    }

    private fun reloadTeachers() {
        TelaBaseActivity.observeOnce(teacherViewModel.getLocalTeachers()) {
            when (it.status) {
                // The status text is hidden while the spinner runs.
                Status.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    binding.statusView.visibility = View.GONE
                }

                Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.statusView.visibility = View.VISIBLE
                    binding.statusView.text = "Unknown Error"
                }

                Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Sorted by last name, then first name, so "Ade, Bola" comes before "Ade,
                    // Chi".
                    teachers = it.data!!.sortedWith(compareBy({ it.lastName }, { it.firstName }))
                    if (teachers.isEmpty()) {
                        binding.statusView.visibility = View.VISIBLE
                        binding.statusView.text = "No Records Found!"
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.statusView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Submitted with the current text in searchName, so the filter stays applied.
                        adapter.submitTeacherInformationList(teachers, binding.searchName.text.toString().trim())
                    }

                    // Gender is compared in lowercase, so "Male" and "MALE" both count. Other
                    // values count only in the total.
                    binding.maleNumber.text =
                        teachers.filter { it.gender.lowercase() == "male" }.size.toString()
                    binding.femaleNumber.text =
                        teachers.filter { it.gender.lowercase() == "female" }.size.toString()
                    binding.totalNumber.text = teachers.size.toString()
                }

                else -> {}
            }
        }
    }
}

/*
 * Shows the school classes from SchoolClassViewModel in a swipe-to-refresh list and lets a long
 * press delete a class after confirmation. Classes reload when the fragment resumes, on pull to
 * refresh, and when a broadcast with the MqttAction.CLASSES action arrives while the fragment is
 * resumed. Every result goes through updateList, which keeps only rows whose parentSchoolClassId
 * is empty or "NA" and toggles the empty layout. Deletion runs through the companion functions in
 * a fixed order: deleteClass asks for confirmation, getHeadCount sums the learners enrolled in the
 * class, and proceedDelete removes the class locally only when that sum is zero, then passes the
 * returned list back to the caller.
 */
package co.alnevel.tela.ui.features.classes.management

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import co.alnevel.remote_datasource.model.SchoolClassRemote
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.SchoolClass
import co.alnevel.tela.model.Status
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.features.classes.enrollment.LearnerEnrollmentViewModel

import com.alnevel.tela.databinding.FragmentClassListBinding

import dagger.hilt.android.AndroidEntryPoint

import io.github.rupinderjeet.kprogresshud.KProgressHUD

@AndroidEntryPoint
class ClassListFragment : Hilt_ClassListFragment() {
    /**
     * Assigned in onViewCreated, so calling updateList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classListAdapter: ClassListAdapter
    private lateinit var binding: FragmentClassListBinding

    private var kProgressHUD: KProgressHUD? = null

  /**
   * Scoped to the activity, so other fragments of the same activity share this instance; lazy so
   * requireActivity is not called before the fragment is attached.
   */
  private val schoolClassViewModel: SchoolClassViewModel by lazy {
      ViewModelProvider(requireActivity())[SchoolClassViewModel::class.java]
  }

    private val learnerHeadCountViewModel: LearnerEnrollmentViewModel by lazy {
        ViewModelProvider(requireActivity())[LearnerEnrollmentViewModel::class.java]
    }

    /**
     * Ignores the intent's contents: any matching broadcast triggers a full reload.
     */
    private val schoolClassListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            loadClasses()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        binding = FragmentClassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A click opens the detail screen with the clicked class as its argument; a long press
        // starts deletion only when parentSchoolClassId is not 32 characters long, and a
        // successful delete refreshes this list through updateList.
        classListAdapter = ClassListAdapter(
                onClick = { schoolClass ->
                    Utility.navigate(ClassListFragmentDirections.actionNavClassManagementToNavClassDetail(schoolClass), findNavController())

                },
            onLongPress ={
               if (it.parentSchoolClassId.length!=32){deleteClass(it,schoolClassViewModel,requireContext(),learnerHeadCountViewModel){result->updateList(result)} }
            }
        )
        binding.recyclerView.adapter = classListAdapter

        binding.swipeRefresh.setOnRefreshListener {
            loadClasses()
        }
    }

    private fun loadClasses() {
        // LOADING shows the refresh spinner and hides the empty layout; ERROR clears the list,
        // which makes the empty layout visible through updateList.
        observeOnce(schoolClassViewModel.getSchoolClasses()){
           when{
               it.status==Status.LOADING ->{
                   binding.swipeRefresh.isRefreshing = true
                   binding.emptyLayout.layoutEmpty.visibility = View.GONE
               }
               it.status==Status.ERROR ->{
                   binding.swipeRefresh.isRefreshing = false
                   updateList(emptyList())
               }
               it.status==Status.SUCCESS ->{
                   binding.swipeRefresh.isRefreshing = false
                   updateList(it.data)
               }
           }
        }
    }

    private fun saveGeneratedClasses(classes : List<SchoolClassRemote>){
        // Follows the same status handling as loadClasses, but it saves the given remote classes
        // first and shows a toast once they are saved.
        observeOnce(schoolClassViewModel.saveSchoolClasses(classes)){
            when{
                it.status==Status.LOADING ->{
                    binding.swipeRefresh.isRefreshing = true
                    binding.emptyLayout.layoutEmpty.visibility = View.GONE
                }
                it.status==Status.ERROR ->{
                    binding.swipeRefresh.isRefreshing = false
                    updateList(emptyList())
                }
                it.status==Status.SUCCESS ->{
                    binding.swipeRefresh.isRefreshing = false
                    updateList(it.data)
                    AppUtils.showToast("Default classes created", requireActivity())

                }
            }
        }
    }

    fun updateList(classes: List<SchoolClass>?) {
        // For example, parent ids "", "NA" and a 32-character id keep only the first two rows; a
        // null input gives a null list, which clears the adapter and shows the empty layout.
        val list = classes?.filter { it.parentSchoolClassId.isEmpty() || it.parentSchoolClassId == "NA" }?.toMutableList()
        classListAdapter.submitList(list)
        // Posted so the scroll runs on a later pass of the UI thread, after the current update.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(0)
        }
        // Empty-state visibility follows the filtered list, so the empty layout shows whenever no
        // row is listed.
        if (!list.isNullOrEmpty()){
            binding.emptyLayout.layoutEmpty.visibility = View.GONE
        }else{
            binding.emptyLayout.layoutEmpty.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on other screens show up when the user returns.
        loadClasses()
        val schoolClassFilter = IntentFilter()
        schoolClassFilter.addAction(MqttAction.CLASSES.action)
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps cannot reach it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            requireContext().registerReceiver(schoolClassListener,schoolClassFilter,Context.RECEIVER_NOT_EXPORTED)
        }else{
            requireContext().registerReceiver(schoolClassListener,schoolClassFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume, so the receiver listens only while the fragment
        // is resumed.
        requireContext().unregisterReceiver(schoolClassListener)
    }

    companion object{

        private fun proceedDelete(
            schoolClassViewModel: SchoolClassViewModel,
            schoolClass: SchoolClass,
            context: Context,
            onDelete:(list: List<SchoolClass>?)->Unit
        ) {
             // LOADING and any other status fall through to the empty branch; only SUCCESS calls
             // onDelete, with the list the delete returned.
             observeOnce(schoolClassViewModel.deleteLocalSchoolClass(schoolClass)) {

                 when {
                     it.status == Status.ERROR -> {
                         Toast.makeText(context,"Class deletion failed",Toast.LENGTH_LONG).show()
                     }

                     it.status == Status.SUCCESS -> {
                                     Toast.makeText(context,"Class Deleted",Toast.LENGTH_LONG).show()
                                     onDelete(it.data)
                     }

                     else -> {}
                 }
             }
        }
        private fun getHeadCount(
            learnerEnrollmentViewModel: LearnerEnrollmentViewModel,
            context: Context,
            schoolClass: SchoolClass,
            schoolClassViewModel: SchoolClassViewModel,
            onDelete:(list: List<SchoolClass>?)->Unit)
        {

            // Only SUCCESS is handled, so on an error nothing is deleted and no message is shown.
            // For example, two enrollments for this class with 3+0 and 0+0 learners give a total
            // of 3, so the class is kept and a toast explains why.
            observeOnce(learnerEnrollmentViewModel.getAllEnrolledLearners()){
                when{
                    it.status == Status.SUCCESS ->{
                        val list = it.data!!.filter { it1 -> it1.classId==schoolClass.id  }
                        val boysTotal = list.sumOf {i-> i.totalMale  }
                        val girlsTotal = list.sumOf {i-> i.totalFemale  }
                        if(boysTotal+girlsTotal>0){
                            Toast.makeText(context,"The class has learners",Toast.LENGTH_LONG).show()
                        }else{
                            proceedDelete(schoolClassViewModel,schoolClass,context,onDelete)
                        }
                    }
                    else ->{}
                }
            }
        }

        /**
         * Entry point for deletion; onDelete receives the class list returned by the delete, and
         * it is called only after a successful delete.
         */
        fun deleteClass(
            schoolClass: SchoolClass,
            schoolClassViewModel: SchoolClassViewModel,
            context: Context,
            learnerHeadCountViewModel: LearnerEnrollmentViewModel,
            onDelete: (list: List<SchoolClass>?) -> Unit
        ) {
            when {
                // A class whose parentSchoolClassId is 32 characters long is refused with a toast,
                // and no dialog is shown.
                schoolClass.parentSchoolClassId.length == 32 -> Toast.makeText(context,"Class has streams, first delete the streams",Toast.LENGTH_LONG).show()
                else -> {

                   // The two-argument callback starts the head count check; the other callback
                   // passed is empty, so it does nothing.
                   AppUtils.customDialog(
                       context,
                       "Do you wish to delete this  stream",
                       "Stream Deletion",
                       null,
                       "Delete stream",
                       {},
                       { _, _ ->
                                getHeadCount(learnerHeadCountViewModel,context, schoolClass, schoolClassViewModel,onDelete)
                       }
                   )
                }
            }
        }
    }
}

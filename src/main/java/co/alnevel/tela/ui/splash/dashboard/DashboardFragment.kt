/*
 * Runs the staff clock-in/clock-out screen and shows today's staff and learner attendance
 * summaries. A clock button first checks that school coordinates are set, then opens
 * ClockMethodDialog. The chosen method arrives through the activity-scoped DashboardViewModel and
 * opens either the face camera or the PIN dialog. Either result reaches completeCheckInOut, which
 * checks the staff member's current clock state, then uses the companion helpers to get a
 * location, apply the geofence and write a local clock-in or clock-out. Shared state lives in
 * three activity-scoped view models and in getPrefs(). onResume checks for Play updates, reloads
 * the summary and registers a broadcast receiver that onPause unregisters.
 */
package co.alnevel.tela.ui.splash.dashboard

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.alnevel.domain.DomainUtility
import co.alnevel.domain.entities.dto.DashSummary
import co.alnevel.facenet.ui.CameraFragment
import co.alnevel.facenet.ui.FaceNetViewModel
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.tela.R
import co.alnevel.tela.getPrefs
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.sync.SyncDialog
import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.background.utilities.BootCompleteReceiver
import co.alnevel.tela.common.setFragmentTheme
import co.alnevel.tela.common.setStatusBarColor
import co.alnevel.tela.common.location.GPSLocation
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.common.utils.FaceUtils
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LastCoordinates
import co.alnevel.tela.model.Status
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.TelaBaseActivity.Companion.observeOnce
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherDashboardActivity
import co.alnevel.tela.ui.dashboards.smc.SMCReportActivity
import co.alnevel.tela.ui.dashboards.teacher.TeacherDashboardActivity
import co.alnevel.tela.ui.features.misc.DialogSchoolCoordinates
import co.alnevel.tela.ui.splash.dashboard.clock.ClockMethodDialog
import co.alnevel.tela.ui.splash.dashboard.clock.ClockMethodDialog.ClockMethod
import co.alnevel.tela.ui.splash.dashboard.clock.DialogClockPin
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.alnevel.tela.databinding.FragmentDashboardBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Built in onCreate. checkInOutLocation uses it only when the cached coordinates are too old
     * or unset.
     */
    private lateinit var gpsLocation: GPSLocation
    /**
     * Staff and learner lists each get their own adapter instance, created per view and filled by
     * updateSummary.
     */
    private lateinit var staffAdapter: DashSummaryAdapter
    private lateinit var learnerAdapter: DashSummaryAdapter
    /**
     * Created in onViewCreated. The companion shows it while a fresh device location is fetched
     * and dismisses it in the location callback.
     */
    lateinit var kProgressHUD: KProgressHUD
    /**
     * Scoped to the host activity, so every fragment of that activity that asks the activity's
     * ViewModelProvider shares this instance. clockMethod, isClockIn and pinNumber flow through
     * it. Being lazy, it must first be touched after the fragment is attached.
     */
    private val dashBoardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }
    /**
     * Also activity-scoped. It holds the face-matching mode, the known faces, detection results
     * and the camera's closed flag.
     */
    internal val faceNetViewModel: FaceNetViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FaceNetViewModel::class.java)
    }

    /**
     * Told through syncChanged after a local clock-in or a successful clock-out, so pending
     * changes can be picked up.
     */
    private val syncViewModel: SyncViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SyncViewModel::class.java)
    }

    /**
     * Created in onViewCreated. onViewCreated always runs before onResume calls checkForUpdates.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Built once in onCreate and shown again after each clock-in that succeeds or is found already
     * recorded. Its Yes button leads to the role dashboard.
     */
    private lateinit var clockingDialog: AlertDialog
    /**
     * Receives the result of the Play in-app update flow started by checkForUpdates.
     */
    private lateinit var updateLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Set up in onResume with initialise(true, true) before the camera can be opened.
     */
    @Inject
    lateinit var faceUtils: FaceUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applied in onAttach, so the theme is in place before onCreateView inflates the layout.
        setFragmentTheme()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any view creation.
        setStatusBarColor()
        super.onCreate(savedInstanceState)
        // Yes dismisses and calls navigate, which reads the teacher from getPrefs(). Every caller
        // stores getPrefs().teacher before showing this dialog.
        clockingDialog = AlertDialog.Builder(requireActivity())
            .setTitle("Confirm Action")
            .setMessage("Thank you for clocking In. Do you want to perform any tasks?")
            .setPositiveButton("Yes") { dialog, _ -> dialog.dismiss();navigate()  }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .create()
        /*
          delegate back presses to the host activity
         */
        activity?.let {
            // Passing the fragment as owner ties the callback to its lifecycle, so it is active
            // only while the fragment is started. The cast assumes the host is MainActivity; any
            // other host throws ClassCastException.
            it.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        (requireActivity() as MainActivity).backPressed()
                    }
                })
        }


        // Activity-result launchers must be registered before the fragment reaches STARTED, which
        // is why this happens in onCreate. The empty callback ignores the permission results.
        val resultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

        gpsLocation = GPSLocation(requireActivity(), resultLauncher) { }
        /*
         Schedule alarms for auto clock-out
         */
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
                // The settings screen's result code is ignored. canScheduleExactAlarms is checked
                // again, so scheduling happens only if the user actually granted the permission.
                BootCompleteReceiver.scheduleAUtoClockOut(requireContext())
            }
        }

        // From API 31 the exact-alarm permission is checked first: when not yet granted, scheduling
        // happens in the grant callback and a denial schedules nothing. Otherwise it schedules directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!(requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
                permissionLauncher.launch(
                    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + requireContext().packageName))
                )
            } else {
                BootCompleteReceiver.scheduleAUtoClockOut(requireContext())
            }
        } else {
            // Below API 31 there is no exact-alarm permission to request, so scheduling goes ahead
            // directly.
            BootCompleteReceiver.scheduleAUtoClockOut(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // Must run after binding is inflated, because it writes into the binding.
        setLearnerDisplayTitle()
        // Stores DomainUtility.date into deviceStatus each time the view is created.
        getPrefs().deviceStatus = DomainUtility.date
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new indicator is made for each view, tied to the host activity.
        kProgressHUD = Utility.getProgressIndicator(requireActivity())
        /*
         VERSION CHECKER
         */
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())


        // The listener is removed when the update flow reports CANCELED or the download completes.
        updateLauncher=registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()) { result ->
            // handle callback
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // In-app update flow was accepted.
                }
                Activity.RESULT_CANCELED ->
                    // In-app update was cancelled.
                    appUpdateManager.unregisterListener(listener)
            }
        }
        // School coordinates of exactly (0.0, 0.0) count as unset. For example, lat 0.0 and lon
        // 0.0 open DialogSchoolCoordinates, while lat 0.0 and lon 32.5 go on to pick a clock
        // method.
        binding.btnClockIn.setOnClickListener {
            val schoolCoordinates=getPrefs().schoolCoordinates
            if (schoolCoordinates.latitude==0.0&&schoolCoordinates.longitude==0.0){
                DialogSchoolCoordinates().show(childFragmentManager,"DialogSchoolCoordinates")
            }else{
                showClockMethod(true)
            }

        }
        // Same unset-coordinates check as clock-in; only the flag passed to showClockMethod
        // differs.
        binding.btnClockOut.setOnClickListener {

            val schoolCoordinates=getPrefs().schoolCoordinates
            if (schoolCoordinates.latitude==0.0&&schoolCoordinates.longitude==0.0){
                DialogSchoolCoordinates().show(childFragmentManager,"DialogSchoolCoordinates")
            }else{
                showClockMethod(false)
            }
        }

        binding.btnAppSettings.setOnClickListener {
            Utility.navigate(
                DashboardFragmentDirections.actionNavDashboardToNavSettings(),
                findNavController()
            )
        }

        // With no school saved, the text is set to null.
        binding.textOwnership.text = getPrefs().school?.schoolOwnership

        // Reacts each time ClockMethodDialog sets a method. FACE opens the camera and PIN opens
        // the PIN dialog. FINGER falls into else and starts nothing from here.
        dashBoardViewModel.clockMethod.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    ClockMethod.FACE -> {
                        // MATCH mode is set before the camera appears, so its detections are
                        // matched against the known faces.
                        faceNetViewModel.changeMode(FaceUtilities.UtilMode.MATCH)
                        val fragment = CameraFragment()
                        val transaction = childFragmentManager.beginTransaction()
                        // This tag is what removeCameraFragment looks up. Replacing into
                        // login_frame keeps at most one camera fragment in that frame.
                        transaction.replace(R.id.login_frame, fragment, "CameraClockFragment")
                        transaction.addToBackStack(null)
                        transaction.commit()
                        // The frame stays visible until removeCameraFragment hides it.
                        binding.loginFrame.visibility = View.VISIBLE

                    }
                    ClockMethod.PIN -> {
                        // The PIN itself comes back through the pinNumber observer below.
                        val dialogClockPin = DialogClockPin()
                        dialogClockPin.show(childFragmentManager, "DialogClockPin")
                    }
                    else -> {}
                }
            }
        }

        // The PIN path sends an empty staffId and the PIN as staffCode.
        dashBoardViewModel.pinNumber.observe(viewLifecycleOwner) {
            it?.let {
                completeCheckInOut("", it)//teacherId,pinNumber
            }
        }
        // Copies the faces held by the dashboard model into the face model, which the camera
        // matches against.
        dashBoardViewModel.faces.observe(viewLifecycleOwner) {
            faceNetViewModel.faces.postValue(it)
        }

        // A local captured by the observer that debounces repeat matches. If user A matches at 0
        // s, a second A match at 2 s is ignored. The delayed reset to "" at 5 s lets A through
        // again.
        var lastFaceId: String? = ""
        faceNetViewModel.facesDetected.observe(viewLifecycleOwner) {
            // Null or empty lists are ignored, which includes the empty list this observer posts
            // itself at the end.
            if (!it.isNullOrEmpty()) {
                Utility.logMessage("FaceBroadcast", JSONArray(Gson().toJson(it)).toString(2))
                // Exactly one face is required. A single face that is not live is dropped
                // silently, while two or more faces only show the toast.
                if (it.size == 1) {
                    if (it[0].isLive) {
                        if (it[0].userId != lastFaceId) {
                            lastFaceId = it[0].userId
                            removeCameraFragment()
                            // LiveData observers run on the main thread, so myLooper() is the main
                            // looper here.
                            Handler(Looper.myLooper()!!).postDelayed({ lastFaceId = "" }, 5000)
                            // The face path sends the matched userId as staffId and an empty
                            // staffCode, the reverse of the PIN path.
                            completeCheckInOut(it[0].userId, "")

                        }
                    }
                } else {
                    Utility.showLongToast(
                        requireContext(),
                        "Only one face can be clocked in at a time"
                    )
                }
                // Clears the detections after each handled batch. The empty list re-triggers this
                // observer but stops at the emptiness check.
                faceNetViewModel.facesDetected.postValue(arrayListOf())
            }
        }

        // Lets the camera side close itself; only a true value removes it.
        faceNetViewModel.closed.observe(viewLifecycleOwner){
            it?.let {isClosed->
                if (isClosed) removeCameraFragment()
            }
        }
        staffAdapter = DashSummaryAdapter()
        learnerAdapter = DashSummaryAdapter()

        binding.listStaffSummary.adapter = staffAdapter
        binding.listLearnerSummary.adapter = learnerAdapter

        initHelpLineBtn()
    }

    /**
     * Removes the camera fragment only if it is found by its tag, but always hides the frame.
     */
    internal fun removeCameraFragment() {
        val fragment = childFragmentManager.findFragmentByTag("CameraClockFragment")
        fragment?.let {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        binding.loginFrame.visibility = View.GONE

    }

    /**
     * Called from the install listener or from checkForUpdates once an update is downloaded. The
     * listener is unregistered first, then an indefinite snackbar waits for the user. Tapping
     * RESTART asks the Play update manager to install the update and restart the app.
     */
    private fun completeUpdate() {
        appUpdateManager.unregisterListener(listener)
        val snackbar = Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        // colorPrimary is resolved from the activity theme to a resource id, and that id is then
        // turned into a color.
        val value = TypedValue()
        requireActivity().theme.resolveAttribute(R.attr.colorPrimary, value, true)
        @ColorInt val color = ContextCompat.getColor(requireContext(), value.resourceId)
        snackbar.setActionTextColor(color)
        snackbar.show()
    }

    /**
     * Runs on every onResume. The DOWNLOADED check and the availability checks are independent, so
     * both can act in one call. An update already in progress is resumed as IMMEDIATE. A new
     * update prefers IMMEDIATE over FLEXIBLE.
     */
    private fun checkForUpdates() {

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
               completeUpdate()
            }
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )


            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update.

                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // An immediate update takes over the screen, so the install listener is not
                    // needed here.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // register listener
                    appUpdateManager.registerListener(listener)
                    // The listener was registered just before this flexible flow starts, so it
                    // sees DOWNLOADING progress and the final DOWNLOADED state.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                } else {
                    // Shown when an update exists but neither update type is allowed.
                    Toast.makeText(requireContext(), "Update is not allowed", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    // Create a listener to track request state updates.
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
            // Whole-number percentage in Long arithmetic. It multiplies before dividing so that a
            // small fraction does not truncate to 0. For example, 3,000,000 of 12,000,000 bytes
            // gives 300,000,000 / 12,000,000 = 25.
            val progress = (bytesDownloaded * 100 / totalBytesToDownload)
            Log.e("Download", "Progress = $progress%")
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()// after the update is downloaded, show a notification
            // and request user confirmation to restart the app.
        }
    }


    /**
     * Called from onResume, on each MQTT broadcast and after each clock attempt. observeOnce takes
     * a single result, and non-success results change nothing. The date texts use the current time
     * in the default locale: the full weekday name, then the day, full month name and four-digit
     * year.
     */
    private fun getSummary() {
        dashBoardViewModel.getTodaySummary().observeOnce { it ->
            when(it.status){
                Status.SUCCESS->{
                    updateSummary(it.data)
                    val date = System.currentTimeMillis()
                    binding.dateDay.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
                    binding.dateDate.text = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date)
                    binding.schoolName.text= getPrefs().school?.name
                    binding.schoolTerm.text = getPrefs().term?.name
                }
                else->{}
            }
        }
    }

    /**
     * The heading follows Utility.getLearnerDisplayTitle() with the suffix " Attendance Summary".
     */
    private fun setLearnerDisplayTitle() {
        binding.learnerAttendanceSummaryTitle.text =
            "${Utility.getLearnerDisplayTitle()} Attendance Summary"
    }

    /**
     * A null summary passes null to both adapters.
     */
    private fun updateSummary(summary: DashSummary?) {

        staffAdapter.submitList(summary?.staff)
        learnerAdapter.submitList(summary?.learners)
    }


    /**
     * The flag is posted before the dialog opens; completeCheckInOut later reads it back through
     * isClockIn.value.
     */
    private fun showClockMethod(isClockIn:Boolean){
        dashBoardViewModel.isClockIn.postValue(isClockIn)
        ClockMethodDialog().show(childFragmentManager,"ClockMethodDialog")
    }

    /**
     * Both isClockIn and clockMethod must hold values; if either is null, nothing happens. The
     * method becomes the label "Finger", "Face" or "Pin" for checkTeacherClockInOut. A non-empty
     * message in the result means failure and is shown in a dialog. An empty message leads to a
     * decision based on the existing clock-in and clock-out times.
     */
    fun completeCheckInOut(staffId: String, staffCode: String) {

        dashBoardViewModel.isClockIn.value?.let { isClockIn ->
            dashBoardViewModel.clockMethod.value?.let { it ->

                val clockMethod: String = when (it) {
                    ClockMethod.FINGER -> {

                        "Finger"
                    }
                    ClockMethod.FACE -> {
                        "Face"
                    }
                    ClockMethod.PIN -> {
                        "Pin"
                    }
                }

                dashBoardViewModel
                    .checkTeacherClockInOut(staffCode,staffId,clockMethod)
                    .observeOnce {
                        when(it.status) {
                            Status.SUCCESS -> {
                                it.data?.let{ data ->
                                    var message = data.message
                                    if(data.message.isEmpty()) {
                                        // The name is formatted as last name then first name, used
                                        // only in the messages below.
                                        val teacher = "${data.teacher!!.lastName} ${data.teacher!!.firstName}"
                                        if (isClockIn) {
                                            if(data.clockIn != null) {
                                                AppUtils.showToast(
                                                    "Already clocked-in $teacher at ${data.clockIn!!.time}",
                                                    requireActivity()
                                                )
                                                // The teacher is stored before the dialog opens, so
                                                // navigate picks the dashboard for this person's
                                                // role.
                                                getPrefs().teacher=data.teacher!!
                                                clockingDialog.show()
                                            }
                                            else checkInOutLocation(this@DashboardFragment,isClockIn,clockMethod,data.teacher!!)
                                        } else {
                                            // Clock-out needs an earlier clock-in. The message
                                            // built here is shown by the failure dialog below
                                            // instead of starting a location check.
                                            if (data.clockIn == null) {
                                                message = "No clock-in details for $teacher found"
                                            }else if(data.clockOut != null) {
                                                AppUtils.showToast("Already clocked-out $teacher at ${data.clockOut!!.time}",requireActivity())
                                            }else checkInOutLocation(this@DashboardFragment,isClockIn,clockMethod,data.teacher!!)

                                        }
                                    }
                                    // Covers both a message from the result and the no-clock-in
                                    // message built above.
                                    if(message.isNotEmpty()) {
                                        AlertDialog.Builder(requireContext())
                                            .setTitle(if(isClockIn) "Clock-in Failed" else "Clock-out Failed")
                                            .setMessage("Message: $message")
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setPositiveButton(android.R.string.ok) { dialog,_ ->
                                                dialog.dismiss()
                                            }.show()
                                    }
                                }
                            }
                            else -> {}
                        }

                    }
            }
        }

    }

    /**
     * Reached only after the geofence check passes. Each successful result shows its message as a
     * toast. A non-null clockIn, when a dialog can be shown, triggers a sync, plays the clock
     * sound, stores the teacher and offers the tasks dialog.
     */
    private fun completeClockIn(
        latitude:Double,
        longitude:Double,
        displacement:Double,
        staffId: String,
        clockType: String
    ){
        dashBoardViewModel
            .createLocalClockIn(staffId,clockType,latitude,longitude,displacement)
            .observeOnce {
                when(it.status){
                    Status.SUCCESS->{
                        val data = it.data!!
                        Toast.makeText(requireContext(), data.message, Toast.LENGTH_LONG).show()
                        if(data.clockIn != null) {
                            if(AppUtils.canShowDialog(activity)) {
                                activity?.let {
                                    syncViewModel.syncChanged()
                                    AppUtils.playClockNotification(it)
                                    getPrefs().teacher=data.teacher!!
                                    clockingDialog.show()
                                }
                            }
                        }

                    }
                    else -> {}

                }
            }
    }

    /**
     * Collects a reason and comment through DialogCompleteCheckout before the local clock-out is
     * created. Success means the result has both a teacher and a clockOut. Success syncs, plays
     * the sound while the icon is being chosen and shows "Confirmation". Any other case shows
     * "Clock Out Failed" with the returned message.
     */
    private fun completeCheckOut(
        latitude: Double,
        longitude: Double,
        teacher: Teacher,
        clockType: String,
        displacement:Double
    ) {
        val checkout = DialogCompleteCheckout(teacher) { reason, comment ->
            dashBoardViewModel.createLocalClockOut(teacher.id,comment,reason,clockType,latitude,longitude,displacement)
                .observeOnce {
                    when(it.status) {
                        Status.SUCCESS -> {
                            if(it.data?.teacher != null && it.data?.clockOut != null) {
                                syncViewModel.syncChanged()
                            }
                            AlertDialog.Builder(requireContext())
                                .setTitle(if(it.data?.teacher != null && it.data?.clockOut != null) "Confirmation" else "Clock Out Failed")
                                .setMessage("Message: ${it.data?.message}")
                                .setIcon(if(it.data?.teacher != null && it.data?.clockOut != null) {
                                    AppUtils.playClockNotification(requireContext())
                                    R.drawable.success
                                } else android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }.show()
                        }
                        else -> {}
                    }
                }
        }
        /*
         show dialogs that need attention.
        */
        if(AppUtils.canShowDialog(activity) && childFragmentManager.isStateSaved == false)
            // Nothing is shown if the activity cannot show dialogs or the child manager has
            // already saved its state. In that case the clock-out is not recorded.
            checkout.show(childFragmentManager, "CheckOutCallback")
    }

    /**
     * Roles are compared case-insensitively by lowercasing both sides. "HEAD TEACHER" and "Deputy
     * Head Teacher" open the head-teacher dashboard, and "SMC" opens the SMC report. Any other
     * role, such as "Head-Teacher", opens the teacher dashboard.
     */
    private fun navigate(){
        if(getPrefs().teacher.role.lowercase() =="head teacher".lowercase()
            || getPrefs().teacher.role.lowercase() =="Deputy Head Teacher".lowercase()
            || getPrefs().teacher.role.lowercase() =="Principal".lowercase()){
            startActivity(Intent(requireContext(), HeadTeacherDashboardActivity::class.java))
        }else if (getPrefs().teacher.role.lowercase() == "Smc".lowercase()){
            startActivity(Intent(requireContext(), SMCReportActivity::class.java))

        }else{
            startActivity(Intent(requireContext(), TeacherDashboardActivity::class.java))

        }
    }


    private fun initHelpLineBtn(){
        binding.txtHelpLine.setOnClickListener {
            Utility.dialHelpLine(requireActivity())
        }
    }

    /**
     * Registers mqttDataListener, which onPause unregisters, so each resume adds exactly one
     * registration.
     */
    override fun onResume() {
        super.onResume()
        getPrefs().updateSchoolCrashLog()
        checkForUpdates()
        getSummary()
        faceUtils.initialise(true,true)
        val filter = IntentFilter()
        filter.addAction(MqttAction.STAFFS.action)
        filter.addAction(MqttAction.CLOCK_INS.action)
        filter.addAction(MqttAction.LEARNER_HEADCOUNTS.action)
        filter.addAction(MqttAction.LEARNER_ATTENDANCES.action)
        // The flags overload exists from API 33. RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mqttDataListener, filter, Context.RECEIVER_NOT_EXPORTED)

        } else {
            requireContext().registerReceiver(mqttDataListener, filter);
        }

        // Null or empty local teacher data, for a school that has a telaSchoolNumber while the
        // fragment is still added, opens the sync dialog.
        dashBoardViewModel.getLocalTeacherInformation()
            .observeOnce {
                when (it.status) {
                    Status.SUCCESS -> {
                        if ((it.data ?: arrayListOf()).isEmpty()) {
                            if (!getPrefs().school?.telaSchoolNumber.isNullOrEmpty() && isAdded) {
                                SyncDialog.getInstance(requireActivity())
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Any of the four MQTT actions reloads the summary. The intent's contents are not read.
     */
    private val mqttDataListener = object :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            getSummary()
        }

    }
    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(mqttDataListener)
    }

    companion object{


        /**
         * Reuses the saved coordinates when they are under 10 minutes old and not (0.0, 0.0).
         * Times are whole minutes since the epoch. For example, a fix saved at minute 28,000,000
         * is reused at 28,000,007 (difference 7), but a fresh fix is taken at 28,000,012
         * (difference 12).
         */
        private fun checkInOutLocation(
            fragment:DashboardFragment,
            isClockIn:Boolean,
            clockMethod: String,
            teacher: Teacher
        ){
            val lastCoordinates=getPrefs().lastCoordinates
            val currentTime=System.currentTimeMillis()/60000
            val minutesDifference=currentTime-lastCoordinates.time

            if(minutesDifference<10&&(lastCoordinates.latitude!=0.0||lastCoordinates.longitude!=0.0)){
                checkInOutDisplacement(
                    isClockIn,fragment,clockMethod,teacher,lastCoordinates.latitude,lastCoordinates.longitude
                )
            }else{
                fragment.kProgressHUD.setLabel("Determining device location, please wait")
                fragment.kProgressHUD.show()
                // A fresh location is requested only when the activity can show dialogs.
                if (AppUtils.canShowDialog(fragment.activity)){
                    fragment.gpsLocation.getLastLocation { location: Location? ->
                        fragment.kProgressHUD.dismiss()
                        // With no location, the attempt ends with a toast; nothing is saved or
                        // recorded.
                        if(location == null) {
                            Utility.showLongToast(fragment.requireContext(),"Error retrieving device location")
                        } else {
                            // The new fix is saved with its minute stamp, so clock attempts in the
                            // next 10 minutes skip the GPS lookup.
                            getPrefs().lastCoordinates = LastCoordinates(
                                location.latitude,
                                location.longitude,
                                System.currentTimeMillis()/60000
                            )
                            checkInOutDisplacement(
                                isClockIn,fragment,clockMethod,teacher,location.latitude,location.longitude
                            )
                        }
                    }
                }
            }
        }
        /**
         * Measures the device's distance from the school center and applies the geofence before
         * dispatching to clock-in or clock-out. The limit is maxDisplacement, or 250 when that is
         * null. For example, 300 with no maximum is rejected, but 300 with a maximum of 500
         * passes.
         */
        private fun checkInOutDisplacement(
            isClockIn:Boolean,
            fragment:DashboardFragment,
            clockMethod: String,
            teacher: Teacher,
            latitude:Double,
            longitude:Double
        ){
            val schoolCoordinates=getPrefs().schoolCoordinates
            val displacement=Utility.getDisplacement(schoolCoordinates.latitude,schoolCoordinates.longitude,latitude,longitude)
            // geofence applies unless explicitly deactivated
            if (schoolCoordinates.geoFenceActivated!=false){
                if (displacement>(schoolCoordinates.maxDisplacement?:250.0)){
                    Utility.showLongToast(fragment.requireContext(),"Device is $displacement metres from school center, ${if (isClockIn) "clock-in" else "clock-out"} is not allowed")
                    return
                }
            }
            if(isClockIn) fragment.completeClockIn(latitude,longitude,displacement,teacher.id,clockMethod)
            else fragment.completeCheckOut(latitude,longitude,teacher,clockMethod,displacement)
            // Runs only when the geofence did not reject the attempt, immediately after the
            // clock-in or clock-out has been started.
            fragment.dashBoardViewModel.resetClock()
            fragment.getSummary()
        }
    }

}

package co.alnevel.tela.common.utils

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.alnevel.remote_datasource.model.dto.GenericDto
import co.alnevel.tela.common.models.SchoolOwnership
import co.alnevel.tela.prefs
import com.google.gson.Gson
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * App-wide helpers: toasts, navigation, logging, work requests, and the labels that follow the
 * stored school (level and ownership) and signed-in staff member.
 */
object Utility {

    fun showShortToast(context: Context, text: String) =
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun showLongToast(context: Context, text: String) =
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()

    /**
     * Navigates only when the current destination holds the action, so a double tap or a stale
     * screen does not crash with "action not found".
     */
    fun navigate(directions: NavDirections, navController: NavController) {
        if (navController.currentDestination?.getAction(directions.actionId) != null)
            navController.navigate(directions)
    }

    fun getProgressIndicator(activity: FragmentActivity): KProgressHUD =
        KProgressHUD.create(activity).setCancellable(false)

    fun handleOnBackPressed(activity: FragmentActivity, owner: LifecycleOwner, action: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(owner) { action() }
    }

    fun logError(error: Throwable, tag: String) = AppUtils.logE(tag, error.localizedMessage ?: "Error", error)

    fun logMessage(tag: String, message: String, error: Throwable? = null) = AppUtils.logE(tag, message, error)

    /** Logs a rejected upload with the server's answer and the records that were sent. */
    fun logSyncError(result: GenericDto, records: List<*>, tag: String) =
        AppUtils.logE(tag, "${result.message}: ${Gson().toJson(result.data)} <- ${Gson().toJson(records)}")

    /** One run of the worker once the device is online; WorkManager tags it with the class name. */
    fun createRequest(worker: Class<out ListenableWorker>): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(worker)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

    /** Distance in metres between two points. */
    fun getDisplacement(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, result)
        return result[0].toDouble()
    }

    fun dialHelpLine(activity: FragmentActivity) =
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")))

    /** Reports the network state now and on every change. */
    fun listenToNetwork(activity: FragmentActivity?, online: (Boolean) -> Unit) {
        val manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        online(manager.activeNetwork != null)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = online(true)
            override fun onLost(network: Network) = online(false)
        }
        manager.registerDefaultNetworkCallback(callback)
        // Callers ask again when they resume, so the callback is dropped when the activity pauses.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_PAUSE) return
                manager.unregisterNetworkCallback(callback)
                source.lifecycle.removeObserver(this)
            }
        })
    }

    /** dp to pixels. */
    fun getDimens(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** "8:00" or "08:00:00" -> "08:00:00". */
    fun sanitiseTime(time: String): String {
        val parts = time.trim().split(":")
        return (0..2).joinToString(":") { i -> (parts.getOrNull(i)?.trim()?.ifEmpty { null } ?: "0").padStart(2, '0') }
    }

    /** "13:05:00" -> "01:05 PM". */
    fun formatTime(time: String): String = try {
        SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm:ss", Locale.US).parse(sanitiseTime(time))!!)
    } catch (e: Exception) {
        time
    }

    /** School days (Monday to Friday) from the start of the stored term up to today, at least 1. */
    val termDays: Int
        get() {
            val start = prefs.term?.startDate?.let {
                try { SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(it) } catch (e: Exception) { null }
            } ?: return 1
            val day = Calendar.getInstance().apply { time = start }
            val today = Calendar.getInstance()
            var days = 0
            while (!day.after(today)) {
                if (day[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY && day[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) days++
                day.add(Calendar.DATE, 1)
            }
            return maxOf(days, 1)
        }

    /** Label of the payroll field: private schools record full or part time. */
    fun getOnPayroll(): String =
        if (prefs.school?.schoolOwnership == SchoolOwnership.PRIVATE) "Employment Type" else "On Government Payroll"

    // Certificate awarding institutions teach adults (students, male/female); schools teach
    // learners (boys/girls). Each label is read both as a property and as getX().
    private val adults get() = prefs.isCertificateAwardingInstitute()

    fun getDisplayRole(): String = prefs.teacher.role
    val displayRole: String @JvmName("displayRoleValue") get() = getDisplayRole()

    fun getLearnerDisplayTitle(): String = if (adults) "Student" else "Learner"
    val learnerDisplayTitle: String @JvmName("learnerDisplayTitleValue") get() = getLearnerDisplayTitle()
    val learnersDisplayTitle: String get() = getLearnerDisplayTitle() + "s"

    fun getMaleDisplayGenderShort(): String = if (adults) "M" else "B"
    val maleDisplayGenderShort: String @JvmName("maleDisplayGenderShortValue") get() = getMaleDisplayGenderShort()
    val maleDisplayGenderFull: String get() = if (adults) "Male" else "Boys"

    fun getFemaleDisplayGenderShort(): String = if (adults) "F" else "G"
    val femaleDisplayGenderShort: String @JvmName("femaleDisplayGenderShortValue") get() = getFemaleDisplayGenderShort()
    val femaleDisplayGenderFull: String get() = if (adults) "Female" else "Girls"
}

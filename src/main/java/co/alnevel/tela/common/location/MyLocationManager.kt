/*
 * Runs location startup as a chain of asynchronous steps: check the device location settings, ask
 * for location permissions, then start continuous updates. Construction starts the chain by
 * checking settings against the request held by MyLocationUpdate. Both the settings path and the
 * permission path end in locationComplete, which calls completed and starts tracking. Most
 * refusals along the way end by finishing the activity. permissionResults and gpsResults take the
 * outcomes of the permission request and of the settings resolution and continue the chain, and
 * the GPS receiver restarts it when the user turns GPS off.
 */
package co.alnevel.tela.common.location

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import co.alnevel.tela.common.utils.AppUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * completed runs every time the chain reaches locationComplete, so it can run again after the GPS
 * receiver re-runs turnOnGPS.
 */
class MyLocationManager(
    private val activity: FragmentActivity,
    private val permissionRequest: ActivityResultLauncher<Array<String>>,
    private val gpsLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val completed: () -> Unit
) {

    /**
     * Both the update callback and locationComplete write these coordinates, and they stay 0.0
     * until a fix arrives.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    val locationManager: LocationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Reacts to location mode changes only when the GPS provider ends up disabled, blocking the
     * app with a dialog that cannot be cancelled.
     */
    private val gpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val builder = AlertDialog.Builder(activity)
                    .setTitle("GPS is required")
                    .setMessage("GPS location services are required to use this application, please turn GPS on again to continue using application")
                    .setCancelable(false).apply {
                        // Ok re-runs the whole settings check, so turning GPS back on also passes
                        // through the permission check and locationComplete again.
                        this.setPositiveButton("Ok") { dialog, _ ->
                            dialog.dismiss()
                            turnOnGPS()
                        }
                        setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                            activity.finish()
                        }
                    }
                builder.create().show()
            }
        }
    }
    /**
     * Only the newest location of each result is kept, and a result without lastLocation leaves
     * the previous coordinates in place.
     */
    private val myLocationUpdate: MyLocationUpdate =
        MyLocationUpdate(activity) { locationResult ->
            locationResult.lastLocation?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }

    var isComplete = false

    /**
     * This block must stay below myLocationUpdate, because turnOnGPS reads
     * myLocationUpdate.request and Kotlin runs initializers in declaration order.
     */
    init {
        turnOnGPS()
    }

    /**
     * Pair with unregisterReceiver. Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered.
     */
    fun registerReceiver() {
        activity.registerReceiver(
            gpsSwitchStateReceiver,
            IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        )
    }

    fun unregisterReceiver() {
        activity.unregisterReceiver(gpsSwitchStateReceiver)
    }

    private fun locationComplete() {
        // Set before startUpdates runs, because startUpdates and changeUpdates do nothing while
        // isComplete is false.
        isComplete = true
        // The callback runs synchronously, and only when a last known GPS fix exists, so the
        // Crashlytics keys are set before completed runs.
        getLastLocation {
            latitude = it.latitude
            longitude = it.longitude
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("latitude", it.latitude)
                setCustomKey("longitude", it.longitude)
            }
        }
        // Runs even when no last known location was available.
        completed.invoke()
        startUpdates()
    }

    /**
     * Shared exit path for errors that can't be recovered: log, show the message (or a fallback),
     * then close the activity.
     */
    private fun handleGpsFailure(e: Exception) {
        Log.e("Failure", e.localizedMessage ?: "Error occurred", e)
        AppUtils.showToast(
            e.localizedMessage ?: "Failed to initialise location, application is exiting",
            activity
        )
        activity.finish()
    }

    /**
     * Checks the settings for the same request that tracking will later use, so the check covers
     * the priority and granularity that updates need.
     */
    private fun turnOnGPS() {
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(myLocationUpdate.request).build()
            ).addOnCompleteListener { task ->
                try {
                    // getResult rethrows the task's failure, so a successful settings check falls
                    // straight through to the permission step.
                    task.getResult(Exception::class.java)
                    initPermissions()
                } catch (e: ApiException) {
                    Log.e("Failure", e.localizedMessage ?: "Error occurred", e)
                    AppUtils.logE(
                        "Location error ${e.statusCode}", e.localizedMessage ?: "GPS Error", e
                    )
                    when (e.statusCode) {
                        // The user can fix this in a system dialog, and its outcome is expected
                        // back through gpsResults.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // Ask the user to enable location settings through the system dialog
                                (e as ResolvableApiException).startResolutionForResult(
                                    activity,
                                    2704
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                // A failed resolution launch, or an exception that isn't
                                // resolvable despite the status code, ends in handleGpsFailure.
                                handleGpsFailure(e)
                            } catch (e: ClassCastException) {
                                handleGpsFailure(e)
                            }
                        }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            AppUtils.showToast(
                                "Your device does not support location, application is exiting",
                                activity
                            )
                            activity.finish()
                        }

                        else -> {
                            AppUtils.showToast(
                                "Your device does not support location, application is exiting",
                                activity
                            )
                            activity.finish()
                        }
                    }
                }
            }.addOnFailureListener {
                // ApiException failures are already handled by status code in the complete listener.
                if (it !is ApiException) handleGpsFailure(it)
            }
    }


    /**
     * Any result other than RESULT_OK, including the user backing out of the dialog, closes the
     * activity.
     */
    fun gpsResults(results: ActivityResult) {
        if (results.resultCode == Activity.RESULT_OK)
            initPermissions()
        else {
            AppUtils.showToast(
                "GPS Not enabled, application is exiting",
                activity
            )
            activity.finish()
        }
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    private fun isLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun permissionResults(permissions: Map<String, Boolean>) {
        // A missing key counts as granted. For example, if coarse was already held, only fine was
        // requested, so the coarse entry is null, null != false is true, and the chain continues.
        if (permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] != false && permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] != false)
            locationComplete()
        else
            AlertDialog.Builder(activity)
                .setTitle("Grant permissions")
                .setMessage("Location permissions are required to use the application")
                .setCancelable(false)
                .setPositiveButton("Open") { dialog, _ ->
                    dialog.dismiss()
                    // Opens the app's system settings page without finishing the activity, and
                    // nothing here resumes the chain when the user returns.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri =
                        Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }
                .setNegativeButton("Close") { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }.create()
                .show()
    }

    /**
     * Shows an explanation before the system prompt, and the answer to that prompt arrives in
     * permissionResults.
     */
    private fun initPermissions() {
        if (isLocationPermissionGranted())
            locationComplete()
        else {
            AlertDialog.Builder(activity)
                .setMessage("In order to get actual locations, please grant the application location permissions")
                .setTitle("Location Request")
                .setCancelable(false)
                .setPositiveButton("Grant") { dialog, _ ->
                    dialog.dismiss()
                    // Requests only the permissions still missing. If coarse is already granted,
                    // the array holds just fine.
                    val permissions = mutableListOf<String>()
                    if (ActivityCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    )
                        permissions.add(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    if (ActivityCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    )
                        permissions.add(
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    permissionRequest.launch(permissions.toTypedArray())
                }
                .setNegativeButton("Deny") { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }.create().show()
        }

    }

    /**
     * Reads only the GPS provider's cached fix and never waits for a new one. A null fix means the
     * callback is silently skipped.
     */
    fun getLastLocation(callback: ((Location) -> Unit)) {
        if (isLocationPermissionGranted()) {
            (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))?.let {
                callback.invoke(
                    it
                )
            }
        } else {
            AppUtils.showToast("Location permissions not yet granted", activity)
        }
    }

    fun startUpdates() {
        // Calls made before the chain completes are ignored.
        if (isLocationPermissionGranted() && isComplete)
            myLocationUpdate.startLocationTracking()
    }

    fun changeUpdates(timeInterval: Int, minimalDistance: Float) {
        // Before completion the new interval and distance are dropped entirely, not stored for
        // later.
        if (isLocationPermissionGranted() && isComplete)
            myLocationUpdate.changeRequest(timeInterval, minimalDistance)
    }

    /**
     * Not gated, so it can be called in any state.
     */
    fun stopUpdates() {
        myLocationUpdate.stopLocationTracking()
    }
}

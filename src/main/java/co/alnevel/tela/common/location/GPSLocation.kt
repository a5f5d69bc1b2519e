/*
 * Gets a one-off device location for a FragmentActivity once coarse and fine location permissions
 * are granted. Constructing it at once asks for any missing permission through the supplied
 * launcher, or calls completed when both are already held. getLastLocation then checks permission
 * and that GPS or network location is on, and asks the fused location client for a current
 * high-accuracy fix. Each path calls the callback, with the location, or with null when
 * permission, providers or the lookup fail.
 */
package co.alnevel.tela.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import co.alnevel.tela.common.utils.Utility

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GPSLocation(
    val activity: FragmentActivity,
    private val permissionRequest: ActivityResultLauncher<Array<String>>,
    private val completed:()->Unit){

    /**
     * Used only to check whether the GPS or network providers are enabled; the fix itself comes
     * from the fused client.
     */
    private val locationManager:LocationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        getPermissions(completed)
    }
    /**
     * getLastLocation checks permission before this is called, hence the lint suppression.
     */
    @SuppressLint("MissingPermission")
    private fun getLocation(function: (Location?) -> Unit) {

        val client = LocationServices.getFusedLocationProviderClient(activity)
        // The request is never cancelled
        val task = client.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(p0: OnTokenCanceledListener): CancellationToken {
                    return CancellationTokenSource().token
                }

                override fun isCancellationRequested(): Boolean {
                    return false
                }
            })

        task.addOnSuccessListener { location: Location? ->
            if (location == null) {
                // A null fix still reaches the callback before the toast is shown, so callers must
                // handle null.
                function(null)
                Utility.showLongToast(activity, "Error while retrieving device location")
            }
            if (location != null) {
                // The coordinates are attached to Crashlytics as custom keys, so later crash
                // reports carry the last fix.
                FirebaseCrashlytics.getInstance().setCustomKey("latitude", location.latitude)
                FirebaseCrashlytics.getInstance().setCustomKey("longitude", location.longitude)
                function(location)
            }

        }
        // On failure the callback gets null, and no toast is shown.
        task.addOnFailureListener {
            function(null)
        }
    }

    fun getLastLocation(callback:(location:Location?)->Unit){
        if (isLocationPermissionGranted()){
            // Either provider being enabled is enough, since both lead to the same fused request.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getLocation(callback)
            }
            else if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                getLocation(callback)
            } else {
                AlertDialog.Builder(activity)
                    .setTitle("GPS is settings")
                    .setMessage("GPS is not enabled. Please enable GPS and then retry")
                    .setPositiveButton(
                        "Enable"
                    ) { d, _ ->
                        d.dismiss()
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
                    .show()
                // This runs right after the dialog is shown, not after the user's choice, so
                // callers get null and must retry once location is enabled.
                callback(null)
            }
        }else{
            // Asks again for the missing permissions with a no-op completion. The grant result is
            // not seen here, so the caller must call again later.
            getPermissions {}
            callback(null)
        }
    }

    private fun isLocationPermissionGranted():Boolean{
        return ActivityCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION)  == PackageManager.PERMISSION_GRANTED
    }

    /**
     * completed runs only when no permission is missing. After a launch, the outcome goes to the
     * launcher's own callback instead.
     */
    private fun  getPermissions(completed: () -> Unit){
        val permissions = mutableListOf<String>()
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissions.isNotEmpty()){
            permissionRequest.launch(permissions.toTypedArray())
        }else
            completed()
    }
}

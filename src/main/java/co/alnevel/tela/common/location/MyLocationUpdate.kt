/*
 * Wraps a fused location client around one request and one callback. The request is built from an
 * interval in seconds and a minimum distance in meters. Starting registers the callback on the
 * main thread, and changing the parameters rebuilds the request and re-registers. Each result is
 * passed to newLocation.
 */
package co.alnevel.tela.common.location

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class MyLocationUpdate(
    val activity: FragmentActivity,
    val newLocation: ((LocationResult) -> Unit),
) {
    private val locationClient: FusedLocationProviderClient
    /**
     * Held in seconds, and createRequest converts it to milliseconds.
     */
    private var timeInterval: Int = 5
    private var minimalDistance: Float = 5.0f
    /**
     * Declared after the defaults so the first request uses them: 5 s becomes 5 * 1000L = 5000 ms,
     * with 5 m minimum distance.
     */
    var request: LocationRequest = createRequest()
    private val callback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            super.onLocationAvailability(availability)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            newLocation.invoke(locationResult)
        }
    }

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    private fun createRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, timeInterval * 1000L)
            .apply {
                setMinUpdateDistanceMeters(minimalDistance)
                setGranularity(Granularity.GRANULARITY_FINE)
                setWaitForAccurateLocation(true)
            }.build()

    /**
     * Stops, then starts again, so the callback is registered once with the new request. Callers
     * must ensure location permission is held.
     */
    fun changeRequest(timeInterval: Int, minimalDistance: Float) {
        this.timeInterval = timeInterval
        this.minimalDistance = minimalDistance
        this.request = this.createRequest()
        this.stopLocationTracking()
        this.startLocationTracking()
    }

    fun startLocationTracking() {
        locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnSuccessListener {

            }.addOnFailureListener {

            }
    }

    fun stopLocationTracking() {
        // Asks the client to deliver any batched locations before the callback is removed.
        locationClient.flushLocations()
        locationClient.removeLocationUpdates(callback).addOnCompleteListener {

        }
    }
}

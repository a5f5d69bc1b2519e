/*
 * Stand-in for Google Play services location (play-services-location): the served client needs
 * the Google Play services app, which is not on this machine, and fails here. This one reads the
 * device's own position from the platform LocationManager: the last fix of the GPS provider, else
 * of the network provider (on Robolectric, set with ShadowLocationManager.simulateLocation); none
 * gives a null location, as when there is no fix. Only what the app uses.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, Runnable> updates = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) return Tasks.forCanceled();
        try {
            return Tasks.forResult(lastFix());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Reports the current fix now and then every request interval, on the looper, until removed. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                Location fix = lastFix();
                callback.onLocationAvailability(new LocationAvailability(fix != null));
                if (fix != null) callback.onLocationResult(new LocationResult(fix));
                handler.postDelayed(this, request.getIntervalMillis());
            }
        };
        updates.put(callback, () -> handler.removeCallbacks(tick));
        handler.post(tick);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Runnable stop = updates.remove(callback);
        if (stop != null) stop.run();
        return Tasks.forResult(null);
    }

    /** Nothing is batched here, so there is nothing to flush. */
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return fix != null ? fix : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}

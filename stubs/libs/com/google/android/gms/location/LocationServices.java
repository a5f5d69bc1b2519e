/*
 * Stand-in for Google Play services location (play-services-location): the served client needs
 * the Google Play services app, which is not on this machine. See FusedLocationProviderClient.
 * Only what the app uses.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

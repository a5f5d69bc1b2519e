/*
 * Stand-in for Google Play services location (play-services-location): the served client needs
 * the Google Play services app, which is not on this machine. See FusedLocationProviderClient.
 * Only what the app uses.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}

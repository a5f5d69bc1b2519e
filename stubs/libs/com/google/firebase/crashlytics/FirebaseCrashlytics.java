/*
 * Stand-in for Firebase Crashlytics: the real client needs a Firebase project's google-services
 * configuration (FirebaseApp) and the crash-report service, neither of which exists here. It keeps
 * the custom keys the app sets, which a crash report would carry.
 */
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value == null ? "" : value);
    }

    public void setCustomKey(String key, double value) {
        customKeys.put(key, Double.toString(value));
    }
}

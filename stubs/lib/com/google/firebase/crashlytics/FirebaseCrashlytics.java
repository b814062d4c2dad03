// Stand-in for Firebase Crashlytics, which no registry here serves: the members the app calls,
// recording each exception in the device log instead of sending it to a crash-report server.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "non-fatal exception", throwable);
    }
}

/*
 * Sends messages to Logcat at debug level under one fixed tag; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the app's ad code.
 */
public final class AdLogger {

    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

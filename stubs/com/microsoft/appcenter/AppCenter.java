/*
 * Stand-in for Microsoft App Center's AppCenter entry point (App Center is not served here).
 * Only the member the app calls: start() logs the services it starts; nothing is sent anywhere.
 */
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

import java.util.Arrays;

public final class AppCenter {

    private AppCenter() {
    }

    /** Configures App Center with the app secret and starts the given services. */
    @SafeVarargs
    public static void start(Application application, String secret, Class<?>... services) {
        if (application == null || secret == null || secret.isEmpty()) {
            Log.e("AppCenter", "App Center cannot be started without an application and an app secret.");
            return;
        }
        Log.i("AppCenter", "Started " + Arrays.toString(services));
    }
}

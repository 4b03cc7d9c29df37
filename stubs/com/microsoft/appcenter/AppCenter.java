/*
 * Stand-in for Microsoft App Center's AppCenter entry point (App Center is not served here).
 * Only the member the app calls: start() keeps the app secret and the started services for the
 * run; nothing is sent anywhere.
 */
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppCenter {

    private static String appSecret;
    private static final Set<Class<?>> startedServices = Collections.synchronizedSet(new LinkedHashSet<>());

    private AppCenter() {
    }

    /** Configures App Center with the app secret and starts the given services. */
    @SafeVarargs
    public static void start(Application application, String secret, Class<?>... services) {
        if (application == null || secret == null || secret.isEmpty()) {
            Log.e("AppCenter", "App Center cannot be started without an application and an app secret.");
            return;
        }
        appSecret = secret;
        Collections.addAll(startedServices, services);
    }

    /** Whether start() was called with the service. */
    public static boolean isStarted(Class<?> service) {
        return appSecret != null && startedServices.contains(service);
    }
}

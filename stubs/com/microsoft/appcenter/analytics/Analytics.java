/*
 * Stand-in for Microsoft App Center's Analytics service (App Center is not served here).
 * trackEvent() logs each event with its properties under the tag AppCenterAnalytics instead of
 * sending it.
 */
package com.microsoft.appcenter.analytics;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public final class Analytics {

    private Analytics() {
    }

    public static void trackEvent(String name) {
        trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        if (name == null || name.isEmpty()) {
            Log.e("AppCenterAnalytics", "Event name cannot be null or empty.");
            return;
        }
        Log.i("AppCenterAnalytics", "Event " + name + " " + (properties == null ? Collections.emptyMap() : properties));
    }
}

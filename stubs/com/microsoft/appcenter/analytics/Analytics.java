/*
 * Stand-in for Microsoft App Center's Analytics service (App Center is not served here).
 * trackEvent() keeps each event, with a copy of its properties, in memory for the run instead of
 * sending it; as in App Center, events tracked before the service was started are dropped.
 */
package com.microsoft.appcenter.analytics;

import android.util.Log;

import com.microsoft.appcenter.AppCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Analytics {

    /** One tracked event: its name and its properties (empty when none were given). */
    public static final class Event {
        public final String name;
        public final Map<String, String> properties;

        Event(String name, Map<String, String> properties) {
            this.name = name;
            this.properties = properties == null ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(properties));
        }
    }

    private static final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
    }

    public static void trackEvent(String name) {
        trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        if (!AppCenter.isStarted(Analytics.class)) {
            Log.e("AppCenterAnalytics", "Analytics isn't started: event " + name + " dropped.");
            return;
        }
        if (name == null || name.isEmpty()) {
            Log.e("AppCenterAnalytics", "Event name cannot be null or empty.");
            return;
        }
        trackedEvents.add(new Event(name, properties));
    }

    /** The events tracked so far in this run, oldest first. */
    public static List<Event> getTrackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }
}

/*
 * Analytics listener that discards every event and only logs a warning through LogManager.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsAnalyticsListener implements AnalyticsEventListener3 {
    @Override
    public void logEvent(String name, Bundle params) {
        LogManager.getInstance().warn("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}

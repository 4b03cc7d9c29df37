/*
 * Activity and component callbacks that do no work. A low-memory signal is forwarded to
 * onTrimMemory at the UI-hidden level.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryPressureListener implements ActivityCallback, ComponentCallbacks2 {
    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Routes low memory through onTrimMemory so both paths share a single handler.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    }

    @Override
    public void onTrimMemory(int level) {
    }
}

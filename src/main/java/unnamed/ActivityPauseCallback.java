/*
 * Adapts one stored activity to the registrar interface: when registerCallbacks runs, it reports
 * that activity as paused to the given lifecycle callbacks object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityPauseCallback implements ActivityLifecycleRegistrar {
    final Activity activity;

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbackObject2) {
        callbackObject2.onActivityPaused(activity);
    }

    ActivityPauseCallback(LifecycleDispatcher owner, Activity activity) {
        this.activity = activity;
    }
}

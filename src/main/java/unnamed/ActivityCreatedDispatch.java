/*
 * Captures an activity and its saved state at construction so that a lifecycle callback can later
 * receive them as an onActivityCreated event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityCreatedDispatch implements ActivityLifecycleRegistrar {
    final Activity activity;

    final Bundle savedInstanceState;

    ActivityCreatedDispatch(ActivityLifecycleRelay relay, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedInstanceState = bundle;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // Each call hands the same stored pair to one callback, so the creation event can be
        // replayed to several callbacks.
        callback.onActivityCreated(this.activity, this.savedInstanceState);
    }
}

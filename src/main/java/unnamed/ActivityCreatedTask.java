/*
 * Runs the activity-created step as a timed task. It copies only the screen-service entry out of
 * the activity's saved state, then forwards the wrapped activity, that copy and the task's start
 * time to the host's AppOwner.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Holds its three inputs in final fields. The constructor passes the callbacks' host, and true, to
 * TimedTask.
 */
final class ActivityCreatedTask extends TimedTask {

    final ActivityCallbacks measurement;
    final Bundle savedState;
    final Activity activity;

    ActivityCreatedTask(ActivityCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.host, true);
        this.measurement = callbacks;
        this.savedState = bundle;
        this.activity = activity;
    }

    /**
     * A null savedState passes a null bundle on. A non-null state without the key passes an empty
     * Bundle, so "absent" and "nothing to keep" stay distinct. Only a value that is itself a
     * Bundle is copied; any other type under the key is dropped.
     */
    @Override
    final void doWork() {
        Bundle bundle = null;
        if (savedState != null) {
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        }
        // The AppOwner lookup goes through Preconditions2.checkNotNull before onActivityCreated is
        // called. startNanos is inherited from TimedTask.
        Preconditions2.checkNotNull(AppOwner.getAppOwner(measurement.host)).onActivityCreated(ObjectWrapper.wrap(activity), bundle, startNanos);
    }
}

/*
 * Forwards each activity lifecycle callback to the host by wrapping it in a task object and
 * passing it to AppOwner.dispatch, so the callbacks do no work of their own. Only the save-state
 * callback also waits for a reply through a ScreenCallback and merges any bundle it returns into
 * the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    final AppOwner host;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppOwner.dispatch(this.host, new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppOwner.dispatch(this.host, new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppOwner.dispatch(this.host, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppOwner.dispatch(this.host, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A fresh ScreenCallback per save lets the dispatched task hand its bundle back to this
        // particular call.
        ScreenCallback screenCallback = new ScreenCallback();
        AppOwner.dispatch(this.host, new ActivitySaveStateTask(this, activity, screenCallback));
        // Waits briefly for the dispatched task to hand back the state to save
        Bundle result = screenCallback.awaitResult(50L);
        // A null result leaves the supplied bundle as it was; otherwise putAll copies the entries
        // in, overwriting keys already present.
        if (result != null) {
            bundle.putAll(result);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppOwner.dispatch(this.host, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppOwner.dispatch(this.host, new ActivityStoppedTask(this, activity));
    }

    ActivityCallbacks(AppOwner host) {
        this.host = host;
    }
}

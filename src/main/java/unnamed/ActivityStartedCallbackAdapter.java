/*
 * Replays the started event for one stored activity: registerCallbacks immediately calls
 * onActivityStarted on the given callbacks with that activity instead of keeping them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStartedCallbackAdapter implements ActivityLifecycleRegistrar {
   final Activity activity;

   @Override
   public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityStarted(this.activity);
   }

   ActivityStartedCallbackAdapter(ActivityLifecycleTracker tracker, Activity activity) {
      this.activity = activity;
   }
}

/*
 * Passes one stored Activity to the lifecycle callbacks it is handed, calling onActivityResumed on
 * them right away.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityResumeDispatcher implements ActivityLifecycleRegistrar {
  final Activity activity;

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityResumed(activity);
  }

  /**
   * Only the activity is kept; the holder argument is not stored.
   */
  ActivityResumeDispatcher(ActivityHost holder, Activity activity) {
    this.activity = activity;
  }
}

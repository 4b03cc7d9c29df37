/*
 * Replays a destroy event: registerCallbacks calls onActivityDestroyed on the given callbacks with
 * the stored activity; the host argument is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityDestroyer implements ActivityLifecycleRegistrar2 {
  final Activity activity;

  ActivityDestroyer(ActivityLifecycleHost activityLifecycleHost, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityDestroyed(activity);
  }
}

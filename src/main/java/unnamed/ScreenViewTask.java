/*
 * Reports the current screen as a timed task, and runs its work through TimedTask.
 */
package unnamed;

import android.app.Activity;

final class ScreenViewTask extends TimedTask {
    final AppOwner owner;
    final Activity activity;
    final String screenName;
    final String screenClass;

    ScreenViewTask(AppOwner appOwner, Activity activity, String screenName, String screenClass) {
        super(appOwner, true);
        this.owner = appOwner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void doWork() {
        // Passes the wrapped activity, the screen name and class, and the startMillis inherited
        // from TimedTask to the API obtained from the owner.
        Preconditions2.checkNotNull(AppOwner.getApi(this.owner)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.startMillis);
    }
}

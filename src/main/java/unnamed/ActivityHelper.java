/*
 * Public subclass that binds an activity to the overlay delegate and adds no behavior of its own.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelper extends AdOverlayActivityDelegate {
    public ActivityHelper(Activity activity) {
        super(activity);
    }
}

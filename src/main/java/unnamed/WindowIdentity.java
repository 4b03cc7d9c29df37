/*
 * Wraps a view's WindowId so that two keys are equal, and hash alike, exactly when their WindowIds
 * are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

class WindowIdentity implements WindowKey {

    private final WindowId windowId;

    WindowIdentity(View view) {
        super();
        // The id is captured once here, so later window changes of the view are not reflected.
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WindowIdentity) {
            return ((WindowIdentity) obj).windowId.equals(this.windowId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}

/*
 * Single-method contract for handing activity lifecycle callbacks over for registration.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleRegistrar {
    void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}

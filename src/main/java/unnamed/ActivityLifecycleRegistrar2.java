/*
 * Contract for handing Application.ActivityLifecycleCallbacks to an application for registration.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleRegistrar2 {
    void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}

/*
 * Stores an IBinder in a Bundle under the given key through Bundle.putBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderHelper {
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}

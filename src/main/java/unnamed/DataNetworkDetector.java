/*
 * Reports a data-connectivity code on API 26 and later: 2 when the network-state permission is
 * granted and mobile data is enabled, otherwise 1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

@TargetApi(26)
public class DataNetworkDetector extends TelephonyHelper {
    @Override
    public final int getNetworkType(Context context, TelephonyManager manager) {
        CrashReporter.ensureInitialized();
        // The permission test runs first and the && short-circuits, so isDataEnabled is only
        // queried once the permission is held.
        if (InitializationManager.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && manager.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
}

/*
 * Tracks the device's default network capabilities and maps them to a transport code.
 * getTransportType reads the capabilities under a lock on the class object, the same lock the
 * constructor takes when registration fails.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkMonitor {
    NetworkCapabilities capabilities;

    NetworkMonitor(ConnectivityManager connectivityManager) {
        // Default-network callbacks exist only from API 24, so older devices or a missing manager
        // leave capabilities null.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new NetworkCapabilitiesCallback(this));
            } catch (RuntimeException e) {
                // If registration throws, capabilities is cleared so getTransportType reports -1.
                synchronized (NetworkMonitor.class) {
                    this.capabilities = null;
                }
            }
        }
    }

    public static NetworkMonitor create(Context context) {
        if (context != null) {
            // A null context gives a null monitor instead of an exception.
            return new NetworkMonitor((ConnectivityManager) context.getSystemService("connectivity"));
        }
        return null;
    }

    /**
     * Returns 2 for VPN, checked first, then 1 for Wi-Fi, 0 for cellular, else -1; for example a
     * VPN over Wi-Fi gives 2.
     */
    public final long getTransportType() {
        synchronized (NetworkMonitor.class) {
            NetworkCapabilities networkCapabilities = this.capabilities;
            long j = -1;
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(4)) {
                    return 2L;
                }
                if (this.capabilities.hasTransport(1)) {
                    j = 1;
                } else if (this.capabilities.hasTransport(0)) {
                    j = 0;
                }
            }
            return j;
        }
    }

    public final NetworkCapabilities getCapabilities() {
        return this.capabilities;
    }
}

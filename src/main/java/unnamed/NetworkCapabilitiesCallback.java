/*
 * Connectivity callback that stores the latest NetworkCapabilities on the shared NetworkMonitor
 * and clears them to null when the network is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkCapabilitiesCallback extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor monitor;

    NetworkCapabilitiesCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Writes lock NetworkMonitor.class, so any reader of monitor.capabilities has to
        // synchronize on that same class object to see the latest value.
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = capabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = null;
        }
    }
}

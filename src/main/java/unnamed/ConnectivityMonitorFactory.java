/*
 * Picks a connectivity monitor for a context: a network-backed monitor when the network-state
 * permission check returns 0, otherwise a listener that does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class ConnectivityMonitorFactory
  implements MonitorFactory
{
  @Override
  public ConnectivityMonitor createMonitor(Context paramContext, ConnectivityMonitor.Listener paramListener)
  {
    boolean bool = androidx.core.content.OooO00o.OooO00o(paramContext, "android.permission.ACCESS_NETWORK_STATE") == 0;
    Log.isLoggable("ConnectivityMonitor", 3);
    if (bool)
      return new NetworkConnectivityMonitor(paramContext, paramListener);
    // Without the permission the caller still gets a non-null monitor, just one that reports
    // nothing.
    return new NoOpLifecycleListener();
  }
}

package unnamed;

import android.content.Context;

/** Interface for a connectivity monitor factory. */
public interface MonitorFactory {
  /**
   * Builds a monitor for the given context that reports changes to the listener.
   */
  ConnectivityMonitor create(Context context, ConnectivityMonitor.Listener listener);
}

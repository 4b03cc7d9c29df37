package unnamed;

import android.content.Context;
import com.bumptech.glide.manager.ConnectivityMonitor;

/** Interface for a connectivity monitor factory. */
public interface MonitorFactory {
  /**
   * Builds a monitor for the given context that reports changes to the listener.
   */
  ConnectivityMonitor create(Context context, ConnectivityMonitor.ConnectivityListener listener);
}

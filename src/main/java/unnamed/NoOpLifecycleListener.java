/*
 * Glide connectivity monitor whose start, stop and destroy callbacks do nothing.
 */
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

class NoOpLifecycleListener implements ConnectivityMonitor {
  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {}
}

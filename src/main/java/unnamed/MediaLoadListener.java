/*
 * Callbacks for when a load fails, is canceled or completes; onLoadError also receives the
 * IOException and a count and returns a TimedEvent.
 */
package unnamed;

import java.io.IOException;

public interface MediaLoadListener<T extends Loadable> {
  TimedEvent onLoadError(T load, long time1, long time2, IOException exc, int count);

  void onLoadCanceled(T load, long time1, long time2, boolean success);

  void onLoadCompleted(T load, long time1, long time2);
}

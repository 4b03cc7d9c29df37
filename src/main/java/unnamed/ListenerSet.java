/*
 * Holds Refreshable2 factories, and flush passes onRefresh to notifyListeners while holding this
 * object's lock.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends ListenerManager<Refreshable2> {

  public ListenerSet(Set<Factory<Refreshable2>> listeners) {
    super(listeners);
  }

  public final synchronized void flush() {
    notifyListeners(Refreshable2::onRefresh);
  }
}

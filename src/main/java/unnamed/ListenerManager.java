/*
 * Pairs each listener with the Executor that runs its callbacks. notifyListeners submits one
 * ListenerTask per registered listener to that listener's executor. All access goes through the
 * instance monitor. The map is keyed by listener, so registering the same listener again replaces
 * its executor rather than adding a second entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerManager<ListenerT> {

  @GuardedBy("this")
  protected final Map<ListenerT, Executor> listenerExecutors = new HashMap<>();

  protected ListenerManager(Set<Factory<ListenerT>> initialListeners) {
    registerAllListeners(initialListeners);
  }

  public final synchronized void registerListener(Factory<ListenerT> listenerFactory) {
    putListener(listenerFactory.listener, listenerFactory.executor);
  }

  public final synchronized void registerAllListeners(
      Set<Factory<ListenerT>> listenerFactories) {
    for (Factory<ListenerT> factory : listenerFactories) {
      registerListener(factory);
    }
  }

  public final synchronized void putListener(ListenerT listener, Executor executor) {
    listenerExecutors.put(listener, executor);
  }

  /**
   * Tasks are submitted while the lock is held, and HashMap gives no fixed order across listeners.
   */
  protected final synchronized void notifyListeners(Consumer2<ListenerT> callback) {
    for (final Map.Entry<ListenerT, Executor> entry : listenerExecutors.entrySet()) {
      entry.getValue().execute(new ListenerTask(callback,
                  entry.getKey()));
    }
  }
}

/*
 * Fills in an InitializationManager's state from a context, then wakes the threads waiting on the
 * manager's lock.
 */
package unnamed;

import android.content.Context;

/** Implementation of {@link Runnable} for init of deferred init manager. */
final class DeferredInitRunnable implements Runnable {

  final InitializationManager target;
  final Context context;

  @Override
  public final void run() {
    // State is written and notifyAll is called under the same lock, so woken waiters see the new
    // state.
    synchronized (target.lock) {
      target.state = InitializationManager.createState(context);
      target.lock.notifyAll();
    }
  }

  DeferredInitRunnable(InitializationManager target, Context context) {
    this.target = target;
    this.context = context;
  }
}

/*
 * Runs completion dispatch for a task on the given executor, but only while a listener is set. The
 * null check is made under the private lock. The static accessors give other classes in the
 * package the listener and that same lock.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

// Dispatches completion callbacks to an Executor.
final class OnCompleteDispatcher<TResult> implements CompleteListener<TResult> {
  private final Executor executor;

  private final Object lock = new Object();

  @GuardedBy("mLock")
  @Nullable
  private CompletionCallback<TResult> listener;

  public OnCompleteDispatcher(Executor executor, CompletionCallback<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void addOnCompleteListener(Task2<TResult> task) {
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // The executor is called after the lock is released, so the check is not held while the
    // dispatch runs.
    executor.execute(new DispatchRunnable(this, task));
  }

  // Static accessors for the listener and the lock.
  static CompletionCallback getListener(OnCompleteDispatcher dispatcher) {
    return dispatcher.listener;
  }

  static Object getLock(OnCompleteDispatcher dispatcher) {
    return dispatcher.lock;
  }
}

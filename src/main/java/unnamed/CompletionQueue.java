/*
 * Queues completion listeners and delivers a task to them in FIFO order, with one drainer at a
 * time. Listeners run outside the lock, so a callback may enqueue more.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

final class CompletionQueue<TResult> {
	@GuardedBy("mLock")
	private Queue<OnCompleteListener<TResult>> pending;
	@GuardedBy("mLock")
	private boolean running;

	private final Object lock = new Object();

	public final void enqueue(final OnCompleteListener<TResult> listener) {
		synchronized (lock) {
			if (pending == null) {
				pending = new ArrayDeque<>();
			}
			pending.add(listener);
		}
	}

	public final void drain(final Task<TResult> task) {
		synchronized (lock) {
			if (pending == null || running) {
				return;
			}
			// A concurrent drain returns at once, and this drainer also runs listeners added
			// meanwhile.
			running = true;
		}
		while (true) {
			OnCompleteListener<TResult> listener;
			synchronized (lock) {
				listener = pending.poll();
				if (listener == null) {
					// Cleared under the lock so a later drain can start again.
					running = false;
					return;
				}
			}
			listener.onComplete(task);
		}
	}
}

/*
 * Forwards a successful task's result to a success listener on a given executor. onComplete checks
 * the listener under the lock, then posts a ListenerNotifier, which checks again under the same
 * lock before calling it. Failed tasks are ignored. The static accessors let ListenerNotifier
 * reach the lock and the listener.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class TaskCompletionListener<TResult> implements CompleteListener<TResult> {
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private SuccessListener<? super TResult> listener;
    private final Object lock = new Object();

    public TaskCompletionListener(Executor executor, SuccessListener<? super TResult> successListener) {
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // The early null check avoids posting work that would do nothing; the notifier
                // still checks again, since the executor runs it later.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerNotifier(this, task));
        }
    }

    static SuccessListener getListener(TaskCompletionListener taskCompletionListener) {
        return taskCompletionListener.listener;
    }

    static Object getLock(TaskCompletionListener taskCompletionListener) {
        return taskCompletionListener.lock;
    }
}

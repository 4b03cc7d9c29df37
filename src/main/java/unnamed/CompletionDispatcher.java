/*
 * Forwards task failures to an error callback on a given executor. onComplete ignores successful
 * and cancelled tasks. For a failed one, it checks under the lock that a listener is set, and only
 * then queues a FailureNotifyTask on the executor. The static accessors give other classes in the
 * package the listener and lock objects.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CompletionDispatcher<TResult> implements CompleteListener<TResult> {
    private final Executor executor;
    @GuardedBy("mLock")
    @Nullable
    private ErrorCallback listener;
    private final Object lock = new Object();

    @Override
    public final void onComplete(Task2<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // execute runs after the lock is released, so the lock is not held while the executor
            // accepts the task.
            executor.execute(new FailureNotifyTask(this, task));
        }
    }

    public CompletionDispatcher(Executor executor, ErrorCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static ErrorCallback getListener(CompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }
}

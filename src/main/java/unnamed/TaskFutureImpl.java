/*
 * A future that is also the Runnable producing its own value. The constructor wraps either a
 * Callable or a FutureProducer in a task that references this future, and run executes it. The
 * volatile task field is the only shared state. Both run and interruptTask clear it, so after
 * either one, a further run call does nothing and pendingToString falls back to the superclass
 * text.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

final class TaskFutureImpl<V> extends ValueFuture2<V> implements RunnableFuture<V> {
    @CheckForNull
    private volatile OwnerStatusSource<?> task;

    TaskFutureImpl(FutureProducer<V> producer) {
        this.task = new AsyncFutureTask(this, producer);
    }

    TaskFutureImpl(Callable<V> callable) {
        this.task = new CallableFutureTask(this, callable);
    }

    /**
     * Creates a task that runs the runnable and then completes with the given result.
     */
    static <V> TaskFutureImpl<V> create(Runnable runnable, V v) {
        return new TaskFutureImpl<>(Executors.callable(runnable, v));
    }

    @Override
    @CheckForNull
    protected final String pendingToString() {
        OwnerStatusSource<?> localTask = task;
        if (localTask != null) {
            String taskToString = localTask.toString();
            // The extra 7 characters of capacity cover "task=[" (6) and "]" (1). A task string "T"
            // gives "task=[T]", which is 8 characters.
            return new StringBuilder(taskToString.length() + 7).append("task=[").append(taskToString).append("]").toString();
        }
        return super.pendingToString();
    }

    @Override
    protected final void interruptTask() {
        OwnerStatusSource<?> localTask = this.task;
        // The task is interrupted only when the cancellation asked for interruption. It is dropped
        // in either case.
        if (wasInterrupted() && localTask != null) {
            localTask.interrupt();
        }
        this.task = null;
    }

    @Override
    public final void run() {
        final OwnerStatusSource<?> localTask = task;
        if (localTask != null) {
            localTask.run();
        }
        this.task = null;
    }
}

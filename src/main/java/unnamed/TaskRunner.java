/*
 * Hands each message to the executor, so callback.handleMessage runs wherever the executor
 * schedules it, and dispatch returns without waiting for it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner {
    private final Executor executor;
    private final ThreadPool callback;

    public final void dispatch(String message) {
        executor.execute(() -> callback.handleMessage(message));
    }

    public TaskRunner(Executor executor, ThreadPool callback) {
        this.executor = executor;
        this.callback = callback;
    }
}

/*
 * Base for background work: asFuture submits one shared runnable to the background executor and
 * returns its future.
 */
package unnamed;

public abstract class BackgroundTask {
    private final Runnable runnable = new TaskRunnable3(this);
    volatile Thread runningThread;

    public ListenableFuture<?> asFuture() {
        return BackgroundExecutor.instance.submit(runnable);
    }

    public abstract void performWork();
}

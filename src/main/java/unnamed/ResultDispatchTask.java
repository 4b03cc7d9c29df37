/*
 * Runnable that, when run, reads the stored task's result and passes it to the callback's onResult
 * on whatever thread runs it.
 */
package unnamed;

final class ResultDispatchTask implements Runnable {
    private final Task3 source;
    private final Listener4 callback;

    @Override
    public final void run() {
        Task3 task = this.source;
        this.callback.onResult(task.result());
    }

    ResultDispatchTask(Task3 source, Listener4 callback) {
        super();
        this.source = source;
        this.callback = callback;
    }
}

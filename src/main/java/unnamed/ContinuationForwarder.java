/*
 * Bridges one task's completion to a continuation. onComplete passes the finished task to a
 * ContinuationRunnable on the given executor. The success, cancel and error callbacks then settle
 * the shared TaskSource with the matching outcome.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ContinuationForwarder<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>,
        ErrorCallback, FailureListener, CompleteListener {

    private final Executor executor;
    private final TaskCompleteListener<TResult, Task2<TContinuationResult>> function;
    private final TaskSource<TContinuationResult> taskSource;

    @Override
    public final void onComplete(Task2 completeTask) {
        // The work runs on the supplied executor, not on the thread that reported completion.
        executor.execute(new ContinuationRunnable(ContinuationForwarder.this, completeTask));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        taskSource.cancel();
    }

    @Override
    public final void onError(Exception error) {
        taskSource.setError(error);
    }

    public ContinuationForwarder(Executor executor, TaskCompleteListener<TResult, Task2<TContinuationResult>> function,
            TaskSource<TContinuationResult> taskSource) {
        this.executor = executor;
        this.function = function;
        this.taskSource = taskSource;
    }

    /**
     * These static accessors expose the private fields to other classes in this package.
     */
    static TaskSource getTaskSource(final ContinuationForwarder forwarder) {
        return forwarder.taskSource;
    }

    static TaskCompleteListener getFunction(final ContinuationForwarder forwarder) {
        return forwarder.function;
    }

}

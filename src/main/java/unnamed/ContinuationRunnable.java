/*
 * Applies a ContinuationForwarder's function to a task and routes the outcome. Thrown exceptions
 * go to the forwarder's TaskCompletionSource. A null result is reported through the forwarder's
 * onError. A returned task gets the forwarder attached as its success, failure and cancel
 * listener.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {
    final ContinuationForwarder owner;
    final Task2 continuation;

    ContinuationRunnable(ContinuationForwarder owner, Task2 continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Task2 result;
        try {
            result = (Task2) ContinuationForwarder.getFunction(this.owner).apply(this.continuation);
        } catch (TaskException taskException) {
            // The loop runs at most once: a TaskException whose cause is an Exception reports that
            // cause, otherwise the TaskException itself is reported.
            while (true) {
                if (taskException.getCause() instanceof Exception) {
                    TaskCompletionSource owner = ContinuationForwarder.getTaskSource(this.owner);
                    owner.setException((Exception) taskException.getCause());
                    return;
                } else {
                    TaskCompletionSource owner = ContinuationForwarder.getTaskSource(this.owner);
                    owner.setException(taskException);
                    break;
                }
            }
            return;
        } catch (Exception exception2) {
            TaskCompletionSource owner = ContinuationForwarder.getTaskSource(this.owner);
            owner.setException(exception2);
            return;
        }
        // A null task cannot take listeners, so it becomes a NullPointerException sent to the
        // forwarder's onError.
        if (result == null) {
            owner.onError(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.executor;
        // The forwarder is registered as success, failure and canceled listener, all on the shared
        // task executor.
        result.addOnSuccessListener(executor, owner);
        result.addOnFailureListener(executor, owner);
        result.addOnCanceledListener(executor, owner);
    }
}

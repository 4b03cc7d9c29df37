/*
 * Executor that forwards each task to a delegate and hands any RejectedExecutionException to an
 * Owner2 instead of letting it reach the caller. Other exceptions from the delegate still
 * propagate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

final class RejectSafeExecutor implements Executor {
    final Executor delegate;
    final Owner2 rejectionHandler;

    RejectSafeExecutor(Executor executor, Owner2 handler) {
        this.delegate = executor;
        this.rejectionHandler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.rejectionHandler.handleRejection(e);
        }
    }
}

/*
 * Adapts a ThrowingTask to Callable: call runs runWithError, returns null, and lets any exception
 * propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ServiceCallable implements Callable {
    private final ThrowingTask newRunnable;

    @Override // java.util.concurrent.Callable
    public final Object call() throws WrappedException2 {
        this.newRunnable.runWithError();
        return null;
    }

    ServiceCallable(ThrowingTask nor) {
        this.newRunnable = nor;
    }
}

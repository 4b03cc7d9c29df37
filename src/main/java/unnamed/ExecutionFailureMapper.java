/*
 * Turns an ExecutionException into a failed future carrying its cause, so asynchronous transforms
 * surface the underlying error instead of the wrapper.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

final class ExecutionFailureMapper implements AsyncFunction {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    static final AsyncFunction INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ListenableFuture apply(Object input) {
        // Input must be an ExecutionException, or the cast throws.
        return Futures.immediateFailedFuture(((ExecutionException) input).getCause());
    }

    private ExecutionFailureMapper() {
    }
}

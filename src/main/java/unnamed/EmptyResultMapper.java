/*
 * Shared AsyncFunction that ignores its input and always returns an already-completed void future,
 * so any result is reduced to bare completion.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class EmptyResultMapper implements AsyncFunction {
    static final AsyncFunction INSTANCE = new EmptyResultMapper();

    private EmptyResultMapper() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateVoidFuture();
    }
}

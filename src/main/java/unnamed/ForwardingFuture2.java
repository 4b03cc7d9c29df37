package unnamed;

import java.util.concurrent.Executor;

/**
 * A {@link ListenableFuture} that forwards listener registration to a delegate future.
 */
public abstract class ForwardingFuture2<V> extends DelegatingFuture<V> implements ListenableFuture<V> {

    /**
     * Constructor for use by subclasses.
     */
    protected ForwardingFuture2() {
    }

    /**
     * Called on every addListener, so listeners go to whatever future it returns at that moment.
     */
    protected abstract ListenableFuture<? extends V> delegate();

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        // Listeners run when the delegate completes, on the given executor.
        delegate().addListener(listener, exec);
    }
}

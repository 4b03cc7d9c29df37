/*
 * Wraps a listenable future together with a tag and a name. Every Future and listener operation is
 * forwarded unchanged to the wrapped future, and the tag and name are exposed through getters.
 * toString prints the name and the identity hash rather than the result or the state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<E, V> implements ListenableFuture<V> {
    private final ListenableFuture<V> delegate;
    private final E tag;
    private final String name;

    public ForwardingFuture(E tag, String name, ListenableFuture<V> delegate) {
        this.tag = tag;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean flag) {
        // This cancels the wrapped future itself, so anyone else holding it also sees the
        // cancellation.
        return this.delegate.cancel(flag);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final E getTag() {
        return this.tag;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int identityHashCode = System.identityHashCode(this);
        String valueOf = String.valueOf(name);
        // The builder is presized for the name, the at sign and up to eleven hash characters, such
        // as -2147483648. For example, name load with hash 12345 gives load@12345, and a null name
        // prints as null.
        return new StringBuilder(valueOf.length() + 12).append(valueOf).append("@").append(identityHashCode).toString();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}

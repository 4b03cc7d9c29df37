/*
 * A future that outside code completes. create() returns an empty instance, and set, setException
 * or setFuture completes it. Each of these returns false if the future was already done.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture2<V> extends AbstractFuture<V> {
    /**
     * The private constructor makes create() the only way to get an instance.
     */
    private SettableFuture2() {
    }

    public static <V> SettableFuture2<V> create() {
        return new SettableFuture2<>();
    }

    @Override
    public boolean setException(Throwable newThrowable) {
        return super.setException(newThrowable);
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}

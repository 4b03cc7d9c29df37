/*
 * Adapts any ObservableFuture to a FutureWrapper, returning it unchanged when it already is one so
 * it is never wrapped twice.
 */
package unnamed;

public class FutureWrapper<V> extends FutureBase<V> {
    public static <V> FutureWrapper<V> wrap(ObservableFuture<V> delegate) {
        return delegate instanceof FutureWrapper ? (FutureWrapper) delegate : new WrappedFuture<>(delegate);
    }

    FutureWrapper() {
    }
}

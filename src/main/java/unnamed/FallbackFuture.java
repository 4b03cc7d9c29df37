package unnamed;

/**
 * Future that falls back to the value computed by a function when the source
 * future fails with the given exception type.
 */
final class FallbackFuture<V, X extends Throwable> extends FutureWrapper {
    FallbackFuture(ListenableFuture<? extends V> future, Class<X> exceptionType, MappingFunction<? super X, ? extends V> function) {
        super(future, exceptionType, function);
    }

    @Override
    final void onSuccess(Object value) {
        // The value is set as the result unchanged; the cast is unchecked.
        V v = (V) value;
        this.setResult(v);
    }

    @Override
    final Object recover(Object function, Throwable throwable) {
        // The function is applied to any throwable passed in, whatever its type.
        MappingFunction<? super Throwable, ? extends V> f = (MappingFunction<? super Throwable, ? extends V>) function;
        Object result = f.apply(throwable);
        return result;
    }
}

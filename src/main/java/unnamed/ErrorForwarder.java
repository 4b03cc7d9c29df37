/*
 * Reports its input, cast to Throwable, to the Callback as a failure, then returns a future
 * already completed with null.
 */
package unnamed;

final class ErrorForwarder implements AsyncTransform{
    private final Callback completer;

    @Override
    public final ResultFuture apply(Object obj) {
        completer.onFailure((Throwable) obj);
        return ResultFutures.completedFuture(null);
    }

    ErrorForwarder(Callback callback) { completer = callback; }
}

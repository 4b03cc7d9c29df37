/*
 * An async continuation that turns an incoming error into a future already completed with an empty
 * string.
 */
package unnamed;

final class FallbackContinuation implements AsyncFunction {
  private final FallbackSource source;

  @Override
  public final ListenableFuture continueWith(Object o) {
    // The input must be an Exception, or this cast throws ClassCastException.
    Exception error = (Exception) ((Throwable) o);
    return Futures.immediateFuture("");
  }

  FallbackContinuation(FallbackSource source) {
    this.source = source;
  }
}

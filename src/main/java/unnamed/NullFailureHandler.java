/*
 * Turns any Throwable, which it ignores, into PendingResults.immediate(null); one shared instance
 * is exposed through INSTANCE.
 */
package unnamed;

final class NullFailureHandler implements AsyncTransform<Throwable, Void> {
  static final AsyncTransform<Throwable, Void> INSTANCE = new NullFailureHandler();

  private NullFailureHandler() { // Singleton class.
  }

  @Override
  public final PendingResult<Void> apply(Throwable t) {
    return PendingResults.immediate(null);
  }
}

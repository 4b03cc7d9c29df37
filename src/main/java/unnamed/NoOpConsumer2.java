/*
 * Shared ResponseHandler whose accept only casts its first argument to Payload3 and takes no other
 * action.
 */
package unnamed;

final class NoOpConsumer2 implements ResponseHandler {
  static final ResponseHandler INSTANCE = new NoOpConsumer2();

  @Override
  public final void accept(Object t, ResponseContext context) {
    Payload3 cookieJar = (Payload3) t;
  }

  private NoOpConsumer2() {}
}

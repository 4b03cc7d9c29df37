/*
 * Consumer that keeps a ServiceProvider and a Target. Its accept only casts the argument to
 * Payload3, so a non-null argument of any other type throws ClassCastException.
 */
package unnamed;

final class CallbackBinding implements Consumer {
  private final ServiceProvider serviceProvider;
  private final Target target;

  CallbackBinding(
                   ServiceProvider serviceProvider,
                   Target target) {
    this.serviceProvider = serviceProvider;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    Payload3 payload = (Payload3) obj;
  }
}

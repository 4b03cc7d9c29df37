package unnamed;

/**
 * Casts the event but does nothing with it; the listener is never used.
 */
final class ConsumerAdapter implements Action {

  private final ServiceProvider listener;

  @Override
  public final void accept(Object event) {
    Payload3 eventPackage = (Payload3) event;

  }

  ConsumerAdapter(ServiceProvider listener) {
    this.listener = listener;
  }
}

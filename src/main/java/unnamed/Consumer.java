package unnamed;

/**
 * Action that takes a response cast to Payload3.
 */
final class Consumer implements Action {

  private final ServiceProvider target;

  Consumer(ServiceProvider target, float scale) {
    this.target = target;
  }

  @Override
  public final void accept(Object responseAsObject) {
    // A response of any other type makes the cast throw ClassCastException.
    Payload3 payload = (Payload3) responseAsObject;
  }
}

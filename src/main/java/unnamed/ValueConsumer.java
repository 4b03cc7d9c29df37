package unnamed;

final class ValueConsumer implements Consumer {
  private final ServiceProvider source;

  @Override
  public final void accept(Object obj) {
    // Throws ClassCastException when obj is not a Payload3.
    Payload3 payload = (Payload3) obj;
  }

  ValueConsumer(ServiceProvider source, int version, long min, long max) {
    this.source = source;
  }
}

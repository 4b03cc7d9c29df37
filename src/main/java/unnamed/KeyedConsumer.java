/*
 * Consumer that casts each target to Payload3 and binds the stored provider and index to it; any
 * other target type fails the cast.
 */
package unnamed;

final class KeyedConsumer implements Consumer {
  private final ServiceProvider key;
  private final int index;

  @Override
  public final void accept(Object target) {
    ((Payload3) target).bindProvider(key, index);
  }

  KeyedConsumer(ServiceProvider key, int i) {
    this.key = key;
    this.index = i;
  }
}

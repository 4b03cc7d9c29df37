/*
 * Each get() returns a new Dimensions(19, 20, 1008). getInstance returns the holder's shared
 * factory.
 */
package unnamed;

public final class ProviderFactory4 implements Provider3 {
  @Override
  public final Object get() {
    return new Dimensions(19, 20, 1008);
  }

  public static ProviderFactory4 getInstance() {
    return ProviderFactory4Holder.INSTANCE;
  }
}

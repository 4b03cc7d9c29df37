/*
 * Singleton supplier whose get returns a new Clock3 on every call.
 */
package unnamed;

public final class Clock3Factory implements Supplier {

  public static Clock3Factory getInstance() {
    return Clock3FactoryHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new Clock3();
  }
}

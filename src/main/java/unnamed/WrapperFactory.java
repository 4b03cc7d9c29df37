/*
 * Each get() produces a new AdRequestBuilder4. getInstance returns the holder's shared factory.
 */
package unnamed;

public final class WrapperFactory implements Provider3 {

  @Override
  public final Object get() {
    return new AdRequestBuilder4();
  }

  public static WrapperFactory getInstance() {
    return WrapperFactoryHolder.INSTANCE;
  }
}

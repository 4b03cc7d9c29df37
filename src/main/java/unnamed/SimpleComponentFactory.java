package unnamed;

/**
 * This class represents a factory used to generate an instance of {@link SimpleComponent}.
 */
public final class SimpleComponentFactory implements Provider3 {

  /**
   * Returns the shared factory instance rather than creating a new one.
   */
  public static SimpleComponentFactory create() {
    return ServiceHolder.INSTANCE;
  }

  /**
   * Returns a new instance of {@link SimpleComponent}.
   */
  @Override
  public final Object get() {
    // Each call returns a new component; no instance is shared.
    return new SimpleComponent();
  }
}

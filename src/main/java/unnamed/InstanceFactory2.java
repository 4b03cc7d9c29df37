/*
 * Dagger factory whose get always returns the one instance it was built with.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceFactory2<T> implements Factory, Lazy {
  /**
   * Shared by every ofNullable(null) call; its get returns null.
   */
  private static final InstanceFactory2<Object> EMPTY_FACTORY = new InstanceFactory2(null);
  private final T instance;

  public static <T> Factory<T> of(T instance) {
    // Unlike ofNullable, a null instance is rejected here with this message.
    Preconditions.checkNotNull(instance, "instance cannot be null");
    return new InstanceFactory2(instance);
  }

  public static <T> Factory<T> ofNullable(T instance) {
    return (Factory)(instance == null ? EMPTY_FACTORY : new InstanceFactory2(instance));
  }

  private InstanceFactory2(T instance) {
    this.instance = instance;
  }

  @Override
  public final T get() {
    return this.instance;
  }
}

/*
 * Provider whose get creates a new DelegateModule on each call, so callers never share an
 * instance.
 */
package unnamed;

/** Factory for creating the delegate module. */
public final class ObjectFactory implements Provider3 {

  private final ModuleProvider moduleProvider;

  @Override
  public final Object get() {
    return new DelegateModule();
  }

  public ObjectFactory(ModuleProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }
}

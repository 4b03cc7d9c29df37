/*
 * Supplier adapter around a NetworkModule; get and getConfig both return module.get(), with
 * getConfig typed as LoaderBuilder.
 */
package unnamed;

public final class ProviderWrapper implements Supplier {
  private final NetworkModule module;

  public ProviderWrapper(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return this.module.get();
  }

  public final LoaderBuilder getConfig() {
    return this.module.get();
  }
}

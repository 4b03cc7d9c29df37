/*
 * On each get, fetches a ProvidedComponent from the dependency provider and returns a new
 * InstanceBinding pairing it with SharedExecutors.DEFAULT.
 */
package unnamed;

public final class ProviderFactory14 implements Provider3 {

  private final SessionCache sessionCache;
  private final DependencyProvider<ProvidedComponent> provider;

  @Override
  public Object get() {
    final ProvidedComponent instance = provider.get();

    return new InstanceBinding<>(instance, SharedExecutors.DEFAULT);
  }

  public ProviderFactory14(SessionCache sessionCache, DependencyProvider<ProvidedComponent> provider) {
    this.sessionCache = sessionCache;
    this.provider = provider;
  }
}

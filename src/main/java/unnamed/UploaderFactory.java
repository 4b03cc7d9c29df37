/*
 * Builds a new SecondDependency on each get call from six injected dependencies. Five come from
 * their providers' get methods, while the clock comes from casting its provider to the concrete
 * AdEventContextFactory and calling create. The constructor only stores the providers, so no
 * dependency is resolved until get runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class UploaderFactory implements Provider3<SecondDependency> {
  private final DependencyProvider<AdContextFactory> configProvider;
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<ComponentFactory> storageProvider;
  private final DependencyProvider<AdEventContext> clockProvider;
  private final DependencyProvider<MappingFunction<AdResponse2, MappingResult>> cacheProvider;

  @Override
  public final SecondDependency get() {
    AdContextFactory config = configProvider.get();
    Context context = contextProvider.get();
    Executor executor = executorProvider.get();
    ComponentFactory componentFactory = storageProvider.get();
    // Read through the concrete factory instead of the provider interface.
    AdEventContext clock = ((AdEventContextFactory) clockProvider).create();
    MappingFunction<AdResponse2, MappingResult> cache = cacheProvider.get();
    // Each call resolves every provider again, so two calls give two separate instances unless the
    // providers themselves return shared objects.
    return new SecondDependency(config, context, executor, componentFactory, clock, cache);
  }

  public UploaderFactory(DependencyProvider<AdContextFactory> configProvider, DependencyProvider<Context> contextProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<ComponentFactory> storageProvider, DependencyProvider<AdEventContext> clockProvider, DependencyProvider<MappingFunction<AdResponse2, MappingResult>> cacheProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
  }
}

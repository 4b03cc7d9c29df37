/*
 * On each get(), fetches a Dependency from the injected provider and returns a new
 * ScheduledDependency pairing it with AppModule.EXECUTOR.
 */
package unnamed;

public final class ProviderFactory5 implements Provider3 {

  private final DependencyProvider<Dependency> dependencyProvider;

  public ProviderFactory5(DependencyProvider<Dependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    Dependency dependency = dependencyProvider.get();
    return new ScheduledDependency<>(dependency, AppModule.EXECUTOR);
  }
}

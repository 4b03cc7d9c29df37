/*
 * Each get() creates a new DualComponent from a PrimaryComponent and a ParamsRequest taken fresh
 * from its two providers.
 */
package unnamed;

public final class DualProviderFactory implements Provider3 {
  private final DependencyProvider<PrimaryComponent> componentProvider;
  private final DependencyProvider<ParamsRequest> requestProvider;

  @Override
  public final Object get() {
    // The component is fetched first and the request second, and they go to the constructor in
    // that order.
    PrimaryComponent component = componentProvider.get();
    ParamsRequest request = requestProvider.get();
    return new DualComponent(component, request);
  }

  public DualProviderFactory(
      DependencyProvider<PrimaryComponent> componentProvider, DependencyProvider<ParamsRequest> requestProvider) {
    this.componentProvider = componentProvider;
    this.requestProvider = requestProvider;
  }
}

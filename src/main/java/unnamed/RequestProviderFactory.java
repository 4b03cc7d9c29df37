/*
 * Provider that returns a new AdapterRegistry, built with the Clock from its dependency provider,
 * on each get(); the stored AdComponentContext is never read.
 */
package unnamed;

public final class RequestProviderFactory implements Provider3 {
    private final AdComponentContext adComponentContext;
    private final DependencyProvider<Clock> clockProvider;

    @Override
    public final Object get() {
        return new AdapterRegistry(this.clockProvider.get());
    }

    public RequestProviderFactory(AdComponentContext componentContext, DependencyProvider<Clock> clockProvider) {
        this.adComponentContext = componentContext;
        this.clockProvider = clockProvider;
    }
}

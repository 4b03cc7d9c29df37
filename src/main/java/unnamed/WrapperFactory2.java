/*
 * Provider that wraps the Clock from its provider in a new ClockWrapper on every get call, so each
 * caller receives its own wrapper.
 */
package unnamed;

public final class WrapperFactory2 implements Provider3 {
    private final AdComponentContext adComponentContext;
    private final DependencyProvider<Clock> provider;

    public WrapperFactory2(AdComponentContext adComponentContext, DependencyProvider<Clock> dependencyProvider) {
        this.adComponentContext = adComponentContext;
        provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new ClockWrapper(provider.get());
    }
}

/*
 * Provider that, on each get, fetches an EventSource from its dependency provider, passes it to
 * the module's provideListeners, and returns the resulting listener set after a not-null check.
 */
package unnamed;

import java.util.Set;

public final class ProviderModuleFactory implements Provider3 {
    private final BaseProcessor module;
    private final DependencyProvider<EventSource> provider;

    public ProviderModuleFactory(BaseProcessor baseProcessor, DependencyProvider<EventSource> dependencyProvider) {
        module = baseProcessor;
        provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Set<ListenerEntry<AdEventListener>> listeners = module.provideListeners(provider.get());
        Checks.checkNotNull(listeners);
        return listeners;
    }
}

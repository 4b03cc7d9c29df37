/*
 * Builds a new ConfiguredComponent on every get call from three injected providers: a config, a
 * set of TtcPair handlers and a clock.
 */
package unnamed;

import java.util.Set;

public final class ComponentProvider implements Provider3 {
    private final DependencyProvider<ComponentConfig> configProvider;
    private final DependencyProvider<Set<TtcPair>> handlersProvider;
    private final DependencyProvider<Clock> clockProvider;

    @Override
    public final Object get() {
        // The handler provider is cast to SetBuilder2 before get is called, so it must really be
        // one or a ClassCastException is thrown.
        return new ConfiguredComponent(this.configProvider.get(), (Set) ((SetBuilder2) this.handlersProvider).get(), this.clockProvider.get());
    }

    public ComponentProvider(final DependencyProvider<ComponentConfig> configProvider, final DependencyProvider<Set<TtcPair>> handlersProvider, final DependencyProvider<Clock> clockProvider) {
        this.configProvider = configProvider;
        this.handlersProvider = handlersProvider;
        this.clockProvider = clockProvider;
    }
}

/*
 * Builds a new LoadedComponent on each get() call from four providers, reading a Context, a
 * ConfigSource, a StateSource and a TaskSource in that order.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory2 implements ValueFactory {
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<ConfigSource> configProvider;
    private final ValueProvider<StateSource> stateProvider;
    private final ValueProvider<TaskSource> taskProvider;

    @Override
    public final Object get() {
        // The first three providers are cast to concrete provider types to reach their specific
        // getters, so get() throws ClassCastException if one was passed as another ValueProvider
        // implementation.
        Context context = ((AppContextSource) this.contextProvider).getContext();
        ConfigSource config = ((ConfigSourceProvider) this.configProvider).getConfig();
        StateSource state = ((StateSourceProvider) this.stateProvider).get();
        TaskSource task = this.taskProvider.get();
        return new LoadedComponent(context, config, state, task);
    }

    public ContextBoundFactory2(ValueProvider<Context> contextProvider, ValueProvider<ConfigSource> configProvider, ValueProvider<StateSource> stateProvider, ValueProvider<TaskSource> taskProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.taskProvider = taskProvider;
    }
}

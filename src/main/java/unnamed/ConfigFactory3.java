/*
 * Provider that builds a ContextConfig from SchedulerPool.DEFAULT and a context read from the
 * injected context provider.
 */
package unnamed;

import android.content.Context;

public final class ConfigFactory3 implements Provider3<ContextConfig> {
    private final DependencyProvider<Scheduler> configProvider;
    private final DependencyProvider<Context> contextProvider;

    public ConfigFactory3(DependencyProvider<Scheduler> configProvider, DependencyProvider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextConfig get() {
        Scheduler scheduler = SchedulerPool.DEFAULT;
        Preconditions.checkNotNull(scheduler);
        // The cast requires contextProvider to be a ContextProvider; any other implementation
        // throws ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        return new ContextConfig(scheduler, context);
    }
}

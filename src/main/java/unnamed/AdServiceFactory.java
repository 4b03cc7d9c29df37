/*
 * Builds a ScheduledAdComponent on demand from injected providers. Each get() call creates a new
 * component from several inputs: a fresh ComponentState, and the integer, Context and string read
 * through provider-specific getters. It also takes settings and the scheduled executor from their
 * providers, the shared BackgroundExecutor.executor as the executor argument, and a final null
 * argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements Provider3 {
    private final DependencyProvider<ComponentState> stateProvider;
    private final DependencyProvider<Integer> intProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<ComponentSettings> settingsProvider;
    private final DependencyProvider<ScheduledExecutorService> scheduledExecutorProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<String> stringProvider;

    @Override
    public final Object get() {
        // The static shared executor goes through ProvisionChecks.checkNotNull before the
        // component is constructed.
        ListeningExecutor backgroundExecutor = BackgroundExecutor.executor;
        ProvisionChecks.checkNotNull(backgroundExecutor);
        // The casts require these three providers to be IntegerProvider, ContextProvider and
        // StringProvider instances; any other DependencyProvider makes get() throw
        // ClassCastException.
        return new ScheduledAdComponent(new ComponentState(), ((IntegerProvider) this.intProvider).getInt(), ((ContextProvider) this.contextProvider).getContext(), this.settingsProvider.get(), this.scheduledExecutorProvider.get(), backgroundExecutor, ((StringProvider) this.stringProvider).getString(), null);
    }

    /**
     * Only stores the providers; none of them is read until get().
     */
    public AdServiceFactory(DependencyProvider<ComponentState> stateDependencyProvider, DependencyProvider<Integer> integerDependencyProvider, DependencyProvider<Context> contextDependencyProvider, DependencyProvider<ComponentSettings> settingsDependencyProvider, DependencyProvider<ScheduledExecutorService> executorDependencyProvider, DependencyProvider<Executor> executorDependencyProvider2, DependencyProvider<String> stringDependencyProvider) {
        this.stateProvider = stateDependencyProvider;
        this.intProvider = integerDependencyProvider;
        this.contextProvider = contextDependencyProvider;
        this.settingsProvider = settingsDependencyProvider;
        this.scheduledExecutorProvider = executorDependencyProvider;
        this.executorProvider = executorDependencyProvider2;
        this.stringProvider = stringDependencyProvider;
    }
}

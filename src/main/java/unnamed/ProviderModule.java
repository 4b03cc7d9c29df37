/*
 * Supplies a new Module3 on every get call, built from the static BackgroundExecutor scheduler and
 * values pulled from three of the injected providers.
 */
package unnamed;

public final class ProviderModule implements Supplier {

    private final DependencyProvider<Scheduler> contextProvider;
    private final DependencyProvider<AdEventContext> configProvider;
    private final DependencyProvider<AdLogger2> sourceProvider;
    private final DependencyProvider<AdStateManager> loggerProvider;

    @Override
    public final Object get() {
        Scheduler context = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(context);
        // Each provider is cast to a concrete supplier type, so a provider of any other class
        // fails here with ClassCastException. The scheduler must be non-null when get runs.
        return new Module3(context, ((ConfigSupplier4) this.configProvider).provide(), ((PlatformSource) this.sourceProvider).provide(), ((AdSettingsSupplier) this.loggerProvider).get());
    }

    public ProviderModule(DependencyProvider<Scheduler> dependencyProvider, DependencyProvider<AdEventContext> dependencyProvider2, DependencyProvider<AdLogger2> dependencyProvider3, DependencyProvider<AdStateManager> dependencyProvider4) {
        this.contextProvider = dependencyProvider;
        this.configProvider = dependencyProvider2;
        this.sourceProvider = dependencyProvider3;
        this.loggerProvider = dependencyProvider4;
    }
}

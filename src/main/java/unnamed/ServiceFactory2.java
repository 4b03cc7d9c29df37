/*
 * Provider that builds a ServiceBundle from a shared background scheduler plus a clock, an
 * initializer and a config from its providers.
 */
package unnamed;

public final class ServiceFactory2 implements Provider3 {
    private final DependencyProvider<Scheduler> contextProvider;
    private final DependencyProvider<Clock> clockProvider;
    private final DependencyProvider<MobileAdsInitializer> executorProvider;
    private final DependencyProvider<Config> configProvider;

    @Override
    public final Object get() {
        // The scheduler comes from a static field, not from any of the providers held here.
        final Scheduler scheduler = BackgroundExecutor.executor;

        // This check runs before any provider is called, so a missing executor fails before other
        // dependencies are fetched.
        Preconditions.checkNotNull(scheduler);
        Clock clock = clockProvider.get();
        MobileAdsInitializer initializer = executorProvider.get();
        Config config = configProvider.get();
        // Every call fetches the dependencies again and returns a new bundle.
        return new ServiceBundle(scheduler, clock, initializer, config);
    }

    public ServiceFactory2(final DependencyProvider<Scheduler> DependecyProvider, final DependencyProvider<Clock> DependecyProvider2, final DependencyProvider<MobileAdsInitializer> DependecyProvider3, final DependencyProvider<Config> DependecyProvider4) {
        this.contextProvider = DependecyProvider;
        this.clockProvider = DependecyProvider2;
        this.executorProvider = DependecyProvider3;
        this.configProvider = DependecyProvider4;
    }
}

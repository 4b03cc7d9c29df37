/*
 * Injection factory that assembles a new AdService from sixteen dependencies on every get call.
 * Most come from calling get on the matching provider field, in the order the AdService
 * constructor takes them. The logger and config are read by casting their providers to holder
 * types. The service bundle comes from the static ModuleProvider, and the scheduler is the shared
 * BackgroundExecutor one. Nothing is resolved in the constructor, so each AdService sees whatever
 * the providers and static sources return at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Typed as Provider3 of AdService, so get returns AdService directly and callers need no cast.
 */
public final class ServiceFactory3 implements Provider3<AdService> {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<NetworkManager> networkManagerProvider;
    private final DependencyProvider<ClickSource> clickSourceProvider;
    private final DependencyProvider<AdLogger2> loggerProvider;
    private final DependencyProvider<ServiceBundle> serviceBundleProvider;
    private final DependencyProvider<Storage2> storageProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<AdConfig> configProvider;
    private final DependencyProvider<AdStateHolder> stateHolderProvider;
    private final DependencyProvider<ComponentFactory> componentFactoryProvider;
    private final DependencyProvider<ScheduledExecutorService> serviceProvider;
    private final DependencyProvider<TrackerFactory> trackerFactoryProvider;
    private final DependencyProvider<ConfigLoader> configLoaderProvider;
    private final DependencyProvider<AsyncDispatcher> dispatcherProvider;
    private final DependencyProvider<MetricsCollector> metricsProvider;
    private final DependencyProvider<DispatchRequest> dispatchRequestProvider;

    /**
     * Only stores the providers; all lookups are deferred to get, so building this factory has no
     * side effects on the dependencies.
     */
    public ServiceFactory3(
            DependencyProvider<Context> contextProvider,
            DependencyProvider<NetworkManager> networkManagerProvider,
            DependencyProvider<ClickSource> clickSourceProvider,
            DependencyProvider<AdLogger2> loggerProvider,
            DependencyProvider<ServiceBundle> serviceBundleProvider,
            DependencyProvider<Storage2> storageProvider,
            DependencyProvider<Executor> executorProvider,
            DependencyProvider<AdConfig> configProvider,
            DependencyProvider<AdStateHolder> stateHolderProvider,
            DependencyProvider<ComponentFactory> componentFactoryProvider,
            DependencyProvider<ScheduledExecutorService> serviceProvider,
            DependencyProvider<TrackerFactory> trackerFactoryProvider,
            DependencyProvider<ConfigLoader> configLoaderProvider,
            DependencyProvider<AsyncDispatcher> dispatcherProvider,
            DependencyProvider<MetricsCollector> metricsProvider,
            DependencyProvider<DispatchRequest> dispatchRequestProvider
    ) {
        this.contextProvider = contextProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.clickSourceProvider = clickSourceProvider;
        this.loggerProvider = loggerProvider;
        this.serviceBundleProvider = serviceBundleProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.serviceProvider = serviceProvider;
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.metricsProvider = metricsProvider;
        this.dispatchRequestProvider = dispatchRequestProvider;
    }

    @Override
    public final AdService get() {
        Context context = this.contextProvider.get();
        NetworkManager networkManager = this.networkManagerProvider.get();
        ClickSource clickSource = this.clickSourceProvider.get();
        // The logger provider must be an AdLoggerHolder, or this cast throws ClassCastException;
        // its get method is never called here.
        AdLogger2 logger = ((AdLoggerHolder) this.loggerProvider).getLogger();
        // Taken from the static ModuleProvider.get call rather than through serviceBundleProvider.
        ServiceBundle serviceBundle = ModuleProvider.get();
        Storage2 storage = this.storageProvider.get();

        // the shared background scheduler is used in place of the executor provider
        Scheduler scheduler;
        // The shared scheduler is read once here, and that same instance is passed to AdService in
        // the scheduler slot.
        Preconditions.checkNotNull(scheduler = BackgroundExecutor.scheduler);
        // Like the logger, the config is read through a holder cast, so configProvider must be a
        // ConfigHolder or ClassCastException is thrown.
        AdConfig config = ((ConfigHolder) this.configProvider).getConfig();
        AdStateHolder stateHolder = this.stateHolderProvider.get();
        ComponentFactory componentFactory = this.componentFactoryProvider.get();
        // This ScheduledExecutorService comes from its own provider and is a separate argument
        // from the shared scheduler read above.
        ScheduledExecutorService service = this.serviceProvider.get();
        TrackerFactory trackerFactory = this.trackerFactoryProvider.get();
        ConfigLoader configLoader = this.configLoaderProvider.get();
        AsyncDispatcher dispatcher = this.dispatcherProvider.get();
        MetricsCollector metrics = this.metricsProvider.get();
        DispatchRequest dispatchRequest = this.dispatchRequestProvider.get();


        // Argument order must match the AdService constructor; the scheduler sits between storage
        // and config, and the scheduled service follows componentFactory.
        return new AdService(
                context, networkManager, clickSource, logger, serviceBundle, storage, scheduler, config, stateHolder,
                componentFactory, service, trackerFactory, configLoader, dispatcher, metrics, dispatchRequest
        );
    }
}

/*
 * Builds and holds the ads dependency graph. The constructor turns the context and module objects
 * into DependencyProvider fields, mostly wrapped with CachingProvider.of, each built from
 * providers assigned before it. The overridden getters expose the graph in two ways. Some call
 * get() on a stored provider; others return a new child builder or RequestTask that receives this
 * component through self, so it draws on the same providers. All providers are final fields set
 * only in the constructor, so getters rely on construction having finished.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent4 extends MobileAdsComponent {

    /**
     * Alias of this, handed to every child builder and RequestTask the getters create, so they
     * share this component's providers.
     */
    private final AppComponent4 self = this;
    /**
     * The AdComponentContext passed in. It also feeds the package name, context, SDK info, process
     * name, package details, ads configuration and both queue factories.
     */
    final AdComponentContext appModule;
    private final DependencyProvider<BaseConfig> baseConfigProvider;
    private final DependencyProvider<String> packageNameProvider;
    private final DependencyProvider<AppInfo> appInfoProvider;
    /**
     * Kept as a separate field because networkHelperProvider wraps it. Only the wrapped form is
     * passed on, to the request sender.
     */
    private final DependencyProvider<NetworkHelper> networkHelperFactory;
    private final DependencyProvider<NetworkHelper> networkHelperProvider;
    final DependencyProvider<Context> contextProvider;
    final DependencyProvider<SdkInfo> sdkInfoProvider;
    private final DependencyProvider<DeviceProperties> devicePropertiesProvider;
    private final DependencyProvider<RequestSender> requestSenderProvider;
    private final DependencyProvider<ReportSender> reportSenderProvider;
    private final DependencyProvider<ThreadFactory> threadFactoryProvider;
    final DependencyProvider<ScheduledExecutorService> scheduledExecutorProvider;
    final DependencyProvider<SchedulerService> schedulerServiceProvider;
    final DependencyProvider<Executor> executorProvider;
    final DependencyProvider<Scheduler> dispatcherProvider;
    /**
     * Despite its name, this provides the Clock built from clockSourceModule. It feeds the signal
     * timer, the timed listener and encoder events, the timing tracker and both SettingsHolder
     * paths.
     */
    final DependencyProvider<Clock> activityTrackerProvider;
    final DependencyProvider<DataStore> dataStoreProvider;
    final DependencyProvider<DataStoreReader> cacheProvider;
    final DependencyProvider<RequestQueue<QueueKey, QueueItem>> requestQueueProvider;
    final DependencyProvider<TaskQueue> taskQueueProvider;
    private final DependencyProvider<WeakReference<Context>> weakContextProvider;
    final DependencyProvider<String> processNameProvider;
    final DependencyProvider<SignalSource> signalSourceProvider;
    private final DependencyProvider<SignalLoader> signalLoaderProvider;
    private final DependencyProvider<EventReporter> eventReporterProvider;
    /**
     * The set contributed by the event reporter; it is fed into the set builder that produces
     * secondListenerSetProvider.
     */
    private final DependencyProvider<Set<Listener4<Callback>>> listenerSetProvider;
    private final DependencyProvider<Set<Listener4<Callback>>> secondListenerSetProvider;
    private final DependencyProvider<CompositeAdListener> cacheLoaderProvider;
    final DependencyProvider<MobileAdsInitializer> adRequestProvider;
    final DependencyProvider<AdPreferences> adPreferencesProvider;
    final DependencyProvider<AdapterMonitor> adapterMonitorProvider;
    private final DependencyProvider<HistoryCollector> pageProvider;
    private final DependencyProvider<NavigationController> navigationProvider;
    private final DependencyProvider<HistoryStore> historyProvider;
    private final DependencyProvider<AdSignalCollector> bridgeProvider;
    final DependencyProvider<AdListenerConfig> webViewProvider;
    private final DependencyProvider<MobileAdsService> adLoaderProvider;
    /**
     * Wraps this component itself, so factories built later can reach back to it.
     */
    final DependencyProvider<MobileAdsComponent> componentProvider;
    final DependencyProvider<PackageDetails> packageDetailsProvider;
    final DependencyProvider<ResourceLoader> resourceLoaderProvider;
    final DependencyProvider<DiskCache> diskCacheProvider;
    final DependencyProvider<ClientIdentity> clientIdentityProvider;
    final DependencyProvider<SignalCache> signalCacheProvider;
    private final DependencyProvider<EventBusSource> eventBusSourceProvider;
    final DependencyProvider<ObjectPool<EventBus>> streamProvider;
    private final DependencyProvider<WebViewSignalManager> vectorProvider;
    private final DependencyProvider<RequestClient> clientProvider;
    private final DependencyProvider<ResolverHolder> resolverProvider;
    final DependencyProvider<AdsConfiguration> adsConfigurationProvider;
    final DependencyProvider<SignalTimer> signalTimerProvider;
    final DependencyProvider<Scheduler> executorFactory;
    /**
     * Raw-typed source of listener events; listenerProvider wraps it with the clock.
     */
    private final DependencyProvider dispatchProvider;
    final DependencyProvider<TimedResult<ListenerEvent>> listenerProvider;
    final DependencyProvider<EncoderSettings> encoderSettingsProvider;
    private final DependencyProvider<EncoderEventSource> encoderEventSourceProvider;
    final DependencyProvider<TimedResult<EncoderEvent>> encoderProvider;
    final DependencyProvider<TimingTracker> timingTrackerProvider;
    final DependencyProvider<ConnectivityInfo> connectivityInfoProvider;
    final DependencyProvider<RequestIdGenerator> requestIdGeneratorProvider;
    final DependencyProvider<AdSdkSettings> adSdkSettingsProvider;
    final DependencyProvider<RequestQueue<QueueKey, PollItem>> pollerProvider;
    final DependencyProvider<ComponentAccessor> componentAccessorProvider;
    final DependencyProvider<StorageHelper> storageHelperProvider;
    final DependencyProvider<ArrayDeque<PendingRequest>> pendingRequestsProvider;
    final DependencyProvider<ModuleSettings> moduleSettingsProvider;
    final DependencyProvider<NetworkService> networkServiceProvider;
    final DependencyProvider<FlagValues> flagValuesProvider;
    final DependencyProvider<SettingsHolder> settingsHolderProvider;
    final DependencyProvider<OutcomeTracker> outcomeTrackerProvider;
    final DependencyProvider<ResultCache> resultCacheProvider;
    final DependencyProvider<DisplayInfo> displayInfoProvider;
    final DependencyProvider<AdMonitor> adMonitorProvider;
    /**
     * Raw-typed provider built from the context provider; no getter here returns it.
     */
    final DependencyProvider hostProvider;

    // Wires up the providers for all dependencies of this component.
    AppComponent4(AdComponentContext componentContext, ConfigModule configModule, ServiceModule serviceModule, PreferencesModule preferencesModule, ClockSourceModule clockSourceModule, UtilityHolder utilityHolder) {
        // Order matters throughout the constructor. Each factory takes provider fields assigned on
        // earlier lines. If a line were moved above a field it uses, the factory would receive
        // that field's default null. For example, appInfoProvider needs both baseConfigProvider
        // and packageNameProvider to be assigned first.
        appModule = componentContext;
        baseConfigProvider = new BaseConfigFactory(configModule);
        packageNameProvider = CachingProvider.of(new PackageNameFactory(componentContext));
        appInfoProvider = LazyProvider.of(new AppInfoFactory(baseConfigProvider, packageNameProvider));
        networkHelperFactory = new NetworkHelperFactory((DependencyProvider) CommonFactory.create(), appInfoProvider);
        networkHelperProvider = CachingProvider.of(networkHelperFactory);
        // contextProvider and sdkInfoProvider are bare factories over the component context. Many
        // later providers take them, so they must stay near the top.
        contextProvider = new ContextFactory(componentContext);
        sdkInfoProvider = new SdkInfoFactory(componentContext);
        devicePropertiesProvider = new DevicePropertiesFactory(contextProvider, sdkInfoProvider);
        // The request and report senders share devicePropertiesProvider; only the request sender
        // also needs the network helper.
        requestSenderProvider = CachingProvider.of(new RequestSenderFactory(networkHelperProvider, SharedFactory.create(), devicePropertiesProvider));
        reportSenderProvider = new ReportSenderFactory(SharedFactory.create(), devicePropertiesProvider);
        threadFactoryProvider = CachingProvider.of(ThreadFactoryFactory.create());
        scheduledExecutorProvider = CachingProvider.of(new ScheduledExecutorFactory(threadFactoryProvider));
        // Combines both senders with the scheduled executor. The same instance is reused by the
        // event reporter, event bus source, web view signal manager and resolver holder, and
        // getClock returns it.
        schedulerServiceProvider = CachingProvider.of(new SchedulerServiceFactory(requestSenderProvider, reportSenderProvider, scheduledExecutorProvider));
        executorProvider = CachingProvider.of(ExecutorFactory.create());
        dispatcherProvider = CachingProvider.of(SchedulerFactory.create());
        activityTrackerProvider = CachingProvider.of(new ClockFactory(clockSourceModule));
        dataStoreProvider = CachingProvider.of(DataStoreFactory.create());
        // The DataStoreReader over dataStoreProvider; the request queue, the poll queue,
        // adRequestProvider and adLoaderProvider all read through it.
        cacheProvider = CachingProvider.of(new DataStoreReaderFactory(dataStoreProvider));
        requestQueueProvider = CachingProvider.of(new RequestQueueFactory(componentContext, cacheProvider));
        taskQueueProvider = CachingProvider.of(new TaskQueueFactory((DependencyProvider) CommonFactory.create()));
        weakContextProvider = new WeakContextFactory(componentContext);
        processNameProvider = CachingProvider.of(new ProcessNameFactory(componentContext));
        signalSourceProvider = CachingProvider.of(new SignalSourceFactory((DependencyProvider) CommonFactory.create(), appInfoProvider, devicePropertiesProvider, SharedFactory.create()));
        signalLoaderProvider = CachingProvider.of(new SignalLoaderFactory(processNameProvider, signalSourceProvider));
        eventReporterProvider = CachingProvider.of(new EventReporterFactory(processNameProvider, schedulerServiceProvider));
        listenerSetProvider = CachingProvider.of(new ListenerSetFactory(eventReporterProvider, (DependencyProvider) CommonFactory.create()));
        // The builder receives listenerSetProvider as its collection source. The resulting set
        // provider is what CompositeAdListenerFactory consumes, so listeners from the event
        // reporter reach the initializer.
        SetProviderBuilder setBuilder = SetProviders.builder(0, 1);
        setBuilder.addCollectionProvider(listenerSetProvider);
        secondListenerSetProvider = setBuilder.build();
        cacheLoaderProvider = new CompositeAdListenerFactory(secondListenerSetProvider);
        // The MobileAdsInitializer gathers executors, contexts, the cache, the signal loader, SDK
        // info and the composite listener. bridgeProvider and adLoaderProvider both depend on it.
        adRequestProvider = CachingProvider.of(new MobileAdsInitializerFactory(executorProvider, contextProvider, weakContextProvider, (DependencyProvider) CommonFactory.create(), cacheProvider, scheduledExecutorProvider, signalLoaderProvider, sdkInfoProvider, cacheLoaderProvider));
        adPreferencesProvider = CachingProvider.of(new AdPreferencesFactory(preferencesModule));
        adapterMonitorProvider = CachingProvider.of(new AdapterMonitorFactory((DependencyProvider) CommonFactory.create()));
        pageProvider = CachingProvider.of(new HistoryCollectorFactory(contextProvider, sdkInfoProvider));
        navigationProvider = CachingProvider.of(new NavigationControllerFactory(contextProvider));
        historyProvider = CachingProvider.of(new HistoryStoreFactory(contextProvider));
        // Supplies AdSignalCollector with this initializer as its requestCache and the shared
        // DataStore. Collector items are therefore filled from the initializer's adapter statuses
        // and this store's values.
        bridgeProvider = CachingProvider.of(new AdSignalCollectorFactory(adRequestProvider, dataStoreProvider));
        webViewProvider = CachingProvider.of(new AdListenerConfigFactory(pageProvider, navigationProvider, historyProvider, contextProvider, sdkInfoProvider, bridgeProvider));
        // The MobileAdsService that getNetworkClient returns. It needs most of the providers
        // above, which is why it comes after them.
        adLoaderProvider = CachingProvider.of(new MobileAdsServiceFactory(contextProvider, sdkInfoProvider, cacheProvider, requestQueueProvider, taskQueueProvider, adRequestProvider, adPreferencesProvider, adapterMonitorProvider, webViewProvider));
        // Created while the constructor is still running. Only the web view signal manager and
        // component accessor factories receive it, both after every provider they could reach has
        // been assigned.
        componentProvider = InstanceProvider.of(this);
        packageDetailsProvider = CachingProvider.of(new PackageDetailsFactory(componentContext));
        resourceLoaderProvider = new ResourceLoaderFactory(configModule);
        diskCacheProvider = CachingProvider.of(new DiskCacheFactory(contextProvider, CommonFactory.create()));
        clientIdentityProvider = CachingProvider.of(new ClientIdentityFactory((DependencyProvider) CommonFactory.create(), appInfoProvider));
        signalCacheProvider = CachingProvider.of(new SignalCacheFactory(signalSourceProvider, (DependencyProvider) CommonFactory.create()));
        // Combines SdkConstants.FACTORY with nine providers. streamProvider builds its EventBus
        // pool from this source.
        eventBusSourceProvider = CachingProvider.of(new EventBusSourceFactory(contextProvider, executorProvider, packageDetailsProvider, sdkInfoProvider, resourceLoaderProvider, SdkConstants.FACTORY, diskCacheProvider, clientIdentityProvider, signalCacheProvider, schedulerServiceProvider));
        streamProvider = CachingProvider.of(new EventBusPoolFactory(eventBusSourceProvider, CommonFactory.create()));
        vectorProvider = CachingProvider.of(new WebViewSignalManagerFactory(componentProvider, contextProvider, packageDetailsProvider, streamProvider, CommonFactory.create(), scheduledExecutorProvider, signalCacheProvider, schedulerServiceProvider, clientIdentityProvider, sdkInfoProvider));
        clientProvider = CachingProvider.of(RequestClientFactory.create());
        resolverProvider = CachingProvider.of(new ResolverHolderFactory(contextProvider, diskCacheProvider, appInfoProvider, signalCacheProvider, schedulerServiceProvider));
        adsConfigurationProvider = CachingProvider.of(new AdsConfigurationFactory(componentContext));
        signalTimerProvider = CachingProvider.of(new SignalTimerFactory(activityTrackerProvider));
        // A second Scheduler provider, separate from dispatcherProvider, which getRequestFactory
        // returns.
        executorFactory = CachingProvider.of(AlternateSchedulerFactory.create());
        dispatchProvider = new ListenerEventSourceFactory(CommonFactory.create(), contextProvider);
        // Pairs the listener event source with the shared clock; encoderProvider below does the
        // same for encoder events.
        listenerProvider = CachingProvider.of(new TimedListenerEventFactory(dispatchProvider, activityTrackerProvider));
        encoderSettingsProvider = CachingProvider.of(EncoderSettingsFactory.create());
        encoderEventSourceProvider = new EncoderEventSourceFactory(CommonFactory.create(), contextProvider);
        encoderProvider = CachingProvider.of(new TimedEncoderEventFactory(encoderEventSourceProvider, activityTrackerProvider));
        timingTrackerProvider = CachingProvider.of(new TimingTrackerFactory(activityTrackerProvider));
        connectivityInfoProvider = new ConnectivityInfoFactory(contextProvider);
        requestIdGeneratorProvider = CachingProvider.of(RequestIdGeneratorFactory.create());
        adSdkSettingsProvider = new AdSdkSettingsFactory(configModule);
        // Built like requestQueueProvider, from the same context and cache, but holding PollItem
        // values.
        pollerProvider = CachingProvider.of(new PollQueueFactory(componentContext, cacheProvider));
        componentAccessorProvider = new ComponentAccessorFactory(componentContext, componentProvider);
        storageHelperProvider = new StorageHelperFactory(contextProvider);
        pendingRequestsProvider = CachingProvider.of(PendingRequestQueueFactory.INSTANCE);
        moduleSettingsProvider = new ModuleSettingsFactory(configModule);
        networkServiceProvider = CachingProvider.of(new NetworkServiceFactory(serviceModule, contextProvider, sdkInfoProvider));
        flagValuesProvider = new FlagValuesFactory(configModule);
        // Built from the same executor and clock providers that getSettings combines directly.
        settingsHolderProvider = new SettingsHolderFactory(scheduledExecutorProvider, activityTrackerProvider);
        outcomeTrackerProvider = CachingProvider.of(OutcomeTrackerFactory.create());
        resultCacheProvider = CachingProvider.of(ResultCacheFactory.create());
        displayInfoProvider = CachingProvider.of(new DisplayInfoFactory(contextProvider));
        adMonitorProvider = CachingProvider.of(AdMonitorFactory.create());
        hostProvider = CachingProvider.of(new HostComponentFactory(contextProvider));
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        // The same scheduled executor that the scheduler service and web view signal manager
        // received at construction.
        return scheduledExecutorProvider.get();
    }

    @Override
    protected final RequestHandle enqueueRequest(SessionInfo loaderArgs) {
        // Each call creates a RequestTask bound to this component and loaderArgs; the third
        // argument is null.
        return new RequestTask(self, loaderArgs, null);
    }

    @Override
    public final ComponentFactory getActivityFactoryComponent() {
        // Returns a new builder on every call. Builders keep no state between calls, so each build
        // starts from unset modules.
        return new ActivityComponentBuilder(self, null);
    }

    @Override
    public final SchedulerService getClock() {
        // Returns the SchedulerService, not a Clock, despite the method name.
        return schedulerServiceProvider.get();
    }

    @Override
    public final Executor getExecutor() {
        return executorProvider.get();
    }

    @Override
    public final Scheduler getRequestFactory() {
        return dispatcherProvider.get();
    }

    @Override
    public final SettingsHolder getSettings() {
        // Creates a new SettingsHolder on each call from the shared scheduled executor and clock.
        return new SettingsHolder(scheduledExecutorProvider.get(), activityTrackerProvider.get());
    }

    @Override
    public final DataStoreReader getAdPipeline() {
        return cacheProvider.get();
    }

    @Override
    public final ComponentFactory4 getAppState() {
        // The returned ComponentBuilder2 refuses to build until six of its modules are set.
        return new ComponentBuilder2(self, null);
    }

    @Override
    public final MobileAdsService getNetworkClient() {
        // Returns the shared MobileAdsService, whose dependencies were all wired in the
        // constructor.
        return adLoaderProvider.get();
    }

    @Override
    public final WebViewBridgeBuilder getWebViewBridge() {
        // Like the other builder getters below, each call returns a fresh builder holding self and
        // a null second argument.
        return new WebViewBridgeComponentBuilder(self, null);
    }

    @Override
    public final SignalsCollectorBuilder getSignalsCollector() {
        return new AppComponentBuilder(self, null);
    }

    @Override
    public final StorageBuilder getStorage() {
        return new ComponentBuilder(self, null);
    }

    @Override
    public final HttpClientBuilder getHttpClient() {
        return new HttpClientComponentBuilder(self, null);
    }

    @Override
    public final LoggerBuilder getLogger() {
        return new LoggerComponentBuilder(self, null);
    }

    @Override
    public final FeatureFlagsBuilder getFeatureFlags() {
        return new FeatureFlagsComponentBuilder(self, null);
    }

    @Override
    public final TaskRunnerBuilder getTaskRunner() {
        return new TaskRunnerComponentBuilder(self, null);
    }

    @Override
    public final AdLoaderBuilder getAdLoader() {
        return new AdLoaderComponentBuilder(self, null);
    }

    @Override
    public final PreferencesBuilder getPreferences() {
        return new ServiceComponentBuilder(self, null);
    }

    @Override
    public final NotifierBuilder getNotifier() {
        return new NotifierComponentBuilder(self, null);
    }

    @Override
    public final RequestClient getVersionInfo() {
        // Returns the RequestClient despite the method name.
        return clientProvider.get();
    }

    @Override
    public final WebViewSignalManager getDeviceInfo() {
        // Returns the WebViewSignalManager, which was wired with componentProvider pointing back
        // at this component.
        return vectorProvider.get();
    }

    @Override
    public final ResolverHolder getTimeSource() {
        // Returns the ResolverHolder, built from context, disk cache, app info, signal cache and
        // scheduler service.
        return resolverProvider.get();
    }

    @Override
    public final AdListenerConfig getCookieStore() {
        // Returns the AdListenerConfig, whose factory also holds the AdSignalCollector from
        // bridgeProvider.
        return webViewProvider.get();
    }

    @Override
    public final ObjectPool<EventBus> getResponseCache() {
        // Returns the pool of EventBus instances drawn from eventBusSourceProvider.
        return streamProvider.get();
    }
}

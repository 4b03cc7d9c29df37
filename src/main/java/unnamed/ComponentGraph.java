/*
 * Builds a dependency graph once, in the constructor, and then serves objects from it. The
 * constructor turns the passed-in modules and appComponent's providers into a long chain of
 * DependencyProvider fields, each made by a factory over providers assigned earlier. Separate
 * pieces are merged into listener sets and string- or enum-keyed maps: load-failure, request,
 * reporting, pipe, app-event, bundle-loader and settings-handler groups. These feed higher
 * factories such as AdSlotTracker, PrivacyConsent and RendererFactory. Every field is final, so
 * after construction the methods can only call get on a stored provider, read networkModule or
 * appModule, or pass this graph to a new RequestComponentImpl. Package-visible provider fields let
 * other package code that holds the graph reach selected nodes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Subclass of ComponentBase whose only public behaviour is the five overriding methods at the end;
 * everything else is wiring done once in the constructor.
 */
final class ComponentGraph extends ComponentBase {

    /**
     * The same instance under a second name, set by a field initializer, so it is already assigned
     * before the constructor body runs; newRequestComponent passes it so each request component is
     * tied back to the graph that created it.
     */
    private final ComponentGraph self = this;
    /**
     * Kept after construction because newRequestComponent passes it to every request component;
     * the constructor also reads many of its providers directly instead of through this field.
     */
    private final AppComponent appComponent;
    /**
     * Retained only for adConfig, which rebuilds the config from this module on each call. During
     * construction the same module also feeds the config, application-context, user-agent, bundle
     * and ad-starter factories.
     */
    private final NetworkModule networkModule;
    /**
     * Package-visible. Besides adSettings, the constructor passes it to every Module-prefixed
     * factory that contributes appModule-supplied listener collections, and to the AdSlotTracker
     * and DisplayInfo factories.
     */
    final AppModule appModule;

    /**
     * Context as exposed through adServices over appComponent's context. Most factories here take
     * this one, but the request factory, ad unit id and store factories read
     * appComponent.contextProvider directly, so a change here does not reach them.
     */
    final DependencyProvider<Context> contextProvider;
    /**
     * Clock as exposed through adServices. The event dispatcher, network info and connection state
     * factories take appComponent.clockProvider instead, so a change here does not reach them.
     */
    private final DependencyProvider<Clock> clockProvider;
    private final DependencyProvider<AdStateManager> adStateManagerProvider;
    /**
     * One of five single AdLoadFailureListener providers that, with two collection providers, are
     * merged into adLoadFailureListenerSet3.
     */
    private final DependencyProvider<Listener<AdLoadFailureListener>> stateAdLoadFailureListener;
    private final DependencyProvider<String> appIdProvider;
    final DependencyProvider<String> stringProvider;
    private final DependencyProvider<AdRequestFactory> requestFactoryProvider;
    private final DependencyProvider<SessionModule> sessionModuleProvider;
    private final DependencyProvider<AdSessionFactory> sessionFactoryProvider;
    private final DependencyProvider<Listener<AdLoadFailureListener>> primaryAdLoadFailureListener;
    private final DependencyProvider<SignalCollector> signalCollectorProvider;
    private final DependencyProvider<AdClient> adClientProvider;
    private final DependencyProvider<EventRouter> eventRouterProvider;
    private final DependencyProvider<AdPresenter> adPresenterProvider;
    private final DependencyProvider<Listener<AdLoadFailureListener>> clientAdLoadFailureListener;
    private final DependencyProvider<AdEventListener> adEventListenerProvider;
    /**
     * Collection contributed through the shared listenerSets object, paired with
     * adEventListenerProvider and a background executor.
     */
    private final DependencyProvider<Set<Listener<AdLoadFailureListener>>> adLoadFailureListeners;
    /**
     * Collection contributed by appModule; merged with the listenerSets collection in the same
     * failure set.
     */
    private final DependencyProvider<Set<Listener<AdLoadFailureListener>>> adLoadFailureListenerSet;
    final DependencyProvider<AdConfig> adConfigProvider;
    final DependencyProvider<Bandwidth> bandwidthProvider;
    private final DependencyProvider<Listener<AdLoadFailureListener>> observerAdLoadFailureListener;
    private final DependencyProvider<Dimensions> dimensionsProvider;
    private final DependencyProvider<Dimensions> rendererDimensionsProvider;
    /**
     * Two-entry map keyed by RenderSignal, feeding AdapterMapFactory together with the request
     * factory.
     */
    private final DependencyProvider<Map<RenderSignal, Dimensions>> dimensionsByTypeProvider;
    private final DependencyProvider<AdapterMap> adapterMapProvider;
    private final DependencyProvider<Set<Listener<ReportingListener>>> reportingListenerSetProvider;
    /**
     * Raw-typed one-element set holding the signal renderer; only SignalProviderFactory consumes
     * it.
     */
    private final DependencyProvider rendererSetProvider;
    private final DependencyProvider<SignalProvider> componentProvider;
    /**
     * Raw-typed one-element set holding the presenter element; only PresenterProviderFactory
     * consumes it.
     */
    private final DependencyProvider presenterSet;
    private final DependencyProvider<PresenterProvider> presenterProvider;
    private final DependencyProvider<Listener<ReportingListener>> reportingListenerProvider;
    private final DependencyProvider<Set<Listener<ReportingListener>>> reportingListenerSet;
    private final DependencyProvider<ExecutorConfig> executorConfigProvider;
    private final DependencyProvider<PreloadConfig> preloadConfigProvider;
    private final DependencyProvider<Listener<ReportingListener>> reportingListenerFour;
    private final DependencyProvider<Set<Listener<ReportingListener>>> reportingListeners;
    /**
     * Derived from reportingListeners and the only reporting input the scheduled task runner
     * receives.
     */
    private final DependencyProvider elementSet;
    /**
     * The runner is built on the reporting listeners. Package name, privacy consent, the renderer
     * provider and the renderer factory all depend on it, so it sits early in the constructor.
     */
    private final DependencyProvider<ScheduledTaskRunner> scheduledTaskRunnerProvider;
    final DependencyProvider<Context> applicationContextProvider;
    private final DependencyProvider<ApplicationInfo> applicationInfoProvider;
    private final DependencyProvider<PackageInfo> packageInfoProvider;
    private final DependencyProvider<ListenableFuture<String>> packageNameProvider;
    private final DependencyProvider<EventDispatcher> eventDispatcherProvider;
    private final DependencyProvider<AdConsent> adConsentProvider;
    private final DependencyProvider<AdRequestTracker> adRequestTrackerProvider;
    private final DependencyProvider<String> userAgentProvider;
    private final DependencyProvider<AppInfo> appInfoProvider;
    private final DependencyProvider<NetworkInfo> networkInfoProvider;
    private final DependencyProvider<DeviceIdentity> deviceIdentityProvider;
    private final DependencyProvider<Set<String>> keywordSetProvider;
    private final DependencyProvider<StorageManager> storageManagerProvider;
    private final DependencyProvider<ServiceBundle> serviceBundleProvider;
    private final DependencyProvider<Backend> backendProvider;
    private final DependencyProvider adSizeProvider;
    private final DependencyProvider<Bundle> bundleProvider;
    private final DependencyProvider<PrivacyState> privacyStateProvider;
    private final DependencyProvider<ImageLoader> imageLoaderProvider;
    private final DependencyProvider<TimeSource> timeSourceProvider;
    private final DependencyProvider<CookieManager> cookieManagerProvider;
    private final DependencyProvider<ExperimentFlags> experimentFlagsProvider;
    private final DependencyProvider<CacheConfig> cacheConfigProvider;
    private final DependencyProvider<ListenableFuture<String>> advertisingIdProvider;
    private final DependencyProvider<RequestDispatcher> requestDispatcherProvider;
    private final DependencyProvider<LayoutBinder> layoutBinderProvider;
    private final DependencyProvider<ScreenSize> screenSizeProvider;
    private final DependencyProvider<ContentDelivery> contentDeliveryProvider;
    private final DependencyProvider<DeviceStatusProvider> deviceStatusProvider;
    private final DependencyProvider<OverlayHost> overlayHostProvider;
    private final DependencyProvider<PermissionChecker> permissionCheckerProvider;
    private final DependencyProvider<ConnectionState> connectionStateProvider;
    private final DependencyProvider<SdkConfig> configProvider;
    private final DependencyProvider<MediaPlayer> mediaPlayerProvider;
    private final DependencyProvider<ExecutorContextHolder> executorContextProvider;
    private final DependencyProvider<ContextModule> contextModuleProvider;
    private final DependencyProvider<ScreenRenderer> screenRendererProvider;
    private final DependencyProvider<String> sdkVersionProvider;
    private final DependencyProvider<ParamsSupplier> paramsSupplierProvider;
    private final DependencyProvider<SettingsLoader> settingsLoaderProvider;
    private final DependencyProvider<PfProvider> pfProvider;
    private final DependencyProvider<RemoteConfig> remoteConfigProvider;
    private final DependencyProvider<Toolbar> toolbarProvider;
    private final DependencyProvider<EventTrigger> eventTriggerProvider;
    /**
     * Thirty-two bundle loaders, thirty built in this graph and two taken straight from
     * appComponent. BundleHolderFactory combines them with a background executor for
     * PrivacyConsent.
     */
    private final DependencyProvider<Set<BundleLoader<? extends BundleProducer<Bundle>>>> bundleLoaderSet;
    private final DependencyProvider<BundleHolder<Bundle>> bundleHolderProvider;
    private final DependencyProvider<PrivacyConsent> privacyConsentProvider;
    private final DependencyProvider<AdRequestQueue> adRequestQueueProvider;
    private final DependencyProvider<Preload> preloadProvider2;
    private final DependencyProvider<PreloadLoader> preloadLoaderProvider;
    private final DependencyProvider<PreloadManager> preloadManagerProvider;
    private final DependencyProvider<Listener<AdLoadFailureListener>> adLoadFailureListenerFour;
    private final DependencyProvider<Set<Listener<AdLoadFailureListener>>> adLoadFailureListenerSet3;
    private final DependencyProvider<AdSlotTracker> adSlotTrackerProvider;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListenerProvider;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListener2Provider;
    private final DependencyProvider<AdRequestBuilder> adRequestBuilderProvider;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListener3Provider;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListener4Provider;
    private final DependencyProvider<Set<Listener<AdRequestListener>>> adRequestListenerSet;
    private final DependencyProvider<Set<Listener<AdRequestListener>>> adRequestListenerSet2;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListener5Provider;
    private final DependencyProvider adPolicyProvider;
    private final DependencyProvider<Listener<AdRequestListener>> adRequestListener6Provider;
    private final DependencyProvider<Set<Listener<AdRequestListener>>> adRequestListenerSet3;
    private final DependencyProvider<BannerDispatcher> bannerDispatcherProvider;
    private final DependencyProvider<Listener<AdClickTracker>> adClickTrackerProvider;
    private final DependencyProvider<Set<Listener<AdClickTracker>>> adClickTrackerSet;
    private final DependencyProvider<AdClickHandler> adClickHandlerProvider;
    private final DependencyProvider<Owner> ownerProvider;
    private final DependencyProvider appMeasurementConsentProvider;
    /**
     * One-entry map holding the measurement handler under the key setAppMeasurementNPA; paired
     * with cookieListenersProvider in the settings dispatcher.
     */
    private final DependencyProvider<Map<String, MeasurementHandler>> measurementHandlersProvider;
    private final DependencyProvider<CookieSyncer> cookieSyncerProvider;
    private final DependencyProvider<RenderInBrowserHandler> renderInBrowserProvider;
    private final DependencyProvider<ContentOptOutHandler> contentOptOutProvider;
    private final DependencyProvider<ContentVerticalHandler> contentVerticalOptOutProvider;
    private final DependencyProvider<AppMeasurementConsent> appMeasurementConsentProvider2;
    private final DependencyProvider<InspectorGestureHandler> inspectorGestureProvider;
    private final DependencyProvider<TestModeSetter> testModeSetterProvider;
    private final DependencyProvider<PolicyHandler> policyViolationProvider;
    /**
     * Maps eight setting names to their handler providers. Together with
     * measurementHandlersProvider it is the whole input of SettingsDispatcherFactory.
     */
    private final DependencyProvider<Map<String, CookieListener>> cookieListenersProvider;
    private final DependencyProvider<SettingsDispatcher> settingsDispatcherProvider;
    private final DependencyProvider<SignalInfo> signalInfoProvider;
    final DependencyProvider<Experiment> experimentProvider;
    private final DependencyProvider<DisplayInfo> displayInfoProvider;
    private final DependencyProvider<AdStarter> adStarterProvider;
    final DependencyProvider<SignalBuilder> signalBuilderProvider;
    /**
     * The graph itself offered as a ComponentBase dependency; only the first-party renderer
     * factory receives it.
     */
    private final DependencyProvider<ComponentBase> componentBaseProvider;
    final DependencyProvider<SignalSource> signalSourceProvider;
    private final DependencyProvider<PageLoader> pageLoaderProvider;
    private final DependencyProvider<ComponentFactory> componentFactoryProvider;
    private final DependencyProvider<FirstPartyRenderer> firstPartyRendererProvider;
    private final DependencyProvider<Map<String, NativeAdRendererFactory<AdRenderable>>>
            rendererFactoriesProvider;
    private final DependencyProvider<RendererCache<AdRenderable>> rendererCacheProvider;
    private final DependencyProvider<RendererProvider<AdRenderable>> rendererProvider;
    private final DependencyProvider<Listener<AdPipe>> adPipeListenerProvider;
    private final DependencyProvider<Listener<AdPipe>> adPipeListener2Provider;
    private final DependencyProvider<Set<Listener<AdPipe>>> adPipeListenerSet;
    private final DependencyProvider<ListenerBroadcaster> listenerBroadcasterProvider;
    private final DependencyProvider<AdRequestInfo> adMetadataProvider;
    private final DependencyProvider<AdUnitId> adUnitProvider;
    private final DependencyProvider<Store> storeProvider;
    private final DependencyProvider<StoreProvider> storeFactoryProvider;
    private final DependencyProvider<DeviceContext> deviceContextProvider;
    private final DependencyProvider<RequestInfo> requestInfoProvider;
    private final DependencyProvider<ConfigService> configServiceProvider;
    /**
     * Map whose values are providers rather than built objects, so the multi-source loader decides
     * when to call get on the config service.
     */
    private final DependencyProvider<Map<String, DependencyProvider<ContentProvider>>>
            contentProviders;
    private final DependencyProvider<MultiSourceLoader> multiSourceLoaderProvider;
    private final DependencyProvider<RendererFactory<AdRenderable>> rendererFactoryProvider;
    /**
     * The package-visible listener providers from here down are built at the end of the
     * constructor, and no other factory in the constructor reads them; they exist for package code
     * that holds the graph.
     */
    final DependencyProvider<Set<Listener<AppLifecycleListener>>> appLifecycleListenerSet;
    final DependencyProvider<Set<Listener<AppLifecycleListener>>> appLifecycleListenerSet2;
    final DependencyProvider<Listener<AdLifecycleListener>> lifecycleListenerProvider;
    final DependencyProvider<Set<Listener<AdLifecycleListener>>> lifecycleListenerSet;
    final DependencyProvider<Set<Listener<AdLifecycleListener>>> lifecycleListenerSet2;
    final DependencyProvider<Listener<AdImpressionListener>> adImpressionListenerProvider;
    final DependencyProvider<Listener<AdImpressionListener>> adImpressionListener2Provider;
    final DependencyProvider<Set<Listener<AdImpressionListener>>> adImpressionListenerSet;
    final DependencyProvider<Set<Listener<AdImpressionListener>>> adImpressionListenerSet2;
    final DependencyProvider<Set<Listener<ResultCallback>>> resultCallbackSet;
    final DependencyProvider<Listener<AdClickListener>> adClickListenerProvider;
    final DependencyProvider<Listener<AdClickListener>> adClickListener2Provider;
    final DependencyProvider<Set<Listener<AdClickListener>>> adClickListenerSet;
    final DependencyProvider<Set<Listener<AdClickListener>>> adClickListenerSet2;
    final DependencyProvider<Set<Listener<MenuListener>>> menuSet;
    final DependencyProvider<Set<Listener<Reporter>>> reporterSet;
    final DependencyProvider<Listener<AdEventObserver>> adEventListenerProvider2;
    final DependencyProvider<Listener<AdEventObserver>> adEventListener3Provider;
    final DependencyProvider<Listener<AdEventObserver>> adEventListener4Provider;
    final DependencyProvider<Set<Listener<AdEventObserver>>> adEventListenerSet;
    final DependencyProvider<Set<Listener<AdEventObserver>>> adEventListenerSet2;
    final DependencyProvider<Set<Listener<AdEventObserver>>> adEventListenerSet3;
    final DependencyProvider<Listener<AdEventObserver>> adEventListener5Provider;
    /**
     * These three app-event collections are private because only AppEventHandlerFactory consumes
     * their merged result.
     */
    private final DependencyProvider<Set<Listener<AppEventListener>>> appEventListenerSet;
    private final DependencyProvider<Set<Listener<AppEventListener>>> appEventListenerSet2;
    private final DependencyProvider<Set<Listener<AppEventListener>>> appEventListenerSet3;
    final DependencyProvider<AppEventHandler> handlerProvider;
    final DependencyProvider<Set<Listener<BottomSheet>>> bottomSheetSet;
    final DependencyProvider<Set<Listener<Flags.Option>>> flagSet;
    final DependencyProvider<Set<Listener<AdEvent>>> adEventSet;
    /**
     * Private because only CookiesFactory consumes the merged schedule-task set built from this
     * collection.
     */
    private final DependencyProvider<Set<Listener<ScheduleTask>>> scheduleTaskSet;
    private final DependencyProvider<Set<Listener<ScheduleTask>>> scheduleTaskSet2;
    final DependencyProvider<Cookies> cookiesProvider;
    final DependencyProvider<Set<Listener<Overlay>>> overlaySet;
    final DependencyProvider<Set<Listener<AdCallback>>> callbackSet;

    // Builds the provider graph in dependency order; every factory only uses providers created before it.
    ComponentGraph(
            AppComponent appComponent,
            ModuleHost moduleHost,
            ServiceModule serviceModule,
            ApiModule apiModule,
            ListenerSets listenerSets,
            AppModule appModule,
            NetworkModule networkModule,
            AdServices adServices,
            AdRequestInfo adRequestInfo,
            SessionModule sessionModule,
            ContextModule contextModule,
            UtilityHolder utilityHolder
    ) {
        // Only these three parameters are kept as fields; the rest of the body reads the other
        // parameters directly, so they are not reachable after construction.
        this.appComponent = appComponent;
        this.networkModule = networkModule;
        this.appModule = appModule;
        // The adServices-based context must be assigned before the state manager, app id and the
        // many factories below that read this.contextProvider.
        this.contextProvider = new AdServicesContextFactory(adServices, appComponent.contextProvider);
        this.clockProvider = new ClockFactory(adServices, appComponent.clockProvider);
        // The state manager combines the adServices context and clock. Wrapped by
        // SingletonProvider.of, and the wrapped provider is what both the next listener and
        // AppInfoFactory receive, so they share one provider object.
        this.adStateManagerProvider = SingletonProvider.of(
                new AdStateManagerFactory(this.contextProvider, this.clockProvider));
        // serviceModule is read only here, to bind the first load-failure listener to the state
        // manager.
        this.stateAdLoadFailureListener = new AdStateListenerFactory(serviceModule, this.adStateManagerProvider);
        // The app id depends on the adServices context; the request factory and privacy consent
        // both read it.
        this.appIdProvider = new AppIdFactory(this.contextProvider);
        // This shared string feeds the request factory, event router, params supplier and privacy
        // consent.
        this.stringProvider = SingletonProvider.of(StringFactory.provide());
        // Combines appComponent's context rather than the adServices one, the app id, version
        // info, default request options and the shared string. The session factory, adapter map
        // and component factory all read it.
        this.requestFactoryProvider = SingletonProvider.of(new RequestFactoryBuilder(
                appComponent.contextProvider,
                this.appIdProvider,
                appComponent.versionInfoProvider,
                DefaultRequestOptionsFactory.create(),
                this.stringProvider
        ));
        // Wraps the sessionModule argument through ofNullable, the same wrapper used for
        // contextModule and adRequestInfo. SessionFactory and CookieManagerFactory receive this
        // wrapper rather than the raw module.
        this.sessionModuleProvider = InstanceFactory.ofNullable(sessionModule);
        // The session factory is reused by six Session-prefixed listener factories below, one per
        // listener family, each paired with a background executor.
        this.sessionFactoryProvider = SingletonProvider.of(new SessionFactory(
                this.requestFactoryProvider,
                this.sessionModuleProvider
        ));
        // The raw DependencyProvider cast lets the executor factory match a parameter declared for
        // a different provider type. The same unchecked cast recurs wherever an executor is passed
        // this way.
        this.primaryAdLoadFailureListener = SingletonProvider.of(new SessionAdLoadFailureListenerFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        // The signal collector and ad client share appComponent.adEventBusProvider.
        this.signalCollectorProvider = SingletonProvider.of(
                new SignalCollectorFactory(appComponent.adEventBusProvider, this.clockProvider));
        // The ad client is reused by four Client-prefixed listeners, for load failure, request,
        // click tracking and ad events, each also given a background executor and the presenter.
        this.adClientProvider = SingletonProvider.of(
                new AdClientFactory(this.signalCollectorProvider, appComponent.adEventBusProvider));
        this.eventRouterProvider = SingletonProvider.of(new EventRouterFactory(this.stringProvider));
        // The presenter combines the event router, appComponent's scheduled executor and the
        // adServices clock; it joins the ad client in every Client-prefixed listener.
        this.adPresenterProvider = SingletonProvider.of(new AdPresenterFactory(
                this.eventRouterProvider, appComponent.scheduledExecutorProvider, this.clockProvider));
        this.clientAdLoadFailureListener = SingletonProvider.of(new ClientAdLoadFailureListenerFactory(
                this.adClientProvider, (DependencyProvider) BackgroundExecutorFactory.create(), this.adPresenterProvider));
        // This single provider is passed to every listenerSets-based collection factory, nine in
        // all: load failure, reporting, request, app lifecycle, ad lifecycle, impression, click,
        // ad event and app event.
        this.adEventListenerProvider = SingletonProvider.of(new AdEventListenerFactory(
                appComponent.adNotifierProvider, appComponent.sessionTrackerProvider));
        this.adLoadFailureListeners = new AdLoadFailureListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.adLoadFailureListenerSet = new ModuleAdLoadFailureListenersFactory(appModule);
        // Built directly on networkModule without a wrapper. Many factories below read it, and
        // adConfig reaches the same module through AdConfigFactory.provide instead.
        this.adConfigProvider = new AdConfigFactory(networkModule);
        // Bandwidth combines appComponent's ad unit registry with the ad config; it backs the
        // bandwidth load-failure and request listeners and the static access$000.
        this.bandwidthProvider = SingletonProvider.of(
                new BandwidthFactory(appComponent.adUnitRegistryProvider, this.adConfigProvider));
        this.observerAdLoadFailureListener = new BandwidthListenerFactory(
                this.bandwidthProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        // The two Dimensions providers share a type, so the map below keyed by RenderSignal is
        // what keeps them apart.
        this.dimensionsProvider = SingletonProvider.of(SignalDimensionsFactory.create());
        this.rendererDimensionsProvider = SingletonProvider.of(RendererDimensionsFactory.create());
        // The size hint 2 equals the two put calls that follow.
        ProviderMapBuilder dimensionsBuilder = ProviderMap.builder(2);
        dimensionsBuilder.put(RenderSignal.SIGNALS, this.dimensionsProvider);
        dimensionsBuilder.put(RenderSignal.RENDERER, this.rendererDimensionsProvider);
        this.dimensionsByTypeProvider = dimensionsBuilder.build();
        // The adapter map reads the request factory and the dimensions map, and its output feeds
        // the adapter reporting listeners.
        this.adapterMapProvider = new AdapterMapFactory(this.requestFactoryProvider, this.dimensionsByTypeProvider);
        this.reportingListenerSetProvider = SingletonProvider.of(new AdapterReportingListenersFactory(
                (DependencyProvider) BackgroundExecutorFactory.create(), this.adapterMapProvider));
        // The two builder arguments equal the counts of addProvider and addCollectionProvider
        // calls that follow, here 1 and 0. Every ProviderSet builder in this constructor follows
        // the same pattern.
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(1, 0);
        rendererSetBuilder.addProvider(SignalRendererFactory.create());
        this.rendererSetProvider = rendererSetBuilder.build();
        // The signal provider combines the signal collector, the renderer set and appComponent's
        // background executor; the signal reporting listener then reads it.
        this.componentProvider = SingletonProvider.of(new SignalProviderFactory(
                this.signalCollectorProvider, this.rendererSetProvider, appComponent.backgroundExecutorProvider));
        ProviderSetBuilder presenterSetBuilder = ProviderSet.builder(1, 0);
        presenterSetBuilder.addProvider(PresenterElementFactory.create());
        this.presenterSet = presenterSetBuilder.build();
        // The presenter provider reads the one-element presenter set and the shared event router.
        this.presenterProvider = SingletonProvider.of(
                new PresenterProviderFactory(this.presenterSet, this.eventRouterProvider));
        // The signal reporting listener combines the signal provider, a background executor and
        // the presenter provider.
        this.reportingListenerProvider = SingletonProvider.of(new SignalReportingListenerFactory(
                this.componentProvider, (DependencyProvider) BackgroundExecutorFactory.create(), this.presenterProvider));
        // A listenerSets collection of reporting listeners, using the same event listener provider
        // as the other listenerSets families.
        this.reportingListenerSet = new ReportingListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        // The executor config feeds the preload config here, and later the preload loader and the
        // config service.
        this.executorConfigProvider = SingletonProvider.of(ExecutorConfigFactory.create());
        this.preloadConfigProvider = new PreloadConfigFactory(this.executorConfigProvider);
        // The preload reporting listener is the fourth reporting input, built on the preload
        // config.
        this.reportingListenerFour = SingletonProvider.of(new PreloadReportingListenerFactory(
                this.preloadConfigProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        // Two singles and two collections, added as collection, single, collection, single, which
        // builder(2, 2) counts.
        ProviderSetBuilder reportingBuilder = ProviderSet.builder(2, 2);
        reportingBuilder.addCollectionProvider(this.reportingListenerSetProvider);
        reportingBuilder.addProvider(this.reportingListenerProvider);
        reportingBuilder.addCollectionProvider(this.reportingListenerSet);
        reportingBuilder.addProvider(this.reportingListenerFour);
        this.reportingListeners = reportingBuilder.build();
        this.elementSet = new ReportingElementSetFactory(this.reportingListeners);
        // The runner takes a background executor factory without the raw cast, appComponent's UI
        // executor and the reporting element set.
        this.scheduledTaskRunnerProvider = SingletonProvider.of(new ScheduledTaskRunnerFactory(
                BackgroundExecutorFactory.create(), appComponent.uiExecutorProvider, this.elementSet));
        // The application context combines networkModule with the adServices context. Eleven
        // factories below build on it, among them application info, package info, package name,
        // backend, media player, signal builder, component factory and device context.
        this.applicationContextProvider = SingletonProvider.of(
                new ApplicationContextFactory(networkModule, this.contextProvider));
        // Application info feeds package info, the time source and privacy consent.
        this.applicationInfoProvider = new ApplicationInfoFactory(this.applicationContextProvider);
        this.packageInfoProvider = SingletonProvider.of(
                new PackageInfoFactory(this.applicationContextProvider, this.applicationInfoProvider));
        // Resolved through the scheduled task runner, so that runner must be assigned first. The
        // result is a ListenableFuture<String>, so consumers receive a pending value rather than a
        // plain string.
        this.packageNameProvider = SingletonProvider.of(
                new PackageNameFactory(this.scheduledTaskRunnerProvider, this.applicationContextProvider));
        // Takes appComponent's clock directly, not the adServices clock. The event dispatcher then
        // feeds privacy consent, the preload path, the ad request builder and both content opt-out
        // handlers.
        this.eventDispatcherProvider = new EventDispatcherFactory(adServices, appComponent.clockProvider);
        // Consent needs appComponent's background executor, the adServices clock and the ad
        // config.
        this.adConsentProvider = SingletonProvider.of(new AdConsentFactory(
                appComponent.backgroundExecutorProvider, this.clockProvider, this.adConfigProvider));
        // The request tracker wraps consent. It is shared by the user agent, app info and six
        // Tracker-prefixed listener factories, each paired with moduleHost.
        this.adRequestTrackerProvider = SingletonProvider.of(
                new AdRequestTrackerFactory(appComponent.backgroundExecutorProvider, this.adConsentProvider));
        // User agent from networkModule and the request tracker; it feeds both app info and the
        // signal builder.
        this.userAgentProvider = new UserAgentFactory(networkModule, this.adRequestTrackerProvider);
        // The first of thirty factories built here as bundle loaders; app info alone draws on five
        // providers assigned above.
        this.appInfoProvider = new AppInfoFactory(this.userAgentProvider, appComponent.packageManagerProvider,
                this.adRequestTrackerProvider, this.adStateManagerProvider, this.adConfigProvider);
        // Network info combines appComponent's network state, the ad config, the adServices
        // context and appComponent's clock.
        this.networkInfoProvider = new NetworkInfoFactory(appComponent.networkStateProvider,
                this.adConfigProvider, this.contextProvider, appComponent.clockProvider);
        this.deviceIdentityProvider = new DeviceIdentityFactory(
                appComponent.backgroundExecutorProvider, this.adConfigProvider);
        // This one-element keyword set feeds only the storage manager and ad size. The media
        // player, settings loader, remote config and owner factories call KeywordFactory.create()
        // directly instead.
        ProviderSetBuilder keywordBuilder = ProviderSet.builder(1, 0);
        keywordBuilder.addProvider(KeywordFactory.create());
        this.keywordSetProvider = keywordBuilder.build();
        // From here to the event trigger, most bundle loaders take their own
        // BackgroundExecutorFactory.create() call together with one or two other inputs.
        this.storageManagerProvider = new StorageManagerFactory(
                BackgroundExecutorFactory.create(), this.contextProvider, this.keywordSetProvider);
        this.serviceBundleProvider = new ServiceBundleFactory(BackgroundExecutorFactory.create(),
                appComponent.locationProvider, appComponent.preferencesProvider, appComponent.telephonyProvider);
        this.backendProvider = new BackendFactory(this.applicationContextProvider, BackgroundExecutorFactory.create());
        this.adSizeProvider = new AdSizeFactory(this.keywordSetProvider);
        // The bundle from networkModule is read only by the privacy state factory on the next
        // line.
        this.bundleProvider = new BundleFactory(networkModule);
        this.privacyStateProvider = new PrivacyStateFactory(BackgroundExecutorFactory.create(), this.bundleProvider);
        this.imageLoaderProvider = new ImageLoaderFactory(this.contextProvider, BackgroundExecutorFactory.create());
        // The time source reads application info and package info, so both must be assigned before
        // this line.
        this.timeSourceProvider = new TimeSourceFactory(this.applicationInfoProvider, this.packageInfoProvider);
        // The cookie manager reads the nullable session module wrapper, not sessionModule itself.
        this.cookieManagerProvider = new CookieManagerFactory(this.sessionModuleProvider);
        this.experimentFlagsProvider = new ExperimentFlagsFactory(BackgroundExecutorFactory.create(),
                this.adConfigProvider, appComponent.versionInfoProvider, this.clockProvider);
        this.cacheConfigProvider = new CacheConfigFactory(BackgroundExecutorFactory.create(), this.contextProvider);
        // Wrapped by SingletonProvider.of, so the request dispatcher receives the wrapped
        // advertising id provider.
        this.advertisingIdProvider = SingletonProvider.of(new AdvertisingIdFactory(
                appComponent.threadPoolProvider, this.contextProvider, BackgroundExecutorFactory.create()));
        this.requestDispatcherProvider = new RequestDispatcherFactory(
                this.advertisingIdProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.layoutBinderProvider = new LayoutBinderFactory(
                BackgroundExecutorFactory.create(), this.contextProvider, appComponent.versionInfoProvider);
        this.screenSizeProvider = new ScreenSizeFactory(BackgroundExecutorFactory.create(), this.contextProvider);
        this.contentDeliveryProvider = new ContentDeliveryFactory(BackgroundExecutorFactory.create());
        this.deviceStatusProvider = new DeviceStatusFactory(
                appComponent.displayProvider, BackgroundExecutorFactory.create(), this.contextProvider);
        this.overlayHostProvider = new OverlayHostFactory(BackgroundExecutorFactory.create());
        this.permissionCheckerProvider = new PermissionCheckerFactory(
                BackgroundExecutorFactory.create(), appComponent.webViewProvider);
        this.connectionStateProvider = new ConnectionStateFactory(
                (DependencyProvider) BackgroundExecutorFactory.create(), appComponent.clockProvider);
        // The SDK config comes from appComponent's location provider; only the media player reads
        // it.
        this.configProvider = SingletonProvider.of(new SdkConfigFactory(appComponent.locationProvider));
        // The media player takes eight inputs, including the SDK config and a direct
        // KeywordFactory.create() call rather than the keyword set.
        this.mediaPlayerProvider = new MediaPlayerFactory(
                BackgroundExecutorFactory.create(),
                appComponent.uiExecutorProvider,
                KeywordFactory.create(),
                appComponent.audioManagerProvider,
                this.applicationContextProvider,
                this.adConfigProvider,
                this.configProvider,
                appComponent.locationProvider
        );
        this.executorContextProvider = new ExecutorContextFactory(BackgroundExecutorFactory.create(), this.contextProvider);
        // The nullable contextModule wrapper is read only by the screen renderer factory on the
        // next line.
        this.contextModuleProvider = InstanceFactory.ofNullable(contextModule);
        this.screenRendererProvider = new ScreenRendererFactory(this.contextModuleProvider);
        this.sdkVersionProvider = SingletonProvider.of(SdkVersionFactory.create());
        // The params supplier combines the shared string and the SDK version.
        this.paramsSupplierProvider = new ParamsSupplierFactory(this.stringProvider, this.sdkVersionProvider);
        this.settingsLoaderProvider = new SettingsLoaderFactory(BackgroundExecutorFactory.create(),
                appComponent.storageProvider, this.adConfigProvider, KeywordFactory.create());
        this.pfProvider = new PfFactory(BackgroundExecutorFactory.create(), appComponent.adUnitRegistryProvider);
        // The remote config takes six inputs, among them the UI executor and appComponent's
        // session tracker.
        this.remoteConfigProvider = new RemoteConfigFactory(
                BackgroundExecutorFactory.create(),
                appComponent.uiExecutorProvider,
                KeywordFactory.create(),
                this.applicationContextProvider,
                this.adConfigProvider,
                appComponent.sessionTrackerProvider
        );
        this.toolbarProvider = new ToolbarFactory(BackgroundExecutorFactory.create(), this.adConfigProvider);
        this.eventTriggerProvider = new EventTriggerFactory(this.contextProvider);
        // The size hint 32 equals the 32 addProvider calls that follow: 30 providers built above
        // and 2 taken from appComponent.
        ProviderSetBuilder bundleLoaderBuilder = ProviderSet.builder(32, 0);
        bundleLoaderBuilder.addProvider(this.appInfoProvider);
        bundleLoaderBuilder.addProvider(this.networkInfoProvider);
        bundleLoaderBuilder.addProvider(this.deviceIdentityProvider);
        bundleLoaderBuilder.addProvider(this.storageManagerProvider);
        bundleLoaderBuilder.addProvider(this.serviceBundleProvider);
        bundleLoaderBuilder.addProvider(this.backendProvider);
        bundleLoaderBuilder.addProvider(this.adSizeProvider);
        bundleLoaderBuilder.addProvider(this.privacyStateProvider);
        bundleLoaderBuilder.addProvider(this.imageLoaderProvider);
        bundleLoaderBuilder.addProvider(this.timeSourceProvider);
        bundleLoaderBuilder.addProvider(this.cookieManagerProvider);
        bundleLoaderBuilder.addProvider(this.experimentFlagsProvider);
        bundleLoaderBuilder.addProvider(this.cacheConfigProvider);
        bundleLoaderBuilder.addProvider(this.requestDispatcherProvider);
        bundleLoaderBuilder.addProvider(this.layoutBinderProvider);
        // One of two bundle loaders not built in this graph; the other is appComponent's battery
        // state.
        bundleLoaderBuilder.addProvider(appComponent.networkStateProvider);
        bundleLoaderBuilder.addProvider(this.screenSizeProvider);
        bundleLoaderBuilder.addProvider(appComponent.batteryStateProvider);
        bundleLoaderBuilder.addProvider(this.contentDeliveryProvider);
        bundleLoaderBuilder.addProvider(this.deviceStatusProvider);
        bundleLoaderBuilder.addProvider(this.overlayHostProvider);
        bundleLoaderBuilder.addProvider(this.permissionCheckerProvider);
        bundleLoaderBuilder.addProvider(this.connectionStateProvider);
        bundleLoaderBuilder.addProvider(this.mediaPlayerProvider);
        bundleLoaderBuilder.addProvider(this.executorContextProvider);
        bundleLoaderBuilder.addProvider(this.screenRendererProvider);
        bundleLoaderBuilder.addProvider(this.paramsSupplierProvider);
        bundleLoaderBuilder.addProvider(this.settingsLoaderProvider);
        bundleLoaderBuilder.addProvider(this.pfProvider);
        bundleLoaderBuilder.addProvider(this.remoteConfigProvider);
        bundleLoaderBuilder.addProvider(this.toolbarProvider);
        bundleLoaderBuilder.addProvider(this.eventTriggerProvider);
        this.bundleLoaderSet = bundleLoaderBuilder.build();
        // Pairs the 32-loader set with a background executor; privacy consent is its only reader.
        this.bundleHolderProvider = new BundleHolderFactory<>(
                (DependencyProvider) BackgroundExecutorFactory.create(), this.bundleLoaderSet);
        // Privacy consent draws on ten inputs, so every one of them must be assigned above. The
        // preload loader and the renderer factory read it.
        this.privacyConsentProvider = new PrivacyConsentFactory(
                this.scheduledTaskRunnerProvider,
                appComponent.versionInfoProvider,
                this.applicationInfoProvider,
                this.appIdProvider,
                PlatformInfoFactory.create(),
                this.packageInfoProvider,
                this.packageNameProvider,
                this.eventDispatcherProvider,
                this.stringProvider,
                this.bundleHolderProvider
        );
        // The request queue and appComponent's HTTP client make up the Preload dependency on the
        // next line.
        this.adRequestQueueProvider = new AdRequestQueueFactory(this.contextProvider);
        this.preloadProvider2 = new PreloadFactory(this.adRequestQueueProvider, appComponent.httpClientProvider);
        // The preload loader combines the adServices context, privacy consent, executor config,
        // preload and event dispatcher.
        this.preloadLoaderProvider = new PreloadLoaderFactory(this.contextProvider, this.privacyConsentProvider,
                this.executorConfigProvider, this.preloadProvider2, this.eventDispatcherProvider);
        // The preload manager backs both the preload load-failure listener and the preload
        // ad-event observer.
        this.preloadManagerProvider = SingletonProvider.of(
                new PreloadManagerFactory(this.preloadLoaderProvider, this.eventDispatcherProvider));
        this.adLoadFailureListenerFour = SingletonProvider.of(new PreloadAdLoadFailureListenerFactory(
                this.preloadManagerProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        // Five singles and two collections: state, session, client, the listenerSets and appModule
        // collections, bandwidth and preload. The merged set goes only to AdSlotTracker.
        ProviderSetBuilder failureBuilder = ProviderSet.builder(5, 2);
        failureBuilder.addProvider(this.stateAdLoadFailureListener);
        failureBuilder.addProvider(this.primaryAdLoadFailureListener);
        failureBuilder.addProvider(this.clientAdLoadFailureListener);
        failureBuilder.addCollectionProvider(this.adLoadFailureListeners);
        failureBuilder.addCollectionProvider(this.adLoadFailureListenerSet);
        failureBuilder.addProvider(this.observerAdLoadFailureListener);
        failureBuilder.addProvider(this.adLoadFailureListenerFour);
        this.adLoadFailureListenerSet3 = failureBuilder.build();
        // The slot tracker is exposed by adSlotTracker and also handed to the renderer provider.
        this.adSlotTrackerProvider = SingletonProvider.of(
                new AdSlotTrackerFactory(appModule, this.adLoadFailureListenerSet3));
        // moduleHost is read only by the six Tracker-prefixed listener factories, each pairing it
        // with the request tracker.
        this.adRequestListenerProvider = new TrackerAdRequestListenerFactory(moduleHost, this.adRequestTrackerProvider);
        this.adRequestListener2Provider = SingletonProvider.of(new SessionAdRequestListenerFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        // The ad request builder combines the adServices context, ad config, version info, event
        // dispatcher and appComponent's preferences.
        this.adRequestBuilderProvider = SingletonProvider.of(new AdRequestBuilderFactory(
                this.contextProvider,
                this.adConfigProvider,
                appComponent.versionInfoProvider,
                this.eventDispatcherProvider,
                appComponent.preferencesProvider
        ));
        // apiModule is read only here, binding the builder-based request listener.
        this.adRequestListener3Provider = SingletonProvider.of(
                new BuilderAdRequestListenerFactory(apiModule, this.adRequestBuilderProvider));
        this.adRequestListener4Provider = SingletonProvider.of(new ClientAdRequestListenerFactory(
                this.adClientProvider, (DependencyProvider) BackgroundExecutorFactory.create(), this.adPresenterProvider));
        this.adRequestListenerSet = new AdRequestListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.adRequestListenerSet2 = new ModuleAdRequestListenersFactory(appModule);
        // Reuses the same bandwidth provider as the bandwidth load-failure listener.
        this.adRequestListener5Provider = new BandwidthRequestListenerFactory(
                this.bandwidthProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        // Raw-typed policy provider combining the adServices context with appComponent's display
        // provider; only the policy request listener reads it.
        this.adPolicyProvider = new AdPolicyFactory(this.contextProvider, appComponent.displayProvider);
        this.adRequestListener6Provider = SingletonProvider.of(new PolicyAdRequestListenerFactory(
                this.adPolicyProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        // Six singles and two collections, counted by builder(6, 2); the merged request listeners
        // feed only the banner dispatcher.
        ProviderSetBuilder requestBuilder = ProviderSet.builder(6, 2);
        requestBuilder.addProvider(this.adRequestListenerProvider);
        requestBuilder.addProvider(this.adRequestListener2Provider);
        requestBuilder.addProvider(this.adRequestListener3Provider);
        requestBuilder.addProvider(this.adRequestListener4Provider);
        requestBuilder.addCollectionProvider(this.adRequestListenerSet);
        requestBuilder.addCollectionProvider(this.adRequestListenerSet2);
        requestBuilder.addProvider(this.adRequestListener5Provider);
        requestBuilder.addProvider(this.adRequestListener6Provider);
        this.adRequestListenerSet3 = requestBuilder.build();
        // The banner dispatcher is shared by the owner factory and the multi-source loader.
        this.bannerDispatcherProvider = new BannerDispatcherFactory(this.adRequestListenerSet3);
        // The click tracker is the only member of its one-element set, which the click handler
        // then consumes.
        this.adClickTrackerProvider = SingletonProvider.of(new ClientClickTrackerFactory(
                this.adClientProvider, (DependencyProvider) BackgroundExecutorFactory.create(), this.adPresenterProvider));
        ProviderSetBuilder clickTrackerBuilder = ProviderSet.builder(1, 0);
        clickTrackerBuilder.addProvider(this.adClickTrackerProvider);
        this.adClickTrackerSet = clickTrackerBuilder.build();
        this.adClickHandlerProvider = new AdClickHandlerFactory(this.adClickTrackerSet);
        // The owner combines eight inputs, including the banner dispatcher and the click handler,
        // and is the first input of the renderer factory.
        this.ownerProvider = new OwnerFactory(
                appComponent.sessionTrackerProvider,
                this.contextProvider,
                appComponent.versionInfoProvider,
                this.adConfigProvider,
                (DependencyProvider) BackgroundExecutorFactory.create(),
                KeywordFactory.create(),
                this.bannerDispatcherProvider,
                this.adClickHandlerProvider
        );
        // Raw-typed handler for appComponent's measurement provider, stored under the single key
        // below.
        this.appMeasurementConsentProvider = new MeasurementNpaHandlerFactory(appComponent.measurementProvider);
        ProviderMapBuilder measurementBuilder = ProviderMap.builder(1);
        measurementBuilder.put("setAppMeasurementNPA", this.appMeasurementConsentProvider);
        this.measurementHandlersProvider = measurementBuilder.build();
        this.cookieSyncerProvider = new CookieSyncerFactory(this.applicationContextProvider);
        this.renderInBrowserProvider = new RenderInBrowserHandlerFactory(appComponent.webViewProvider);
        this.contentOptOutProvider = SingletonProvider.of(new ContentOptOutHandlerFactory(this.eventDispatcherProvider));
        this.contentVerticalOptOutProvider = new ContentVerticalHandlerFactory(this.eventDispatcherProvider);
        this.appMeasurementConsentProvider2 = new AppMeasurementConsentFactory(this.contextProvider);
        this.inspectorGestureProvider = new InspectorGestureHandlerFactory(appComponent.adUnitRegistryProvider);
        this.testModeSetterProvider = new TestModeSetterFactory(appComponent.adUnitRegistryProvider);
        this.policyViolationProvider = new PolicyHandlerFactory(appComponent.adUnitRegistryProvider);
        // The size hint 8 equals the eight put calls; each key names a setting and maps to the
        // provider of its handler.
        ProviderMapBuilder settingsBuilder = ProviderMap.builder(8);
        settingsBuilder.put("setCookie", this.cookieSyncerProvider);
        settingsBuilder.put("setRenderInBrowser", this.renderInBrowserProvider);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentOptOutProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.appMeasurementConsentProvider2);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureProvider);
        settingsBuilder.put("setTestMode", this.testModeSetterProvider);
        settingsBuilder.put("setPolicyViolations", this.policyViolationProvider);
        this.cookieListenersProvider = settingsBuilder.build();
        // The dispatcher receives both maps, one entry in the first and eight in the second, and
        // is passed to the renderer factory.
        this.settingsDispatcherProvider = new SettingsDispatcherFactory(
                this.measurementHandlersProvider, this.cookieListenersProvider);
        // The signal info factory reads four appComponent providers: signal feature, scheduler,
        // timeout and scheduled executor.
        this.signalInfoProvider = new SignalInfoFactory(appComponent.signalFeatureProvider,
                appComponent.signalSchedulerProvider, appComponent.signalTimeoutProvider,
                appComponent.scheduledExecutorProvider);
        this.experimentProvider = SingletonProvider.of(ExperimentFactory.create());
        // Display info combines appModule, the background executor, signal info and the shared
        // experiment provider; the signal builder and the renderer provider read it.
        this.displayInfoProvider = SingletonProvider.of(new DisplayInfoFactory(appModule,
                appComponent.backgroundExecutorProvider, this.signalInfoProvider, this.experimentProvider));
        // The ad starter comes straight from networkModule; only the signal builder reads it.
        this.adStarterProvider = new AdStarterFactory(networkModule);
        // The signal builder combines eight inputs and is package-visible as well as passed to the
        // renderer provider.
        this.signalBuilderProvider = SingletonProvider.of(new SignalBuilderFactory(
                this.displayInfoProvider,
                appComponent.versionInfoProvider,
                this.userAgentProvider,
                appComponent.packageManagerProvider,
                this.applicationContextProvider,
                this.adStarterProvider,
                appComponent.backgroundExecutorProvider,
                appComponent.threadPoolProvider
        ));
        // Wraps this graph while the constructor is still running; fields assigned after this line
        // are unset at this point.
        this.componentBaseProvider = InstanceFactory.of(this);
        this.signalSourceProvider = SingletonProvider.of(new SignalSourceFactory(
                this.contextProvider, appComponent.uiExecutorProvider, appComponent.signalSourceConfigProvider));
        this.pageLoaderProvider = new PageLoaderFactory(appComponent.pageLoaderConfigProvider);
        // The component factory combines DefaultOptions.INSTANCE, the request factory, the signal
        // source and the page loader among its eight inputs.
        this.componentFactoryProvider = SingletonProvider.of(new ComponentFactoryFactory(
                DefaultOptions.INSTANCE,
                this.applicationContextProvider,
                appComponent.threadPoolProvider,
                this.signalSourceProvider,
                appComponent.versionInfoProvider,
                appComponent.componentFactoryConfigProvider,
                this.requestFactoryProvider,
                this.pageLoaderProvider
        ));
        // The first-party renderer receives the graph wrapper, the component factory, the ad
        // config and a timer from FirstPartyTimerFactory.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(
                this.componentBaseProvider,
                this.applicationContextProvider,
                appComponent.firstPartyConfigProvider,
                this.componentFactoryProvider,
                this.adConfigProvider,
                appComponent.versionInfoProvider,
                FirstPartyTimerFactory.create()
        );
        // One-entry map from the renderer key string to the first-party renderer; the renderer
        // cache is built on it.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(1);
        rendererMapBuilder.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        this.rendererFactoriesProvider = rendererMapBuilder.build();
        this.rendererCacheProvider = SingletonProvider.of(new RendererCacheFactory<>(this.rendererFactoriesProvider));
        // The renderer provider gathers nine inputs: the task runner, display info, slot tracker,
        // signal builder, renderer config, renderer cache, executors and experiment.
        this.rendererProvider = new RendererProviderFactory<>(
                this.scheduledTaskRunnerProvider,
                this.displayInfoProvider,
                this.adSlotTrackerProvider,
                this.signalBuilderProvider,
                appComponent.rendererConfigProvider,
                this.rendererCacheProvider,
                (DependencyProvider) BackgroundExecutorFactory.create(),
                appComponent.uiExecutorProvider,
                this.experimentProvider
        );
        // Tracker and session pipe listeners are merged into a two-element set for the listener
        // broadcaster.
        this.adPipeListenerProvider = new TrackerAdPipeListenerFactory(moduleHost, this.adRequestTrackerProvider);
        this.adPipeListener2Provider = SingletonProvider.of(new SessionAdPipeListenerFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        ProviderSetBuilder pipeBuilder = ProviderSet.builder(2, 0);
        pipeBuilder.addProvider(this.adPipeListenerProvider);
        pipeBuilder.addProvider(this.adPipeListener2Provider);
        this.adPipeListenerSet = pipeBuilder.build();
        this.listenerBroadcasterProvider = SingletonProvider.of(new ListenerBroadcasterFactory(this.adPipeListenerSet));
        // Built from the supplied request info, which may be null, and passed to the renderer factory.
        this.adMetadataProvider = InstanceFactory.ofNullable(adRequestInfo);
        // Ad unit id and store use appComponent's context directly, not the adServices one.
        this.adUnitProvider = new AdUnitIdFactory(appComponent.contextProvider);
        // The store combines appComponent's context and four store-related providers with the
        // StoreDefaults and StoreCodec instances.
        this.storeProvider = new StoreFactory(
                appComponent.contextProvider,
                appComponent.firstPartyConfigProvider,
                StoreDefaults.INSTANCE,
                appComponent.storeConfigProvider,
                appComponent.storeCacheProvider,
                appComponent.storeQueueProvider,
                StoreCodec.INSTANCE
        );
        // The store provider pairs a background executor with the ad unit id and the store.
        this.storeFactoryProvider = new StoreProviderFactory(
                BackgroundExecutorFactory.create(), this.adUnitProvider, this.storeProvider);
        this.deviceContextProvider = new DeviceContextFactory(this.applicationContextProvider);
        // Request info combines a request clock, an executor, the device context and the store;
        // the config service then reads it.
        this.requestInfoProvider = new RequestInfoFactory(RequestClockFactory.create(),
                BackgroundExecutorFactory.create(), this.deviceContextProvider, this.storeProvider);
        this.configServiceProvider = new ConfigServiceFactory(this.adConfigProvider, this.requestInfoProvider,
                BackgroundExecutorFactory.create(), appComponent.uiExecutorProvider, this.executorConfigProvider);
        // ProviderOfProvidersMap stores the config service provider itself under Network, so the
        // loader receives a provider rather than a built service.
        ProviderOfProvidersMapBuilder contentBuilder = ProviderOfProvidersMap.builder(1);
        contentBuilder.put("Network", this.configServiceProvider);
        this.contentProviders = contentBuilder.build();
        this.multiSourceLoaderProvider = new MultiSourceLoaderFactory(
                this.contentProviders, BackgroundExecutorFactory.create(), this.bannerDispatcherProvider);
        // The renderer factory is the top of the constructor's graph: it reaches owner, settings
        // dispatcher, renderer provider, broadcaster, request info, store, privacy consent and the
        // multi-source loader. rendererFactory returns it.
        this.rendererFactoryProvider = SingletonProvider.of(new RendererFactoryFactory<>(
                this.ownerProvider,
                this.adConfigProvider,
                this.scheduledTaskRunnerProvider,
                this.settingsDispatcherProvider,
                this.rendererProvider,
                this.listenerBroadcasterProvider,
                this.adMetadataProvider,
                this.storeFactoryProvider,
                this.privacyConsentProvider,
                (DependencyProvider) BackgroundExecutorFactory.create(),
                this.multiSourceLoaderProvider,
                this.experimentProvider
        ));
        // Each listener family below follows one pattern: a Tracker single, often a Session
        // single, a listenerSets collection and an appModule collection.
        this.appLifecycleListenerSet = new AppLifecycleListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.appLifecycleListenerSet2 = new ModuleAppLifecycleListenersFactory(appModule);
        this.lifecycleListenerProvider = new TrackerLifecycleListenerFactory(moduleHost, this.adRequestTrackerProvider);
        this.lifecycleListenerSet = new AdLifecycleListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.lifecycleListenerSet2 = new ModuleAdLifecycleListenersFactory(appModule);
        this.adImpressionListenerProvider = new TrackerImpressionListenerFactory(moduleHost, this.adRequestTrackerProvider);
        this.adImpressionListener2Provider = SingletonProvider.of(new SessionImpressionListenerFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        this.adImpressionListenerSet = new AdImpressionListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.adImpressionListenerSet2 = new ModuleAdImpressionListenersFactory(appModule);
        this.resultCallbackSet = new ModuleResultCallbacksFactory(appModule);
        this.adClickListenerProvider = new TrackerClickListenerFactory(moduleHost, this.adRequestTrackerProvider);
        this.adClickListener2Provider = SingletonProvider.of(new SessionClickListenerFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        this.adClickListenerSet = new AdClickListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.adClickListenerSet2 = new ModuleAdClickListenersFactory(appModule);
        this.menuSet = new ModuleMenuListenersFactory(appModule);
        this.reporterSet = new ModuleReportersFactory(appModule);
        // Three ad-event observers, from tracker, session and client, each wrapped by
        // SingletonProvider.of, plus a preload observer further down.
        this.adEventListenerProvider2 = SingletonProvider.of(
                new TrackerAdEventObserverFactory(moduleHost, this.adRequestTrackerProvider));
        this.adEventListener3Provider = SingletonProvider.of(new SessionAdEventObserverFactory(
                this.sessionFactoryProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        this.adEventListener4Provider = SingletonProvider.of(new ClientAdEventObserverFactory(
                this.adClientProvider, (DependencyProvider) BackgroundExecutorFactory.create(), this.adPresenterProvider));
        this.adEventListenerSet = new AdEventObserverSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.adEventListenerSet2 = new ModuleAdEventObserversFactory(appModule);
        this.adEventListenerSet3 = new ModuleSecondaryAdEventObserversFactory(appModule);
        this.adEventListener5Provider = SingletonProvider.of(new PreloadAdEventObserverFactory(
                this.preloadManagerProvider, (DependencyProvider) BackgroundExecutorFactory.create()));
        this.appEventListenerSet = new AppEventListenerSetFactory(
                listenerSets, this.adEventListenerProvider, (DependencyProvider) BackgroundExecutorFactory.create());
        this.appEventListenerSet2 = new ModuleAppEventListenersFactory(appModule);
        // No singles and two collections, counted by builder(0, 2); only AppEventHandlerFactory
        // reads the result.
        ProviderSetBuilder appEventBuilder = ProviderSet.builder(0, 2);
        appEventBuilder.addCollectionProvider(this.appEventListenerSet);
        appEventBuilder.addCollectionProvider(this.appEventListenerSet2);
        this.appEventListenerSet3 = appEventBuilder.build();
        this.handlerProvider = SingletonProvider.of(new AppEventHandlerFactory(this.appEventListenerSet3));
        this.bottomSheetSet = new ModuleBottomSheetsFactory(appModule);
        this.flagSet = new ModuleFlagOptionsFactory(appModule);
        this.adEventSet = new ModuleAdEventsFactory(appModule);
        this.scheduleTaskSet = new ModuleScheduleTasksFactory(appModule);
        // Wraps the single appModule schedule-task collection in a new set, counted by builder(0,
        // 1), for CookiesFactory.
        ProviderSetBuilder scheduleBuilder = ProviderSet.builder(0, 1);
        scheduleBuilder.addCollectionProvider(this.scheduleTaskSet);
        this.scheduleTaskSet2 = scheduleBuilder.build();
        this.cookiesProvider = SingletonProvider.of(new CookiesFactory(this.scheduleTaskSet2));
        this.overlaySet = new ModuleOverlaysFactory(appModule);
        this.callbackSet = new ModuleCallbacksFactory(appModule);
    }

    // Bandwidth listener bound to the default executor.
    static Listener access$000(ComponentGraph graph) {
        // Reads bandwidthProvider at call time, so it needs a graph whose constructor has
        // finished.
        Bandwidth bandwidth = graph.bandwidthProvider.get();
        // Uses AdExecutors.DEFAULT rather than a BackgroundExecutorFactory provider, unlike the
        // bandwidth listeners built in the constructor.
        TaskExecutor executor = AdExecutors.DEFAULT;
        NullChecks.checkNotNull(executor);
        return new Listener<>(bandwidth, executor);
    }

    @Override
    public final RequestComponent newRequestComponent(AdRequestModule requestModule, EventModule eventModule,
            RequestComponentModule componentModule) {
        // Each call builds a new request component from the stored appComponent, this graph
        // through self and the three modules; the last argument is always null.
        return new RequestComponentImpl(appComponent, self, requestModule, eventModule, componentModule, null);
    }

    @Override
    public final RendererFactory<AdRenderable> rendererFactory() {
        // Calls get on the renderer factory provider assembled near the end of the constructor.
        return rendererFactoryProvider.get();
    }

    @Override
    public final AdSlotTracker adSlotTracker() {
        // Reads the same provider that the renderer provider was given, so both use one
        // slot-tracker source.
        return adSlotTrackerProvider.get();
    }

    @Override
    public final AdConfig adConfig() {
        // Goes through the static AdConfigFactory.provide on networkModule rather than through
        // adConfigProvider.get.
        return AdConfigFactory.provide(networkModule);
    }

    @Override
    public final AdSettings adSettings() {
        // Delegates to appModule; no provider in this graph is involved.
        return appModule.adSettings();
    }
}

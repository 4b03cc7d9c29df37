/*
 * Wires an ad-loading object graph: the constructor turns the root AppComponent4, the module
 * objects and the caller-supplied settings into Provider3 factories, each built from the providers
 * it depends on, and stores them in final fields. Providers are gathered into sets and keyed maps
 * (signal sources, listeners of each event kind, app event handlers, renderers, ad sources) that
 * feed dispatchers and aggregators, and those in turn feed the ad loader, the response loader and
 * the renderer registry. The overridden methods hand out the config holder, ad loader and renderer
 * registry by calling get() on their providers, and the two session methods build child components
 * that receive both the root component and this one. Package-private fields and the two static
 * access methods give those children further providers and ready-made listener wrappers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;

/**
 * Implements AdContextFactory by serving objects out of the provider graph assigned in the
 * constructor; every field is final, so the graph is fixed once construction returns and later
 * calls only read it.
 */
final class AppComponentImpl2 extends AdContextFactory {
  /**
   * Always the same object as this; it is what the session methods pass to child components as
   * their parent.
   */
  private final AppComponentImpl2 selfRef;
  /**
   * The root component; its providers (context, clock, executors, HTTP client, settings, storage
   * and more) are passed straight into many factories here, and it is also handed to each child
   * session.
   */
  private final AppComponent4 rootModule;
  /**
   * The ListenerSets argument; the same object is passed to every ListenerSets-based factory in
   * the constructor, together with the shared listener registry.
   */
  private final ListenerSets listenerSets;
  /**
   * Holds the BundleSource argument, whatever the field name suggests; package-private, so other
   * classes in this package, such as the child components, can read it.
   */
  final BundleSource timeModule;
  /**
   * Holds the AppModule argument, the source of the ad configuration, extras, targeting, event id
   * and response metadata providers.
   */
  final AppModule hostModule;
  /**
   * Holds the ClockModule argument, whatever the field name suggests; the clock reader and time
   * tracker providers are built from the same object.
   */
  final ClockModule prefsModule;
  /**
   * Context provider made from the client info module and the root context provider; unlike
   * appContextProvider it is not wrapped by ScopedProviders.memoize.
   */
  final Provider3<Context> contextProvider;
  private final Provider3<VersionInfo> versionInfoProvider;
  private final Provider3<ClientInfo> clientInfoProvider;
  private final Provider3<Listener4<Listener5>> clientListenerProvider;
  private final Provider3<String> appIdentifierProvider;
  /**
   * Single request id provider shared by the ad state tracker, the event id tracker, the request
   * id signal source and the request context, so all of them read the same provider.
   */
  final Provider3<String> requestIdProvider;
  private final Provider3<AdStateTracker> adStateTrackerProvider;
  private final Provider3<RequestParameters> requestParametersProvider;
  private final Provider3<RequestTracker> requestTrackerProvider;
  private final Provider3<Listener4<Listener5>> requestTrackerListenerProvider;
  private final Provider3<ImpressionTracker> impressionTrackerProvider;
  private final Provider3<ImpressionListener> impressionListenerProvider;
  private final Provider3<EventIdTracker> eventIdTrackerProvider;
  private final Provider3<PingSender> pingSenderProvider;
  private final Provider3<Listener4<Listener5>> impressionEventListenerProvider;
  /**
   * Listener registry shared by every ListenerSets-based factory below and by access$000, so
   * listeners registered through it reach all event kinds.
   */
  final Provider3<ListenerRegistry> listenerRegistryProvider;
  private final Provider3<Set<Listener4<Listener5>>> registeredListenersProvider;
  private final Provider3<Set<Listener4<Listener5>>> moduleListenersProvider;
  final Provider3<AdConfiguration> adConfigurationProvider;
  final Provider3<VisibilityMonitor> visibilityMonitorProvider;
  private final Provider3<Listener4<Listener5>> visibilityListenerProvider;
  private final Provider3<Dimensions> signalDimensionsProvider;
  private final Provider3<Dimensions> rendererDimensionsProvider;
  private final Provider3<Map<RenderSignal, Dimensions>> dimensionsMapProvider;
  private final Provider3<RenderSignalCollector> renderSignalCollectorProvider;
  private final Provider3<Set<Listener4<ExecutorTaskProvider>>> renderSignalTasksProvider;
  /**
   * Raw-typed Provider3; it holds the one-element set of impression handlers built in the
   * constructor.
   */
  private final Provider3 impressionHandlersProvider;
  private final Provider3<ImpressionCoordinator> impressionCoordinatorProvider;
  private final Provider3 clickHandlersProvider;
  private final Provider3<ClickCoordinator> clickCoordinatorProvider;
  private final Provider3<Listener4<ExecutorTaskProvider>> impressionCoordinatorTaskProvider;
  private final Provider3<Set<Listener4<ExecutorTaskProvider>>> registeredTasksProvider;
  private final Provider3<AdLifecycleState> lifecycleStateProvider;
  private final Provider3<LifecycleListener> lifecycleListenerProvider;
  private final Provider3<Listener4<ExecutorTaskProvider>> lifecycleTaskProvider;
  private final Provider3<Set<Listener4<ExecutorTaskProvider>>> executorTasksProvider;
  /**
   * Raw-typed; wraps the merged executor task set before it reaches the task dispatcher.
   */
  private final Provider3 executorTaskSetProvider;
  private final Provider3<ExecutorTaskDispatcher> taskDispatcherProvider;
  /**
   * Context provider derived from the AppModule and contextProvider and wrapped by
   * ScopedProviders.memoize; it feeds package info, cookies, caches, web views and the banner
   * loaders.
   */
  final Provider3<Context> appContextProvider;
  private final Provider3<ApplicationInfo> applicationInfoProvider;
  private final Provider3<PackageInfo> packageInfoProvider;
  private final Provider3<PendingResult<String>> pendingIdentifierProvider;
  private final Provider3<RuntimeInfo> runtimeInfoProvider;
  private final Provider3<ViewGroup> viewGroupProvider;
  private final Provider3<ViewGroupSignalSource> viewGroupSignalSourceProvider;
  private final Provider3<Set<String>> signalKeysProvider;
  private final Provider3<ViewKeySignalSource> viewKeySignalSourceProvider;
  private final Provider3<AdEventLog> adEventLogProvider;
  private final Provider3<AdEventReporter> adEventReporterProvider;
  private final Provider3<String> eventIdProvider;
  private final Provider3<ClientSignalSource> clientSignalSourceProvider;
  private final Provider3<ConfigurationSignalSource> configurationSignalSourceProvider;
  private final Provider3<AdConfigurationSignalSource> adConfigurationSignalSourceProvider;
  private final Provider3<ContextKeySignalSource> contextKeySignalSourceProvider;
  private final Provider3<AsyncSettingsSignalSource> asyncSettingsSignalSourceProvider;
  private final Provider3<AppContextSignalSource> appContextSignalSourceProvider;
  private final Provider3 keySetSignalSourceProvider;
  private final Provider3<Bundle> extrasProvider;
  private final Provider3<ExtrasSignalSource> extrasSignalSourceProvider;
  private final Provider3<DeviceContextSignalSource> deviceContextSignalSourceProvider;
  private final Provider3<PackageSignalSource> packageSignalSourceProvider;
  private final Provider3<RequestParametersSignalSource> requestParametersSignalSourceProvider;
  private final Provider3<VersionSignalSource> versionSignalSourceProvider;
  private final Provider3<ContextSignalSource> contextSignalSourceProvider;
  private final Provider3<PendingResult<String>> pendingTokenProvider;
  private final Provider3<PendingStringSignalSource> pendingStringSignalSourceProvider;
  private final Provider3<ContextConfigSignalSource> contextConfigSignalSourceProvider;
  private final Provider3<LocalContextSignalSource> localContextSignalSourceProvider;
  private final Provider3<ExecutorSignalSource> executorSignalSourceProvider;
  private final Provider3<SharedDataSignalSource> sharedDataSignalSourceProvider;
  private final Provider3<ImmediateSignalSource> immediateSignalSourceProvider;
  private final Provider3<BrowserSignalSource> browserSignalSourceProvider;
  private final Provider3<ClientVersionSignalSource> clientVersionSignalSourceProvider;
  private final Provider3<AdCache> adCacheProvider;
  private final Provider3<DeviceStateSignalSource> deviceStateSignalSourceProvider;
  private final Provider3<ContextDisplaySignalSource> contextDisplaySignalSourceProvider;
  private final Provider3<PublisherSettings> publisherSettingsProvider;
  private final Provider3<PublisherSettingsSignalSource> publisherSettingsSignalSourceProvider;
  private final Provider3<String> sessionIdProvider;
  private final Provider3<RequestIdSignalSource> requestIdSignalSourceProvider;
  private final Provider3<ExperimentSignalSource> experimentSignalSourceProvider;
  private final Provider3<SettingsSignalSource> settingsSignalSourceProvider;
  private final Provider3<AppStateSignalSource> appStateSignalSourceProvider;
  private final Provider3<FormatSignalSource> formatSignalSourceProvider;
  private final Provider3<ContextInfoSignalSource> contextInfoSignalSourceProvider;
  private final Provider3<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
  private final Provider3<SignalAggregator<Bundle>> signalAggregatorProvider;
  private final Provider3<RequestContext> requestContextProvider;
  private final Provider3<WebContext> webContextProvider;
  private final Provider3<WebContentLoader> webContentLoaderProvider;
  private final Provider3<AdContentRenderer> adContentRendererProvider;
  private final Provider3<AdContentController> adContentControllerProvider;
  private final Provider3<Listener4<Listener5>> adContentListenerProvider;
  private final Provider3<Set<Listener4<Listener5>>> eventListenersProvider;
  private final Provider3<ConfigHolder> configHolderProvider;
  private final Provider3<Listener4<LoadEventListener>> reporterLoadListenerProvider;
  private final Provider3<Listener4<LoadEventListener>> requestTrackerLoadListenerProvider;
  private final Provider3<MediationContext> mediationContextProvider;
  private final Provider3<Listener4<LoadEventListener>> adapterLoadListenerProvider;
  private final Provider3<Listener4<LoadEventListener>> impressionLoadListenerProvider;
  private final Provider3<Set<Listener4<LoadEventListener>>> registeredLoadListenersProvider;
  private final Provider3<Set<Listener4<LoadEventListener>>> moduleLoadListenersProvider;
  private final Provider3<Listener4<LoadEventListener>> visibilityLoadListenerProvider;
  private final Provider3 storedDataLoaderProvider;
  private final Provider3<Listener4<LoadEventListener>> storedDataListenerProvider;
  private final Provider3<Set<Listener4<LoadEventListener>>> loadEventListenersProvider;
  private final Provider3<LoadEventDispatcher> loadEventDispatcherProvider;
  private final Provider3<Listener4<ViewEventListener>> impressionViewListenerProvider;
  private final Provider3<Set<Listener4<ViewEventListener>>> viewEventListenersProvider;
  private final Provider3<ViewEventDispatcher> viewEventDispatcherProvider;
  private final Provider3<AdLoadCoordinator> adLoadCoordinatorProvider;
  private final Provider3 npaEventHandlerProvider;
  private final Provider3<Map<String, MeasurementEventHandler>> measurementHandlersProvider;
  private final Provider3<CookieHandler> cookieHandlerProvider;
  private final Provider3<RenderInBrowserHandler> renderInBrowserHandlerProvider;
  private final Provider3<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
  private final Provider3<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
  private final Provider3<ConsentConfigHandler> consentConfigHandlerProvider;
  private final Provider3<InspectorGestureHandler> inspectorGestureHandlerProvider;
  private final Provider3<TestModeHandler> testModeHandlerProvider;
  private final Provider3<PolicyViolationsHandler> policyViolationsHandlerProvider;
  private final Provider3<Map<String, AppEventHandler>> appEventHandlersProvider;
  private final Provider3<AppEventRouter> appEventRouterProvider;
  private final Provider3<RendererSettings> rendererSettingsProvider;
  /**
   * Renderer registry built with no inputs and shared by the renderer selector, the response
   * loader and the ad loader; package-private for child components.
   */
  final Provider3<AdRendererRegistry> adRendererRegistryProvider;
  private final Provider3<RendererSelector> rendererSelectorProvider;
  private final Provider3<AdTargeting> targetingProvider;
  final Provider3<ResponseHandler> responseHandlerProvider;
  /**
   * Provider of this very component, used by factories that need the component itself rather than
   * one of its providers.
   */
  private final Provider3<AdContextFactory> componentProvider;
  private final Provider3<ComponentViewHolder> componentViewHolderProvider;
  private final Provider3<AdCacheAccessor> adCacheAccessorProvider;
  private final Provider3<Renderer<Compat>> rtbBannerRendererProvider;
  final Provider3<AdWebViewCache> adWebViewCacheProvider;
  final Provider3<AdSizeSpec> adSizeSpecProvider;
  private final Provider3<AdWebViewCreator> adWebViewCreatorProvider;
  private final Provider3<KeyedCache<CacheKey, CachedAd>> adResponseCacheProvider;
  private final Provider3<FirstPartyBannerLoader> firstPartyBannerLoaderProvider;
  private final Provider3<DelayedBannerRenderer> delayedBannerRendererProvider;
  private final Provider3<Renderer<Compat>> firstPartyBannerRendererProvider;
  private final Provider3<Boolean> recursiveRenderingFlagProvider;
  private final Provider3<ResponseMetadata> responseMetadataProvider;
  private final Provider3<RendererOptionsModule> rendererOptionsModuleProvider;
  private final Provider3<BundleSource> bundleSourceProvider;
  private final Provider3<ClockModule> clockModuleProvider;
  private final Provider3<RecursiveBannerRenderer> recursiveBannerRendererProvider;
  private final Provider3<ThirdPartyAdapterLoader> thirdPartyAdapterLoaderProvider;
  private final Provider3<ThirdPartyBannerRenderer<Compat, AdapterWrapper, AdapterListener>> thirdPartyBannerRendererProvider;
  private final Provider3<Renderer<Compat>> rendererSwitcherProvider;
  private final Provider3<CustomRenderingConfig> customRenderingConfigProvider;
  private final Provider3<CustomBannerRenderer> customBannerRendererProvider;
  private final Provider3<Map<String, Renderer<Compat>>> renderersProvider;
  private final Provider3<RendererRegistry<Compat>> rendererRegistryProvider;
  private final Provider3<AdResponseLoader<Compat>> adResponseLoaderProvider;
  private final Provider3<Listener4<ResponseListener>> reporterResponseListenerProvider;
  private final Provider3<Listener4<ResponseListener>> requestTrackerResponseListenerProvider;
  private final Provider3<Set<Listener4<ResponseListener>>> responseListenersProvider;
  private final Provider3<ResponseListenerDispatcher> responseListenerDispatcherProvider;
  private final Provider3<RequestOverride> requestOverrideProvider;
  private final Provider3<NetworkClient> networkClientProvider;
  private final Provider3<HttpRequester> httpRequesterProvider;
  private final Provider3<AdRequestFetcher> adRequestFetcherProvider;
  private final Provider3<ConnectivityChecker> connectivityCheckerProvider;
  private final Provider3<NetworkFetchTask> networkFetchTaskProvider;
  private final Provider3<NetworkAdSource> networkAdSourceProvider;
  /**
   * Map from a source name to a provider of that source, rather than to a source, so the selector
   * receives providers and can call get() on one only when it needs it.
   */
  private final Provider3<Map<String, Provider3<AdSource>>> adSourcesProvider;
  private final Provider3<AdSourceSelector> adSourceSelectorProvider;
  private final Provider3<AdLoader<Compat>> adLoaderProvider;
  final Provider3<Set<Listener4<AdClickListener>>> registeredClickListenersProvider;
  final Provider3<Set<Listener4<AdClickListener>>> moduleClickListenersProvider;
  final Provider3<Listener4<AdImpressionListener>> reporterImpressionListenerProvider;
  final Provider3<Set<Listener4<AdImpressionListener>>> registeredImpressionListenersProvider;
  final Provider3<Set<Listener4<AdImpressionListener>>> moduleImpressionListenersProvider;
  final Provider3<Listener4<AppEventListener>> reporterAppEventListenerProvider;
  final Provider3<Listener4<AppEventListener>> requestTrackerAppEventListenerProvider;
  final Provider3<Set<Listener4<AppEventListener>>> registeredAppEventListenersProvider;
  final Provider3<Set<Listener4<AppEventListener>>> moduleAppEventListenersProvider;
  final Provider3<Listener4<AdClosedListener>> reporterClosedListenerProvider;
  final Provider3<Listener4<AdClosedListener>> requestTrackerClosedListenerProvider;
  final Provider3<Set<Listener4<AdClosedListener>>> registeredClosedListenersProvider;
  final Provider3<Set<Listener4<AdClosedListener>>> moduleClosedListenersProvider;
  final Provider3<Set<Listener4<AdLoadedListener>>> loadedListenersProvider;
  final Provider3<Set<Listener4<AdFailedListener>>> failedListenersProvider;
  final Provider3<Set<Listener4<AdMetadataListener>>> metadataListenersProvider;
  final Provider3<Listener4<VideoEventListener>> reporterVideoListenerProvider;
  final Provider3<Listener4<VideoEventListener>> requestTrackerVideoListenerProvider;
  final Provider3<Listener4<VideoEventListener>> impressionVideoListenerProvider;
  final Provider3<Listener4<VideoEventListener>> adContentVideoListenerProvider;
  final Provider3<Set<Listener4<ClickTrackingListener>>> clickTrackingListenersProvider;
  private final Provider3<Set<Listener4<ViewabilityListener>>> registeredViewabilityListenersProvider;
  private final Provider3<Set<Listener4<ViewabilityListener>>> moduleViewabilityListenersProvider;
  private final Provider3<Set<Listener4<ViewabilityListener>>> viewabilityListenersProvider;
  final Provider3<ViewabilityDispatcher> viewabilityDispatcherProvider;
  final Provider3<Set<Listener4<PublisherAdListener>>> publisherListenersProvider;
  final Provider3<Set<Listener4<MediaController.Listener>>> mediaListenersProvider;
  final Provider3<Set<Listener4<AdSwipeListener>>> swipeListenersProvider;
  final Provider3<ClockReader> clockReaderProvider;
  final Provider3<Set<Listener4<VideoEventListener>>> registeredVideoListenersProvider;
  final Provider3<Set<Listener4<VideoEventListener>>> moduleVideoListenersProvider;
  final Provider3<Set<Listener4<VideoEventListener>>> secondaryVideoListenersProvider;
  final Provider3<PaidEventSink> paidEventSinkProvider;
  final Provider3<Set<Listener4<VideoLifecycleListener>>> videoLifecycleListenersProvider;
  final Provider3<Listener4<VideoLifecycleListener>> visibilityVideoLifecycleListenerProvider;
  final Provider3<TimeTracker> timeTrackerProvider;
  private final Provider3<Set<Listener4<RewardListener>>> moduleRewardListenersProvider;
  private final Provider3<Set<Listener4<RewardListener>>> rewardListenersProvider;
  final Provider3<RewardDispatcher> rewardDispatcherProvider;
  final Provider3<Set<Listener4<AdViewListener>>> adViewListenersProvider;
  final Provider3<Set<Listener4<AdInteractionListener>>> interactionListenersProvider;

  /**
   * Builds the graph in dependency order: each factory takes the provider objects stored earlier,
   * so a provider must be assigned before any line that passes it on, or the factory would receive
   * null from the still-unassigned field. Moving a line above the assignments it uses breaks that
   * chain.
   */
  AppComponentImpl2(AppComponent4 appComponent, LifecycleModule lifecycleModule, ClockModule clockModule,
      EventListenerModule eventListenerModule, ClientListenerModule clientListenerModule,
      AdapterListenerModule adapterListenerModule, ListenerSets listenerSets, BundleSource bundleSource,
      AppModule appModule, ClientInfoModule clientInfoModule, RendererOptionsModule rendererOptionsModule,
      AdSizeModule adSizeModule, RequestOverride requestOverride, RequestParameters requestParameters,
      PublisherSettings publisherSettings, UtilityHolder utilityHolder) {

    // Stores this before anything else, so selfRef is set for the session methods regardless of
    // where the rest of the wiring ends up.
    this.selfRef = this;

    this.rootModule = appComponent;
    this.listenerSets = listenerSets;
    this.hostModule = appModule;
    // The BundleSource argument goes into the field named timeModule and the ClockModule into
    // prefsModule; code reading these fields must go by the types, not the names.
    this.timeModule = bundleSource;
    this.prefsModule = clockModule;
    // Uses the root component's context provider, while some later factories (network client, HTTP
    // requester, ad state tracker) take appComponent.contextProvider directly instead of this
    // wrapper.
    this.contextProvider = new AppContextSource(clientInfoModule, appComponent.contextProvider);
    versionInfoProvider = new VersionInfoFactory(clientInfoModule, appComponent.clientVersionProvider);
    // Client info combines the wrapped context and the version info; the memoize wrapper is
    // applied here but not to the version info provider it reads.
    clientInfoProvider = ScopedProviders.memoize(new ClientInfoFactory(contextProvider, versionInfoProvider));
    clientListenerProvider = new ClientListenerModuleListenerFactory(clientListenerModule, clientInfoProvider);
    appIdentifierProvider = new AppIdentifierFactory(contextProvider);
    requestIdProvider = ScopedProviders.memoize(RequestIdFactory.create());
    // Ad state tracker reads the root context and clock, the app identifier, a state flags object
    // and the shared request id provider; the request tracker and the web view creator both depend
    // on it.
    adStateTrackerProvider = ScopedProviders.memoize(new AdStateTrackerFactory(appComponent.contextProvider,
        appIdentifierProvider, appComponent.clockProvider, StateFlagsFactory.create(), requestIdProvider));
    // ofNullable rather than InstanceProviders.of, the call used later for the component itself,
    // so requestParameters may be null here; the request tracker and the request parameters signal
    // source must accept that.
    requestParametersProvider = InstanceProviders.ofNullable(requestParameters);
    requestTrackerProvider = ScopedProviders.memoize(
        new RequestTrackerFactory(adStateTrackerProvider, requestParametersProvider));
    // The raw cast on ExecutorProviderFactory.create() lets the same factory be passed where a
    // differently parameterized Provider3 is expected; the same cast recurs throughout the
    // constructor.
    requestTrackerListenerProvider = ScopedProviders.memoize(
        new RequestTrackerListenerFactory(requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    impressionTrackerProvider = ScopedProviders.memoize(
        new ImpressionTrackerFactory(appComponent.pingClientProvider, versionInfoProvider));
    impressionListenerProvider = ScopedProviders.memoize(
        new ImpressionListenerFactory(impressionTrackerProvider, appComponent.pingClientProvider));
    eventIdTrackerProvider = ScopedProviders.memoize(new EventIdTrackerFactory(requestIdProvider));
    // Ping sender uses the event id tracker, the root HTTP client and the version info; the
    // impression, load, view and video listeners below all take this same sender.
    pingSenderProvider = ScopedProviders.memoize(
        new PingSenderFactory(eventIdTrackerProvider, appComponent.httpClientProvider, versionInfoProvider));
    impressionEventListenerProvider = ScopedProviders.memoize(new ImpressionListener5Factory(
        impressionListenerProvider, (Provider3) ExecutorProviderFactory.create(), pingSenderProvider));
    listenerRegistryProvider = ScopedProviders.memoize(
        new ListenerRegistryFactory(appComponent.adListenerStoreProvider, appComponent.appStateProvider));
    // Listener sets for the generic event type come from two places: those drawn from ListenerSets
    // through the shared registry here, and those the BundleSource supplies on the next line; both
    // are merged into the event listener set later.
    registeredListenersProvider = new ListenerSetsListener5Factory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleListenersProvider = new BundleSourceListener5SetFactory(bundleSource);
    // Ad configuration comes from the AppModule and is one of the most widely passed providers,
    // reaching visibility, signals, caches, renderers, ad sources and the ad loader.
    adConfigurationProvider = new AppModuleAdConfigurationFactory(appModule);
    visibilityMonitorProvider = ScopedProviders.memoize(
        new VisibilityMonitorFactory(appComponent.settingsProvider, adConfigurationProvider));
    visibilityListenerProvider = new VisibilityMonitorListener5Factory(visibilityMonitorProvider,
        (Provider3) ExecutorProviderFactory.create());
    signalDimensionsProvider = ScopedProviders.memoize(SignalDimensionsFactory.create());
    rendererDimensionsProvider = ScopedProviders.memoize(RendererDimensionsFactory.create());
    // Two-entry map from RenderSignal to Dimensions; the builder size matches the two puts that
    // follow, so a new RenderSignal entry needs the size raised with it.
    MapProviderBuilder renderSignalMap = MapProviders.builder(2);
    renderSignalMap.put(RenderSignal.SIGNALS, signalDimensionsProvider);
    renderSignalMap.put(RenderSignal.RENDERER, rendererDimensionsProvider);
    dimensionsMapProvider = renderSignalMap.build();
    // The render signal collector reads the ad state tracker and the dimensions map; its tasks are
    // collected in a set provider that becomes one part of the executor task set.
    renderSignalCollectorProvider = new RenderSignalCollectorFactory(adStateTrackerProvider, dimensionsMapProvider);
    renderSignalTasksProvider = ScopedProviders.memoize(new RenderSignalTaskSetFactory(
        (Provider3) ExecutorProviderFactory.create(), renderSignalCollectorProvider));
    // Set builder arguments are the count of single providers and the count of collection
    // providers added next; here one single handler and no collections.
    SetProviderBuilder impressionHandlers = SetProviders.builder(1, 0);
    impressionHandlers.addProvider(ImpressionHandlerFactory.create());
    impressionHandlersProvider = impressionHandlers.build();
    // Impression coordination uses the impression tracker, the handler set and the root scheduled
    // executor; clicks get their own coordinator, and both coordinators go into one task provider.
    impressionCoordinatorProvider = ScopedProviders.memoize(new ImpressionCoordinatorFactory(
        impressionTrackerProvider, impressionHandlersProvider, appComponent.scheduledExecutorProvider));
    SetProviderBuilder clickHandlers = SetProviders.builder(1, 0);
    clickHandlers.addProvider(ClickHandlerFactory.create());
    clickHandlersProvider = clickHandlers.build();
    clickCoordinatorProvider = ScopedProviders.memoize(
        new ClickCoordinatorFactory(clickHandlersProvider, eventIdTrackerProvider));
    // One task bundles the impression coordinator with the click coordinator, so both enter the
    // task dispatcher through a single entry of the executor task set.
    impressionCoordinatorTaskProvider = ScopedProviders.memoize(new ImpressionCoordinatorTaskFactory(
        impressionCoordinatorProvider, (Provider3) ExecutorProviderFactory.create(), clickCoordinatorProvider));
    registeredTasksProvider = new ListenerSetsExecutorTaskFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    // Lifecycle state is memoized here and later also read by the ad content renderer and the
    // network ad source, so those share whatever this provider returns.
    lifecycleStateProvider = ScopedProviders.memoize(AdLifecycleStateFactory.create());
    lifecycleListenerProvider = new LifecycleListenerFactory(lifecycleStateProvider);
    lifecycleTaskProvider = ScopedProviders.memoize(
        new LifecycleTaskFactory(lifecycleListenerProvider, (Provider3) ExecutorProviderFactory.create()));
    // Sized (2, 2) for two single providers and two collection providers; the resulting set holds
    // the elements of both collections plus the two single tasks.
    SetProviderBuilder executorTasks = SetProviders.builder(2, 2);
    executorTasks.addCollectionProvider(renderSignalTasksProvider);
    executorTasks.addProvider(impressionCoordinatorTaskProvider);
    executorTasks.addCollectionProvider(registeredTasksProvider);
    executorTasks.addProvider(lifecycleTaskProvider);
    executorTasksProvider = executorTasks.build();
    executorTaskSetProvider = new ExecutorTaskSetFactory(executorTasksProvider);
    // The task dispatcher takes the executor factory without the raw cast, the root main executor
    // and the wrapped task set; the pending identifier, request context, banner renderers,
    // response loader and ad loader all depend on it.
    taskDispatcherProvider = ScopedProviders.memoize(new ExecutorTaskDispatcherFactory(
        ExecutorProviderFactory.create(), appComponent.mainExecutorProvider, executorTaskSetProvider));
    appContextProvider = ScopedProviders.memoize(new AppModuleContextFactory(appModule, contextProvider));
    applicationInfoProvider = new ApplicationInfoFactory(appContextProvider);
    // Package info needs both the app context and the application info provider; it feeds the
    // package signal source and the request context.
    packageInfoProvider = ScopedProviders.memoize(
        new PackageInfoFactory(appContextProvider, applicationInfoProvider));
    pendingIdentifierProvider = ScopedProviders.memoize(
        new PendingIdentifierFactory(taskDispatcherProvider, appContextProvider));
    // Built from the same two inputs as the version info provider but through a different factory;
    // the runtime info feeds the request context, content rendering, mediation and the two content
    // opt-out handlers.
    runtimeInfoProvider = new RuntimeInfoFactory(clientInfoModule, appComponent.clientVersionProvider);
    // The ViewGroup comes from the LifecycleModule; the view group and view key signal sources and
    // the recursive banner renderer read it.
    viewGroupProvider = new LifecycleModuleViewGroupFactory(lifecycleModule);
    viewGroupSignalSourceProvider = new ViewGroupSignalSourceFactory(appComponent.viewFactoryProvider,
        contextProvider, adConfigurationProvider, viewGroupProvider);
    // One-element set of signal keys shared by the view key, context key and key set signal
    // sources; other factories below take SignalKeyFactory.create() directly instead of this set.
    SetProviderBuilder signalKeys = SetProviders.builder(1, 0);
    signalKeys.addProvider(SignalKeyFactory.create());
    signalKeysProvider = signalKeys.build();
    viewKeySignalSourceProvider = new ViewKeySignalSourceFactory(ExecutorProviderFactory.create(),
        viewGroupProvider, appContextProvider, signalKeysProvider);
    // The event log feeds the event reporter, and that reporter backs the event id provider, the
    // client signal source and every listener built from eventListenerModule.
    adEventLogProvider = ScopedProviders.memoize(new AdEventLogFactory(appComponent.scheduledExecutorProvider,
        versionInfoProvider, adConfigurationProvider));
    adEventReporterProvider = ScopedProviders.memoize(
        new AdEventReporterFactory(appComponent.scheduledExecutorProvider, adEventLogProvider));
    eventIdProvider = new AppModuleEventIdFactory(appModule, adEventReporterProvider);
    // Client signals combine the event id, the root identity provider, the reporter, client info
    // and ad configuration.
    clientSignalSourceProvider = new ClientSignalSourceFactory(eventIdProvider, appComponent.identityProvider,
        adEventReporterProvider, clientInfoProvider, adConfigurationProvider);
    // Configuration signals take the root global signal source as an input, while that same global
    // source is also added to the signal source set on its own.
    configurationSignalSourceProvider = new ConfigurationSignalSourceFactory(
        appComponent.globalSignalSourceProvider, adConfigurationProvider, contextProvider,
        appComponent.clientVersionProvider);
    adConfigurationSignalSourceProvider = new AdConfigurationSignalSourceFactory(
        appComponent.scheduledExecutorProvider, adConfigurationProvider);
    contextKeySignalSourceProvider = new ContextKeySignalSourceFactory(ExecutorProviderFactory.create(),
        contextProvider, signalKeysProvider);
    asyncSettingsSignalSourceProvider = new AsyncSettingsSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.cacheStoreProvider, appComponent.mediationConfigProvider, appComponent.asyncSettingsProvider);
    appContextSignalSourceProvider = new AppContextSignalSourceFactory(appContextProvider,
        ExecutorProviderFactory.create());
    keySetSignalSourceProvider = new KeySetSignalSourceFactory(signalKeysProvider);
    extrasProvider = new AppModuleExtrasFactory(appModule);
    extrasSignalSourceProvider = new ExtrasSignalSourceFactory(ExecutorProviderFactory.create(), extrasProvider);
    deviceContextSignalSourceProvider = new DeviceContextSignalSourceFactory(contextProvider,
        ExecutorProviderFactory.create());
    packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
    this.requestParametersSignalSourceProvider = new RequestParametersSignalSourceFactory(requestParametersProvider);
    this.versionSignalSourceProvider = new VersionSignalSourceFactory(ExecutorProviderFactory.create(),
        adConfigurationProvider, appComponent.clockProvider, versionInfoProvider);
    this.contextSignalSourceProvider = new ContextSignalSourceFactory(ExecutorProviderFactory.create(),
        contextProvider);
    // The pending token reads root storage and the context on the executor from the factory; the
    // pending string signal source wraps it.
    pendingTokenProvider = ScopedProviders.memoize(new PendingTokenFactory(appComponent.storageProvider,
        contextProvider, ExecutorProviderFactory.create()));
    this.pendingStringSignalSourceProvider = new PendingStringSignalSourceFactory(pendingTokenProvider,
        (Provider3) ExecutorProviderFactory.create());
    this.contextConfigSignalSourceProvider = new ContextConfigSignalSourceFactory(
        ExecutorProviderFactory.create(), contextProvider, appComponent.clockProvider);
    this.localContextSignalSourceProvider = new LocalContextSignalSourceFactory(
        ExecutorProviderFactory.create(), contextProvider);
    this.executorSignalSourceProvider = new ExecutorSignalSourceFactory(ExecutorProviderFactory.create());
    this.sharedDataSignalSourceProvider = new SharedDataSignalSourceFactory(appComponent.sharedDataProvider,
        ExecutorProviderFactory.create(), contextProvider);
    this.immediateSignalSourceProvider = new ImmediateSignalSourceFactory(ExecutorProviderFactory.create());
    this.browserSignalSourceProvider = new BrowserSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.browserSettingsProvider);
    this.clientVersionSignalSourceProvider = new ClientVersionSignalSourceFactory(
        (Provider3) ExecutorProviderFactory.create(), appComponent.clientVersionProvider);
    // Ad cache over the root cache store; the device state signal source and the RTB renderer's
    // cache accessor both read this same provider.
    this.adCacheProvider = ScopedProviders.memoize(new AdCacheFactory(appComponent.cacheStoreProvider));
    // Device state signals take eight inputs, including both this ad cache and the raw root cache
    // store it wraps.
    this.deviceStateSignalSourceProvider = new DeviceStateSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.mainExecutorProvider, SignalKeyFactory.create(), appComponent.deviceStateProvider,
        appContextProvider, adConfigurationProvider, this.adCacheProvider, appComponent.cacheStoreProvider);
    this.contextDisplaySignalSourceProvider = new ContextDisplaySignalSourceFactory(
        ExecutorProviderFactory.create(), contextProvider);
    // Also ofNullable, so publisherSettings may be null and the publisher settings signal source
    // must accept a missing value.
    publisherSettingsProvider = InstanceProviders.ofNullable(publisherSettings);
    this.publisherSettingsSignalSourceProvider = new PublisherSettingsSignalSourceFactory(publisherSettingsProvider);
    // Session id is memoized separately and paired with the shared request id in the request id
    // signal source.
    sessionIdProvider = ScopedProviders.memoize(SessionIdFactory.create());
    this.requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(requestIdProvider, sessionIdProvider);
    experimentSignalSourceProvider = new ExperimentSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.experimentsProvider, adConfigurationProvider, SignalKeyFactory.create());
    settingsSignalSourceProvider = new SettingsSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.settingsProvider);
    appStateSignalSourceProvider = new AppStateSignalSourceFactory(ExecutorProviderFactory.create(),
        appComponent.mainExecutorProvider, SignalKeyFactory.create(), appContextProvider, adConfigurationProvider,
        appComponent.appStateProvider);
    formatSignalSourceProvider = new FormatSignalSourceFactory(ExecutorProviderFactory.create(),
        adConfigurationProvider);
    contextInfoSignalSourceProvider = new ContextInfoSignalSourceFactory(contextProvider);
    // Thirty-four single signal sources and no collections: thirty-two built in this constructor
    // and two, the global and the app source, taken from the root component. The size must track
    // the addProvider calls below.
    SetProviderBuilder signalSources = SetProviders.builder(34, 0);
    signalSources.addProvider(viewGroupSignalSourceProvider);
    signalSources.addProvider(viewKeySignalSourceProvider);
    signalSources.addProvider(clientSignalSourceProvider);
    signalSources.addProvider(configurationSignalSourceProvider);
    signalSources.addProvider(adConfigurationSignalSourceProvider);
    signalSources.addProvider(contextKeySignalSourceProvider);
    signalSources.addProvider(asyncSettingsSignalSourceProvider);
    signalSources.addProvider(appContextSignalSourceProvider);
    signalSources.addProvider(keySetSignalSourceProvider);
    signalSources.addProvider(extrasSignalSourceProvider);
    signalSources.addProvider(deviceContextSignalSourceProvider);
    signalSources.addProvider(packageSignalSourceProvider);
    signalSources.addProvider(requestParametersSignalSourceProvider);
    signalSources.addProvider(versionSignalSourceProvider);
    signalSources.addProvider(contextSignalSourceProvider);
    signalSources.addProvider(pendingStringSignalSourceProvider);
    signalSources.addProvider(contextConfigSignalSourceProvider);
    signalSources.addProvider(appComponent.globalSignalSourceProvider);
    signalSources.addProvider(localContextSignalSourceProvider);
    signalSources.addProvider(appComponent.appSignalSourceProvider);
    signalSources.addProvider(executorSignalSourceProvider);
    signalSources.addProvider(sharedDataSignalSourceProvider);
    signalSources.addProvider(immediateSignalSourceProvider);
    signalSources.addProvider(browserSignalSourceProvider);
    signalSources.addProvider(clientVersionSignalSourceProvider);
    signalSources.addProvider(deviceStateSignalSourceProvider);
    signalSources.addProvider(contextDisplaySignalSourceProvider);
    signalSources.addProvider(publisherSettingsSignalSourceProvider);
    signalSources.addProvider(requestIdSignalSourceProvider);
    signalSources.addProvider(experimentSignalSourceProvider);
    signalSources.addProvider(settingsSignalSourceProvider);
    signalSources.addProvider(appStateSignalSourceProvider);
    signalSources.addProvider(formatSignalSourceProvider);
    signalSources.addProvider(contextInfoSignalSourceProvider);
    signalSourcesProvider = signalSources.build();
    // The aggregator gets the whole signal source set and an executor; the request context
    // receives the aggregator rather than the individual sources.
    signalAggregatorProvider = new SignalAggregatorFactory<>((Provider3) ExecutorProviderFactory.create(),
        signalSourcesProvider);
    // Request context draws on ten inputs: the dispatcher, clock, application and package info,
    // app identifier, defaults, pending identifier, runtime info, request id and the signal
    // aggregator. Both the ad content renderer and the ad loader take it.
    this.requestContextProvider = new RequestContextFactory(taskDispatcherProvider, appComponent.clockProvider,
        applicationInfoProvider, appIdentifierProvider, RequestContextDefaults.create(), packageInfoProvider,
        pendingIdentifierProvider, runtimeInfoProvider, requestIdProvider, signalAggregatorProvider);
    webContextProvider = new WebContextFactory(contextProvider);
    webContentLoaderProvider = new WebContentLoaderFactory(webContextProvider, appComponent.contentLoaderProvider);
    // The ad content renderer uses the request context and lifecycle state along with the web
    // content loader; the controller built from it feeds both an event listener and a video
    // listener.
    adContentRendererProvider = new AdContentRendererFactory(contextProvider, this.requestContextProvider,
        lifecycleStateProvider, webContentLoaderProvider, runtimeInfoProvider);
    this.adContentControllerProvider = ScopedProviders.memoize(
        new AdContentControllerFactory(adContentRendererProvider, runtimeInfoProvider));
    adContentListenerProvider = ScopedProviders.memoize(new AdContentControllerListener5Factory(
        this.adContentControllerProvider, (Provider3) ExecutorProviderFactory.create()));
    // Sized (5, 2): five single listeners and two listener collections; the merged set goes only
    // into the config holder.
    SetProviderBuilder eventListeners = SetProviders.builder(5, 2);
    eventListeners.addProvider(clientListenerProvider);
    eventListeners.addProvider(requestTrackerListenerProvider);
    eventListeners.addProvider(impressionEventListenerProvider);
    eventListeners.addCollectionProvider(registeredListenersProvider);
    eventListeners.addCollectionProvider(moduleListenersProvider);
    eventListeners.addProvider(visibilityListenerProvider);
    eventListeners.addProvider(adContentListenerProvider);
    eventListenersProvider = eventListeners.build();
    // The config holder pairs the BundleSource with the merged event listener set; it is what
    // getEventLogger returns and is also fed to the delayed banner renderer and the response
    // loader.
    this.configHolderProvider = ScopedProviders.memoize(new ConfigHolderFactory(bundleSource, eventListenersProvider));
    reporterLoadListenerProvider = new EventListenerModuleLoadListenerFactory(eventListenerModule,
        adEventReporterProvider);
    this.requestTrackerLoadListenerProvider = ScopedProviders.memoize(new RequestTrackerLoadListenerFactory(
        requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    // Mediation context combines context, ad configuration, clock, runtime info and the root
    // mediation config; only the adapter load listener uses it.
    mediationContextProvider = ScopedProviders.memoize(new MediationContextFactory(contextProvider,
        adConfigurationProvider, appComponent.clockProvider, runtimeInfoProvider,
        appComponent.mediationConfigProvider));
    adapterLoadListenerProvider = ScopedProviders.memoize(
        new AdapterListenerModuleListenerFactory(adapterListenerModule, mediationContextProvider));
    impressionLoadListenerProvider = ScopedProviders.memoize(new ImpressionLoadListenerFactory(
        impressionListenerProvider, (Provider3) ExecutorProviderFactory.create(), pingSenderProvider));
    registeredLoadListenersProvider = new ListenerSetsLoadEventFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleLoadListenersProvider = new BundleSourceLoadEventListenersFactory(bundleSource);
    visibilityLoadListenerProvider = new VisibilityMonitorLoadListenerFactory(visibilityMonitorProvider,
        (Provider3) ExecutorProviderFactory.create());
    // Stored data loader reads the context and the root shared data; its listener is the last
    // single provider added to the load event set.
    storedDataLoaderProvider = new StoredDataLoaderFactory(contextProvider, appComponent.sharedDataProvider);
    storedDataListenerProvider = ScopedProviders.memoize(
        new StoredDataListenerFactory(storedDataLoaderProvider, (Provider3) ExecutorProviderFactory.create()));
    // Sized (6, 2) for six single listeners and two collections; the merged set drives the load
    // event dispatcher.
    SetProviderBuilder loadEventListeners = SetProviders.builder(6, 2);
    loadEventListeners.addProvider(reporterLoadListenerProvider);
    loadEventListeners.addProvider(requestTrackerLoadListenerProvider);
    loadEventListeners.addProvider(adapterLoadListenerProvider);
    loadEventListeners.addProvider(impressionLoadListenerProvider);
    loadEventListeners.addCollectionProvider(registeredLoadListenersProvider);
    loadEventListeners.addCollectionProvider(moduleLoadListenersProvider);
    loadEventListeners.addProvider(visibilityLoadListenerProvider);
    loadEventListeners.addProvider(storedDataListenerProvider);
    loadEventListenersProvider = loadEventListeners.build();
    // The load event dispatcher is passed both to the load coordinator and to the ad source
    // selector, so both report load events to the same listener set.
    this.loadEventDispatcherProvider = new LoadEventDispatcherFactory(loadEventListenersProvider);
    impressionViewListenerProvider = ScopedProviders.memoize(new ImpressionViewListenerFactory(
        impressionListenerProvider, (Provider3) ExecutorProviderFactory.create(), pingSenderProvider));
    // The view event set has one entry, the impression view listener, which uses the same
    // impression listener and ping sender as the load and video variants.
    SetProviderBuilder viewEventListeners = SetProviders.builder(1, 0);
    viewEventListeners.addProvider(impressionViewListenerProvider);
    viewEventListenersProvider = viewEventListeners.build();
    viewEventDispatcherProvider = new ViewEventDispatcherFactory(viewEventListenersProvider);
    // The load coordinator takes SignalKeyFactory.create() directly, not the signal key set,
    // together with both the load and view event dispatchers.
    this.adLoadCoordinatorProvider = new AdLoadCoordinatorFactory(appComponent.appStateProvider, contextProvider,
        appComponent.clockProvider, adConfigurationProvider, (Provider3) ExecutorProviderFactory.create(),
        SignalKeyFactory.create(), this.loadEventDispatcherProvider, viewEventDispatcherProvider);
    npaEventHandlerProvider = new NpaEventHandlerFactory(appComponent.measurementProvider);
    // One-entry handler map; its only key is the exact string literal, and the router receives
    // this map separately from the app event map.
    MapProviderBuilder measurementHandlers = MapProviders.builder(1);
    measurementHandlers.put("setAppMeasurementNPA", npaEventHandlerProvider);
    measurementHandlersProvider = measurementHandlers.build();
    cookieHandlerProvider = new CookieHandlerFactory(appContextProvider);
    renderInBrowserHandlerProvider = new RenderInBrowserHandlerFactory(appComponent.browserSettingsProvider);
    // Of the eight app event handlers only the content URL opt-out handler is memoized; the rest
    // are passed as bare factories.
    contentUrlOptOutHandlerProvider = ScopedProviders.memoize(new ContentUrlOptOutHandlerFactory(runtimeInfoProvider));
    contentVerticalOptOutHandlerProvider = new ContentVerticalOptOutHandlerFactory(runtimeInfoProvider);
    consentConfigHandlerProvider = new ConsentConfigHandlerFactory(contextProvider);
    inspectorGestureHandlerProvider = new InspectorGestureHandlerFactory(appComponent.settingsProvider);
    testModeHandlerProvider = new TestModeHandlerFactory(appComponent.settingsProvider);
    policyViolationsHandlerProvider = new PolicyViolationsHandlerFactory(appComponent.settingsProvider);
    // Eight entries keyed by string literals; the size matches the puts, and each key must stay
    // distinct because a later put with the same key would collide in the map.
    MapProviderBuilder appEventHandlers = MapProviders.builder(8);
    appEventHandlers.put("setCookie", cookieHandlerProvider);
    appEventHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
    appEventHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
    appEventHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
    appEventHandlers.put("setAppMeasurementConsentConfig", consentConfigHandlerProvider);
    appEventHandlers.put("setInspectorGesture", inspectorGestureHandlerProvider);
    appEventHandlers.put("setTestMode", testModeHandlerProvider);
    appEventHandlers.put("setPolicyViolations", policyViolationsHandlerProvider);
    appEventHandlersProvider = appEventHandlers.build();
    // The app event router gets both handler maps and is one of the ad loader's inputs.
    this.appEventRouterProvider = new AppEventRouterFactory(measurementHandlersProvider, appEventHandlersProvider);
    rendererSettingsProvider = new RendererSettingsFactory(appComponent.rendererConfigProvider,
        appComponent.rendererFlagsProvider, appComponent.rendererTimeoutProvider, appComponent.httpClientProvider);
    this.adRendererRegistryProvider = ScopedProviders.memoize(AdRendererRegistryFactory.create());
    // Renderer selection combines the BundleSource, the scheduled executor, renderer settings and
    // the shared renderer registry; the response handler and the response loader both read this
    // selector.
    rendererSelectorProvider = ScopedProviders.memoize(new RendererSelectorFactory(bundleSource,
        appComponent.scheduledExecutorProvider, rendererSettingsProvider, this.adRendererRegistryProvider));
    targetingProvider = new AppModuleTargetingFactory(appModule);
    this.responseHandlerProvider = ScopedProviders.memoize(new ResponseHandlerFactory(rendererSelectorProvider,
        appComponent.clockProvider, eventIdProvider, appComponent.identityProvider, appContextProvider,
        targetingProvider, appComponent.scheduledExecutorProvider, appComponent.storageProvider));
    // Hands out this component while the constructor is still running; factories given this
    // provider can only use fields assigned so far until construction returns.
    componentProvider = InstanceProviders.of(this);
    componentViewHolderProvider = new ComponentViewHolderFactory(appContextProvider, componentProvider);
    adCacheAccessorProvider = new AdCacheAccessorFactory(adCacheProvider);
    rtbBannerRendererProvider = new RtbBannerRendererFactory(taskDispatcherProvider,
        appComponent.viewFactoryProvider, componentViewHolderProvider, adCacheAccessorProvider);
    adWebViewCacheProvider = ScopedProviders.memoize(new AdWebViewCacheFactory(contextProvider,
        appComponent.mainExecutorProvider, appComponent.webViewCacheConfigProvider));
    adSizeSpecProvider = new AdSizeSpecFactory(adSizeModule);
    // The web view creator uses the fixed client factory, app context, storage, web view cache,
    // clock, web view settings, the ad state tracker and the ad size spec.
    adWebViewCreatorProvider = ScopedProviders.memoize(new AdWebViewCreatorFactory(WebViewDefaults.CLIENT_FACTORY,
        appContextProvider, appComponent.storageProvider, adWebViewCacheProvider, appComponent.clockProvider,
        appComponent.webViewSettingsProvider, adStateTrackerProvider, adSizeSpecProvider));
    adResponseCacheProvider = ScopedProviders.memoize(new AdResponseCacheFactory(appContextProvider,
        appComponent.clockProvider, adConfigurationProvider));
    // The first-party loader uses the component, contexts, the web view creator, ad configuration
    // and the response cache; the delayed and first-party renderers both take this same loader.
    firstPartyBannerLoaderProvider = new FirstPartyBannerLoaderFactory(componentProvider, appContextProvider,
        appComponent.adapterContextProvider, adWebViewCreatorProvider, adConfigurationProvider,
        adResponseCacheProvider);
    // The delayed renderer wraps the first-party loader and the config holder; it is registered
    // under its own renderer key and is also an input to the first-party renderer.
    delayedBannerRendererProvider = new DelayedBannerRendererFactory(componentProvider,
        firstPartyBannerLoaderProvider, configHolderProvider, appComponent.mainExecutorProvider,
        ExecutorProviderFactory.create());
    firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(adConfigurationProvider,
        delayedBannerRendererProvider, firstPartyBannerLoaderProvider);
    // The recursive rendering flag is derived from the ad configuration and is passed, with the
    // recursive and third-party renderers, to the renderer switcher.
    recursiveRenderingFlagProvider = new RecursiveRenderingFlagFactory(adConfigurationProvider);
    // These four wrap module objects as providers because the recursive banner renderer takes
    // providers, while other factories take the BundleSource object directly.
    responseMetadataProvider = new AppModuleResponseMetadataFactory(appModule);
    rendererOptionsModuleProvider = new RendererOptionsModuleFactory(rendererOptionsModule);
    bundleSourceProvider = new BundleSourceFactory(bundleSource);
    clockModuleProvider = new ClockModuleFactory(clockModule);
    recursiveBannerRendererProvider = new RecursiveBannerRendererFactory(appComponent.appStateProvider,
        responseMetadataProvider, rendererOptionsModuleProvider, bundleSourceProvider, clockModuleProvider,
        adSizeSpecProvider, viewGroupProvider);
    thirdPartyAdapterLoaderProvider = new ThirdPartyAdapterLoaderFactory(appContextProvider, componentProvider,
        appComponent.adapterContextProvider);
    // The third-party renderer uses the dispatcher, view factory, root adapter registry and the
    // adapter loader; it is both a map entry of its own and an input to the switcher.
    thirdPartyBannerRendererProvider = new ThirdPartyBannerRendererFactory<>(taskDispatcherProvider,
        appComponent.viewFactoryProvider, appComponent.adapterRegistryProvider, thirdPartyAdapterLoaderProvider);
    rendererSwitcherProvider = new RendererSwitcherFactory(recursiveRenderingFlagProvider,
        recursiveBannerRendererProvider, thirdPartyBannerRendererProvider);
    customRenderingConfigProvider = new CustomRenderingConfigFactory(rendererOptionsModule);
    customBannerRendererProvider = new CustomBannerRendererFactory(appContextProvider, componentProvider,
        taskDispatcherProvider, appComponent.viewFactoryProvider, customRenderingConfigProvider);
    // Seven renderer entries keyed by the names the registry serves; several of these providers
    // also feed other renderers, so one provider object serves both its map entry and its
    // dependents.
    MapProviderBuilder renderers = MapProviders.builder(7);
    renderers.put("RtbRendererBanner", rtbBannerRendererProvider);
    renderers.put("FirstPartyRendererBanner", firstPartyBannerRendererProvider);
    renderers.put("RecursiveRendererSwitcher", rendererSwitcherProvider);
    renderers.put("ThirdPartyRendererBanner", thirdPartyBannerRendererProvider);
    renderers.put("FirstPartyDelayBannerRenderer", delayedBannerRendererProvider);
    renderers.put("CustomRenderer", customBannerRendererProvider);
    renderers.put("RecursiveRendererBanner", recursiveBannerRendererProvider);
    renderersProvider = renderers.build();
    rendererRegistryProvider = ScopedProviders.memoize(new RendererRegistryFactory<>(renderersProvider));
    // The response loader joins the dispatcher, renderer selector, config holder, response
    // handler, root response parser, renderer registry, both executors and the ad renderer
    // registry.
    adResponseLoaderProvider = new AdResponseLoaderFactory<>(taskDispatcherProvider, rendererSelectorProvider,
        configHolderProvider, responseHandlerProvider, appComponent.responseParserProvider,
        rendererRegistryProvider, (Provider3) ExecutorProviderFactory.create(), appComponent.mainExecutorProvider,
        adRendererRegistryProvider);
    reporterResponseListenerProvider = new EventListenerModuleResponseListenerFactory(eventListenerModule,
        adEventReporterProvider);
    requestTrackerResponseListenerProvider = ScopedProviders.memoize(new RequestTrackerResponseListenerFactory(
        requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    // Two single response listeners and no collections; the dispatcher is memoized over this set.
    SetProviderBuilder responseListeners = SetProviders.builder(2, 0);
    responseListeners.addProvider(reporterResponseListenerProvider);
    responseListeners.addProvider(requestTrackerResponseListenerProvider);
    responseListenersProvider = responseListeners.build();
    responseListenerDispatcherProvider = ScopedProviders.memoize(
        new ResponseListenerDispatcherFactory(responseListenersProvider));
    // The request override may be null, so the ad loader must treat a missing override as the
    // normal case.
    requestOverrideProvider = InstanceProviders.ofNullable(requestOverride);
    networkClientProvider = new NetworkClientFactory(appComponent.contextProvider);
    // The HTTP requester reads the root context and adapter context, the default request and retry
    // policies, headers, timeout and endpoint; the ad request fetcher and the network fetch task
    // share it.
    httpRequesterProvider = new HttpRequesterFactory(appComponent.contextProvider,
        appComponent.adapterContextProvider, RequestPolicies.DEFAULT, appComponent.requestHeadersProvider,
        appComponent.requestTimeoutProvider, appComponent.requestEndpointProvider, RetryPolicies.DEFAULT);
    adRequestFetcherProvider = new AdRequestFetcherFactory(ExecutorProviderFactory.create(), networkClientProvider,
        httpRequesterProvider);
    connectivityCheckerProvider = new ConnectivityCheckerFactory(appContextProvider);
    // The fetch task combines a retry delay, the connectivity checker and the HTTP requester; the
    // network ad source wraps it with ad configuration, executors and lifecycle state.
    networkFetchTaskProvider = new NetworkFetchTaskFactory(RetryDelayFactory.create(),
        ExecutorProviderFactory.create(), connectivityCheckerProvider, httpRequesterProvider);
    networkAdSourceProvider = new NetworkAdSourceFactory(adConfigurationProvider, networkFetchTaskProvider,
        ExecutorProviderFactory.create(), appComponent.mainExecutorProvider, lifecycleStateProvider);
    // The only ad source is keyed "Network"; the selector receives the map of providers plus the
    // load event dispatcher.
    ProviderMapBuilder adSources = ProviderMaps.builder(1);
    adSources.put("Network", networkAdSourceProvider);
    adSourcesProvider = adSources.build();
    adSourceSelectorProvider = new AdSourceSelectorFactory(adSourcesProvider, ExecutorProviderFactory.create(),
        loadEventDispatcherProvider);
    // The ad loader collects twelve inputs: the load coordinator, configuration, dispatcher, app
    // event router, response loader, response dispatcher, request override, fetcher, request
    // context, executor, source selector and renderer registry. getRendererPool returns it.
    adLoaderProvider = ScopedProviders.memoize(new AdLoaderFactory<>(adLoadCoordinatorProvider,
        adConfigurationProvider, taskDispatcherProvider, appEventRouterProvider, adResponseLoaderProvider,
        responseListenerDispatcherProvider, requestOverrideProvider, adRequestFetcherProvider, requestContextProvider,
        (Provider3) ExecutorProviderFactory.create(), adSourceSelectorProvider, adRendererRegistryProvider));
    // From here on, each event kind gets its listener providers from up to four places: the
    // eventListenerModule reporter, the request tracker, ListenerSets through the shared registry,
    // and the BundleSource.
    registeredClickListenersProvider = new ListenerSetsClickFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleClickListenersProvider = new BundleSourceClickListenersFactory(bundleSource);
    reporterImpressionListenerProvider = new EventListenerModuleImpressionListenerFactory(eventListenerModule,
        adEventReporterProvider);
    registeredImpressionListenersProvider = new ListenerSetsImpressionFactory(listenerSets,
        listenerRegistryProvider, (Provider3) ExecutorProviderFactory.create());
    moduleImpressionListenersProvider = new BundleSourceImpressionListenersFactory(bundleSource);
    reporterAppEventListenerProvider = new EventListenerModuleAppEventListenerFactory(eventListenerModule,
        adEventReporterProvider);
    requestTrackerAppEventListenerProvider = ScopedProviders.memoize(new RequestTrackerAppEventListenerFactory(
        requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    registeredAppEventListenersProvider = new ListenerSetsAppEventFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleAppEventListenersProvider = new BundleSourceAppEventListenersFactory(bundleSource);
    reporterClosedListenerProvider = new EventListenerModuleClosedListenerFactory(eventListenerModule,
        adEventReporterProvider);
    requestTrackerClosedListenerProvider = ScopedProviders.memoize(new RequestTrackerClosedListenerFactory(
        requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    registeredClosedListenersProvider = new ListenerSetsClosedFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleClosedListenersProvider = new BundleSourceClosedListenersFactory(bundleSource);
    loadedListenersProvider = new BundleSourceLoadedListenersFactory(bundleSource);
    failedListenersProvider = new BundleSourceFailedListenersFactory(bundleSource);
    metadataListenersProvider = new BundleSourceMetadataListenersFactory(bundleSource);
    reporterVideoListenerProvider = ScopedProviders.memoize(
        new EventListenerModuleVideoListenerFactory(eventListenerModule, adEventReporterProvider));
    requestTrackerVideoListenerProvider = ScopedProviders.memoize(new RequestTrackerVideoListenerFactory(
        requestTrackerProvider, (Provider3) ExecutorProviderFactory.create()));
    impressionVideoListenerProvider = ScopedProviders.memoize(new ImpressionVideoListenerFactory(
        impressionListenerProvider, (Provider3) ExecutorProviderFactory.create(), pingSenderProvider));
    adContentVideoListenerProvider = ScopedProviders.memoize(new AdContentControllerVideoListenerFactory(
        adContentControllerProvider, (Provider3) ExecutorProviderFactory.create()));
    clickTrackingListenersProvider = new BundleSourceClickTrackingListenersFactory(bundleSource);
    registeredViewabilityListenersProvider = new ListenerSetsViewabilityFactory(listenerSets,
        listenerRegistryProvider, (Provider3) ExecutorProviderFactory.create());
    moduleViewabilityListenersProvider = new BundleSourceViewabilityListenersFactory(bundleSource);
    // Sized (0, 2): only the two viewability collections, merged into the set behind the
    // viewability dispatcher.
    SetProviderBuilder viewabilityListeners = SetProviders.builder(0, 2);
    viewabilityListeners.addCollectionProvider(registeredViewabilityListenersProvider);
    viewabilityListeners.addCollectionProvider(moduleViewabilityListenersProvider);
    viewabilityListenersProvider = viewabilityListeners.build();
    viewabilityDispatcherProvider = ScopedProviders.memoize(
        new ViewabilityDispatcherFactory(viewabilityListenersProvider));
    publisherListenersProvider = new BundleSourcePublisherListenersFactory(bundleSource);
    mediaListenersProvider = new BundleSourceMediaListenersFactory(bundleSource);
    swipeListenersProvider = new BundleSourceSwipeListenersFactory(bundleSource);
    // The clock reader and, below, the time tracker are both derived from the same ClockModule
    // object.
    clockReaderProvider = new ClockModuleReaderFactory(clockModule);
    registeredVideoListenersProvider = new ListenerSetsVideoFactory(listenerSets, listenerRegistryProvider,
        (Provider3) ExecutorProviderFactory.create());
    moduleVideoListenersProvider = new BundleSourceVideoListenersFactory(bundleSource);
    secondaryVideoListenersProvider = new BundleSourceSecondaryVideoListenersFactory(bundleSource);
    paidEventSinkProvider = new BundleSourcePaidEventSinkFactory(bundleSource);
    videoLifecycleListenersProvider = new BundleSourceVideoLifecycleListenersFactory(bundleSource);
    visibilityVideoLifecycleListenerProvider = new VisibilityMonitorVideoLifecycleListenerFactory(
        visibilityMonitorProvider, (Provider3) ExecutorProviderFactory.create());
    timeTrackerProvider = new ClockModuleTimeTrackerFactory(clockModule);
    moduleRewardListenersProvider = new BundleSourceRewardListenersFactory(bundleSource);
    // Only one collection, the BundleSource reward listeners, feeds the reward dispatcher.
    SetProviderBuilder rewardListeners = SetProviders.builder(0, 1);
    rewardListeners.addCollectionProvider(moduleRewardListenersProvider);
    rewardListenersProvider = rewardListeners.build();
    rewardDispatcherProvider = ScopedProviders.memoize(new RewardDispatcherFactory(rewardListenersProvider));
    adViewListenersProvider = new BundleSourceAdViewListenersFactory(bundleSource);
    interactionListenersProvider = new BundleSourceInteractionListenersFactory(bundleSource);
  }

  // Builds the registered video listener set for nested components.
  static Set access$000(AppComponentImpl2 component) {
    // Calls get() on the shared registry provider, so the video listeners built here use the same
    // registry as the listener sets wired in the constructor.
    ListenerRegistry registry = component.listenerRegistryProvider.get();
    TaskExecutor executor = SharedExecutors.DEFAULT;
    // Stops a null static executor from reaching the listener set; the resulting set is checked
    // the same way before it is returned.
    Checks.requireNonNullResult(executor);
    Set<Listener4<VideoEventListener>> listeners = ListenerSets.createVideoListeners(registry, executor);
    Checks.requireNonNullResult(listeners);
    return listeners;
  }

  // Pairs the visibility monitor with the shared executor for nested components.
  static Listener4 access$100(AppComponentImpl2 component) {
    // Reads the monitor through the same provider as the constructor's visibility listeners but
    // wraps it with SharedExecutors.DEFAULT rather than the executor factory.
    VisibilityMonitor monitor = component.visibilityMonitorProvider.get();
    TaskExecutor executor = SharedExecutors.DEFAULT;
    Checks.requireNonNullResult(executor);
    // Builds a new Listener4 on each call; only the monitor inside comes from the provider.
    return new Listener4<>(monitor, executor);
  }

  @Override
  public final ConfigHolder getEventLogger() {
    return configHolderProvider.get();
  }

  @Override
  public final AdLoader<Compat> getRendererPool() {
    return adLoaderProvider.get();
  }

  @Override
  public final RenderSource<Compat> getRendererSource() {
    return rendererRegistryProvider.get();
  }

  @Override
  public final RendererSession createRendererSession(AdRequestParams3 params, AdEventContext eventContext) {
    return new ComponentGraph2(this.rootModule, this.selfRef, params, eventContext, null);
  }

  @Override
  public final WebViewSession createWebViewSession(AdRequestParams3 params, WebViewSessionParams sessionParams) {
    return new WebViewSessionComponent(this.rootModule, this.selfRef, params, sessionParams, null);
  }
}

/*
 * Builds the object graph for one ad scope. The constructor composes providers from the parent
 * AppComponent's providers and from the modules and holders passed in, and each provider is handed
 * to the factories of the bindings that depend on it. Listener sets for events, loads, failures,
 * clicks, metadata and preloads are merged from single listeners and from collections supplied by
 * the listener registry and the app module, and these sets feed emitters. Request parameters draw
 * on a set of thirty-two signal sources, and rendering goes through a selector over six named
 * renderers. The overridden methods return the event emitter and the load task, and build new
 * request-level components that receive this component.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Holds one provider per binding in a final field, and a binding's value is reached by calling
 * get() on its field. Fields that other classes in the package may need are package-private, and
 * the rest are private.
 */
final class AdComponent extends ComponentBase{

  /**
   * Self-reference that getAdRequestEvent passes, together with appComponent, into each
   * request-level component it creates.
   */
  private final AdComponent adComponent = this;

  /**
   * Parent component. The constructor reads many of its providers (context, clock, storage,
   * executors, web view, settings), and getAdRequestEvent forwards it to the request-level
   * component.
   */
  private final AppComponent appComponent;

  /**
   * The raw module is kept as a field and is also wrapped in appModuleProvider. The
   * app*ListenersFactory bindings, the event emitter and the adapter loader take the module
   * itself, while the recursive renderer receives it through the provider.
   */
  final AppModule appModule;

  /**
   * Client context built from clientHolder and the parent's context provider. Most signal sources,
   * the metadata factory, the load tracker and the web view pool read it, and
   * requestContextProvider builds on it.
   */
  final Provider<Context> contextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ClientConfig> clientConfigProvider;

  private final Provider<ListenerPair<AdEventListener>> clientConfigEventListenerProvider;

  private final Provider<String> packageNameProvider;

  /**
   * A single provider object, wrapped with DoubleCheck.provider, that is passed to the session
   * config, the session id holder, the version signal source and the request parameters factory.
   */
  final Provider<String> sessionIdProvider;

  private final Provider<AdSessionConfig> adSessionConfigProvider;

  private final Provider<ContextModule> contextModuleProvider;

  private final Provider<AdSession> adSessionProvider;

  private final Provider<ListenerPair<AdEventListener>> sessionEventListenerProvider;

  private final Provider<AdTracker> adTrackerProvider;

  private final Provider<TrackingListener> trackingListenerProvider;

  private final Provider<SessionIdHolder> sessionIdHolderProvider;

  private final Provider<AdEventLogger> adEventLoggerProvider;

  private final Provider<ListenerPair<AdEventListener>> trackingEventListenerProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  private final Provider<Set<ListenerPair<AdEventListener>>> registryEventListenersProvider;

  private final Provider<Set<ListenerPair<AdEventListener>>> appEventListenersProvider;

  /**
   * Package-private request info taken from networkModule. The monitor, consent state, several
   * signal sources, the load tracker, the load coordinator, the network ad source and the load
   * task all receive this same provider.
   */
  final Provider<RequestInfo> requestInfoProvider;

  /**
   * Package-private so the static adMonitorListener can read it from a component instance. The
   * monitor event and loaded listener factories also receive it.
   */
  final Provider<AdMonitor> adMonitorProvider;

  private final Provider<ListenerPair<AdEventListener>> monitorEventListenerProvider;

  private final Provider<SignalSource> signalsSourceProvider;

  private final Provider<SignalSource> rendererSourceProvider;

  private final Provider<Map<RenderSignal, SignalSource>> signalSourceMapProvider;

  private final Provider<SignalSourceResolver> signalSourceResolverProvider;

  private final Provider<Set<ListenerPair<SignalListener>>> resolverSignalListenersProvider;

  /**
   * Declared as a raw Provider. It holds the one-element set built from TrackingSignalFactory, and
   * the tracking signal collector is the only binding that receives it.
   */
  private final Provider trackingSignalSetProvider;

  private final Provider<TrackingSignalCollector> trackingSignalCollectorProvider;

  private final Provider loggingSignalSetProvider;

  private final Provider<LoggingSignalCollector> loggingSignalCollectorProvider;

  private final Provider<ListenerPair<SignalListener>> trackingSignalListenerProvider;

  private final Provider<Set<ListenerPair<SignalListener>>> registrySignalListenersProvider;

  private final Provider<AdCache> adCacheProvider;

  private final Provider<AdCacheSignal> adCacheSignalProvider;

  private final Provider<ListenerPair<SignalListener>> adCacheSignalListenerProvider;

  private final Provider<Set<ListenerPair<SignalListener>>> signalListenersProvider;

  private final Provider signalDispatcherProvider;

  private final Provider<SignalCollector> signalCollectorProvider;

  /**
   * Request-scoped context built from networkModule and the client context, and kept separate from
   * contextProvider. Application info, package info, the signals string, the cookie setter, the
   * loaders and several renderers take this one instead of the client context.
   */
  final Provider<Context> requestContextProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  private final Provider<PendingValue<String>> signalsStringProvider;

  private final Provider<ClientSettings> clientSettingsProvider;

  private final Provider<ConsentState> consentStateProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<String> consentStringProvider;

  private final Provider<ConsentSignalSource> consentSignalSourceProvider;

  private final Provider<ClientContextSignalSource> clientContextSignalSourceProvider;

  private final Provider<RequestInfoSignalSource> requestInfoSignalSourceProvider;

  private final Provider<Set<String>> appVersionSetProvider;

  private final Provider<AppVersionSignalSource> appVersionSignalSourceProvider;

  private final Provider<DeviceSignalSource> deviceSignalSourceProvider;

  private final Provider<RequestContextSignalSource> requestContextSignalSourceProvider;

  private final Provider appVersionSetSignalSourceProvider;

  private final Provider<Bundle> requestExtrasProvider;

  private final Provider<ExtrasSignalSource> extrasSignalSourceProvider;

  private final Provider<ContextSignalSource> contextSignalSourceProvider;

  private final Provider<PackageSignalSource> packageSignalSourceProvider;

  private final Provider<ContextModuleSignalSource> contextModuleSignalSourceProvider;

  private final Provider<ClientInfoSignalSource> clientInfoSignalSourceProvider;

  private final Provider<ScreenSignalSource> screenSignalSourceProvider;

  private final Provider<PendingValue<String>> identifierStringProvider;

  private final Provider<IdentifierSignalSource> identifierSignalSourceProvider;

  private final Provider<TimeSignalSource> timeSignalSourceProvider;

  private final Provider<VolumeSignalSource> volumeSignalSourceProvider;

  private final Provider<BuildSignalSource> buildSignalSourceProvider;

  private final Provider<StorageSignalSource> storageSignalSourceProvider;

  private final Provider<PowerSignalSource> powerSignalSourceProvider;

  private final Provider<SettingsSignalSource> settingsSignalSourceProvider;

  private final Provider<CacheSignalSource> cacheSignalSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<NetworkSignalSource> networkSignalSourceProvider;

  private final Provider<LocaleSignalSource> localeSignalSourceProvider;

  private final Provider<UtilityHolder> utilityHolderProvider;

  private final Provider<UtilitySignalSource> utilitySignalSourceProvider;

  private final Provider<String> versionStringProvider;

  private final Provider<VersionSignalSource> versionSignalSourceProvider;

  private final Provider<SystemSignalSource> systemSignalSourceProvider;

  private final Provider<WebViewSignalSource> webViewSignalSourceProvider;

  private final Provider<ActivitySignalSource> activitySignalSourceProvider;

  private final Provider<RequestSignalSource> requestSignalSourceProvider;

  private final Provider<ContextStateSignalSource> contextStateSignalSourceProvider;

  /**
   * The set of the thirty-two signal sources assembled in the constructor. The Bundle-typed
   * aggregator is its one consumer.
   */
  private final Provider<Set<SignalProvider<? extends Signal<Bundle>>>> signalProvidersProvider;

  private final Provider<SignalAggregator<Bundle>> signalAggregatorProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  private final Provider<AdMetadata> adMetadataProvider;

  private final Provider<AdMetadataStore> adMetadataStoreProvider;

  private final Provider<AdPreloader> adPreloaderProvider;

  private final Provider<AdPreloadManager> adPreloadManagerProvider;

  private final Provider<ListenerPair<AdEventListener>> preloadManagerEventListenerProvider;

  private final Provider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;

  private final Provider<AdEventEmitter> adEventEmitterProvider;

  private final Provider<ListenerPair<AdLoadedListener>> consentLoadedListenerProvider;

  private final Provider<ListenerPair<AdLoadedListener>> sessionLoadedListenerProvider;

  private final Provider<LoadTracker> loadTrackerProvider;

  private final Provider<ListenerPair<AdLoadedListener>> loadTrackerListenerProvider;

  private final Provider<ListenerPair<AdLoadedListener>> trackingLoadedListenerProvider;

  private final Provider<Set<ListenerPair<AdLoadedListener>>> registryLoadedListenersProvider;

  private final Provider<Set<ListenerPair<AdLoadedListener>>> appLoadedListenersProvider;

  private final Provider<ListenerPair<AdLoadedListener>> monitorLoadedListenerProvider;

  private final Provider adStorageProvider;

  private final Provider<ListenerPair<AdLoadedListener>> storageLoadedListenerProvider;

  private final Provider<Set<ListenerPair<AdLoadedListener>>> adLoadedListenersProvider;

  private final Provider<AdLoadedEmitter> adLoadedEmitterProvider;

  private final Provider<ListenerPair<AdFailedListener>> trackingFailedListenerProvider;

  private final Provider<Set<ListenerPair<AdFailedListener>>> adFailedListenersProvider;

  private final Provider<AdFailedEmitter> adFailedEmitterProvider;

  private final Provider<AdLoadCoordinator> adLoadCoordinatorProvider;

  private final Provider appMeasurementNpaSetterProvider;

  private final Provider<Map<String, AppSettingHandler>> appSettingHandlersProvider;

  private final Provider<CookieSetter> cookieSetterProvider;

  private final Provider<RenderInBrowserSetter> renderInBrowserSetterProvider;

  private final Provider<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;

  private final Provider<ContentVerticalOptOutSetting> contentVerticalOptOutSettingProvider;

  private final Provider<MeasurementConsentConfigSetter> measurementConsentConfigSetterProvider;

  private final Provider<InspectorGestureSetter> inspectorGestureSetterProvider;

  private final Provider<TestModeSetter> testModeSetterProvider;

  private final Provider<PolicyViolationsSetter> policyViolationsSetterProvider;

  private final Provider<Map<String, AdSettingHandler>> adSettingHandlersProvider;

  private final Provider<SettingHandlers> settingHandlersProvider;

  private final Provider<AdapterRegistry> adapterRegistryProvider;

  /**
   * Package-private render statistics, built with DoubleCheck.provider. The adapter loader, the
   * render pipeline and the load task are all given this same provider.
   */
  final Provider<RenderStats> renderStatsProvider;

  private final Provider<AdapterLoader> adapterLoaderProvider;

  private final Provider<RequestOptions> requestOptionsProvider;

  final Provider<AdRequestTracker> adRequestTrackerProvider;

  /**
   * Wraps this component as a ComponentBase. Loaders and renderers that are built here receive it
   * while the constructor is still running.
   */
  private final Provider<ComponentBase> componentProvider;

  private final Provider<RtbInterstitialLoader> rtbInterstitialLoaderProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<Renderer<AdUnit>> rtbInterstitialRendererProvider;

  private final Provider<ThirdPartyAdLoader> thirdPartyAdLoaderProvider;

  private final Provider<MediationRenderer<AdUnit, MediationAdapter, MediationCallback>> thirdPartyRendererProvider;

  /**
   * Package-private web view pool built from the client context, the scheduled executor and the
   * parent's web view factory. Inside this class it is passed on to the web view ad builder.
   */
  final Provider<WebViewPool> webViewPoolProvider;

  private final Provider<ContentFilter> contentFilterProvider;

  private final Provider<WebViewAdBuilder> webViewAdBuilderProvider;

  private final Provider<FirstPartyRenderer> firstPartyRendererProvider;

  private final Provider<CustomAdHandler> customAdHandlerProvider;

  private final Provider<CustomAdLoader> customAdLoaderProvider;

  private final Provider<CustomRenderer<AdUnit>> customRendererProvider;

  private final Provider<CustomTabsRenderer> customTabsRendererProvider;

  private final Provider<RequestDepth> requestDepthProvider;

  private final Provider<AdRequestInfo> adRequestInfoProvider;

  private final Provider<AppModule> appModuleProvider;

  private final Provider<RecursiveRenderer> recursiveRendererProvider;

  private final Provider<Map<String, Renderer<AdUnit>>> renderersProvider;

  private final Provider<RendererSelector<AdUnit>> rendererSelectorProvider;

  private final Provider<AdRenderPipeline<AdUnit>> adRenderPipelineProvider;

  private final Provider<ListenerPair<AdClickListener>> consentClickListenerProvider;

  private final Provider<ListenerPair<AdClickListener>> sessionClickListenerProvider;

  private final Provider<Set<ListenerPair<AdClickListener>>> adClickListenersProvider;

  private final Provider<AdClickEmitter> adClickEmitterProvider;

  private final Provider<SessionModule> sessionModuleProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<NetworkRequester> networkRequesterProvider;

  private final Provider<NetworkAdSource> networkAdSourceProvider;

  private final Provider<Map<String, Provider<AdSource>>> adSourcesProvider;

  private final Provider<AdSourceSelector> adSourceSelectorProvider;

  private final Provider<AdLoadTask<AdUnit>> adLoadTaskProvider;

  /**
   * No constructor step combines this or the listener providers declared after it into a set. The
   * exceptions are the metadata and preload collections, which feed their emitters, and
   * closeTrackerProvider, which is used by the close tracker listener. The package-private ones
   * can be reached through a component reference.
   */
  final Provider<Set<ListenerPair<AdOpenedListener>>> registryOpenedListenersProvider;

  final Provider<Set<ListenerPair<AdOpenedListener>>> appOpenedListenersProvider;

  final Provider<ListenerPair<AdClosedListener>> consentClosedListenerProvider;

  final Provider<Set<ListenerPair<AdClosedListener>>> registryClosedListenersProvider;

  final Provider<Set<ListenerPair<AdClosedListener>>> appClosedListenersProvider;

  private final Provider<CloseTracker> closeTrackerProvider;

  final Provider<ListenerPair<AdClosedListener>> closeTrackerListenerProvider;

  final Provider<ListenerPair<AdImpressionListener>> consentImpressionListenerProvider;

  final Provider<ListenerPair<AdImpressionListener>> sessionImpressionListenerProvider;

  final Provider<Set<ListenerPair<AdImpressionListener>>> registryImpressionListenersProvider;

  final Provider<Set<ListenerPair<AdImpressionListener>>> appImpressionListenersProvider;

  final Provider<Set<ListenerPair<AdLeftApplicationListener>>> appLeftApplicationListenersProvider;

  final Provider<ListenerPair<VideoListener>> consentVideoListenerProvider;

  final Provider<ListenerPair<VideoListener>> sessionVideoListenerProvider;

  final Provider<Set<ListenerPair<VideoListener>>> registryVideoListenersProvider;

  final Provider<Set<ListenerPair<VideoListener>>> appVideoListenersProvider;

  final Provider<Set<ListenerPair<CustomEventListener>>> appCustomEventListenersProvider;

  final Provider<Set<ListenerPair<RewardListener>>> appRewardListenersProvider;

  final Provider<ListenerPair<AdShownListener>> consentShownListenerProvider;

  final Provider<ListenerPair<AdShownListener>> sessionShownListenerProvider;

  final Provider<ListenerPair<AdShownListener>> trackingShownListenerProvider;

  final Provider<Set<ListenerPair<AdShownListener>>> registryShownListenersProvider;

  final Provider<Set<ListenerPair<AdShownListener>>> appShownListenersProvider;

  final Provider<Set<ListenerPair<AdShownListener>>> appVisibleListenersProvider;

  final Provider<ListenerPair<AdShownListener>> preloadManagerShownListenerProvider;

  /**
   * The registry and app metadata collections are merged into adMetadataListenersProvider, which
   * then feeds the metadata emitter.
   */
  private final Provider<Set<ListenerPair<AdMetadataListener>>> registryMetadataListenersProvider;

  private final Provider<Set<ListenerPair<AdMetadataListener>>> appMetadataListenersProvider;

  private final Provider<Set<ListenerPair<AdMetadataListener>>> adMetadataListenersProvider;

  final Provider<AdMetadataEmitter> adMetadataEmitterProvider;

  final Provider<Set<ListenerPair<AdPaidListener>>> appPaidListenersProvider;

  final Provider<Set<ListenerPair<MediationEvents.Listener>>> appMediationListenersProvider;

  final Provider<Set<ListenerPair<AdPositionListener>>> appPositionListenersProvider;

  private final Provider<Set<ListenerPair<AdPreloadListener>>> appPreloadListenersProvider;

  private final Provider<Set<ListenerPair<AdPreloadListener>>> adPreloadListenersProvider;

  final Provider<AdPreloadEmitter> adPreloadEmitterProvider;

  final Provider<Set<ListenerPair<LaunchListener>>> appLaunchListenersProvider;

  final Provider<Set<ListenerPair<AdDismissListener>>> appDismissListenersProvider;

  /**
   * Because every field is a blank final, Java rejects any read of a field by its simple name
   * before that field is assigned. The steps below must therefore keep each provider's inputs
   * ahead of it, and moving a line above its inputs stops the class from compiling. contextModule,
   * utilityHolder and sessionModule may be null.
   */
  AdComponent(
      AppComponent appComponent,
      ModuleHost moduleHost,
      ServiceBundle serviceBundle,
      SignalBuilder signalBuilder,
      ListenerSets listenerSets,
      AppModule appModule,
      NetworkModule networkModule,
      ClientHolder clientHolder,
      AdRequestInfo adRequestInfo,
      SessionModule sessionModule,
      ContextModule contextModule,
      UtilityHolder utilityHolder,
      AdComponentFactory factory) {
    this.appComponent = appComponent;
    this.appModule = appModule;
    // Neither this binding nor clientInfoProvider on the next line is wrapped with
    // DoubleCheck.provider. Both are passed as provider objects to the factories that follow.
    this.contextProvider = new ClientContextFactory(clientHolder,appComponent.contextProvider);
    this.clientInfoProvider = new ClientInfoFactory(clientHolder,appComponent.cacheProvider);
    // Client config combines the client context and client info. The config event listener and the
    // consent signal source receive this wrapped provider.
    this.clientConfigProvider = DoubleCheck.provider(new ClientConfigFactory(contextProvider,clientInfoProvider));
    // The config event listener pairs the client config with serviceBundle. It is the first single
    // entry of the ad event listener set built further down.
    this.clientConfigEventListenerProvider = new ClientConfigEventListenerFactory(serviceBundle,clientConfigProvider);
    this.packageNameProvider = new PackageNameFactory(contextProvider);
    this.sessionIdProvider = DoubleCheck.provider(SessionIdFactory.create());
    // Session config draws on the parent context, the package name, the parent clock, a timestamp
    // factory and the session id. The session, the signal source resolver and the web view ad
    // builder later reuse this provider.
    this.adSessionConfigProvider = DoubleCheck.provider(new AdSessionConfigFactory(appComponent.contextProvider,packageNameProvider,appComponent.clockProvider,TimestampFactory.create(),sessionIdProvider));
    // createNullable lets a null contextModule through. The session factory and the context module
    // signal source then receive null from this provider.
    this.contextModuleProvider = InstanceFactory2.createNullable(contextModule);
    this.adSessionProvider = DoubleCheck.provider(new AdSessionFactory(adSessionConfigProvider,contextModuleProvider));
    // The cast to a raw Provider removes the type argument from SingletonProvider.create() before
    // the call. The same pairing of a listener target with a cast singleton provider repeats for
    // most ListenerPair bindings below.
    this.sessionEventListenerProvider = DoubleCheck.provider(new SessionEventListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    this.adTrackerProvider = DoubleCheck.provider(new AdTrackerFactory(appComponent.storageProvider,clientInfoProvider));
    // The tracking listener is built over the ad tracker and the parent storage. The tracking
    // event, loaded, failed and shown listeners all take this one provider together with the event
    // logger.
    this.trackingListenerProvider = DoubleCheck.provider(new TrackingListenerFactory(adTrackerProvider,appComponent.storageProvider));
    this.sessionIdHolderProvider = DoubleCheck.provider(new SessionIdHolderFactory(sessionIdProvider));
    this.adEventLoggerProvider = DoubleCheck.provider(new AdEventLoggerFactory(sessionIdHolderProvider,appComponent.loggingProvider,clientInfoProvider));
    this.trackingEventListenerProvider = DoubleCheck.provider(new TrackingEventListenerFactory(trackingListenerProvider,(Provider) SingletonProvider.create(),adEventLoggerProvider));
    // One wrapped registry, built from the parent's registry store and activity tracker, is passed
    // to every registry*ListenersFactory below. These factories also take listenerSets and a cast
    // singleton provider.
    this.listenerRegistryProvider = DoubleCheck.provider(new ListenerRegistryFactory(appComponent.registryStoreProvider,appComponent.activityTrackerProvider));
    this.registryEventListenersProvider = new RegistryEventListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    // The app*ListenersFactory bindings take appModule directly. They supply the app-side
    // collections that are merged beside the registry collections.
    this.appEventListenersProvider = new AppEventListenersFactory(appModule);
    this.requestInfoProvider = new RequestInfoFactory(networkModule);
    this.adMonitorProvider = DoubleCheck.provider(new AdMonitorFactory(appComponent.webViewProvider,requestInfoProvider));
    this.monitorEventListenerProvider = new MonitorEventListenerFactory(adMonitorProvider,(Provider) SingletonProvider.create());
    this.signalsSourceProvider = DoubleCheck.provider(SignalsSourceFactory.create());
    this.rendererSourceProvider = DoubleCheck.provider(RendererSourceFactory.create());
    // The builder size of 2 matches the two put calls that follow. The resolver receives a map
    // from each RenderSignal key, SIGNALS or RENDERER, to its source provider.
    MapFactoryBuilder mapProviderFactoryBuilder = LazyMapBuilder.builder(2);
    mapProviderFactoryBuilder.put(RenderSignal.SIGNALS, signalsSourceProvider);
    mapProviderFactoryBuilder.put(RenderSignal.RENDERER, rendererSourceProvider);
    this.signalSourceMapProvider = mapProviderFactoryBuilder.build();
    this.signalSourceResolverProvider = new SignalSourceResolverFactory(adSessionConfigProvider,signalSourceMapProvider);
    this.resolverSignalListenersProvider = DoubleCheck.provider(new ResolverSignalListenersFactory((Provider) SingletonProvider.create(),signalSourceResolverProvider));
    // The two builder sizes match the calls that follow. In SetFactory.builder(1,0), the 1 counts
    // the addProvider calls and the 0 counts the addCollectionProvider calls.
    SetBuilder2 setFactoryBuilder = SetFactory.builder(1,0);
    setFactoryBuilder.addProvider(TrackingSignalFactory.create());
    this.trackingSignalSetProvider = setFactoryBuilder.build();
    this.trackingSignalCollectorProvider = DoubleCheck.provider(new TrackingSignalCollectorFactory(adTrackerProvider,trackingSignalSetProvider,appComponent.backgroundExecutorProvider));
    SetBuilder2 setFactoryBuilder2 = SetFactory.builder(1,0);
    setFactoryBuilder2.addProvider(LoggingSignalFactory.create());
    this.loggingSignalSetProvider = setFactoryBuilder2.build();
    // The logging collector shares sessionIdHolderProvider with the event logger, so both are
    // given the same holder provider.
    this.loggingSignalCollectorProvider = DoubleCheck.provider(new LoggingSignalCollectorFactory(loggingSignalSetProvider,sessionIdHolderProvider));
    this.trackingSignalListenerProvider = DoubleCheck.provider(new TrackingSignalListenerFactory(trackingSignalCollectorProvider,(Provider) SingletonProvider.create(),loggingSignalCollectorProvider));
    this.registrySignalListenersProvider = new RegistrySignalListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.adCacheProvider = DoubleCheck.provider(AdCacheFactory.create());
    this.adCacheSignalProvider = new AdCacheSignalFactory(adCacheProvider);
    this.adCacheSignalListenerProvider = DoubleCheck.provider(new AdCacheSignalListenerFactory(adCacheSignalProvider,(Provider) SingletonProvider.create()));
    // builder(2,2) matches the two single listeners (tracking signal listener and ad cache
    // listener) and the two collections (the resolver set and the registry set). All four are
    // merged into one set of signal listener pairs.
    SetBuilder2 setBuilder = SetFactory.builder(2,2);
    setBuilder.addCollectionProvider(resolverSignalListenersProvider);
    setBuilder.addProvider(trackingSignalListenerProvider);
    setBuilder.addCollectionProvider(registrySignalListenersProvider);
    setBuilder.addProvider(adCacheSignalListenerProvider);
    this.signalListenersProvider = setBuilder.build();
    this.signalDispatcherProvider = new SignalDispatcherFactory(signalListenersProvider);
    // The collector takes the parent's scheduled executor and the dispatcher over the merged
    // signal listener set. Request parameters, the signals string, the render pipeline, the load
    // task and three renderers all reuse this wrapped provider.
    this.signalCollectorProvider = DoubleCheck.provider(new SignalCollectorFactory(SingletonProvider.create(),appComponent.scheduledExecutorProvider,signalDispatcherProvider));
    this.requestContextProvider = DoubleCheck.provider(new RequestContextFactory(networkModule,contextProvider));
    this.applicationInfoProvider = new ApplicationInfoFactory(requestContextProvider);
    // Package info is built from the request context and from the unwrapped application info. Both
    // of these come from requestContextProvider, not from contextProvider.
    this.packageInfoProvider = DoubleCheck.provider(new PackageInfoFactory(requestContextProvider,applicationInfoProvider));
    this.signalsStringProvider = DoubleCheck.provider(new SignalsStringFactory(signalCollectorProvider,requestContextProvider));
    this.clientSettingsProvider = new ClientSettingsFactory(clientHolder,appComponent.cacheProvider);
    // Consent state runs with the parent's background executor and reads client info and request
    // info. The consent manager on the next line wraps it, and the consent loaded, click, closed,
    // impression, video and shown listeners, the consent string and the consent signal source all
    // receive that manager provider.
    this.consentStateProvider = DoubleCheck.provider(new ConsentStateFactory(appComponent.backgroundExecutorProvider,clientInfoProvider,requestInfoProvider));
    this.consentManagerProvider = DoubleCheck.provider(new ConsentManagerFactory(appComponent.backgroundExecutorProvider,consentStateProvider));
    this.consentStringProvider = new ConsentStringFactory(networkModule,consentManagerProvider);
    this.consentSignalSourceProvider = new ConsentSignalSourceFactory(consentStringProvider,appComponent.dispatcherProvider,consentManagerProvider,clientConfigProvider,requestInfoProvider);
    this.clientContextSignalSourceProvider = new ClientContextSignalSourceFactory(appComponent.sharedSignalSourceProvider,requestInfoProvider,contextProvider,appComponent.cacheProvider);
    this.requestInfoSignalSourceProvider = new RequestInfoSignalSourceFactory(appComponent.backgroundExecutorProvider,requestInfoProvider);
    // A one-element set built from AppVersionFactory. It is shared by the app version signal
    // source and the app version set signal source.
    SetBuilder2 setBuilder2 = SetFactory.builder(1,0);
    setBuilder2.addProvider(AppVersionFactory.create());
    this.appVersionSetProvider = setBuilder2.build();
    this.appVersionSignalSourceProvider = new AppVersionSignalSourceFactory(SingletonProvider.create(),contextProvider,appVersionSetProvider);
    this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(SingletonProvider.create(),appComponent.connectivityProvider,appComponent.networkStateProvider,appComponent.configProvider);
    this.requestContextSignalSourceProvider = new RequestContextSignalSourceFactory(requestContextProvider,SingletonProvider.create());
    this.appVersionSetSignalSourceProvider = new AppVersionSetSignalSourceFactory(appVersionSetProvider);
    this.requestExtrasProvider = new RequestExtrasFactory(networkModule);
    this.extrasSignalSourceProvider = new ExtrasSignalSourceFactory(SingletonProvider.create(),requestExtrasProvider);
    this.contextSignalSourceProvider = new ContextSignalSourceFactory(contextProvider,SingletonProvider.create());
    this.packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfoProvider,packageInfoProvider);
    this.contextModuleSignalSourceProvider = new ContextModuleSignalSourceFactory(contextModuleProvider);
    this.clientInfoSignalSourceProvider = new ClientInfoSignalSourceFactory(SingletonProvider.create(),requestInfoProvider,appComponent.clockProvider,clientInfoProvider);
    this.screenSignalSourceProvider = new ScreenSignalSourceFactory(SingletonProvider.create(),contextProvider);
    // The identifier string is a wrapped PendingValue built from the parent's id store and the
    // client context. The identifier signal source reads it.
    this.identifierStringProvider = DoubleCheck.provider(new IdentifierStringFactory(appComponent.idStoreProvider,contextProvider,SingletonProvider.create()));
    this.identifierSignalSourceProvider = new IdentifierSignalSourceFactory(identifierStringProvider,(Provider) SingletonProvider.create());
    this.timeSignalSourceProvider = new TimeSignalSourceFactory(SingletonProvider.create(),contextProvider,appComponent.clockProvider);
    this.volumeSignalSourceProvider = new VolumeSignalSourceFactory(SingletonProvider.create(),contextProvider);
    this.buildSignalSourceProvider = new BuildSignalSourceFactory(SingletonProvider.create());
    this.storageSignalSourceProvider = new StorageSignalSourceFactory(appComponent.fileStoreProvider,SingletonProvider.create(),contextProvider);
    this.powerSignalSourceProvider = new PowerSignalSourceFactory(SingletonProvider.create());
    this.settingsSignalSourceProvider = new SettingsSignalSourceFactory(SingletonProvider.create(),appComponent.settingsProvider);
    this.cacheSignalSourceProvider = new CacheSignalSourceFactory((Provider) SingletonProvider.create(),appComponent.cacheProvider);
    this.networkMonitorProvider = DoubleCheck.provider(new NetworkMonitorFactory(appComponent.connectivityProvider));
    // The network signal source takes eight inputs, among them the wrapped network monitor,
    // telephony, connectivity and request info. The monitor provider is also reused by
    // networkAvailabilityProvider.
    this.networkSignalSourceProvider = new NetworkSignalSourceFactory(SingletonProvider.create(),appComponent.scheduledExecutorProvider,AppVersionFactory.create(),appComponent.telephonyProvider,requestContextProvider,requestInfoProvider,networkMonitorProvider,appComponent.connectivityProvider);
    this.localeSignalSourceProvider = new LocaleSignalSourceFactory(SingletonProvider.create(),contextProvider);
    // createNullable accepts a null utilityHolder, and the utility signal source then receives
    // null.
    this.utilityHolderProvider = InstanceFactory2.createNullable(utilityHolder);
    this.utilitySignalSourceProvider = new UtilitySignalSourceFactory(utilityHolderProvider);
    this.versionStringProvider = DoubleCheck.provider(VersionStringFactory.create());
    this.versionSignalSourceProvider = new VersionSignalSourceFactory(sessionIdProvider,versionStringProvider);
    this.systemSignalSourceProvider = new SystemSignalSourceFactory(SingletonProvider.create(),appComponent.systemInfoProvider,requestInfoProvider,AppVersionFactory.create());
    this.webViewSignalSourceProvider = new WebViewSignalSourceFactory(SingletonProvider.create(),appComponent.webViewProvider);
    this.activitySignalSourceProvider = new ActivitySignalSourceFactory(SingletonProvider.create(),appComponent.scheduledExecutorProvider,AppVersionFactory.create(),requestContextProvider,requestInfoProvider,appComponent.activityTrackerProvider);
    this.requestSignalSourceProvider = new RequestSignalSourceFactory(SingletonProvider.create(),requestInfoProvider);
    this.contextStateSignalSourceProvider = new ContextStateSignalSourceFactory(contextProvider);
    // Every signal source that contributes to the request bundle.
    SetBuilder2 setBuilder3 = SetFactory.builder(32,0);
    // The first builder size, 32, matches the thirty-two addProvider calls here, and the 0 means
    // there are no collections. Two entries, the shared and platform signal sources, come straight
    // from the parent component. The shared one is also an input of the client context signal
    // source.
    setBuilder3.addProvider(consentSignalSourceProvider);
    setBuilder3.addProvider(clientContextSignalSourceProvider);
    setBuilder3.addProvider(requestInfoSignalSourceProvider);
    setBuilder3.addProvider(appVersionSignalSourceProvider);
    setBuilder3.addProvider(deviceSignalSourceProvider);
    setBuilder3.addProvider(requestContextSignalSourceProvider);
    setBuilder3.addProvider(appVersionSetSignalSourceProvider);
    setBuilder3.addProvider(extrasSignalSourceProvider);
    setBuilder3.addProvider(contextSignalSourceProvider);
    setBuilder3.addProvider(packageSignalSourceProvider);
    setBuilder3.addProvider(contextModuleSignalSourceProvider);
    setBuilder3.addProvider(clientInfoSignalSourceProvider);
    setBuilder3.addProvider(screenSignalSourceProvider);
    setBuilder3.addProvider(identifierSignalSourceProvider);
    setBuilder3.addProvider(timeSignalSourceProvider);
    setBuilder3.addProvider(appComponent.sharedSignalSourceProvider);
    setBuilder3.addProvider(volumeSignalSourceProvider);
    setBuilder3.addProvider(appComponent.platformSignalSourceProvider);
    setBuilder3.addProvider(buildSignalSourceProvider);
    setBuilder3.addProvider(storageSignalSourceProvider);
    setBuilder3.addProvider(powerSignalSourceProvider);
    setBuilder3.addProvider(settingsSignalSourceProvider);
    setBuilder3.addProvider(cacheSignalSourceProvider);
    setBuilder3.addProvider(networkSignalSourceProvider);
    setBuilder3.addProvider(localeSignalSourceProvider);
    setBuilder3.addProvider(utilitySignalSourceProvider);
    setBuilder3.addProvider(versionSignalSourceProvider);
    setBuilder3.addProvider(systemSignalSourceProvider);
    setBuilder3.addProvider(webViewSignalSourceProvider);
    setBuilder3.addProvider(activitySignalSourceProvider);
    setBuilder3.addProvider(requestSignalSourceProvider);
    setBuilder3.addProvider(contextStateSignalSourceProvider);
    this.signalProvidersProvider = setBuilder3.build();
    // The aggregator pairs a cast singleton provider with the thirty-two-source set and is typed
    // to produce Bundle signals. Request parameters are its one consumer.
    this.signalAggregatorProvider = new SignalAggregatorFactory<>((Provider) SingletonProvider.create(),signalProvidersProvider);
    // Request parameters combine ten inputs: the collector, clock, application info, package name,
    // device type, package info, signals string, client settings, session id and aggregator. The
    // preloader and the load task both use this unwrapped provider.
    this.requestParametersProvider = new RequestParametersFactory(signalCollectorProvider,appComponent.clockProvider,applicationInfoProvider,packageNameProvider,DeviceTypeFactory.create(),packageInfoProvider,signalsStringProvider,clientSettingsProvider,sessionIdProvider,signalAggregatorProvider);
    this.adMetadataProvider = new AdMetadataFactory(contextProvider);
    this.adMetadataStoreProvider = new AdMetadataStoreFactory(adMetadataProvider,appComponent.metadataStoreProvider);
    // The preloader needs the request parameters, the ad cache and the metadata store. The wrapped
    // preload manager on the next line feeds both the preload event listener and the preload shown
    // listener.
    this.adPreloaderProvider = new AdPreloaderFactory(contextProvider,requestParametersProvider,adCacheProvider,adMetadataStoreProvider,clientSettingsProvider);
    this.adPreloadManagerProvider = DoubleCheck.provider(new AdPreloadManagerFactory(adPreloaderProvider,clientSettingsProvider));
    this.preloadManagerEventListenerProvider = DoubleCheck.provider(new PreloadManagerEventListenerFactory(adPreloadManagerProvider,(Provider) SingletonProvider.create()));
    SetBuilder2 setBuilder4 = SetFactory.builder(5,2);
    setBuilder4.addProvider(clientConfigEventListenerProvider);
    setBuilder4.addProvider(sessionEventListenerProvider);
    setBuilder4.addProvider(trackingEventListenerProvider);
    setBuilder4.addCollectionProvider(registryEventListenersProvider);
    setBuilder4.addCollectionProvider(appEventListenersProvider);
    setBuilder4.addProvider(monitorEventListenerProvider);
    setBuilder4.addProvider(preloadManagerEventListenerProvider);
    this.adEventListenersProvider = setBuilder4.build();
    this.adEventEmitterProvider = DoubleCheck.provider(new AdEventEmitterFactory(appModule,adEventListenersProvider));
    // The consent loaded listener takes moduleHost and the consent manager. It is not wrapped,
    // unlike the session, load tracker, tracking and storage listeners that follow.
    this.consentLoadedListenerProvider = new ConsentLoadedListenerFactory(moduleHost,consentManagerProvider);
    this.sessionLoadedListenerProvider = DoubleCheck.provider(new SessionLoadedListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    this.loadTrackerProvider = DoubleCheck.provider(new LoadTrackerFactory(contextProvider,requestInfoProvider,appComponent.clockProvider,clientSettingsProvider,appComponent.networkStateProvider));
    this.loadTrackerListenerProvider = DoubleCheck.provider(new LoadTrackerListenerFactory(signalBuilder,loadTrackerProvider));
    this.trackingLoadedListenerProvider = DoubleCheck.provider(new TrackingLoadedListenerFactory(trackingListenerProvider,(Provider) SingletonProvider.create(),adEventLoggerProvider));
    this.registryLoadedListenersProvider = new RegistryLoadedListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appLoadedListenersProvider = new AppLoadedListenersFactory(appModule);
    this.monitorLoadedListenerProvider = new MonitorLoadedListenerFactory(adMonitorProvider,(Provider) SingletonProvider.create());
    this.adStorageProvider = new AdStorageFactory(contextProvider,appComponent.fileStoreProvider);
    this.storageLoadedListenerProvider = DoubleCheck.provider(new StorageLoadedListenerFactory(adStorageProvider,(Provider) SingletonProvider.create()));
    // builder(6,2) matches the six single loaded listeners (consent, session, load tracker,
    // tracking, monitor and storage) and the registry and app collections.
    SetBuilder2 setBuilder5 = SetFactory.builder(6,2);
    setBuilder5.addProvider(consentLoadedListenerProvider);
    setBuilder5.addProvider(sessionLoadedListenerProvider);
    setBuilder5.addProvider(loadTrackerListenerProvider);
    setBuilder5.addProvider(trackingLoadedListenerProvider);
    setBuilder5.addCollectionProvider(registryLoadedListenersProvider);
    setBuilder5.addCollectionProvider(appLoadedListenersProvider);
    setBuilder5.addProvider(monitorLoadedListenerProvider);
    setBuilder5.addProvider(storageLoadedListenerProvider);
    this.adLoadedListenersProvider = setBuilder5.build();
    // The loaded emitter is unwrapped. It is passed to both the load coordinator and the ad source
    // selector.
    this.adLoadedEmitterProvider = new AdLoadedEmitterFactory(adLoadedListenersProvider);
    this.trackingFailedListenerProvider = DoubleCheck.provider(new TrackingFailedListenerFactory(trackingListenerProvider,(Provider) SingletonProvider.create(),adEventLoggerProvider));
    // builder(1,0) holds a single entry: the tracking failed listener. The failed emitter is
    // therefore built over a one-listener set.
    SetBuilder2 setBuilder6 = SetFactory.builder(1,0);
    setBuilder6.addProvider(trackingFailedListenerProvider);
    this.adFailedListenersProvider = setBuilder6.build();
    this.adFailedEmitterProvider = new AdFailedEmitterFactory(adFailedListenersProvider);
    // The load coordinator takes both the loaded and the failed emitter, together with the
    // activity tracker, client context, clock and request info.
    this.adLoadCoordinatorProvider = new AdLoadCoordinatorFactory(appComponent.activityTrackerProvider,contextProvider,appComponent.clockProvider,requestInfoProvider,(Provider) SingletonProvider.create(),AppVersionFactory.create(),adLoadedEmitterProvider,adFailedEmitterProvider);
    this.appMeasurementNpaSetterProvider = new AppMeasurementNpaSetterFactory(appComponent.measurementProvider);
    MapFactoryBuilder mapProviderFactoryBuilder2 = LazyMapBuilder.builder(1);
    mapProviderFactoryBuilder2.put("setAppMeasurementNPA", appMeasurementNpaSetterProvider);
    this.appSettingHandlersProvider = mapProviderFactoryBuilder2.build();
    this.cookieSetterProvider = new CookieSetterFactory(requestContextProvider);
    this.renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(appComponent.settingsProvider);
    // The content URL opt-out setting is the one wrapped handler among the eight ad-level setting
    // handlers. The content vertical opt-out setting also reads clientSettingsProvider but is left
    // unwrapped.
    this.contentUrlOptOutSettingProvider = DoubleCheck.provider(new ContentUrlOptOutSettingFactory(clientSettingsProvider));
    this.contentVerticalOptOutSettingProvider = new ContentVerticalOptOutSettingFactory(clientSettingsProvider);
    this.measurementConsentConfigSetterProvider = new MeasurementConsentConfigSetterFactory(contextProvider);
    this.inspectorGestureSetterProvider = new InspectorGestureSetterFactory(appComponent.webViewProvider);
    this.testModeSetterProvider = new TestModeSetterFactory(appComponent.webViewProvider);
    this.policyViolationsSetterProvider = new PolicyViolationsSetterFactory(appComponent.webViewProvider);
    // The builder size of 8 matches the eight puts that follow. Each handler is stored under the
    // literal string written here.
    MapFactoryBuilder mapProviderFactoryBuilder3 = LazyMapBuilder.builder(8);
    mapProviderFactoryBuilder3.put("setCookie", cookieSetterProvider);
    mapProviderFactoryBuilder3.put("setRenderInBrowser", renderInBrowserSetterProvider);
    mapProviderFactoryBuilder3.put("contentUrlOptedOutSetting", contentUrlOptOutSettingProvider);
    mapProviderFactoryBuilder3.put("contentVerticalOptedOutSetting", contentVerticalOptOutSettingProvider);
    mapProviderFactoryBuilder3.put("setAppMeasurementConsentConfig", measurementConsentConfigSetterProvider);
    mapProviderFactoryBuilder3.put("setInspectorGesture", inspectorGestureSetterProvider);
    mapProviderFactoryBuilder3.put("setTestMode", testModeSetterProvider);
    mapProviderFactoryBuilder3.put("setPolicyViolations", policyViolationsSetterProvider);
    this.adSettingHandlersProvider = mapProviderFactoryBuilder3.build();
    this.settingHandlersProvider = new SettingHandlersFactory(appSettingHandlersProvider,adSettingHandlersProvider);
    this.adapterRegistryProvider = new AdapterRegistryFactory(appComponent.adapterProvider,appComponent.mediationConfigProvider,appComponent.adapterStatusProvider,appComponent.loggingProvider);
    this.renderStatsProvider = DoubleCheck.provider(RenderStatsFactory.create());
    // The adapter loader is wrapped and takes appModule, the background executor, the adapter
    // registry and the render stats. The request tracker and the render pipeline reuse it.
    this.adapterLoaderProvider = DoubleCheck.provider(new AdapterLoaderFactory(appModule,appComponent.backgroundExecutorProvider,adapterRegistryProvider,renderStatsProvider));
    this.requestOptionsProvider = new RequestOptionsFactory(networkModule);
    // The request tracker takes eight inputs, among them the adapter loader, the consent string
    // and the request options from networkModule.
    this.adRequestTrackerProvider = DoubleCheck.provider(new AdRequestTrackerFactory(adapterLoaderProvider,appComponent.clockProvider,consentStringProvider,appComponent.dispatcherProvider,requestContextProvider,requestOptionsProvider,appComponent.backgroundExecutorProvider,appComponent.idStoreProvider));
    // create(this) runs before the constructor finishes. The loaders and renderers built after
    // this line receive the component through this provider.
    this.componentProvider = InstanceFactory2.create(this);
    this.rtbInterstitialLoaderProvider = new RtbInterstitialLoaderFactory(requestContextProvider,componentProvider);
    this.networkAvailabilityProvider = new NetworkAvailabilityFactory(networkMonitorProvider);
    this.rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory(signalCollectorProvider,appComponent.uiExecutorProvider,rtbInterstitialLoaderProvider,networkAvailabilityProvider);
    this.thirdPartyAdLoaderProvider = new ThirdPartyAdLoaderFactory(requestContextProvider,appComponent.clockProvider,componentProvider,(Provider) SingletonProvider.create());
    this.thirdPartyRendererProvider = new ThirdPartyRendererFactory<>(signalCollectorProvider,appComponent.uiExecutorProvider,appComponent.mediationExecutorProvider,thirdPartyAdLoaderProvider);
    this.webViewPoolProvider = DoubleCheck.provider(new WebViewPoolFactory(contextProvider,appComponent.scheduledExecutorProvider,appComponent.webViewFactoryProvider));
    this.contentFilterProvider = new ContentFilterFactory(appComponent.blockListProvider);
    // The web view ad builder is wrapped and combines the default client config, the request
    // context, the id store, the pool, the clock, the web settings, the session config and the
    // content filter. The first-party renderer takes it next.
    this.webViewAdBuilderProvider = DoubleCheck.provider(new WebViewAdBuilderFactory(WebViewClientConfigs.DEFAULT,requestContextProvider,appComponent.idStoreProvider,webViewPoolProvider,appComponent.clockProvider,appComponent.webSettingsProvider,adSessionConfigProvider,contentFilterProvider));
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(requestContextProvider,appComponent.clockProvider,requestInfoProvider,appComponent.uiHandlerProvider,componentProvider,webViewAdBuilderProvider,BridgeFactory.create());
    this.customAdHandlerProvider = new CustomAdHandlerFactory(adRequestInfo);
    this.customAdLoaderProvider = new CustomAdLoaderFactory(requestContextProvider,componentProvider);
    this.customRendererProvider = new CustomRendererFactory<>(signalCollectorProvider,appComponent.uiExecutorProvider,customAdHandlerProvider,customAdLoaderProvider);
    this.customTabsRendererProvider = new CustomTabsRendererFactory(requestContextProvider,appComponent.uiHandlerProvider,componentProvider,appComponent.settingsProvider);
    this.requestDepthProvider = new RequestDepthFactory(networkModule);
    this.adRequestInfoProvider = new AdRequestInfoFactory(adRequestInfo);
    this.appModuleProvider = new AppModuleFactory(appModule);
    this.recursiveRendererProvider = new RecursiveRendererFactory(appComponent.activityTrackerProvider,requestDepthProvider,adRequestInfoProvider,appModuleProvider);
    // The builder size of 6 matches the six renderer names that follow. For example, the
    // selector's map holds rtbInterstitialRendererProvider under "RtbRendererInterstitial".
    MapFactoryBuilder mapProviderFactoryBuilder4 = LazyMapBuilder.builder(6);
    mapProviderFactoryBuilder4.put("RtbRendererInterstitial", rtbInterstitialRendererProvider);
    mapProviderFactoryBuilder4.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    mapProviderFactoryBuilder4.put("FirstPartyRenderer", firstPartyRendererProvider);
    mapProviderFactoryBuilder4.put("CustomRenderer", customRendererProvider);
    mapProviderFactoryBuilder4.put("CustomTabsRenderer", customTabsRendererProvider);
    mapProviderFactoryBuilder4.put("RecursiveRenderer", recursiveRendererProvider);
    this.renderersProvider = mapProviderFactoryBuilder4.build();
    this.rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory<>(renderersProvider));
    // The render pipeline takes nine inputs, including the collector, the adapter loader, the
    // event emitter, the request tracker, the parent timeout provider, the selector and the render
    // stats.
    this.adRenderPipelineProvider = new AdRenderPipelineFactory<>(signalCollectorProvider,adapterLoaderProvider,adEventEmitterProvider,adRequestTrackerProvider,appComponent.timeoutProvider,rendererSelectorProvider,(Provider) SingletonProvider.create(),appComponent.scheduledExecutorProvider,renderStatsProvider);
    this.consentClickListenerProvider = new ConsentClickListenerFactory(moduleHost,consentManagerProvider);
    this.sessionClickListenerProvider = DoubleCheck.provider(new SessionClickListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    // builder(2,0) holds the consent click listener and the session click listener, and there are
    // no collections. The wrapped click emitter is built over this set.
    SetBuilder2 setBuilder7 = SetFactory.builder(2,0);
    setBuilder7.addProvider(consentClickListenerProvider);
    setBuilder7.addProvider(sessionClickListenerProvider);
    this.adClickListenersProvider = setBuilder7.build();
    this.adClickEmitterProvider = DoubleCheck.provider(new AdClickEmitterFactory(adClickListenersProvider));
    // createNullable accepts a null sessionModule; the load task then receives null from this
    // provider.
    this.sessionModuleProvider = InstanceFactory2.createNullable(sessionModule);
    this.localStoreProvider = new LocalStoreFactory(appComponent.contextProvider);
    // The network client uses the default retry and backoff policies together with the parent's
    // HTTP client, user agent and request queue. The update controller and the network requester
    // share this provider.
    this.networkClientProvider = new NetworkClientFactory(appComponent.contextProvider,appComponent.uiHandlerProvider,RetryPolicies.DEFAULT,appComponent.httpClientProvider,appComponent.userAgentProvider,appComponent.requestQueueProvider,BackoffPolicies.DEFAULT);
    this.updateControllerProvider = new UpdateControllerFactory(SingletonProvider.create(),localStoreProvider,networkClientProvider);
    this.connectivityCheckerProvider = new ConnectivityCheckerFactory(requestContextProvider);
    this.networkRequesterProvider = new NetworkRequesterFactory(TimeSourceFactory.create(),SingletonProvider.create(),connectivityCheckerProvider,networkClientProvider);
    this.networkAdSourceProvider = new NetworkAdSourceFactory(requestInfoProvider,networkRequesterProvider,SingletonProvider.create(),appComponent.scheduledExecutorProvider,adCacheProvider);
    // Unlike the LazyMapBuilder maps above, this map's values are typed Provider<AdSource>. The
    // selector therefore receives the "Network" entry as a provider rather than as an instance.
    ProviderMapBuilder mapProviderFactoryBuilder5 = ProviderMapFactory.builder(1);
    mapProviderFactoryBuilder5.put("Network", networkAdSourceProvider);
    this.adSourcesProvider = mapProviderFactoryBuilder5.build();
    this.adSourceSelectorProvider = new AdSourceSelectorFactory(adSourcesProvider,SingletonProvider.create(),adLoadedEmitterProvider);
    // The load task is wrapped and takes twelve inputs, from the coordinator through the render
    // stats. getAdRequest hands out this provider's value.
    this.adLoadTaskProvider = DoubleCheck.provider(new AdLoadTaskFactory<>(adLoadCoordinatorProvider,requestInfoProvider,signalCollectorProvider,settingHandlersProvider,adRenderPipelineProvider,adClickEmitterProvider,sessionModuleProvider,updateControllerProvider,requestParametersProvider,
        (Provider) SingletonProvider.create(),adSourceSelectorProvider,renderStatsProvider));
    this.registryOpenedListenersProvider = new RegistryOpenedListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appOpenedListenersProvider = new AppOpenedListenersFactory(appModule);
    this.consentClosedListenerProvider = new ConsentClosedListenerFactory(moduleHost,consentManagerProvider);
    this.registryClosedListenersProvider = new RegistryClosedListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appClosedListenersProvider = new AppClosedListenersFactory(appModule);
    // The close tracker is wrapped, and the unwrapped close tracker listener on the next line
    // reads it.
    this.closeTrackerProvider = DoubleCheck.provider(CloseTrackerFactory.create());
    this.closeTrackerListenerProvider = new CloseTrackerListenerFactory(closeTrackerProvider);
    this.consentImpressionListenerProvider = new ConsentImpressionListenerFactory(moduleHost,consentManagerProvider);
    this.sessionImpressionListenerProvider = DoubleCheck.provider(new SessionImpressionListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    this.registryImpressionListenersProvider = new RegistryImpressionListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appImpressionListenersProvider = new AppImpressionListenersFactory(appModule);
    this.appLeftApplicationListenersProvider = new AppLeftApplicationListenersFactory(appModule);
    this.consentVideoListenerProvider = new ConsentVideoListenerFactory(moduleHost,consentManagerProvider);
    this.sessionVideoListenerProvider = DoubleCheck.provider(new SessionVideoListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    this.registryVideoListenersProvider = new RegistryVideoListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appVideoListenersProvider = new AppVideoListenersFactory(appModule);
    this.appCustomEventListenersProvider = new AppCustomEventListenersFactory(appModule);
    this.appRewardListenersProvider = new AppRewardListenersFactory(appModule);
    // Unlike the other consent listeners, the shown variant is wrapped with DoubleCheck.provider.
    this.consentShownListenerProvider = DoubleCheck.provider(new ConsentShownListenerFactory(moduleHost,consentManagerProvider));
    this.sessionShownListenerProvider = DoubleCheck.provider(new SessionShownListenerFactory(adSessionProvider,(Provider) SingletonProvider.create()));
    this.trackingShownListenerProvider = DoubleCheck.provider(new TrackingShownListenerFactory(trackingListenerProvider,(Provider) SingletonProvider.create(),adEventLoggerProvider));
    this.registryShownListenersProvider = new RegistryShownListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appShownListenersProvider = new AppShownListenersFactory(appModule);
    this.appVisibleListenersProvider = new AppVisibleListenersFactory(appModule);
    this.preloadManagerShownListenerProvider = DoubleCheck.provider(new PreloadManagerShownListenerFactory(adPreloadManagerProvider,(Provider) SingletonProvider.create()));
    this.registryMetadataListenersProvider = new RegistryMetadataListenersFactory(listenerSets,listenerRegistryProvider,(Provider) SingletonProvider.create());
    this.appMetadataListenersProvider = new AppMetadataListenersFactory(appModule);
    // builder(0,2) has no single entries, only the registry and app metadata collections.
    SetBuilder2 setBuilder8 = SetFactory.builder(0,2);
    setBuilder8.addCollectionProvider(registryMetadataListenersProvider);
    setBuilder8.addCollectionProvider(appMetadataListenersProvider);
    this.adMetadataListenersProvider = setBuilder8.build();
    this.adMetadataEmitterProvider = DoubleCheck.provider(new AdMetadataEmitterFactory(adMetadataListenersProvider));
    this.appPaidListenersProvider = new AppPaidListenersFactory(appModule);
    this.appMediationListenersProvider = new AppMediationListenersFactory(appModule);
    this.appPositionListenersProvider = new AppPositionListenersFactory(appModule);
    this.appPreloadListenersProvider = new AppPreloadListenersFactory(appModule);
    // builder(0,1) has no single entries and one collection, so the preload emitter is fed by the
    // app module's preload listeners alone.
    SetBuilder2 setBuilder9 = SetFactory.builder(0,1);
    setBuilder9.addCollectionProvider(appPreloadListenersProvider);
    this.adPreloadListenersProvider = setBuilder9.build();
    this.adPreloadEmitterProvider = DoubleCheck.provider(new AdPreloadEmitterFactory(adPreloadListenersProvider));
    this.appLaunchListenersProvider = new AppLaunchListenersFactory(appModule);
    this.appDismissListenersProvider = new AppDismissListenersFactory(appModule);
  }

  // Pairs the ad monitor with the default task executor.
  static ListenerPair adMonitorListener(AdComponent component) {
    // The method is static and reads the monitor from the component it is given, not from this.
    // The default executor passes through NullChecks.checkNotNull before the raw ListenerPair is
    // built.
    AdMonitor adMonitor = component.adMonitorProvider.get();
    TaskExecutor executor = TaskExecutors.DEFAULT;
    NullChecks.checkNotNull(executor);
    return new ListenerPair<>(adMonitor, executor);
  }
  /**
   * Returns the event emitter built from the merged ad event listener set, not a loader instance.
   */
  @Override
  public final AdEventEmitter getAdLoader() {
    return adEventEmitterProvider.get();
  }
  /**
   * Returns the wrapped load task whose twelve inputs were wired in the constructor.
   */
  @Override
  public final AdLoadTask<AdUnit> getAdRequest() {
    return adLoadTaskProvider.get();
  }
  /**
   * Creates a new AdRequestComponentImpl on each call from the parent, this component, the two
   * modules given and a null final argument. Nothing here keeps or reuses the result.
   */
  @Override
  public final AdRequestComponentBase getAdRequestEvent(AdRequestModule adRequestModule, AdEventModule adEventModule) {
    return new AdRequestComponentImpl(
      appComponent,
      adComponent,
      adRequestModule,
      adEventModule,
      null
      );
  }
}

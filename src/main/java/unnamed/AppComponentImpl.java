/*
 * Connects the object graph for one ad component inside a single constructor. Each collaborator is
 * held as a Provider3 field. Each field is built from constructor arguments, from providers owned
 * by the AppComponentFactory, or from fields assigned earlier. Related providers are merged into
 * sets and maps: failure, impression, click, reporting, lifecycle and paid-event listeners, plus
 * signal sources, commands, renderer factories and ad sources. These feed dispatchers and finally
 * the AdRequestManager. Most public methods call get on a finished provider. getAdConfig and
 * getContextSupplier instead read the bundle source or the app module directly, and
 * createComponent builds a child ViewComponent around this instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

// Wires the component's providers; each field is built from the ones created before it.
final class AppComponentImpl extends ComponentBase {
  /**
   * Holds the same reference as this. createComponent passes it to every ViewComponent as the
   * parent, together with the factory.
   */
  private final AppComponentImpl self = this;
  /**
   * The factory that created this component. Every provider written as factory.something in the
   * constructor comes from it, and createComponent hands it to each ViewComponent.
   */
  private final AppComponentFactory appComponent;
  /**
   * Kept after construction because getAdConfig rebuilds its config from this source on every
   * call, rather than asking adConfigProvider.
   */
  private final BundleSource bundleSource;
  /**
   * Fields without the private modifier, like this one, are package-private, so other classes in
   * the package can read them. Many ...ListenerSetFactory objects below, and getContextSupplier,
   * draw on this module.
   */
  final AppModule appModule;
  /**
   * Joins the per-request ContextSource with the factory's own context provider. Most signal
   * sources, the cache path and the renderer pool read context through this merged field rather
   * than the factory's.
   */
  final Provider3<Context> contextProvider;
  private final Provider3<AdStateManager> adStateProvider;
  private final Provider3<AdSignals> adSignalsProvider;
  /**
   * Failure listeners arrive as five single providers (this one and those numbered 2 to 5) and two
   * set providers. All seven are merged into adLoadFailureListenerSet3, which is the only failure
   * set handed to the AdEventHub.
   */
  private final Provider3<Listener4<AdLoadFailureListener>> adLoadFailureListenerProvider;
  private final Provider3<String> stringProvider;
  /**
   * One shared provider reaches the ad loader, the params holder, the identifier signal source and
   * the request params, so all of them receive whatever its wrapper returns.
   */
  final Provider3<String> emptyStringProvider;
  private final Provider3<AdLoader> adLoaderProvider;
  private final Provider3<SessionModule> sessionModuleProvider;
  private final Provider3<Sessions> sessionsProvider;
  private final Provider3<Listener4<AdLoadFailureListener>> adLoadFailureListenerProvider2;
  private final Provider3<ExecutorSupplier> executorSupplierProvider;
  private final Provider3<ExecutionSource> contextSourceProvider;
  private final Provider3<ParamsHolder> paramsHolderProvider;
  private final Provider3<AdLoaderFactory> adLoaderFactoryProvider;
  private final Provider3<Listener4<AdLoadFailureListener>> adLoadFailureListenerProvider3;
  private final Provider3<AdEventSource> adEventListenerProvider;
  private final Provider3<Set<Listener4<AdLoadFailureListener>>> adLoadFailureListenerSet;
  private final Provider3<Set<Listener4<AdLoadFailureListener>>> adLoadFailureListenerSet2;
  private final Provider3<AdConfig> adConfigProvider;
  final Provider3<AdStateTracker> adStateTrackerProvider;
  private final Provider3<Listener4<AdLoadFailureListener>> adLoadFailureListenerProvider4;
  private final Provider3<Dimensions> dimensionsProvider;
  private final Provider3<Dimensions> dimensionsProvider2;
  private final Provider3<Map<RenderSignal, Dimensions>> renderSignalDimensionsProvider;
  private final Provider3<SizeSet> sizeSetProvider;
  private final Provider3<Set<Listener4<ReportingListener>>> reportingListenerSet;
  /**
   * Declared as a raw Provider3, as are resultFactorySetProvider, executorConfigProvider,
   * keySetSignalSourceProvider, viewabilityCheckerProvider and measurementNpaCommandProvider. The
   * compiler therefore checks no element type for these six fields.
   */
  private final Provider3 taskSetProvider;
  private final Provider3<TaskScheduler> schedulerProvider;
  private final Provider3 resultFactorySetProvider;
  private final Provider3<ResultFactory> resultFactoryProvider;
  private final Provider3<Listener4<ReportingListener>> reportingListenerProvider;
  private final Provider3<Set<Listener4<ReportingListener>>> reportingListenerSet2;
  private final Provider3<CacheStore> cacheStoreProvider;
  private final Provider3<CacheMonitor> cacheMonitorProvider;
  private final Provider3<Listener4<ReportingListener>> reportingListenerProvider2;
  private final Provider3<Set<Listener4<ReportingListener>>> reportingListenerSet3;
  private final Provider3 executorConfigProvider;
  private final Provider3<ReportingDispatcher> reportingDispatcherProvider;
  final Provider3<Context> appContextProvider;
  private final Provider3<ApplicationInfo> applicationInfoProvider;
  private final Provider3<PackageInfo> packageInfoProvider;
  private final Provider3<ResultFuture<String>> stringFutureProvider;
  private final Provider3<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider3<SettingsStore> settingsStoreProvider;
  private final Provider3<AdSettings> adSettingsProvider;
  private final Provider3<String> stringProvider2;
  private final Provider3<PackageSignalSource> packageSignalSourceProvider;
  private final Provider3<ContextSignalSource> contextSignalSourceProvider;
  private final Provider3<ConfigSignalSource> configSignalSourceProvider;
  private final Provider3<Set<String>> configStringsProvider;
  private final Provider3<FeatureSignalSource> featureSignalSourceProvider;
  private final Provider3<DeviceSignalSource> deviceSignalSourceProvider;
  private final Provider3<AppContextSignalSource> appContextSignalSourceProvider;
  private final Provider3 keySetSignalSourceProvider;
  private final Provider3<Bundle> bundleProvider;
  private final Provider3<BundleSignalSource> bundleSignalSourceProvider;
  private final Provider3<DisplaySignalSource> displaySignalSourceProvider;
  private final Provider3<PackageInfoSignalSource> packageInfoSignalSourceProvider;
  private final Provider3<SessionSignalSource> sessionSignalSourceProvider;
  private final Provider3<ClockSignalSource> clockSignalSourceProvider;
  private final Provider3<NetworkSignalSource> networkSignalSourceProvider;
  private final Provider3<ResultFuture<String>> stringFutureProvider2;
  private final Provider3<FutureSignalSource> futureSignalSourceProvider;
  private final Provider3<TimeSignalSource> timeSignalSourceProvider;
  private final Provider3<StorageSignalSource> storageSignalSourceProvider;
  private final Provider3<SimpleSignalSource> simpleSignalSourceProvider;
  private final Provider3<PlatformSignalSource> platformSignalSourceProvider;
  private final Provider3<BuildSignalSource> buildSignalSourceProvider;
  private final Provider3<RendererSignalSource> rendererSignalSourceProvider;
  private final Provider3<StateSignalSource> stateSignalSourceProvider;
  private final Provider3<EventRecorder> eventRecorderProvider;
  private final Provider3<CompositeSignalSource> compositeSignalSourceProvider;
  private final Provider3<ScreenSignalSource> screenSignalSourceProvider;
  private final Provider3<ContextModule> contextModuleProvider;
  private final Provider3<ModuleSignalSource> moduleSignalSourceProvider;
  private final Provider3<String> settingsStringProvider;
  private final Provider3<IdentifierSignalSource> identifierSignalSourceProvider;
  private final Provider3<ListSignalSource> listSignalSourceProvider;
  private final Provider3<TrackerSignalSource> trackerSignalSourceProvider;
  private final Provider3<ExtendedSignalSource> extendedSignalSourceProvider;
  private final Provider3<ConfigFlagSignalSource> configFlagSignalSourceProvider;
  private final Provider3<ResourceSignalSource> resourceSignalSourceProvider;
  /**
   * Holds the thirty-two signal sources merged in the constructor. The SignalCollector reads this
   * set, and the request params read the collector.
   */
  private final Provider3<Set<SignalSource<? extends Signal<Bundle>>>> signalSourceSetProvider;
  private final Provider3<SignalCollector<Bundle>> signalCollectorProvider;
  private final Provider3<RequestParams> requestParamsProvider;
  private final Provider3<CacheDirectory> cacheDirectoryProvider;
  private final Provider3<CacheReader> cacheReaderProvider;
  private final Provider3<CacheLoader> cacheLoaderProvider;
  private final Provider3<CacheManager> cacheManagerProvider;
  private final Provider3<Listener4<AdLoadFailureListener>> adLoadFailureListenerProvider5;
  private final Provider3<Set<Listener4<AdLoadFailureListener>>> adLoadFailureListenerSet3;
  private final Provider3<AdEventHub> adEventHubProvider;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider2;
  private final Provider3<ImpressionTracker> impressionTrackerProvider;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider3;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider4;
  private final Provider3<Set<Listener4<AdImpressionListener>>> impressionListenerSet;
  private final Provider3<Set<Listener4<AdImpressionListener>>> impressionListenerSet2;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider5;
  private final Provider3 viewabilityCheckerProvider;
  private final Provider3<Listener4<AdImpressionListener>> impressionListenerProvider6;
  private final Provider3<Set<Listener4<AdImpressionListener>>> impressionListenerSet3;
  private final Provider3<ImpressionDispatcher> impressionDispatcherProvider;
  private final Provider3<Listener4<AdClickListener>> clickListenerProvider;
  private final Provider3<Set<Listener4<AdClickListener>>> clickListenerSet;
  private final Provider3<ClickDispatcher> clickDispatcherProvider;
  private final Provider3<AdRequestEngine> adRequestEngineProvider;
  private final Provider3 measurementNpaCommandProvider;
  private final Provider3<Map<String, ConsentCommand>> consentCommandMapProvider;
  private final Provider3<CookieCommand> cookieCommandProvider;
  private final Provider3<RenderInBrowserCommand> renderInBrowserCommandProvider;
  private final Provider3<ContentUrlOptOutCommand> contentUrlOptOutCommandProvider;
  private final Provider3<ContentVerticalOptOutCommand> contentVerticalOptOutCommandProvider;
  private final Provider3<ConsentConfigCommand> consentConfigCommandProvider;
  private final Provider3<InspectorGestureCommand> inspectorGestureCommandProvider;
  private final Provider3<TestModeCommand> testModeCommandProvider;
  private final Provider3<PolicyViolationsCommand> policyViolationsCommandProvider;
  private final Provider3<Map<String, SettingCommand>> settingCommandMapProvider;
  private final Provider3<CommandRegistry> commandRegistryProvider;
  private final Provider3<EventLogger> eventLoggerProvider;
  final Provider3<RequestTimer> requestTimerProvider;
  private final Provider3<AdEventLogger> adEventLoggerProvider;
  private final Provider3<RequestConfiguration> requestConfigurationProvider;
  final Provider3<ResponseHandler> responseHandlerProvider;
  /**
   * Exposes this component itself as a provider. The app-open renderer factory can then reach back
   * into the same graph.
   */
  private final Provider3<ComponentBase> componentProvider;
  final Provider3<RendererPool> rendererPoolProvider;
  private final Provider3<StorageAccess> storageAccessProvider;
  private final Provider3<RendererLoader> rendererLoaderProvider;
  private final Provider3<AppOpenRenderer> appOpenRendererProvider;
  private final Provider3<Map<String, NativeAdRendererFactory<AdComponent>>> rendererFactoryMapProvider;
  private final Provider3<RendererRegistry<AdComponent>> rendererRegistryProvider;
  private final Provider3<AdPipeline<AdComponent>> adPipelineProvider;
  private final Provider3<Listener4<AdLifecycleListener>> lifecycleListenerProvider;
  private final Provider3<Listener4<AdLifecycleListener>> lifecycleListenerProvider2;
  private final Provider3<Set<Listener4<AdLifecycleListener>>> lifecycleListenerSet;
  private final Provider3<LifecycleDispatcher> lifecycleDispatcherProvider;
  private final Provider3<AdRequestInfo> adRequestInfoProvider;
  private final Provider3<NetworkClient> networkClientProvider;
  private final Provider3<RequestBuilder> requestBuilderProvider;
  private final Provider3<NetworkFetcher> networkFetcherProvider;
  private final Provider3<ConnectivityChecker> connectivityCheckerProvider;
  private final Provider3<FetchScheduler> fetchSchedulerProvider;
  private final Provider3<NetworkAdSource> networkAdSourceProvider;
  private final Provider3<Map<String, Provider3<AdSource>>> adSourceMapProvider;
  private final Provider3<AdSourceSelector> adSourceSelectorProvider;
  private final Provider3<AdRequestManager<AdComponent>> adRequestManagerProvider;
  /**
   * The event listener fields from here down are package-private. Only the paid-event and render
   * groups are merged within this class. The shown, closed, opened, left-app and loaded providers
   * stay separate fields.
   */
  final Provider3<Set<Listener4<AdShownListener>>> shownListenerSet;
  final Provider3<Set<Listener4<AdShownListener>>> shownListenerSet2;
  final Provider3<Listener4<AdClosedListener>> closedListenerProvider;
  final Provider3<Set<Listener4<AdClosedListener>>> closedListenerSet;
  final Provider3<Set<Listener4<AdClosedListener>>> closedListenerSet2;
  final Provider3<Listener4<AdOpenedListener>> openedListenerProvider;
  final Provider3<Listener4<AdOpenedListener>> openedListenerProvider2;
  final Provider3<Set<Listener4<AdOpenedListener>>> openedListenerSet;
  final Provider3<Set<Listener4<AdOpenedListener>>> openedListenerSet2;
  final Provider3<Listener4<AdLeftAppListener>> leftAppListenerProvider;
  final Provider3<Listener4<AdLeftAppListener>> leftAppListenerProvider2;
  final Provider3<Set<Listener4<AdLeftAppListener>>> leftAppListenerSet;
  final Provider3<Set<Listener4<AdLeftAppListener>>> leftAppListenerSet2;
  final Provider3<Set<Listener4<AdMetadataListener>>> metadataListenerSet;
  final Provider3<Set<Listener4<AppEventListener>>> appEventListenerSet;
  final Provider3<Set<Listener4<VideoListener>>> videoListenerSet;
  final Provider3<Listener4<AdLoadedListener>> loadedListenerProvider;
  final Provider3<Listener4<AdLoadedListener>> loadedListenerProvider2;
  final Provider3<Listener4<AdLoadedListener>> loadedListenerProvider3;
  final Provider3<Set<Listener4<AdLoadedListener>>> loadedListenerSet;
  final Provider3<Set<Listener4<AdLoadedListener>>> loadedListenerSet2;
  final Provider3<Set<Listener4<AdLoadedListener>>> loadedListenerSet3;
  final Provider3<Listener4<AdLoadedListener>> loadedListenerProvider4;
  final Provider3<Set<Listener4<AdReportedListener>>> reportedListenerSet;
  private final Provider3<Set<Listener4<PaidEventListener>>> paidEventListenerSet;
  private final Provider3<Set<Listener4<PaidEventListener>>> paidEventListenerSet2;
  private final Provider3<Set<Listener4<PaidEventListener>>> paidEventListenerSet3;
  final Provider3<PaidEventDispatcher> paidEventDispatcherProvider;
  final Provider3<Set<Listener4<OverlayListener>>> overlayListenerSet;
  final Provider3<Set<Listener4<LayoutHost.Listener>>> layoutListenerSet;
  final Provider3<Set<Listener4<AdUnloadListener>>> unloadListenerSet;
  private final Provider3<Set<Listener4<RenderListener>>> renderListenerSet;
  private final Provider3<Set<Listener4<RenderListener>>> renderListenerSet2;
  final Provider3<RenderDispatcher> renderDispatcherProvider;
  final Provider3<Set<Listener4<ExposureListener>>> exposureListenerSet;
  final Provider3<Set<Listener4<DestroyListener>>> destroyListenerSet;

  /**
   * Assigns every field exactly once, in dependency order. A provider is passed to a factory only
   * after its own field is set. The fields are final, so moving an assignment below its first use
   * would not compile; a new binding must be placed after everything it takes. The constructor
   * never calls get on any provider, so objects are requested later through get.
   */
  AppComponentImpl(
      AppComponentFactory factory, ModuleHost host, ConfigSource configSource, SettingsHolder settingsHolder,
      ListenerSets listenerSets, AppModule appModule, BundleSource bundleSource,
      ContextSource contextSource, AdRequestInfo adRequestInfo, SessionModule sessionModule,
      ContextModule contextModule, ComponentSeed seed) {

    this.appComponent = factory;
    this.bundleSource = bundleSource;
    this.appModule = appModule;
    // Both lines merge the request ContextSource with a factory provider. Most later factories
    // take these merged versions. A few, such as the context, state and background executor
    // providers, read factory.adStateProvider directly instead.
    this.contextProvider = new ContextSourceProvider(contextSource, factory.contextProvider);
    this.adStateProvider = new AdSettingsSupplier(contextSource, factory.adStateProvider);

    // Wrapped in DoubleCheck.provider, like many providers below. Plain factories such as
    // stringProvider are passed on without a wrapper. The signals need both the merged context and
    // the merged ad state, so this line must follow both.
    this.adSignalsProvider = DoubleCheck.provider(
        new ContextConfigFactory(contextProvider, adStateProvider));

    // The first failure listener. It is built from the config source and the ad signals, and is
    // used only as one entry of the merged failure set.
    this.adLoadFailureListenerProvider = new ScheduledServiceProvider(configSource, adSignalsProvider);

    // A plain factory over contextProvider. The ad loader and the request params reuse it later.
    this.stringProvider = new StringProvider(contextProvider);

    this.emptyStringProvider = DoubleCheck.provider(EmptyStringSupplier.create());

    // The ad loader uses the factory's raw context and clock providers rather than the merged
    // contextProvider. It also takes a fresh ComponentFactory.create() and the shared empty-string
    // provider. Sessions, the size set and the renderer loader all depend on it.
    this.adLoaderProvider = DoubleCheck.provider(
        new AdLoaderProvider(factory.contextProvider, stringProvider, factory.clockProvider,
            ComponentFactory.create(), emptyStringProvider));

    // sessionModule may be null, and ofNullable lets the provider carry it as given. Both
    // sessionsProvider and the session signal source read this provider.
    this.sessionModuleProvider = InstanceFactory2.ofNullable(sessionModule);

    // Sessions combine the ad loader with the optional session module. The failure, impression,
    // lifecycle, opened, left-app and loaded groups each take one listener built from this
    // provider.
    this.sessionsProvider = DoubleCheck.provider(
        new SessionsFactory(adLoaderProvider, sessionModuleProvider));

    // The raw cast lets the result of SingletonProvider.create() be passed where the factory names
    // a specific type argument. The same cast recurs in most listener factories below.
    this.adLoadFailureListenerProvider2 = DoubleCheck.provider(
        new SingletonListenerProvider(sessionsProvider, (Provider3) SingletonProvider.create()));

    // The executor supplier joins the factory dispatcher with the merged ad state.
    // contextSourceProvider then reuses that supplier and the same dispatcher. The execution
    // listeners for failures, impressions, clicks and loaded ads are all built on it.
    this.executorSupplierProvider = DoubleCheck.provider(
        new ExecutorSupplierFactory(factory.dispatcherProvider, adStateProvider));

    this.contextSourceProvider = DoubleCheck.provider(
        new ContextSourceFactory(executorSupplierProvider, factory.dispatcherProvider));

    // Depends only on the shared empty-string provider. The ad loader factory and the result
    // factory builder both read it.
    this.paramsHolderProvider = DoubleCheck.provider(new ParamsHolderFactory(emptyStringProvider));

    // Joins the params holder, the factory config and the merged ad state. It is the third input
    // of every execution listener below.
    this.adLoaderFactoryProvider = DoubleCheck.provider(
        new AdLoaderFactoryProvider(paramsHolderProvider, factory.configProvider, adStateProvider));

    this.adLoadFailureListenerProvider3 = DoubleCheck.provider(
        new SingletonListenerProvider2(
            contextSourceProvider, (Provider3) SingletonProvider.create(), adLoaderFactoryProvider));

    // Shared event source passed, together with listenerSets, into nine set factories: failure,
    // reporting, impression, shown, closed, opened, left-app, loaded and paid-event.
    this.adEventListenerProvider = DoubleCheck.provider(
        new AdEventListenerProvider(factory.tokenProvider, factory.executorProvider2));

    // Most event types receive two sets. One is built from listenerSets, as on this line, and one
    // from appModule, as on the next. For failures, both sets then join the single providers in
    // the merged set.
    this.adLoadFailureListenerSet = new FailureListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());

    this.adLoadFailureListenerSet2 = new ModuleFailureListenerSetFactory(appModule);
    // A plain ConfigHolder over the bundle source. It feeds the state tracker, the settings store,
    // many signal sources, the impression tracker, the request engine, the network ad source and
    // the request manager.
    this.adConfigProvider = new ConfigHolder(bundleSource);

    // Built from the factory flags and the config. It backs one failure listener, one impression
    // listener and the static adStateTrackerListener helper.
    this.adStateTrackerProvider = DoubleCheck.provider(
        new AdStateTrackerFactory(factory.flagsProvider, adConfigProvider));

    this.adLoadFailureListenerProvider4 = new StateTrackerFailureListenerFactory(
        adStateTrackerProvider, (Provider3) SingletonProvider.create());

    // Two separate dimension providers, one per RenderSignal value. They are placed into a map
    // just below.
    this.dimensionsProvider = DoubleCheck.provider(SignalsDimensionsFactory.create());
    this.dimensionsProvider2 = DoubleCheck.provider(RendererDimensionsFactory.create());

    // sized(2) matches the two puts that follow, keyed by RenderSignal.SIGNALS and
    // RenderSignal.RENDERER.
    MapBuilder renderSignalDimensionsMapBuilder = MapBuilders.sized(2);

    renderSignalDimensionsMapBuilder.put(RenderSignal.SIGNALS, dimensionsProvider);
    renderSignalDimensionsMapBuilder.put(RenderSignal.RENDERER, dimensionsProvider2);

    this.renderSignalDimensionsProvider = renderSignalDimensionsMapBuilder.build();

    // Combines the ad loader with the two-entry dimensions map. The reporting set factory below is
    // its only reader in this class.
    this.sizeSetProvider = new SizeSetProvider(adLoaderProvider, renderSignalDimensionsProvider);

    this.reportingListenerSet = DoubleCheck.provider(
        new ReportingSetFactory((Provider3) SingletonProvider.create(), sizeSetProvider));

    // In every builder in this constructor, the two arguments of SetBuilders.of match the count of
    // addProvider calls and then addCollectionProvider calls that follow. Here that is one
    // provider and no collections. Keep both counts in step when adding entries.
    SetBuilder executorTaskSetBuilder = SetBuilders.of(1, 0);
    executorTaskSetBuilder.addProvider(ExecutorTaskProvider.create());
    this.taskSetProvider = executorTaskSetBuilder.build();

    // Joins the executor supplier, the one-element task set and the factory executor. Only
    // reportingListenerProvider reads it.
    this.schedulerProvider = DoubleCheck.provider(new ScheduledTaskRunnerProvider(
        executorSupplierProvider, taskSetProvider, factory.executorProvider));

    // Another one-provider set. Its single entry comes from ResultFactoryProvider.create().
    SetBuilder resultFactorySetBuilder = SetBuilders.of(1, 0);
    resultFactorySetBuilder.addProvider(ResultFactoryProvider.create());
    this.resultFactorySetProvider = resultFactorySetBuilder.build();

    // The result factory builder joins that set with the params holder.
    this.resultFactoryProvider = DoubleCheck.provider(
        new ResultFactoryBuilder(resultFactorySetProvider, paramsHolderProvider));

    // Built from the scheduler and the result factory. It is one of the two single providers in
    // the merged reporting set.
    this.reportingListenerProvider = DoubleCheck.provider(
        new ResultFactoryProvider2(
            schedulerProvider, (Provider3) SingletonProvider.create(), resultFactoryProvider));

    this.reportingListenerSet2 = new ReportingListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());

    // One store is shared by the cache monitor, the cache loader and the network ad source, since
    // all three take this same provider.
    this.cacheStoreProvider = DoubleCheck.provider(CacheStoreFactory.create());
    this.cacheMonitorProvider = new CacheMonitorFactory(cacheStoreProvider);

    // The cache listener watches the store through cacheMonitorProvider. It is the second single
    // provider in the reporting set.
    this.reportingListenerProvider2 = DoubleCheck.provider(
        new CacheReportingListenerFactory(cacheMonitorProvider, (Provider3) SingletonProvider.create()));

    // Merges the size-based set, the scheduler listener, the listenerSets set and the cache
    // listener, in that order. of(2, 2) covers the two addProvider and two addCollectionProvider
    // calls.
    SetBuilder reportingListenerSetBuilder = SetBuilders.of(2, 2);
    reportingListenerSetBuilder.addCollectionProvider(reportingListenerSet);
    reportingListenerSetBuilder.addProvider(reportingListenerProvider);
    reportingListenerSetBuilder.addCollectionProvider(reportingListenerSet2);
    reportingListenerSetBuilder.addProvider(reportingListenerProvider2);
    this.reportingListenerSet3 = reportingListenerSetBuilder.build();

    // The merged reporting set reaches the dispatcher only through this executor config.
    this.executorConfigProvider = new ExecutorConfigProvider(reportingListenerSet3);

    // Joins a SingletonProvider, the factory's scheduled executor and the executor config. String
    // futures, request params, the ad pipeline and the request manager all draw on this
    // dispatcher.
    this.reportingDispatcherProvider = DoubleCheck.provider(
        new ReportingDispatcherFactory(
            SingletonProvider.create(), factory.scheduledExecutorProvider, executorConfigProvider));

    // Depends on both the bundle source and contextProvider, so it follows both. Application info,
    // package info, string futures, cookie commands, connectivity checks and several signal
    // sources are built from it.
    this.appContextProvider = DoubleCheck.provider(new AppContextFactory(bundleSource, contextProvider));
    this.applicationInfoProvider = new ApplicationInfoProvider(appContextProvider);

    // Needs both the app context and the application info provider, so it is placed after both.
    this.packageInfoProvider = DoubleCheck.provider(
        new PackageInfoProvider(appContextProvider, applicationInfoProvider));

    // Joins the reporting dispatcher with the app context. Request params is its only reader here.
    this.stringFutureProvider = DoubleCheck.provider(
        new StringFutureProvider(reportingDispatcherProvider, appContextProvider));

    // Built from the request ContextSource and the factory's raw ad state, not the merged
    // adStateProvider. Cache loading, the cache manager, impression tracking, both content opt-out
    // commands and request params use it.
    this.backgroundExecutorProvider = new ExecutorSourceProvider(contextSource, factory.adStateProvider);

    // Settings are built in two steps. The store reads the factory executor, the merged ad state
    // and the config, and AdSettings then wraps the store on the same executor. stringProvider2,
    // the package signal source and every Settings...ListenerFactory read adSettingsProvider.
    this.settingsStoreProvider = DoubleCheck.provider(
        new SettingsStoreFactory(factory.executorProvider, adStateProvider, adConfigProvider));

    this.adSettingsProvider = DoubleCheck.provider(
        new AdSettingsFactory(factory.executorProvider, settingsStoreProvider));

    // Joins the bundle source with the settings. The package signal source and the response
    // handler both use it.
    this.stringProvider2 = new StringProvider2(bundleSource, adSettingsProvider);

    // Each signal source factory from here to resourceSignalSourceProvider is added to the
    // thirty-two-entry set further down. Many pair a SingletonProvider with inputs such as
    // context, config, clock or an executor.
    this.packageSignalSourceProvider = new PackageSignalSourceFactory(
        stringProvider2, factory.processNameProvider, adSettingsProvider, adSignalsProvider, adConfigProvider);

    this.contextSignalSourceProvider = new ContextSignalSourceFactory(
        factory.cookieProvider, adConfigProvider, contextProvider, factory.adStateProvider);

    this.configSignalSourceProvider = new ConfigSignalSourceFactory(factory.executorProvider, adConfigProvider);

    // A one-element set from ConfigStrings, read by the feature and key-set signal sources. Other
    // sources call ConfigStrings.create() directly instead of sharing this set provider.
    SetBuilder configStringsSetBuilder = SetBuilders.of(1, 0);
    configStringsSetBuilder.addProvider(ConfigStrings.create());
    this.configStringsProvider = configStringsSetBuilder.build();

    this.featureSignalSourceProvider = new FeatureSignalSourceFactory(
        SingletonProvider.create(), contextProvider, configStringsProvider);

    this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(
        SingletonProvider.create(),
        factory.queueProvider,
        factory.appContextProvider2,
        factory.listenerProvider);

    this.appContextSignalSourceProvider = new AppContextSignalSourceFactory(
        appContextProvider, SingletonProvider.create());

    this.keySetSignalSourceProvider = new KeySetSignalSourceFactory(configStringsProvider);
    // Exposes the bundle from the bundle source. Only the bundle signal source reads it.
    this.bundleProvider = new BundleProvider(bundleSource);
    this.bundleSignalSourceProvider = new BundleSignalSourceFactory(SingletonProvider.create(), bundleProvider);

    this.displaySignalSourceProvider = new DisplaySignalSourceFactory(
        contextProvider, SingletonProvider.create());

    this.packageInfoSignalSourceProvider = new PackageInfoSignalSourceFactory(
        applicationInfoProvider, packageInfoProvider);

    // Reads the optional session module, so it may see the null that ofNullable allowed.
    this.sessionSignalSourceProvider = new SessionSignalSourceFactory(sessionModuleProvider);
    this.clockSignalSourceProvider = new ClockSignalSourceFactory(
        SingletonProvider.create(),
        adConfigProvider,
        factory.clockProvider,
        adStateProvider);

    this.networkSignalSourceProvider = new NetworkSignalSourceFactory(
        SingletonProvider.create(),
        contextProvider);

    // Built from the factory network provider and contextProvider. futureSignalSourceProvider is
    // its only reader.
    this.stringFutureProvider2 = DoubleCheck.provider(
        new StringFutureProvider2(factory.networkProvider, contextProvider, SingletonProvider.create()));

    this.futureSignalSourceProvider = new FutureSignalSourceFactory(stringFutureProvider2,
        (Provider3) SingletonProvider.create());

    this.timeSignalSourceProvider = new TimeSignalSourceFactory(
        SingletonProvider.create(),
        contextProvider,
        factory.clockProvider);

    this.storageSignalSourceProvider = new StorageSignalSourceFactory(
        SingletonProvider.create(),
        contextProvider);

    this.simpleSignalSourceProvider = new SimpleSignalSourceFactory(SingletonProvider.create());
    this.platformSignalSourceProvider = new PlatformSignalSourceFactory(
        factory.cacheProvider,
        SingletonProvider.create(),
        contextProvider);

    this.buildSignalSourceProvider = new BuildSignalSourceFactory(SingletonProvider.create());

    this.rendererSignalSourceProvider = new RendererSignalSourceFactory(
        SingletonProvider.create(),
        factory.pendingQueue);

    this.stateSignalSourceProvider = new StateSignalSourceFactory(
        (Provider3) SingletonProvider.create(), factory.adStateProvider);
    // Built from the factory queue provider. Only the composite signal source reads it.
    this.eventRecorderProvider = DoubleCheck.provider(new EventRecorderFactory(factory.queueProvider));

    this.compositeSignalSourceProvider = new CompositeSignalSourceFactory(
        SingletonProvider.create(),
        factory.scheduledExecutorProvider,
        ConfigStrings.create(),
        factory.callbackProvider,
        appContextProvider,
        adConfigProvider,
        eventRecorderProvider,
        factory.queueProvider);

    this.screenSignalSourceProvider = new ScreenSignalSourceFactory(
        SingletonProvider.create(),
        contextProvider);

    // contextModule may also be null. Only the module signal source reads this provider.
    this.contextModuleProvider = InstanceFactory2.ofNullable(contextModule);
    this.moduleSignalSourceProvider = new ModuleSignalSourceFactory(contextModuleProvider);
    // Read by the identifier signal source alone, next to the shared empty-string provider.
    this.settingsStringProvider = DoubleCheck.provider(SettingsSource.create());

    this.identifierSignalSourceProvider = new IdentifierSignalSourceFactory(
        emptyStringProvider,
        settingsStringProvider);

    this.listSignalSourceProvider = new ListSignalSourceFactory(
        SingletonProvider.create(),
        factory.adStateProvider2,
        adConfigProvider,
        ConfigStrings.create());

    this.trackerSignalSourceProvider = new TrackerSignalSourceFactory(SingletonProvider.create(), factory.flagsProvider);
    this.extendedSignalSourceProvider = new ExtendedSignalSourceFactory(
        SingletonProvider.create(),
        factory.scheduledExecutorProvider,
        ConfigStrings.create(),
        appContextProvider,
        adConfigProvider,
        factory.executorProvider2);

    this.configFlagSignalSourceProvider = new ConfigFlagSignalSourceFactory(
        SingletonProvider.create(), adConfigProvider);

    this.resourceSignalSourceProvider = new ResourceSignalSourceFactory(contextProvider);

    // Gathers every signal source. of(32, 0) counts the thirty-two addProvider calls below. Two of
    // them, factory.cookieProvider and factory.bundleProvider2, come straight from the factory
    // instead of a local field.
    SetBuilder signalSourceSetBuilder = SetBuilders.of(32, 0);
    signalSourceSetBuilder.addProvider(packageSignalSourceProvider);
    signalSourceSetBuilder.addProvider(contextSignalSourceProvider);
    signalSourceSetBuilder.addProvider(configSignalSourceProvider);
    signalSourceSetBuilder.addProvider(featureSignalSourceProvider);
    signalSourceSetBuilder.addProvider(deviceSignalSourceProvider);
    signalSourceSetBuilder.addProvider(appContextSignalSourceProvider);
    signalSourceSetBuilder.addProvider(keySetSignalSourceProvider);
    signalSourceSetBuilder.addProvider(bundleSignalSourceProvider);
    signalSourceSetBuilder.addProvider(displaySignalSourceProvider);
    signalSourceSetBuilder.addProvider(packageInfoSignalSourceProvider);
    signalSourceSetBuilder.addProvider(sessionSignalSourceProvider);
    signalSourceSetBuilder.addProvider(clockSignalSourceProvider);
    signalSourceSetBuilder.addProvider(networkSignalSourceProvider);
    signalSourceSetBuilder.addProvider(futureSignalSourceProvider);
    signalSourceSetBuilder.addProvider(timeSignalSourceProvider);
    // The factory cookie provider also feeds contextSignalSourceProvider, so it contributes both
    // directly and through that source.
    signalSourceSetBuilder.addProvider(factory.cookieProvider);
    signalSourceSetBuilder.addProvider(storageSignalSourceProvider);
    signalSourceSetBuilder.addProvider(factory.bundleProvider2);
    signalSourceSetBuilder.addProvider(simpleSignalSourceProvider);
    signalSourceSetBuilder.addProvider(platformSignalSourceProvider);
    signalSourceSetBuilder.addProvider(buildSignalSourceProvider);
    signalSourceSetBuilder.addProvider(rendererSignalSourceProvider);
    signalSourceSetBuilder.addProvider(stateSignalSourceProvider);
    signalSourceSetBuilder.addProvider(compositeSignalSourceProvider);
    signalSourceSetBuilder.addProvider(screenSignalSourceProvider);
    signalSourceSetBuilder.addProvider(moduleSignalSourceProvider);
    signalSourceSetBuilder.addProvider(identifierSignalSourceProvider);
    signalSourceSetBuilder.addProvider(listSignalSourceProvider);
    signalSourceSetBuilder.addProvider(trackerSignalSourceProvider);
    signalSourceSetBuilder.addProvider(extendedSignalSourceProvider);
    signalSourceSetBuilder.addProvider(configFlagSignalSourceProvider);
    signalSourceSetBuilder.addProvider(resourceSignalSourceProvider);

    this.signalSourceSetProvider = signalSourceSetBuilder.build();
    // The collector reads the full signal set. Request params is its only consumer in this class.
    this.signalCollectorProvider = new SignalCollectorFactory<>(
        (Provider3) SingletonProvider.create(), signalSourceSetProvider);

    // Assembles ten inputs, ending with the signal collector. The cache loader and the request
    // manager both take this provider, so request-level data reaches them only through it.
    this.requestParamsProvider = new RequestParamsFactory(
        reportingDispatcherProvider,
        factory.clockProvider,
        applicationInfoProvider,
        stringProvider,
        PlatformInfoProvider.create(),
        packageInfoProvider,
        stringFutureProvider,
        backgroundExecutorProvider,
        emptyStringProvider,
        signalCollectorProvider);

    // Cache loading is a chain: directory, then reader (which also takes the factory session
    // store), then loader. The loader needs the request params, the shared store and the
    // background executor.
    this.cacheDirectoryProvider = new CacheDirectoryFactory(contextProvider);
    this.cacheReaderProvider = new CacheReaderFactory(cacheDirectoryProvider, factory.sessionStoreProvider);
    this.cacheLoaderProvider = new CacheLoaderFactory(
        contextProvider,
        requestParamsProvider,
        cacheStoreProvider,
        cacheReaderProvider,
        backgroundExecutorProvider);

    // Sits on top of the loader. It backs both a failure listener and a loaded listener below.
    this.cacheManagerProvider = DoubleCheck.provider(
        new CacheManagerFactory(cacheLoaderProvider, backgroundExecutorProvider));

    this.adLoadFailureListenerProvider5 = DoubleCheck.provider(
        new CacheFailureListenerFactory(
            cacheManagerProvider,
            (Provider3) SingletonProvider.create()));

    // Merges failure listeners from the config service, sessions, execution, listenerSets,
    // appModule, the state tracker and the cache manager. of(5, 2) counts the five single
    // providers and the two sets.
    SetBuilder adLoadFailureListenerSetBuilder = SetBuilders.of(5, 2);

    adLoadFailureListenerSetBuilder.addProvider(adLoadFailureListenerProvider);
    adLoadFailureListenerSetBuilder.addProvider(adLoadFailureListenerProvider2);
    adLoadFailureListenerSetBuilder.addProvider(adLoadFailureListenerProvider3);
    adLoadFailureListenerSetBuilder.addCollectionProvider(adLoadFailureListenerSet);
    adLoadFailureListenerSetBuilder.addCollectionProvider(adLoadFailureListenerSet2);
    adLoadFailureListenerSetBuilder.addProvider(adLoadFailureListenerProvider4);
    adLoadFailureListenerSetBuilder.addProvider(adLoadFailureListenerProvider5);

    this.adLoadFailureListenerSet3 = adLoadFailureListenerSetBuilder.build();

    // Takes the app module and the merged failure set. getAdEventHub and the ad pipeline both read
    // this provider.
    this.adEventHubProvider = DoubleCheck.provider(
        new AdEventHubFactory(appModule, adLoadFailureListenerSet3));

    // Settings listeners are built from the ModuleHost and the ad settings. The same pair builds
    // the lifecycle, closed, opened, left-app and loaded settings listeners below.
    this.impressionListenerProvider = new SettingsImpressionListenerFactory(host, adSettingsProvider);

    this.impressionListenerProvider2 = DoubleCheck.provider(
        new SessionsImpressionListenerFactory(sessionsProvider, (Provider3) SingletonProvider.create()));

    // Joins context, config, clock, background executor and the factory's second app context
    // provider.
    this.impressionTrackerProvider = DoubleCheck.provider(
        new ImpressionTrackerFactory(
            contextProvider,
            adConfigProvider,
            factory.clockProvider,
            backgroundExecutorProvider,
            factory.appContextProvider2));

    // settingsHolder is used only here, together with the impression tracker.
    this.impressionListenerProvider3 = DoubleCheck.provider(
        new ImpressionTrackerListenerFactory(settingsHolder, impressionTrackerProvider));

    this.impressionListenerProvider4 = DoubleCheck.provider(
        new ExecutionImpressionListenerFactory(
            contextSourceProvider, (Provider3) SingletonProvider.create(), adLoaderFactoryProvider));

    this.impressionListenerSet = new ImpressionListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());

    this.impressionListenerSet2 = new ModuleImpressionListenerSetFactory(appModule);

    this.impressionListenerProvider5 = new StateTrackerImpressionListenerFactory(
        adStateTrackerProvider, (Provider3) SingletonProvider.create());

    // A raw provider built from contextProvider and the factory cache provider. The platform
    // signal source shares that cache provider.
    this.viewabilityCheckerProvider = new ViewabilityCheckerFactory(contextProvider, factory.cacheProvider);

    this.impressionListenerProvider6 = DoubleCheck.provider(
        new ViewabilityImpressionListenerFactory(
            viewabilityCheckerProvider, (Provider3) SingletonProvider.create()));

    // Merges settings, sessions, tracker, execution, listenerSets, appModule, state tracker and
    // viewability listeners. of(6, 2) counts the six single providers and the two sets.
    SetBuilder impressionListenerSetBuilder = SetBuilders.of(6, 2);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider2);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider3);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider4);
    impressionListenerSetBuilder.addCollectionProvider(impressionListenerSet);
    impressionListenerSetBuilder.addCollectionProvider(impressionListenerSet2);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider5);
    impressionListenerSetBuilder.addProvider(impressionListenerProvider6);

    this.impressionListenerSet3 = impressionListenerSetBuilder.build();

    // A plain factory over the merged impression set. Both the request engine and the ad source
    // selector take it.
    this.impressionDispatcherProvider = new ImpressionDispatcherFactory(impressionListenerSet3);

    this.clickListenerProvider = DoubleCheck.provider(
        new ExecutionClickListenerFactory(
            contextSourceProvider, (Provider3) SingletonProvider.create(), adLoaderFactoryProvider));

    // Clicks have a single contributor, the execution listener, so the builder is sized (1, 0).
    SetBuilder clickListenerSetBuilder = SetBuilders.of(1, 0);
    clickListenerSetBuilder.addProvider(clickListenerProvider);
    this.clickListenerSet = clickListenerSetBuilder.build();

    this.clickDispatcherProvider = new ClickDispatcherFactory(clickListenerSet);

    // Joins executor, context, clock, config, a SingletonProvider, ConfigStrings and both the
    // impression and click dispatchers. Only the request manager reads it.
    this.adRequestEngineProvider = new AdRequestEngineFactory(
        factory.executorProvider2,
        contextProvider,
        factory.clockProvider,
        adConfigProvider,
        (Provider3) SingletonProvider.create(),
        ConfigStrings.create(),
        impressionDispatcherProvider,
        clickDispatcherProvider);

    this.measurementNpaCommandProvider = new MeasurementNpaCommandFactory(factory.measurementProvider);

    // Consent commands and setting commands live in two separate string-keyed maps.
    // setAppMeasurementNPA is the only consent key, and sized(1) matches that one put.
    MapBuilder consentCommandMapBuilder = MapBuilders.sized(1);
    consentCommandMapBuilder.put("setAppMeasurementNPA", measurementNpaCommandProvider);

    this.consentCommandMapProvider = consentCommandMapBuilder.build();

    this.cookieCommandProvider = new CookieCommandFactory(appContextProvider);
    this.renderInBrowserCommandProvider = new RenderInBrowserCommandFactory(factory.pendingQueue);
    // Of the setting commands, only the content URL opt-out command is wrapped in DoubleCheck. Its
    // vertical twin is a plain factory over the same background executor.
    this.contentUrlOptOutCommandProvider = DoubleCheck.provider(
        new ContentUrlOptOutCommandFactory(backgroundExecutorProvider));
    this.contentVerticalOptOutCommandProvider = new ContentVerticalOptOutCommandFactory(backgroundExecutorProvider);
    this.consentConfigCommandProvider = new ConsentConfigCommandFactory(contextProvider);
    // The inspector gesture, test mode and policy violations commands all share
    // factory.flagsProvider.
    this.inspectorGestureCommandProvider = new InspectorGestureCommandFactory(factory.flagsProvider);
    this.testModeCommandProvider = new TestModeCommandFactory(factory.flagsProvider);
    this.policyViolationsCommandProvider = new PolicyViolationsCommandFactory(factory.flagsProvider);

    // Eight setting commands keyed by name, and sized(8) matches the eight puts below.
    MapBuilder settingCommandMapBuilder = MapBuilders.sized(8);
    settingCommandMapBuilder.put("setCookie", cookieCommandProvider);
    settingCommandMapBuilder.put("setRenderInBrowser", renderInBrowserCommandProvider);
    settingCommandMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutCommandProvider);
    settingCommandMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutCommandProvider);
    settingCommandMapBuilder.put("setAppMeasurementConsentConfig", consentConfigCommandProvider);
    settingCommandMapBuilder.put("setInspectorGesture", inspectorGestureCommandProvider);
    settingCommandMapBuilder.put("setTestMode", testModeCommandProvider);
    settingCommandMapBuilder.put("setPolicyViolations", policyViolationsCommandProvider);

    this.settingCommandMapProvider = settingCommandMapBuilder.build();

    // The registry receives both command maps. Only the request manager reads it.
    this.commandRegistryProvider = new CommandRegistryFactory(consentCommandMapProvider, settingCommandMapProvider);

    // Built entirely from factory-level providers, with nothing from this component.
    this.eventLoggerProvider = new EventLoggerFactory(
        factory.loggerProvider2,
        factory.cookieProvider4,
        factory.appStateProvider,
        factory.configProvider);

    // One timer provider is shared by the ad event logger, the ad pipeline and the request
    // manager.
    this.requestTimerProvider = DoubleCheck.provider(RequestTimerFactory.create());

    // Joins the app module, the factory executor, the event logger and the shared timer.
    this.adEventLoggerProvider = DoubleCheck.provider(
        new AdEventLoggerFactory(
            appModule,
            factory.executorProvider,
            eventLoggerProvider,
            requestTimerProvider));

    // Built from the bundle source. Only the response handler reads it.
    this.requestConfigurationProvider = new RequestConfigurationFactory(bundleSource);

    // Joins the ad event logger, clock, stringProvider2, process name, app context, request
    // configuration, executor and network provider.
    this.responseHandlerProvider = DoubleCheck.provider(
        new ResponseHandlerFactory(
            adEventLoggerProvider,
            factory.clockProvider,
            stringProvider2,
            factory.processNameProvider,
            appContextProvider,
            requestConfigurationProvider,
            factory.executorProvider,
            factory.networkProvider));

    // Wraps this component itself. It is used only by the app-open renderer factory.
    this.componentProvider = InstanceFactory2.of(this);

    // Built from contextProvider, the scheduled executor and the factory renderer provider. The
    // renderer loader depends on it.
    this.rendererPoolProvider = DoubleCheck.provider(
        new RendererPoolFactory(contextProvider, factory.scheduledExecutorProvider, factory.rendererProvider));

    this.storageAccessProvider = new StorageAccessFactory(factory.storageProvider2);

    // DefaultTimeSource.INSTANCE is passed as a plain object rather than a provider, as the first
    // argument of the renderer loader.
    TimeSource timeSource = DefaultTimeSource.INSTANCE;
    this.rendererLoaderProvider = DoubleCheck.provider(
        new RendererLoaderFactory(
            timeSource,
            appContextProvider,
            factory.networkProvider,
            rendererPoolProvider,
            factory.clockProvider,
            factory.persistenceProvider,
            adLoaderProvider,
            storageAccessProvider));

    // Receives this component through componentProvider, along with the app context, the HTTP
    // client and the renderer loader.
    this.appOpenRendererProvider = new AppOpenRendererFactory(
        componentProvider, appContextProvider, factory.httpClientProvider, rendererLoaderProvider);

    // The renderer registry is keyed by renderer name. FirstPartyRendererAppOpen is the only
    // entry, so sized(1) matches the single put.
    MapBuilder rendererFactoryMapBuilder = MapBuilders.sized(1);
    rendererFactoryMapBuilder.put("FirstPartyRendererAppOpen", appOpenRendererProvider);

    this.rendererFactoryMapProvider = rendererFactoryMapBuilder.build();

    this.rendererRegistryProvider = DoubleCheck.provider(new RendererRegistryFactory<>(rendererFactoryMapProvider));

    // Joins reporting, event logging, the event hub, the response handler, the renderer registry,
    // the scheduled executor and the shared timer. The request manager takes this pipeline.
    this.adPipelineProvider = new AdPipelineFactory<>(
        reportingDispatcherProvider,
        adEventLoggerProvider,
        adEventHubProvider,
        responseHandlerProvider,
        factory.contextProvider6,
        rendererRegistryProvider,
        (Provider3) SingletonProvider.create(),
        factory.scheduledExecutorProvider,
        requestTimerProvider);

    this.lifecycleListenerProvider = new SettingsLifecycleListenerFactory(host, adSettingsProvider);

    this.lifecycleListenerProvider2 = DoubleCheck.provider(
        new SessionsLifecycleListenerFactory(sessionsProvider, (Provider3) SingletonProvider.create()));

    // Two lifecycle contributors, the settings and sessions listeners, so the builder is sized (2,
    // 0).
    SetBuilder lifecycleListenerSetBuilder = SetBuilders.of(2, 0);
    lifecycleListenerSetBuilder.addProvider(lifecycleListenerProvider);
    lifecycleListenerSetBuilder.addProvider(lifecycleListenerProvider2);
    this.lifecycleListenerSet = lifecycleListenerSetBuilder.build();

    this.lifecycleDispatcherProvider = DoubleCheck.provider(new LifecycleDispatcherFactory(lifecycleListenerSet));

    // The request info may be null; ofNullable passes it through as supplied.
    this.adRequestInfoProvider = InstanceFactory2.ofNullable(adRequestInfo);

    // Built from the factory's raw context provider, not the merged contextProvider.
    this.networkClientProvider = new NetworkClientFactory(factory.contextProvider);

    // Header source and retry policy are passed as plain objects, not providers.
    HeaderSource headerSource = DefaultHeaderSource.INSTANCE;
    RetryPolicy retryPolicy = DefaultRetryPolicy.INSTANCE;
    this.requestBuilderProvider = new RequestBuilderFactory(
        factory.contextProvider,
        factory.httpClientProvider,
        headerSource,
        factory.requestHeadersProvider,
        factory.requestTimeoutProvider,
        factory.requestRetryProvider,
        retryPolicy);

    // Joins a SingletonProvider, the network client and the request builder. The request manager
    // takes it.
    this.networkFetcherProvider = new NetworkFetcherFactory(
        SingletonProvider.create(),
        networkClientProvider,
        requestBuilderProvider);

    this.connectivityCheckerProvider = new ConnectivityCheckerFactory(appContextProvider);
    // Joins RetryBackoff, a SingletonProvider, the connectivity checker and the same request
    // builder the fetcher uses.
    this.fetchSchedulerProvider = new FetchSchedulerFactory(
        RetryBackoff.create(),
        SingletonProvider.create(),
        connectivityCheckerProvider,
        requestBuilderProvider);

    // Joins config, the fetch scheduler, the scheduled executor and the shared cache store.
    this.networkAdSourceProvider = new NetworkAdSourceFactory(
        adConfigProvider,
        fetchSchedulerProvider,
        SingletonProvider.create(),
        factory.scheduledExecutorProvider,
        cacheStoreProvider);

    // Built with ProviderMapBuilders, so each value in the Map<String, Provider3<AdSource>> is a
    // provider, not a built source. Network is the only key.
    ProviderMapBuilder adSourceMapBuilder = ProviderMapBuilders.sized(1);
    adSourceMapBuilder.put("Network", networkAdSourceProvider);

    this.adSourceMapProvider = adSourceMapBuilder.build();

    // Joins the ad source map with the impression dispatcher.
    this.adSourceSelectorProvider = new AdSourceSelectorFactory(
        adSourceMapProvider,
        SingletonProvider.create(),
        impressionDispatcherProvider);

    // The end of the chain, drawing on twelve inputs from across the constructor. getAdComponents
    // returns the value of this provider.
    this.adRequestManagerProvider = DoubleCheck.provider(
        new AdRequestManagerFactory<>(
            adRequestEngineProvider,
            adConfigProvider,
            reportingDispatcherProvider,
            commandRegistryProvider,
            adPipelineProvider,
            lifecycleDispatcherProvider,
            adRequestInfoProvider,
            networkFetcherProvider,
            requestParamsProvider,
            (Provider3) SingletonProvider.create(),
            adSourceSelectorProvider,
            requestTimerProvider));

    // From here on, each event type gets a listenerSets set, an appModule set and, for some,
    // Settings or Sessions single listeners. None of these are merged in this class.
    this.shownListenerSet = new ShownListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.shownListenerSet2 = new ModuleShownListenerSetFactory(appModule);
    this.closedListenerProvider = new SettingsClosedListenerFactory(host, adSettingsProvider);
    this.closedListenerSet = new ClosedListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.closedListenerSet2 = new ModuleClosedListenerSetFactory(appModule);
    this.openedListenerProvider = new SettingsOpenedListenerFactory(host, adSettingsProvider);
    this.openedListenerProvider2 = DoubleCheck.provider(
        new SessionsOpenedListenerFactory(sessionsProvider, (Provider3) SingletonProvider.create()));
    this.openedListenerSet = new OpenedListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.openedListenerSet2 = new ModuleOpenedListenerSetFactory(appModule);
    this.leftAppListenerProvider = new SettingsLeftAppListenerFactory(host, adSettingsProvider);
    this.leftAppListenerProvider2 = DoubleCheck.provider(
        new SessionsLeftAppListenerFactory(sessionsProvider, (Provider3) SingletonProvider.create()));
    this.leftAppListenerSet = new LeftAppListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.leftAppListenerSet2 = new ModuleLeftAppListenerSetFactory(appModule);
    this.metadataListenerSet = new ModuleMetadataListenerSetFactory(appModule);
    this.appEventListenerSet = new ModuleAppEventListenerSetFactory(appModule);
    this.videoListenerSet = new ModuleVideoListenerSetFactory(appModule);
    this.loadedListenerProvider = DoubleCheck.provider(new SettingsLoadedListenerFactory(host, adSettingsProvider));
    this.loadedListenerProvider2 = DoubleCheck.provider(
        new SessionsLoadedListenerFactory(sessionsProvider, (Provider3) SingletonProvider.create()));
    this.loadedListenerProvider3 = DoubleCheck.provider(
        new ExecutionLoadedListenerFactory(
            contextSourceProvider, (Provider3) SingletonProvider.create(), adLoaderFactoryProvider));
    this.loadedListenerSet = new LoadedListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.loadedListenerSet2 = new ModuleLoadedListenerSetFactory(appModule);
    this.loadedListenerSet3 = new ModuleExtraLoadedListenerSetFactory(appModule);
    // A loaded listener over the cache manager, which also backs adLoadFailureListenerProvider5.
    this.loadedListenerProvider4 = DoubleCheck.provider(
        new CacheLoadedListenerFactory(cacheManagerProvider, (Provider3) SingletonProvider.create()));
    this.reportedListenerSet = new ModuleReportedListenerSetFactory(appModule);
    this.paidEventListenerSet = new PaidEventListenerSetFactory(
        listenerSets, adEventListenerProvider, (Provider3) SingletonProvider.create());
    this.paidEventListenerSet2 = new ModulePaidEventListenerSetFactory(appModule);

    // Merges the listenerSets and appModule paid-event sets. of(0, 2) counts two collection
    // providers and no single ones.
    SetBuilder paidEventListenerSetBuilder = SetBuilders.of(0, 2);
    paidEventListenerSetBuilder.addCollectionProvider(paidEventListenerSet);
    paidEventListenerSetBuilder.addCollectionProvider(paidEventListenerSet2);
    this.paidEventListenerSet3 = paidEventListenerSetBuilder.build();

    this.paidEventDispatcherProvider = DoubleCheck.provider(new PaidEventDispatcherFactory(paidEventListenerSet3));
    this.overlayListenerSet = new ModuleOverlayListenerSetFactory(appModule);
    this.layoutListenerSet = new ModuleLayoutListenerSetFactory(appModule);
    this.unloadListenerSet = new ModuleUnloadListenerSetFactory(appModule);
    this.renderListenerSet = new ModuleRenderListenerSetFactory(appModule);

    // Wraps the single appModule render set in a builder sized (0, 1). The render dispatcher reads
    // the result.
    SetBuilder renderListenerSetBuilder = SetBuilders.of(0, 1);
    renderListenerSetBuilder.addCollectionProvider(renderListenerSet);
    this.renderListenerSet2 = renderListenerSetBuilder.build();

    this.renderDispatcherProvider = DoubleCheck.provider(new RenderDispatcherFactory(renderListenerSet2));
    this.exposureListenerSet = new ModuleExposureListenerSetFactory(appModule);
    this.destroyListenerSet = new ModuleDestroyListenerSetFactory(appModule);
  }

  // Binds the component's state tracker to the default executor.
  static Listener4 adStateTrackerListener(AppComponentImpl component) {
    // Calls get on the tracker provider, so the tracker is looked up when this helper runs rather
    // than when the component is built.
    AdStateTracker tracker = component.adStateTrackerProvider.get();
    ListeningExecutor executor = ExecutorHolder.DEFAULT;
    // The shared DEFAULT executor is checked with Checks.notNull before it is paired with the
    // tracker in the new listener.
    Checks.notNull(executor);
    return new Listener4<>(tracker, executor);
  }

  @Override
  public final ComponentInstance createComponent(
      ResultSource resultSource, ViewSignalConfig viewSignalConfig) {
    // Each call creates a new ViewComponent from the factory, this component, and the caller's
    // result source and view signal config. The fifth argument is always null here.
    return new ViewComponent(this.appComponent, this.self, resultSource, viewSignalConfig, null);
  }

  @Override
  public final AdRequestManager<AdComponent> getAdComponents() {
    // Returns the value of the request manager provider, the last binding built in the
    // constructor.
    return adRequestManagerProvider.get();
  }

  @Override
  public final AdEventHub getAdEventHub() {
    return adEventHubProvider.get();
  }

  @Override
  public final AdConfig getAdConfig() {
    // Rebuilds the config from bundleSource through ConfigHolder.of on each call, rather than
    // going through adConfigProvider, which was built from the same bundle source.
    return ConfigHolder.of(this.bundleSource);
  }

  @Override
  public final ContextSupplier getContextSupplier() {
    // Reads the suppliers straight from the app module, without going through any provider.
    return this.appModule.getSuppliers();
  }
}

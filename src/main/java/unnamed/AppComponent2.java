/*
 * Builds, in its constructor, a graph of providers that ends in one ResultFuture<SignalResult>,
 * which getCurrentState returns. The graph takes shared providers (context, clock, token,
 * executors, cache, activity tracker) from the parent AppComponent4 and from the module objects
 * passed in, then layers local factories over them. It gathers 32 signal-source providers into one
 * set for SignalAggregatorFactory. That aggregator, a ScheduledTaskRunner built from a listener
 * set, and a store-backed BundleSource feed AdLoaderFactory and SignalResultFactory. Construction
 * order follows dependencies, because each factory is handed providers that must already be
 * assigned above it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

final class AppComponent2 extends SignalComponent {
   private final AppComponent2 self;
   private final AppComponent4 parent;
   /**
    * Context from AppContextSource over the ClientModule and the parent's context provider; it is
    * the root for packageName, timeProvider and the view, settings, data, view-state, header,
    * consent, device-status and executor-holder sources, and is separate from contextProvider.
    */
   private final DependencyProvider<Context> applicationContext;
   private final DependencyProvider<String> packageName;
   /**
    * Built from the RequestModule through ValueProvider and used only as an input to
    * requestHandler.
    */
   private final DependencyProvider<AdFormat3> timeSource;
   private final DependencyProvider<String> processName;
   private final DependencyProvider<RequestHandler> requestHandler;
   /**
    * signalsProvider and rendererProvider are registered under RenderSignal.SIGNALS and
    * RenderSignal.RENDERER in rendererMap, which AdapterMapFactory pairs with requestHandler to
    * form rendererRegistry.
    */
   private final DependencyProvider<Dimensions> signalsProvider;
   private final DependencyProvider<Dimensions> rendererProvider;
   private final DependencyProvider<Map<RenderSignal, Dimensions>> rendererMap;
   private final DependencyProvider<AdapterMap> rendererRegistry;
   private final DependencyProvider<Set<Factory<ReportingListener>>> rendererSet;
   /**
    * AdStateManager built by AdSettingsSupplier from the ClientModule and the parent's token;
    * jobFactory, pingProvider, timeProvider and networkProvider2 all receive it.
    */
   private final DependencyProvider<AdStateManager> schedulerProvider;
   private final DependencyProvider<JobManager> jobFactory;
   /**
    * Raw-typed one-element provider sets: jobScheduler holds JobSchedulerFactory's provider for
    * jobRunner, and jobMapper holds TimerTaskFactory's provider for timerProvider.
    */
   private final DependencyProvider jobScheduler;
   private final DependencyProvider<JobRunner> jobRunner;
   private final DependencyProvider jobMapper;
   private final DependencyProvider<Dispatcher> dispatcher;
   private final DependencyProvider<EventTimer> timerProvider;
   private final DependencyProvider<Factory<ReportingListener>> listenerProvider;
   private final DependencyProvider<AdEventListener> loaderProvider;
   private final DependencyProvider<Set<Factory<ReportingListener>>> loaderSet;
   private final DependencyProvider<ExecutorConfig> sessionProvider;
   private final DependencyProvider<ConfigSession> sessionFactory;
   private final DependencyProvider<Factory<ReportingListener>> sessionListener;
   /**
    * Joins the renderer listener set, the job listener, the ad-event listener set and the session
    * listener into one set, which listenerRegistry wraps for the task runner.
    */
   private final DependencyProvider<Set<Factory<ReportingListener>>> listenerSet;
   private final DependencyProvider listenerRegistry;
   /**
    * ScheduledTaskRunner shared by versionProvider, AdLoaderFactory and SignalResultFactory.
    */
   private final DependencyProvider<ScheduledTaskRunner> executorProvider;
   private final DependencyProvider<ContextDependent> networkProvider;
   private final DependencyProvider<Store> storageProvider;
   private final DependencyProvider<StoreClient> storageClient;
   private final DependencyProvider<BundleSource> bundleProvider;
   /**
    * A second Context, derived from the NetworkModule over applicationContext; it feeds
    * application and package info, the version future, the backend, and the ad-signal and ad-unit
    * sources.
    */
   private final DependencyProvider<Context> contextProvider;
   private final DependencyProvider<ApplicationInfo> applicationInfo;
   private final DependencyProvider<PackageInfo> packageInfo;
   /**
    * Future of a version string built from the task runner and contextProvider; only
    * AdLoaderFactory consumes it.
    */
   private final DependencyProvider<ResultFuture<String>> versionProvider;
   private final DependencyProvider<ClientSettings> adProvider;
   /**
    * AdConfig from the NetworkModule, read by pingProvider and by the media, view, web view,
    * network, ad-signal, settings-loader, ad-unit and config sources.
    */
   private final DependencyProvider<AdConfig> gmsProvider;
   private final DependencyProvider<PingSource> pingProvider;
   /**
    * signalHandler combines the parent's activity tracker with pingProvider, and adUnitId asks the
    * NetworkModule for its value through that handler.
    */
   private final DependencyProvider<Module2> signalHandler;
   private final DependencyProvider<String> adUnitId;
   private final DependencyProvider<ElapsedTimeSource> timeProvider;
   private final DependencyProvider<MediaSignalSource> mediaProvider;
   private final DependencyProvider<ViewSignalSource> viewProvider;
   private final DependencyProvider<WebViewSignalSource> webViewProvider;
   /**
    * String set from the RequestModule, shared by settingsProvider and deviceInfoSource.
    */
   private final DependencyProvider<Set<String>> stringSet;
   private final DependencyProvider<SettingsSignalSource> settingsProvider;
   private final DependencyProvider<ServiceBundle> cacheProvider;
   private final DependencyProvider<Backend> deviceProvider;
   private final DependencyProvider deviceInfoSource;
   private final DependencyProvider<Bundle> extrasBundle;
   private final DependencyProvider<UserSignalSource> userProvider;
   private final DependencyProvider<DataSignalSource> dataProvider;
   private final DependencyProvider<RequestSignalSource> requestBuilder;
   /**
    * Instance provider over the constructor's SessionModule; renderProvider is its only consumer
    * in this graph.
    */
   private final DependencyProvider<SessionModule> jsProvider;
   private final DependencyProvider<RenderSignalSource> renderProvider;
   private final DependencyProvider<NetworkSignalSource> networkProvider2;
   private final DependencyProvider<ViewStateSignalSource> viewStateProvider;
   private final DependencyProvider<ResultFuture<String>> pathProvider;
   private final DependencyProvider<BridgeSignalSource> bridgeProvider;
   private final DependencyProvider<HeaderSignalSource> headerProvider;
   private final DependencyProvider<ConsentSignalSource> consentProvider;
   private final DependencyProvider<DeviceSignalSource> deviceSignalProvider;
   private final DependencyProvider<DeviceStatusSignalSource> deviceStatusProvider;
   private final DependencyProvider<CollectorSignalSource> signalCollectorProvider;
   private final DependencyProvider<QueueSignalSource> signalSourceProvider;
   private final DependencyProvider<ServiceSignalSource> serviceProvider;
   /**
    * User-agent string from the RequestModule, used by adSignalsProvider, settingsLoaderProvider
    * and adUnitProvider.
    */
   private final DependencyProvider<String> userAgentProvider;
   private final DependencyProvider<Config2> config2Provider;
   private final DependencyProvider<AdSignalsSource> adSignalsProvider;
   private final DependencyProvider<ExecutorContextHolder> executorHolderProvider;
   private final DependencyProvider<ContextModule> contextModuleProvider;
   private final DependencyProvider<FileSignalSource> fileSourceProvider;
   private final DependencyProvider<String> packageNameProvider;
   private final DependencyProvider<ParamsSupplier> paramsProvider;
   private final DependencyProvider<SettingsLoader> settingsLoaderProvider;
   private final DependencyProvider<PfProvider> pfProvider;
   private final DependencyProvider<AdUnitSignalSource> adUnitProvider;
   private final DependencyProvider<ConfigSignalSource> signalsSourceProvider;
   private final DependencyProvider<AppInfoSignalSource> appInfoProvider;
   /**
    * The 32 signal sources as one set, which eventHubProvider wraps in a SignalAggregator<Bundle>.
    */
   private final DependencyProvider<Set<Loader<? extends LoadedSignal<Bundle>>>> eventLoaderSet;
   private final DependencyProvider<SignalAggregator<Bundle>> eventHubProvider;
   /**
    * AdLoader combining the aggregator with the task runner, clock, application and package info,
    * package name, signal defaults, version future, client settings and process name.
    */
   private final DependencyProvider<AdLoader> adLoaderProvider;
   /**
    * The ResultFuture<SignalResult> returned by getCurrentState, built from the task runner, the
    * BundleSource and adLoaderProvider.
    */
   private final DependencyProvider<ResultFuture<SignalResult>> signalResultProvider;

   AppComponent2(AppComponent4 component, RequestModule requestModule, ModuleHost moduleHost, ListenerSets listenerSets, NetworkModule networkModule, ClientModule clientModule, SessionModule sessionModule, ContextModule contextModule, UtilityHolder utilityHolder) {
      this.self = this;
      this.parent = component;
      // The parent's context provider is read into a fresh local at each use (here, and for the
      // handler, network and store inputs); every one of those locals refers to the same parent
      // field.
      DependencyProvider appContextSource = component.contextProvider;
      this.applicationContext = new AppContextSource(clientModule, appContextSource);
      this.packageName = new PackageNameFactory(this.applicationContext);
      this.timeSource = Memoizer.provider(new ValueProvider(requestModule));
      this.processName = Memoizer.provider(ProcessNameFactory.create());
      DependencyProvider handlerContextSource = component.contextProvider;
      DependencyProvider handlerClock = component.clockProvider;
      // requestHandler takes packageName, timeSource and processName, so those three assignments
      // must stay above this line.
      this.requestHandler = Memoizer.provider(new RequestHandlerFactory(handlerContextSource, this.packageName, handlerClock, this.timeSource, this.processName));
      this.signalsProvider = Memoizer.provider(SignalsDimensionsFactory.create());
      this.rendererProvider = Memoizer.provider(ProviderFactory4.getInstance());
      // Capacity 2 matches the two RenderSignal entries put below.
      ProviderMapBuilder rendererMapBuilder = ProviderMapFactory.builder(2);
      rendererMapBuilder.put(RenderSignal.SIGNALS, this.signalsProvider);
      rendererMapBuilder.put(RenderSignal.RENDERER, this.rendererProvider);
      this.rendererMap = rendererMapBuilder.build();
      this.rendererRegistry = new AdapterMapFactory(this.requestHandler, this.rendererMap);
      SingletonProvider rendererScheduler = SingletonProvider.getInstance();
      // Each factory that takes a scheduler argument gets its own SingletonProvider.getInstance()
      // call, cast to the raw DependencyProvider where that factory's parameter requires it.
      this.rendererSet = Memoizer.provider(new RendererListenerSetFactory((DependencyProvider) rendererScheduler, this.rendererRegistry));
      DependencyProvider stateToken = component.tokenProvider;
      this.schedulerProvider = new AdSettingsSupplier(clientModule, stateToken);
      DependencyProvider jobConfig = component.jobConfigProvider;
      this.jobFactory = Memoizer.provider(new JobManagerFactory(jobConfig, this.schedulerProvider));
      // builder(1, 0) means one single provider and no collection providers, matching the single
      // addProvider call; every builder in this constructor is sized the same way.
      ProviderSetBuilder jobSchedulerSet = ProviderSetFactory.builder(1, 0);
      jobSchedulerSet.addProvider(JobSchedulerFactory.create());
      this.jobScheduler = jobSchedulerSet.build();
      DependencyProvider runnerActivityTracker = component.activityTrackerProvider;
      // jobRunner joins the job manager (job config plus AdStateManager), the one-element
      // jobScheduler set and the parent's activity tracker.
      this.jobRunner = Memoizer.provider(new ComponentProvider(this.jobFactory, this.jobScheduler, runnerActivityTracker));
      ProviderSetBuilder timerTaskSet = ProviderSetFactory.builder(1, 0);
      timerTaskSet.addProvider(TimerTaskFactory.create());
      this.jobMapper = timerTaskSet.build();
      this.dispatcher = Memoizer.provider(new DispatcherFactory(this.processName));
      this.timerProvider = Memoizer.provider(new EventTimerFactory(this.jobMapper, this.dispatcher));
      SingletonProvider jobListenerScheduler = SingletonProvider.getInstance();
      // Ties jobRunner and timerProvider into one Factory<ReportingListener>; the timers come from
      // jobMapper and a dispatcher built on processName.
      this.listenerProvider = Memoizer.provider(new JobListenerFactory(this.jobRunner, (DependencyProvider) jobListenerScheduler, this.timerProvider));
      DependencyProvider eventBuffer = component.bufferProvider;
      DependencyProvider eventAdUnitId = component.adUnitIdProvider;
      this.loaderProvider = Memoizer.provider(new AdEventListenerFactory(eventBuffer, eventAdUnitId));
      SingletonProvider eventSetScheduler = SingletonProvider.getInstance();
      this.loaderSet = new AdEventListenerSetFactory(listenerSets, this.loaderProvider, (DependencyProvider) eventSetScheduler);
      this.sessionProvider = Memoizer.provider(ExecutorConfigFactory.create());
      this.sessionFactory = new ConfigSessionFactory(this.sessionProvider);
      SingletonProvider sessionScheduler = SingletonProvider.getInstance();
      this.sessionListener = Memoizer.provider(new SessionListenerFactory(this.sessionFactory, (DependencyProvider) sessionScheduler));
      // builder(2, 2) counts two single listeners and two collection providers; rendererSet and
      // loaderSet add whole sets, while listenerProvider and sessionListener add one factory each.
      ProviderSetBuilder listenerSetBuilder = ProviderSetFactory.builder(2, 2);
      listenerSetBuilder.addCollectionProvider(this.rendererSet);
      listenerSetBuilder.addProvider(this.listenerProvider);
      listenerSetBuilder.addCollectionProvider(this.loaderSet);
      listenerSetBuilder.addProvider(this.sessionListener);
      this.listenerSet = listenerSetBuilder.build();
      this.listenerRegistry = new ElementSetFactory(this.listenerSet);
      SingletonProvider runnerScheduler = SingletonProvider.getInstance();
      DependencyProvider runnerScheduledExecutor = component.scheduledExecutorProvider;
      // The runner is built from listenerRegistry, so the whole listener chain above must already
      // exist.
      this.executorProvider = Memoizer.provider(new ExecutorFactory(runnerScheduler, runnerScheduledExecutor, this.listenerRegistry));
      DependencyProvider networkContextSource = component.contextProvider;
      this.networkProvider = new ContextBoundFactory(networkContextSource);
      DependencyProvider storeContextSource = component.contextProvider;
      DependencyProvider storeExecutor = component.executorProvider;
      StoreDefaultsFactory storeDefaults = SingletonHolder4.instance;
      DependencyProvider storeCursor = component.cursorProvider;
      DependencyProvider storeMapper = component.mapperProvider;
      DependencyProvider storePendingQueue = component.pendingQueue;
      StoreOptionsFactory storeOptions = StoreOptionsHolder.instance;
      // The store takes the parent's context, executor, cursor, mapper and pending queue, plus the
      // shared defaults and options instances.
      this.storageProvider = new ContextConfigFactory(storeContextSource, storeExecutor, storeDefaults, storeCursor, storeMapper, storePendingQueue, storeOptions);
      DependencyProvider clientScheduledExecutor = component.scheduledExecutorProvider;
      SingletonProvider clientScheduler = SingletonProvider.getInstance();
      // storageClient joins the parent's scheduled executor, the ContextBoundFactory network
      // provider and the store. bundleProvider over it supplies the BundleSource that
      // SignalResultFactory consumes at the end.
      this.storageClient = new StoreClientFactory(clientScheduledExecutor, clientScheduler, this.networkProvider, this.storageProvider);
      SingletonProvider bundleScheduler = SingletonProvider.getInstance();
      this.bundleProvider = new BundleSourceFactory((DependencyProvider) bundleScheduler, this.storageClient);
      this.contextProvider = Memoizer.provider(new ContextFactory(networkModule, this.applicationContext));
      this.applicationInfo = new ApplicationInfoFactory(this.contextProvider);
      // packageInfo needs both contextProvider and applicationInfo; requestBuilder and
      // AdLoaderFactory also read both.
      this.packageInfo = Memoizer.provider(new PackageInfoFactory(this.contextProvider, this.applicationInfo));
      this.versionProvider = Memoizer.provider(new VersionFutureFactory(this.executorProvider, this.contextProvider));
      DependencyProvider settingsToken = component.tokenProvider;
      this.adProvider = new ClientSettingsFactory(clientModule, settingsToken);
      this.gmsProvider = new AdConfigFactory(networkModule);
      DependencyProvider pingActivityTracker = component.activityTrackerProvider;
      // This alias, like packageNameSource, taskRunner, clientSettings and the *Source locals
      // below, captures a field early for the signal set or the AdLoader and SignalResult
      // factories at the end; each still points at the same provider as its field.
      DependencyProvider<ResultFuture<String>> versionFuture = this.versionProvider;
      this.pingProvider = Memoizer.provider(new PingSourceFactory(pingActivityTracker, this.schedulerProvider, this.gmsProvider));
      DependencyProvider handlerActivityTracker = component.activityTrackerProvider;
      DependencyProvider<BundleSource> bundleSource = this.bundleProvider;
      this.signalHandler = Memoizer.provider(new SignalHandlerFactory(handlerActivityTracker, this.pingProvider));
      this.adUnitId = new AdUnitIdFactory(networkModule, this.signalHandler);
      this.timeProvider = Memoizer.provider(new ElapsedTimeSourceFactory(this.applicationContext, this.schedulerProvider));
      DependencyProvider mediaProcessName = component.processNameProvider;
      DependencyProvider<ClientSettings> clientSettings = this.adProvider;
      // The media source takes the parent's processNameProvider, not this component's processName.
      this.mediaProvider = new MediaSignalSourceFactory(this.adUnitId, mediaProcessName, this.signalHandler, this.timeProvider, this.gmsProvider);
      DependencyProvider viewListener = component.listenerProvider;
      DependencyProvider viewToken = component.tokenProvider;
      this.viewProvider = new ViewSignalSourceFactory(viewListener, this.gmsProvider, this.applicationContext, viewToken);
      DependencyProvider webViewActivityTracker = component.activityTrackerProvider;
      this.webViewProvider = new WebViewSignalSourceFactory(webViewActivityTracker, this.gmsProvider);
      this.stringSet = Memoizer.provider(new StringSetFactory(requestModule));
      DependencyProvider<String> packageNameSource = this.packageName;
      SingletonProvider settingsScheduler = SingletonProvider.getInstance();
      DependencyProvider<ScheduledTaskRunner> taskRunner = this.executorProvider;
      this.settingsProvider = new SettingsSignalSourceFactory(settingsScheduler, this.applicationContext, this.stringSet);
      SingletonProvider serviceScheduler = SingletonProvider.getInstance();
      DependencyProvider<SettingsSignalSource> settingsSource = this.settingsProvider;
      DependencyProvider serviceCache = component.cacheProvider;
      DependencyProvider<WebViewSignalSource> webViewSource = this.webViewProvider;
      DependencyProvider serviceAdRequest = component.adRequestProvider;
      DependencyProvider<ViewSignalSource> viewSource = this.viewProvider;
      DependencyProvider serviceRequestConfig = component.requestConfigProvider;
      DependencyProvider<MediaSignalSource> mediaSource = this.mediaProvider;
      // The ServiceBundle provider is built only from the parent's cache, ad-request and
      // request-config providers.
      this.cacheProvider = new ServiceBundleFactory(serviceScheduler, serviceCache, serviceAdRequest, serviceRequestConfig);
      SingletonProvider backendScheduler = SingletonProvider.getInstance();
      this.deviceProvider = new BackendFactory(this.contextProvider, backendScheduler);
      this.deviceInfoSource = new DeviceInfoSourceFactory(this.stringSet);
      this.extrasBundle = new ExtrasBundleFactory(networkModule);
      SingletonProvider userScheduler = SingletonProvider.getInstance();
      this.userProvider = new UserSignalSourceFactory(userScheduler, this.extrasBundle);
      SingletonProvider dataScheduler = SingletonProvider.getInstance();
      this.dataProvider = new DataSignalSourceFactory(this.applicationContext, dataScheduler);
      this.requestBuilder = new RequestSignalSourceFactory(this.applicationInfo, this.packageInfo);
      DependencyProvider<PackageInfo> packageInfoSource = this.packageInfo;
      // Bound to the given SessionModule, which may be null.
      this.jsProvider = InstanceFactory2.ofNullable(sessionModule);
      this.renderProvider = new RenderSignalSourceFactory(this.jsProvider);
      SingletonProvider networkScheduler = SingletonProvider.getInstance();
      DependencyProvider<ApplicationInfo> applicationInfoSource = this.applicationInfo;
      DependencyProvider networkClock = component.clockProvider;
      DependencyProvider<RenderSignalSource> renderSource = this.renderProvider;
      // networkProvider2 is a NetworkSignalSource and is separate from networkProvider, the
      // ContextBoundFactory that feeds the store client.
      this.networkProvider2 = new NetworkSignalSourceFactory(networkScheduler, this.gmsProvider, networkClock, this.schedulerProvider);
      SingletonProvider viewStateScheduler = SingletonProvider.getInstance();
      this.viewStateProvider = new ViewStateSignalSourceFactory(viewStateScheduler, this.applicationContext);
      DependencyProvider pathIdentity = component.identityProvider;
      SingletonProvider pathScheduler = SingletonProvider.getInstance();
      DependencyProvider<ViewStateSignalSource> viewStateSource = this.viewStateProvider;
      // Path future from the parent's identity provider and the application context;
      // bridgeProvider is its only consumer.
      this.pathProvider = Memoizer.provider(new PathFutureFactory(pathIdentity, this.applicationContext, pathScheduler));
      SingletonProvider bridgeScheduler = SingletonProvider.getInstance();
      this.bridgeProvider = new BridgeSignalSourceFactory(this.pathProvider, (DependencyProvider) bridgeScheduler);
      SingletonProvider headerScheduler = SingletonProvider.getInstance();
      DependencyProvider headerClock = component.clockProvider;
      DependencyProvider<BridgeSignalSource> bridgeSource = this.bridgeProvider;
      this.headerProvider = new HeaderSignalSourceFactory(headerScheduler, this.applicationContext, headerClock);
      SingletonProvider consentScheduler = SingletonProvider.getInstance();
      this.consentProvider = new ConsentSignalSourceFactory(consentScheduler, this.applicationContext);
      SingletonProvider deviceSignalScheduler = SingletonProvider.getInstance();
      DependencyProvider<ConsentSignalSource> consentSource = this.consentProvider;
      this.deviceSignalProvider = new DeviceSignalSourceFactory(deviceSignalScheduler);
      DependencyProvider deviceState = component.deviceStateProvider;
      DependencyProvider<DeviceSignalSource> deviceSignalProvider = this.deviceSignalProvider;
      SingletonProvider deviceStatusScheduler = SingletonProvider.getInstance();
      DependencyProvider<HeaderSignalSource> headerSource = this.headerProvider;
      // Device status combines the parent's device state with the application context.
      this.deviceStatusProvider = new DeviceStatusSignalSourceFactory(deviceState, deviceStatusScheduler, this.applicationContext);
      SingletonProvider collectorScheduler = SingletonProvider.getInstance();
      this.signalCollectorProvider = new CollectorSignalSourceFactory(collectorScheduler);
      SingletonProvider queueScheduler = SingletonProvider.getInstance();
      DependencyProvider<CollectorSignalSource> signalCollectorProvider = this.signalCollectorProvider;
      DependencyProvider signalQueue = component.queueProvider;
      DependencyProvider<DeviceStatusSignalSource> deviceStatusProvider = this.deviceStatusProvider;
      this.signalSourceProvider = new QueueSignalSourceFactory(queueScheduler, signalQueue);
      SingletonProvider serviceSignalScheduler = SingletonProvider.getInstance();
      DependencyProvider serviceToken = component.tokenProvider;
      DependencyProvider<QueueSignalSource> signalSourceProvider = this.signalSourceProvider;
      this.serviceProvider = new ServiceSignalSourceFactory((DependencyProvider) serviceSignalScheduler, serviceToken);
      this.userAgentProvider = Memoizer.provider(new UserAgentFactory(requestModule));
      DependencyProvider configCache = component.cacheProvider;
      this.config2Provider = Memoizer.provider(new Config2Factory(configCache));
      SingletonProvider adSignalsScheduler = SingletonProvider.getInstance();
      DependencyProvider adSignalsScheduledExecutor = component.scheduledExecutorProvider;
      DependencyProvider adSignalsAdapter = component.adapterProvider;
      DependencyProvider adSignalsCache = component.cacheProvider;
      AdSignalsSourceFactory adSignalsFactory;
      // Assigned to both the field and a local, and the local is what goes into the signal set.
      this.adSignalsProvider = adSignalsFactory = new AdSignalsSourceFactory(adSignalsScheduler, adSignalsScheduledExecutor, this.userAgentProvider, adSignalsAdapter, this.contextProvider, this.gmsProvider, this.config2Provider, adSignalsCache);
      SingletonProvider holderScheduler = SingletonProvider.getInstance();
      this.executorHolderProvider = new ExecutorContextHolderFactory(holderScheduler, this.applicationContext);
      // Likewise bound to the given ContextModule, which may be null.
      this.contextModuleProvider = InstanceFactory2.ofNullable(contextModule);
      DependencyProvider<ExecutorContextHolder> executorHolderProvider = this.executorHolderProvider;
      this.fileSourceProvider = new FileSignalSourceFactory(this.contextModuleProvider);
      this.packageNameProvider = Memoizer.provider(SdkPackageNameFactory.create());
      DependencyProvider<FileSignalSource> fileSourceProvider = this.fileSourceProvider;
      // Params combine this component's processName with a separately created SDK package-name
      // provider.
      this.paramsProvider = new ParamsSupplierFactory(this.processName, this.packageNameProvider);
      SingletonProvider settingsLoaderScheduler = SingletonProvider.getInstance();
      DependencyProvider<String> processNameSource = this.processName;
      DependencyProvider loaderApplicationInfo = component.applicationInfoProvider;
      DependencyProvider<ParamsSupplier> paramsProvider = this.paramsProvider;
      this.settingsLoaderProvider = new SettingsLoaderFactory(settingsLoaderScheduler, loaderApplicationInfo, this.gmsProvider, this.userAgentProvider);
      SingletonProvider pfScheduler = SingletonProvider.getInstance();
      DependencyProvider pfWebView = component.webViewProvider;
      DependencyProvider<SettingsLoader> settingsLoaderProvider = this.settingsLoaderProvider;
      this.pfProvider = new PfProviderFactory(pfScheduler, pfWebView);
      SingletonProvider adUnitScheduler = SingletonProvider.getInstance();
      DependencyProvider adUnitScheduledExecutor = component.scheduledExecutorProvider;
      DependencyProvider adUnitComponent = component.adUnitIdProvider;
      DependencyProvider<PfProvider> pfProvider = this.pfProvider;
      this.adUnitProvider = new AdUnitSignalSourceFactory(adUnitScheduler, adUnitScheduledExecutor, this.userAgentProvider, this.contextProvider, this.gmsProvider, adUnitComponent);
      SingletonProvider configScheduler = SingletonProvider.getInstance();
      this.signalsSourceProvider = new ConfigSignalSourceFactory(configScheduler, this.gmsProvider);
      // appInfoProvider is the last source built and must be assigned before the set below reads
      // it.
      this.appInfoProvider = new AppInfoSignalSourceFactory(this.applicationContext);
      // every source that contributes to the signal bundle
      ProviderSetBuilder signalSources = ProviderSetFactory.builder(32, 0);
      signalSources.addProvider(mediaSource);
      signalSources.addProvider(viewSource);
      signalSources.addProvider(webViewSource);
      signalSources.addProvider(settingsSource);
      signalSources.addProvider(this.cacheProvider);
      signalSources.addProvider(this.deviceProvider);
      signalSources.addProvider(this.deviceInfoSource);
      signalSources.addProvider(this.userProvider);
      signalSources.addProvider(this.dataProvider);
      signalSources.addProvider(this.requestBuilder);
      signalSources.addProvider(renderSource);
      signalSources.addProvider(this.networkProvider2);
      signalSources.addProvider(viewStateSource);
      signalSources.addProvider(bridgeSource);
      signalSources.addProvider(headerSource);
      // Two entries come straight from the parent rather than from local factories: its
      // listenerProvider (also given to viewProvider) and its sharedSignalSource.
      signalSources.addProvider(component.listenerProvider);
      signalSources.addProvider(consentSource);
      signalSources.addProvider(component.sharedSignalSource);
      signalSources.addProvider(deviceSignalProvider);
      signalSources.addProvider(deviceStatusProvider);
      signalSources.addProvider(signalCollectorProvider);
      signalSources.addProvider(signalSourceProvider);
      signalSources.addProvider(this.serviceProvider);
      signalSources.addProvider(adSignalsFactory);
      signalSources.addProvider(executorHolderProvider);
      signalSources.addProvider(fileSourceProvider);
      signalSources.addProvider(paramsProvider);
      signalSources.addProvider(settingsLoaderProvider);
      signalSources.addProvider(pfProvider);
      signalSources.addProvider(this.adUnitProvider);
      signalSources.addProvider(this.signalsSourceProvider);
      signalSources.addProvider(this.appInfoProvider);
      // The builder's first argument, 32, equals the number of addProvider calls above.
      this.eventLoaderSet = signalSources.build();
      SingletonProvider aggregatorScheduler = SingletonProvider.getInstance();
      // The aggregator receives the set provider itself, not the sources' results.
      this.eventHubProvider = new SignalAggregatorFactory<>((DependencyProvider) aggregatorScheduler, this.eventLoaderSet);
      DependencyProvider loaderClock = component.clockProvider;
      SignalDefaultsFactory signalDefaults = SignalDefaultsFactory.create();
      // The aliases captured earlier fill this call, in the argument order of AdLoaderFactory's
      // constructor.
      this.adLoaderProvider = new AdLoaderFactory(taskRunner, loaderClock, applicationInfoSource, packageNameSource, signalDefaults, packageInfoSource, versionFuture, clientSettings, processNameSource, this.eventHubProvider);
      this.signalResultProvider = Memoizer.provider(new SignalResultFactory(taskRunner, bundleSource, this.adLoaderProvider));
   }

   @Override
   public final ResultFuture<SignalResult> getCurrentState() {
      // The constructor only wires providers together; this get() is where the chain
      // SignalResultFactory, AdLoaderFactory, SignalAggregatorFactory and the signal sources is
      // asked for a value.
      return this.signalResultProvider.get();
   }
}

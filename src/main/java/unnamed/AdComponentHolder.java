/*
 * Builds the provider graph for one ad request, wiring every factory in a single constructor pass
 * and then handing out a few finished nodes. Each provider is made from a module argument, from a
 * provider built earlier in this holder, or from a provider of the parent component held in self.
 * Data moves from bundle, context and config nodes through signal collection, listener sets,
 * rendering and network stages, and all of these meet in the ad loader. Listener, signal, setting,
 * renderer and stage providers are collected into set and map providers that feed dispatchers, the
 * render pipeline and the loader. The overridden methods return the error dispatcher, the ad
 * loader, a config and app context info, and createRequest passes this holder and self to a new
 * AdRequestComponent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Request-scoped dependency graph. Every provider is wired once in the constructor.
 */
final class AdComponentHolder extends AbstractRequestFactory {
    /**
     * A reference to the holder itself. createRequest passes it to AdRequestComponent as the
     * second argument, after the parent component in self.
     */
    private final AdComponentHolder component = this;
    /**
     * The parent component. The constructor reads many of its providers, such as adConfigProvider,
     * stringProvider, timeProvider and the executor providers. Several share a name with a field
     * of this class, so self.adConfigProvider and adConfigProvider are different nodes, and the
     * same holds for the two stringProvider fields.
     */
    private final AppComponent4 self;
    /**
     * Kept after construction because getContentRequest builds an AdConfig straight from it. The
     * bundle, string, format and request providers also take it in the constructor.
     */
    private final BundleSource bundleSource;
    /**
     * Package-visible, like every field here that is not marked private. getAppContext reads it.
     * It is passed to every App*ListenersFactory, to the error dispatcher, to render state and to
     * the recursive renderer's module provider.
     */
    final AppModule appModule;
    /**
     * Built from stateModule and the parent's config provider, not from bundleSource.
     * contextProvider2 is a separate node that wraps this one together with bundleSource, and
     * factories below take one context or the other.
     */
    final Provider3<Context> contextProvider;
    private final Provider3<AdStateManager> adStateManagerProvider;
    private final Provider3<ContextHelper> contextHelperProvider;
    private final Provider3<Factory<AdError>> adErrorFactoryProvider;
    private final Provider3<String> adUnitIdProvider;
    /**
     * Derived only from bundleSource, unlike self.adConfigProvider. Factories below choose between
     * the two: adFormatProvider and the experiment use this one, while adRequestParamsProvider and
     * the network client use the parent's.
     */
    final Provider3<AdConfig> adConfigProvider;
    final Provider3<AdFormat3> adFormatProvider;
    final Provider3<String> adRequestIdProvider;
    private final Provider3<AdRequestParams3> adRequestParamsProvider;
    private final Provider3<SessionModule> sessionModuleProvider;
    private final Provider3<AdImpressionListener> impressionListenerProvider;
    private final Provider3<Factory<AdError>> adErrorFactory2Provider;
    private final Provider3<ConsentSettings> consentSettingsProvider;
    private final Provider3<AdRequestListener> adRequestListenerProvider;
    private final Provider3<Lazy> lazyProvider;
    private final Provider3<AdEventListener> adEventListenerProvider;
    private final Provider3<Factory<AdError>> adErrorFactory3Provider;
    private final Provider3<SharedListeners> sharedListenersProvider;
    private final Provider3<Set<Factory<AdError>>> adErrorSetProvider;
    private final Provider3<Set<Factory<AdError>>> adErrorSetProvider2;
    final Provider3<Experiment> experimentProvider;
    private final Provider3<Factory<AdError>> adErrorFactory4Provider;
    private final Provider3<StageTracker> signalsStageProvider;
    private final Provider3<StageTracker> rendererStageProvider;
    /**
     * Keyed by AdStage, with exactly two entries, SIGNALS and RENDERER. The map is built at the
     * point where the two stage providers are assigned.
     */
    private final Provider3<Map<AdStage, StageTracker>> stageTrackerMapProvider;
    private final Provider3<StageMonitor> stageMonitorProvider;
    private final Provider3<Set<Factory<AdEvent>>> stageEventListenersProvider;
    private final Provider3 consentCheckSetProvider;
    private final Provider3<AdEventListener2> eventListenerProvider;
    private final Provider3 loadCheckSetProvider;
    private final Provider3<AdLoadCallback> adLoadCallbackProvider;
    private final Provider3<Factory<AdEvent>> adEventFactoryProvider;
    private final Provider3<Set<Factory<AdEvent>>> adEventSetProvider;
    private final Provider3<AdCache> adCacheProvider;
    private final Provider3<AdCacheMonitor> adCacheMonitorProvider;
    private final Provider3<Factory<AdEvent>> cacheEventListenerProvider;
    private final Provider3<Set<Factory<AdEvent>>> adEventSetProvider2;
    private final Provider3 adEventDispatcherProvider;
    private final Provider3<ExecutorContextHolder> executorContextProvider;
    /**
     * The context node used by app and package info, backend, device and timing signals, the
     * renderers and the user agent. It is built from bundleSource plus contextProvider.
     */
    final Provider3<Context> contextProvider2;
    private final Provider3<ApplicationInfo> applicationInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<ListenableFuture<String>> listenableFutureProvider;
    private final Provider3<AppDataStore> dataStoreProvider;
    private final Provider3<ConfigHolder> configHolderProvider;
    private final Provider3<Scheduler> schedulerProvider;
    /**
     * Built here from bundleSource and the scheduler, and distinct from self.stringProvider. It
     * feeds componentBaseProvider and adResponseParserProvider, while the state manager and data
     * store use the parent's string provider.
     */
    private final Provider3<String> stringProvider;
    private final Provider3<ComponentBase2> componentBaseProvider;
    private final Provider3<Component> componentProvider;
    private final Provider3<ComponentProvider> componentProvider2;
    final Provider3<String> stringProvider2;
    private final Provider3<Set<String>> stringSetProvider;
    private final Provider3<Handler2> handlerProvider;
    private final Provider3<Loader> loaderProvider;
    private final Provider3<Backend> backendProvider;
    private final Provider3 stringSetSourceProvider;
    private final Provider3<Bundle> bundleProvider;
    private final Provider3<Dimensions> dimensionsProvider;
    private final Provider3<Store> storeProvider;
    private final Provider3<PackageSignal> packageSignalProvider;
    private final Provider3<MobileAdsComponent> mobileAdsProvider;
    private final Provider3<Callback2> callbackProvider;
    private final Provider3<Listener5> listenerProvider;
    private final Provider3<ListenableFuture<String>> stringFutureProvider;
    private final Provider3<FutureSignal> futureSignalProvider;
    private final Provider3<MemorySignal> memorySignalProvider;
    private final Provider3<ScreenSignal> screenSignalProvider;
    private final Provider3<ExecutorSignal> executorSignalProvider;
    private final Provider3<WebViewSignal> webViewSignalProvider;
    private final Provider3<BasicSignal> basicSignalProvider;
    private final Provider3<CookieSignal> cookieSignalProvider;
    private final Provider3<StateSignal> stateSignalProvider;
    private final Provider3<NetworkMonitor> networkMonitorProvider;
    private final Provider3<DeviceSignal> deviceSignalProvider;
    private final Provider3<DisplaySignal> displaySignalProvider;
    private final Provider3<ContextModule> contextModuleProvider;
    private final Provider3<ContextModuleSignal> contextModuleSignalProvider;
    private final Provider3<String> sessionIdProvider;
    private final Provider3<SessionSignal> sessionSignalProvider;
    private final Provider3<StorageSignal> storageSignalProvider;
    private final Provider3<UiSignal> uiSignalProvider;
    private final Provider3<TimingSignal> timingSignalProvider;
    private final Provider3<ConfigSignal> configSignalProvider;
    private final Provider3<LocaleSignal> localeSignalProvider;
    /**
     * Holds 32 signal sources: 30 providers built in this constructor plus the parent's
     * deviceInfoProvider and locationProvider.
     */
    private final Provider3<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    private final Provider3<SignalCollector<Bundle>> signalCollectorProvider;
    private final Provider3<RequestContext> requestContextProvider;
    private final Provider3<AudioState> audioStateProvider;
    private final Provider3<AudioMonitor> audioMonitorProvider;
    private final Provider3<PreloadTask> preloadTaskProvider;
    private final Provider3<PreloadManager> preloadManagerProvider;
    private final Provider3<Factory<AdError>> preloadErrorListenerProvider;
    private final Provider3<Set<Factory<AdError>>> errorListenersProvider;
    private final Provider3<ErrorDispatcher> errorDispatcherProvider;
    private final Provider3<Factory<AdListener>> hostAdListenerProvider;
    private final Provider3<Factory<AdListener>> impressionAdListenerProvider;
    private final Provider3<AdStateTracker> adStateTrackerProvider;
    private final Provider3<Factory<AdListener>> stateTrackerListenerProvider;
    private final Provider3<Factory<AdListener>> requestAdListenerProvider;
    private final Provider3<Set<Factory<AdListener>>> sharedAdListenersProvider;
    private final Provider3<Set<Factory<AdListener>>> appAdListenersProvider;
    private final Provider3<Factory<AdListener>> experimentAdListenerProvider;
    private final Provider3 webViewHelperProvider;
    private final Provider3<Factory<AdListener>> webViewAdListenerProvider;
    private final Provider3<Set<Factory<AdListener>>> adListenersProvider;
    private final Provider3<AdListenerDispatcher> adListenerDispatcherProvider;
    private final Provider3<Factory<LoadListener>> requestLoadListenerProvider;
    private final Provider3<Set<Factory<LoadListener>>> loadListenersProvider;
    private final Provider3<LoadListenerDispatcher> loadListenerDispatcherProvider;
    private final Provider3<AdRequestManager> adRequestManagerProvider;
    private final Provider3 npaSettingProvider;
    private final Provider3<Map<String, GlobalSetting>> globalSettingsProvider;
    private final Provider3<CookieSetting> cookieSettingProvider;
    private final Provider3<RenderInBrowserSetting> renderInBrowserSettingProvider;
    private final Provider3<ContentUrlOptOutSetting> contentUrlOptOutProvider;
    private final Provider3<ContentVerticalOptOutSetting> contentVerticalOptOutProvider;
    private final Provider3<ConsentConfigSetting> consentConfigSettingProvider;
    private final Provider3<InspectorGestureSetting> inspectorGestureSettingProvider;
    private final Provider3<TestModeSetting> testModeSettingProvider;
    private final Provider3<PolicyViolationsSetting> policyViolationsSettingProvider;
    private final Provider3<Map<String, AdSetting>> adSettingsProvider;
    private final Provider3<SettingsHandler> settingsHandlerProvider;
    private final Provider3<RenderConfig> renderConfigProvider;
    final Provider3<RenderTracker> renderTrackerProvider;
    private final Provider3<RenderState> renderStateProvider;
    private final Provider3<BundleRequest> bundleRequestProvider;
    final Provider3<AdResponseParser> adResponseParserProvider;
    /**
     * Wraps this holder as an AbstractRequestFactory. It is passed to the banner, rewarded and RTB
     * adapter factories and to the first-party renderer.
     */
    private final Provider3<AbstractRequestFactory> requestFactoryProvider;
    private final Provider3<BannerAdapter> bannerAdapterProvider;
    private final Provider3<AdapterRenderer<LoadedAd, AdapterWrapper, BannerListener>> bannerRendererProvider;
    private final Provider3<RewardedAdapter> rewardedAdapterProvider;
    private final Provider3<AdapterRenderer<LoadedAd, AdapterWrapper, RewardedListener>> rewardedRendererProvider;
    private final Provider3<AdRenderer<LoadedAd>> thirdPartyRendererProvider;
    private final Provider3<RtbAdapter> rtbAdapterProvider;
    private final Provider3<RtbNetworkCheck> rtbNetworkProvider;
    private final Provider3<AdRenderer<LoadedAd>> rtbRewardedRendererProvider;
    final Provider3<HttpRequester> httpRequesterProvider;
    private final Provider3<TimeoutPolicy> timeoutPolicyProvider;
    private final Provider3<AdRequester> adRequesterProvider;
    private final Provider3<FirstPartyRenderer> firstPartyRendererProvider;
    private final Provider3<BundleFormat> bundleFormatProvider;
    private final Provider3<AppModule> appModuleProvider;
    private final Provider3<RecursiveRenderer> recursiveRendererProvider;
    private final Provider3<Map<String, AdRenderer<LoadedAd>>> renderersProvider;
    private final Provider3<RendererSelector<LoadedAd>> rendererSelectorProvider;
    private final Provider3<RenderPipeline<LoadedAd>> renderPipelineProvider;
    private final Provider3<Factory<ResultListener>> hostResultListenerProvider;
    private final Provider3<Factory<ResultListener>> impressionResultListenerProvider;
    private final Provider3<Set<Factory<ResultListener>>> resultListenersProvider;
    private final Provider3<ResultDispatcher> resultDispatcherProvider;
    private final Provider3<AdRequestInfo> adRequestInfoProvider;
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3<RequestSender> requestSenderProvider;
    private final Provider3<RequestDispatcher> requestDispatcherProvider;
    private final Provider3<UserAgent> userAgentProvider;
    private final Provider3<NetworkFetcher> networkFetcherProvider;
    private final Provider3<NetworkStage> networkStageProvider;
    /**
     * Maps a stage name to a provider of that stage rather than to a stage value. This is why it
     * comes from ProviderMaps, while the settings and renderer maps come from ValueMaps.
     */
    private final Provider3<Map<String, Provider3<RequestStage>>> stagesProvider;
    private final Provider3<StagePipeline> stagePipelineProvider;
    private final Provider3<AdLoader<LoadedAd>> adLoaderProvider;
    final Provider3<Set<Factory<ClickListener>>> sharedClickListenersProvider;
    final Provider3<Set<Factory<ClickListener>>> appClickListenersProvider;
    final Provider3<Factory<OpenListener>> hostOpenListenerProvider;
    final Provider3<Set<Factory<OpenListener>>> sharedOpenListenersProvider;
    final Provider3<Set<Factory<OpenListener>>> appOpenListenersProvider;
    private final Provider3<OpenTracker> openTrackerProvider;
    final Provider3<Factory<OpenListener>> trackerOpenListenerProvider;
    final Provider3<Factory<CloseListener>> hostCloseListenerProvider;
    final Provider3<Factory<CloseListener>> impressionCloseListenerProvider;
    final Provider3<Set<Factory<CloseListener>>> sharedCloseListenersProvider;
    final Provider3<Set<Factory<CloseListener>>> appCloseListenersProvider;
    final Provider3<Set<Factory<LeaveListener>>> appLeaveListenersProvider;
    final Provider3<Factory<AppEventListener>> hostAppEventListenerProvider;
    final Provider3<Factory<AppEventListener>> impressionAppEventListenerProvider;
    final Provider3<Set<Factory<AppEventListener>>> sharedAppEventListenersProvider;
    final Provider3<Set<Factory<AppEventListener>>> appAppEventListenersProvider;
    final Provider3<Set<Factory<VideoListener>>> videoListenersProvider;
    final Provider3<Set<Factory<RewardListener>>> rewardListenersProvider;
    final Provider3<Factory<ImpressionListener>> hostImpressionListenerProvider;
    final Provider3<Factory<ImpressionListener>> impressionTrackerListenerProvider;
    final Provider3<Factory<ImpressionListener>> requestImpressionListenerProvider;
    final Provider3<Set<Factory<ImpressionListener>>> sharedImpressionListenersProvider;
    final Provider3<Set<Factory<ImpressionListener>>> appImpressionListenersProvider;
    final Provider3<Set<Factory<ImpressionListener>>> extraImpressionListenersProvider;
    final Provider3<Factory<ImpressionListener>> preloadImpressionListenerProvider;
    private final Provider3<Set<Factory<MuteListener>>> sharedMuteListenersProvider;
    private final Provider3<Set<Factory<MuteListener>>> appMuteListenersProvider;
    private final Provider3<Set<Factory<MuteListener>>> muteListenersProvider;
    final Provider3<MuteDispatcher> muteDispatcherProvider;
    final Provider3<Set<Factory<AdMetadataListener>>> adMetadataListenersProvider;
    final Provider3<Set<Factory<PlaybackController.Callback>>> playbackCallbacksProvider;
    final Provider3<Set<Factory<AppStateListener>>> appStateListenersProvider;
    private final Provider3<Set<Factory<WarningListener>>> appWarningListenersProvider;
    private final Provider3<Set<Factory<WarningListener>>> warningListenersProvider;
    final Provider3<WarningDispatcher> warningDispatcherProvider;
    final Provider3<Set<Factory<OverlayListener>>> adOverlayListenersProvider;
    final Provider3<Set<Factory<SwipeListener>>> adSwipeListenersProvider;

    /**
     * sessionModule, contextModule and requestInfo go through InstanceProvider.ofNullable, so they
     * may be null; the other arguments are used directly. host feeds the Host* listener factories,
     * listenerSets feeds the Shared* factories and appModule feeds the App* factories. The
     * statements must stay in dependency order: reading a blank final field by its simple name
     * before it is assigned does not compile, so a line moved above a provider it uses fails to
     * build.
     */
    AdComponentHolder(AppComponent4 self, ModuleHost host, ErrorListenerModule errorModule, AdListenerModule listenerModule,
            ListenerSets listenerSets, AppModule appModule, BundleSource bundleSource, StateModule stateModule,
            AdRequestInfo requestInfo, SessionModule sessionModule, ContextModule contextModule, UtilityHolder utilityHolder) {
        this.self = self;
        this.bundleSource = bundleSource;
        this.appModule = appModule;

        contextProvider = new ModuleContextFactory(stateModule, self.adConfigProvider);
        adStateManagerProvider = new AdStateManagerFactory(stateModule, self.stringProvider);
        // One ContextHelper node, wrapped with DoubleCheck.memoize. It is shared by the error
        // listener on the next line and by componentBaseProvider, which is a signal source.
        contextHelperProvider = DoubleCheck.memoize(new ContextHelperFactory(contextProvider, adStateManagerProvider));
        adErrorFactoryProvider = new ContextHelperListenerFactory(errorModule, contextHelperProvider);
        // The ad unit id is read from the state-module context, not from either config provider.
        adUnitIdProvider = new AdUnitIdFactory(contextProvider);
        adConfigProvider = new AdConfigFactory(bundleSource);
        adFormatProvider = new AdFormatFactory(adConfigProvider);
        // A single request-id node. It is shared by the request params, lazyProvider, the session
        // signal and the request context, so all of them are wired to the same source.
        adRequestIdProvider = DoubleCheck.memoize(AdRequestIdFactory.create());
        // The params mix the parent's config provider with the local format provider. The format
        // itself comes from the bundle-derived config, so the params draw on both configs.
        adRequestParamsProvider = DoubleCheck.memoize(new AdRequestParamsFactory(self.adConfigProvider, adUnitIdProvider,
                self.versionInfoProvider, adFormatProvider, adRequestIdProvider));
        // sessionModule may be null. The same node feeds the impression listener and the
        // MobileAdsComponent signal source.
        sessionModuleProvider = InstanceProvider.ofNullable(sessionModule);
        // This impression listener node is shared by six wrappers: the error listener below and
        // the ad, result, close, app-event and impression-tracker listeners. Each wrapper pairs it
        // with ExecutorProvider.create().
        impressionListenerProvider = DoubleCheck.memoize(new ImpressionListenerFactory(adRequestParamsProvider, sessionModuleProvider));
        adErrorFactory2Provider = DoubleCheck.memoize(new ImpressionErrorListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        // Consent settings depend on the parent's clock and on the state manager. The request
        // listener on the next line builds on them with the same clock.
        consentSettingsProvider = DoubleCheck.memoize(new ConsentSettingsFactory(self.clockProvider, adStateManagerProvider));
        // This request listener is shared by four wrappers: error, ad, load and impression
        // listeners. Each one also takes an executor and adEventListenerProvider.
        adRequestListenerProvider = DoubleCheck.memoize(new AdRequestListenerFactory(consentSettingsProvider, self.clockProvider));
        // The lazy node depends only on the request id. It also feeds the event listener on the
        // next line and the load callback.
        lazyProvider = DoubleCheck.memoize(new LazyFactory(adRequestIdProvider));
        adEventListenerProvider = DoubleCheck.memoize(new AdEventListenerFactory(lazyProvider, self.sharedPrefsProvider,
                adStateManagerProvider));
        adErrorFactory3Provider = DoubleCheck.memoize(new RequestErrorListenerFactory(adRequestListenerProvider,
                (Provider3) ExecutorProvider.create(), adEventListenerProvider));
        // Built from the parent's listener executor and scheduled executor. Every Shared*Factory
        // below receives it together with listenerSets and an executor.
        sharedListenersProvider = DoubleCheck.memoize(new SharedListenersFactory(self.listenerExecutorProvider,
                self.scheduledExecutorProvider));
        // The shared and app error listener sets are already sets. The error set builder therefore
        // merges them with addAll, not add.
        adErrorSetProvider = new SharedErrorListenersFactory(listenerSets, sharedListenersProvider, (Provider3) ExecutorProvider.create());
        adErrorSetProvider2 = new AppErrorListenersFactory(appModule);
        // Package-visible and shared by the experiment error listener, the experiment ad listener
        // and experimentErrorListener. It is built from the parent's UI executor and the local
        // config.
        experimentProvider = DoubleCheck.memoize(new ExperimentFactory(self.uiExecutorProvider, adConfigProvider));
        adErrorFactory4Provider = new ExperimentErrorListenerFactory(experimentProvider, (Provider3) ExecutorProvider.create());
        signalsStageProvider = DoubleCheck.memoize(SignalsStageFactory.create());
        rendererStageProvider = DoubleCheck.memoize(RendererStageFactory.create());
        // The builder size, 2, matches the number of put calls that follow. The same holds for the
        // settings and renderer maps further down.
        ValueMapBuilder stageTrackers = ValueMaps.builder(2);
        stageTrackers.put(AdStage.SIGNALS, signalsStageProvider);
        stageTrackers.put(AdStage.RENDERER, rendererStageProvider);
        stageTrackerMapProvider = stageTrackers.build();
        // The stage monitor combines the request params with the two-entry stage map. It is not
        // wrapped with memoize, and its only consumer is the stage event listener set.
        stageMonitorProvider = new StageMonitorFactory(adRequestParamsProvider, stageTrackerMapProvider);
        stageEventListenersProvider = DoubleCheck.memoize(new StageEventListenersFactory((Provider3) ExecutorProvider.create(),
                stageMonitorProvider));
        // In every ProviderSets.builder call here, the first argument equals the number of add
        // calls and the second the number of addAll calls that follow. Examples are (1,0) here,
        // (2,2) for ad events, (5,2) for errors, (6,2) for ad listeners, (32,0) for signals, (0,2)
        // for mute and (0,1) for warnings.
        ProviderSetBuilder consentChecks = ProviderSets.builder(1, 0);
        consentChecks.add(ConsentCheckFactory.create());
        consentCheckSetProvider = consentChecks.build();
        // Combines the consent settings, the one-element consent check set and the parent's time
        // provider.
        eventListenerProvider = DoubleCheck.memoize(new ConsentEventListenerFactory(consentSettingsProvider, consentCheckSetProvider,
                self.timeProvider));
        ProviderSetBuilder loadChecks = ProviderSets.builder(1, 0);
        loadChecks.add(LoadCheckFactory.create());
        loadCheckSetProvider = loadChecks.build();
        // The load callback pairs the one-element load check set with the lazy request-id node.
        adLoadCallbackProvider = DoubleCheck.memoize(new AdLoadCallbackFactory(loadCheckSetProvider, lazyProvider));
        adEventFactoryProvider = DoubleCheck.memoize(new ConsentAdEventListenerFactory(eventListenerProvider,
                (Provider3) ExecutorProvider.create(), adLoadCallbackProvider));
        adEventSetProvider = new SharedAdEventListenersFactory(listenerSets, sharedListenersProvider, (Provider3) ExecutorProvider.create());
        adCacheProvider = DoubleCheck.memoize(AdCacheFactory.create());
        adCacheMonitorProvider = new AdCacheMonitorFactory(adCacheProvider);
        cacheEventListenerProvider = DoubleCheck.memoize(new CacheEventListenerFactory(adCacheMonitorProvider,
                (Provider3) ExecutorProvider.create()));
        // The ad event set, in order: the stage listener set, the consent event listener, the
        // shared event listener set and the cache event listener. Two single adds and two addAll
        // calls give builder(2,2).
        ProviderSetBuilder adEvents = ProviderSets.builder(2, 2);
        adEvents.addAll(stageEventListenersProvider);
        adEvents.add(adEventFactoryProvider);
        adEvents.addAll(adEventSetProvider);
        adEvents.add(cacheEventListenerProvider);
        adEventSetProvider2 = adEvents.build();
        // The ad event dispatcher is consumed only by executorContextProvider. It reaches the rest
        // of the graph through the executor context.
        adEventDispatcherProvider = new AdEventDispatcherFactory(adEventSetProvider2);
        // The executor context is shared by the string future, the request context, the render
        // pipeline, the adapter renderers, the RTB renderer and the ad loader.
        executorContextProvider = DoubleCheck.memoize(new ExecutorContextFactory(ExecutorProvider.create(),
                self.executorServiceProvider, adEventDispatcherProvider));
        contextProvider2 = DoubleCheck.memoize(new BundleContextFactory(bundleSource, contextProvider));
        applicationInfoProvider = new ApplicationInfoFactory(contextProvider2);
        // Package info is built from application info over the same contextProvider2. Both nodes
        // feed the package signal and the request context.
        packageInfoProvider = DoubleCheck.memoize(new PackageInfoFactory(contextProvider2, applicationInfoProvider));
        listenableFutureProvider = DoubleCheck.memoize(new StringFutureFactory(executorContextProvider, contextProvider2));
        // Built from the same pair, stateModule and self.stringProvider, as
        // adStateManagerProvider. It feeds the preload task and manager, the state tracker, the
        // request context and the content opt-out settings.
        dataStoreProvider = new AppDataStoreFactory(stateModule, self.stringProvider);
        // The chain runs config holder, then scheduler, then the local string provider. The
        // scheduler also feeds every Host* listener factory paired with host.
        configHolderProvider = DoubleCheck.memoize(new ConfigHolderFactory(self.timeProvider, adStateManagerProvider, adConfigProvider));
        schedulerProvider = DoubleCheck.memoize(new SchedulerFactory(self.timeProvider, configHolderProvider));
        stringProvider = new BundleStringFactory(bundleSource, schedulerProvider);
        componentBaseProvider = new ComponentBaseFactory(stringProvider, self.packageNameProvider, schedulerProvider,
                contextHelperProvider, adConfigProvider);
        componentProvider = new ComponentFactory(self.deviceInfoProvider, adConfigProvider, contextProvider, self.stringProvider);
        componentProvider2 = new ComponentProviderFactory(self.timeProvider, adConfigProvider);
        // Package-visible and built from the local config. It is the only member of
        // stringSetProvider and also feeds the device, storage and timing signals and the request
        // manager.
        stringProvider2 = new ConfigStringFactory(adConfigProvider);
        ProviderSetBuilder strings = ProviderSets.builder(1, 0);
        strings.add(stringProvider2);
        stringSetProvider = strings.build();
        handlerProvider = new HandlerFactory(ExecutorProvider.create(), contextProvider, stringSetProvider);
        // The loader signal source is built only from the parent's network info, ad service and id
        // providers, plus an executor.
        loaderProvider = new LoaderFactory(ExecutorProvider.create(), self.networkInfoProvider, self.adServiceProvider, self.idProvider);
        backendProvider = new BackendFactory(contextProvider2, ExecutorProvider.create());
        stringSetSourceProvider = new StringSetSourceFactory(stringSetProvider);
        bundleProvider = new BundleFactory(bundleSource);
        dimensionsProvider = new DimensionsFactory(ExecutorProvider.create(), bundleProvider);
        storeProvider = new StoreFactory(contextProvider, ExecutorProvider.create());
        packageSignalProvider = new PackageSignalFactory(applicationInfoProvider, packageInfoProvider);
        mobileAdsProvider = new MobileAdsComponentFactory(sessionModuleProvider);
        callbackProvider = new CallbackFactory(ExecutorProvider.create(), adConfigProvider, self.versionInfoProvider, adStateManagerProvider);
        listenerProvider = new ListenerFactory(ExecutorProvider.create(), contextProvider);
        // The signals future is wrapped with memoize and read only by futureSignalProvider. That
        // provider pairs it with an executor as a signal source.
        stringFutureProvider = DoubleCheck.memoize(new SignalsFutureFactory(self.signalsProvider, contextProvider,
                ExecutorProvider.create()));
        futureSignalProvider = new FutureSignalFactory(stringFutureProvider, (Provider3) ExecutorProvider.create());
        memorySignalProvider = new MemorySignalFactory(ExecutorProvider.create(), contextProvider, self.versionInfoProvider);
        screenSignalProvider = new ScreenSignalFactory(ExecutorProvider.create(), contextProvider);
        executorSignalProvider = new ExecutorSignalFactory(ExecutorProvider.create());
        webViewSignalProvider = new WebViewSignalFactory(self.webViewProvider, ExecutorProvider.create(), contextProvider);
        basicSignalProvider = new BasicSignalFactory(ExecutorProvider.create());
        cookieSignalProvider = new CookieSignalFactory(ExecutorProvider.create(), self.cookieManagerProvider);
        stateSignalProvider = new StateSignalFactory((Provider3) ExecutorProvider.create(), self.stringProvider);
        // One network monitor shared by the device signal and the RTB network check, so both read
        // the same node.
        networkMonitorProvider = DoubleCheck.memoize(new NetworkMonitorFactory(self.networkInfoProvider));
        deviceSignalProvider = new DeviceSignalFactory(ExecutorProvider.create(), self.executorServiceProvider, stringProvider2,
                self.connectivityProvider, contextProvider2, adConfigProvider, networkMonitorProvider, self.networkInfoProvider);
        displaySignalProvider = new DisplaySignalFactory(ExecutorProvider.create(), contextProvider);
        // contextModule may be null. Its provider feeds only ContextModuleSignalFactory.
        contextModuleProvider = InstanceProvider.ofNullable(contextModule);
        contextModuleSignalProvider = new ContextModuleSignalFactory(contextModuleProvider);
        // The session id is paired with the request id in the session signal, so that signal
        // carries both values.
        sessionIdProvider = DoubleCheck.memoize(SessionIdFactory.create());
        sessionSignalProvider = new SessionSignalFactory(adRequestIdProvider, sessionIdProvider);
        storageSignalProvider = new StorageSignalFactory(ExecutorProvider.create(), self.storageProvider, adConfigProvider, stringProvider2);
        uiSignalProvider = new UiSignalFactory(ExecutorProvider.create(), self.uiExecutorProvider);
        timingSignalProvider = new TimingSignalFactory(ExecutorProvider.create(), self.executorServiceProvider, stringProvider2,
                contextProvider2, adConfigProvider, self.scheduledExecutorProvider);
        configSignalProvider = new ConfigSignalFactory(ExecutorProvider.create(), adConfigProvider);
        localeSignalProvider = new LocaleSignalFactory(contextProvider);
        // Counting the adds gives 32, matching builder(32,0). Adding or removing a source means
        // changing the first argument to match.
        ProviderSetBuilder signalSources = ProviderSets.builder(32, 0);
        signalSources.add(componentBaseProvider);
        signalSources.add(componentProvider);
        signalSources.add(componentProvider2);
        signalSources.add(handlerProvider);
        signalSources.add(loaderProvider);
        signalSources.add(backendProvider);
        signalSources.add(stringSetSourceProvider);
        signalSources.add(dimensionsProvider);
        signalSources.add(storeProvider);
        signalSources.add(packageSignalProvider);
        signalSources.add(mobileAdsProvider);
        signalSources.add(callbackProvider);
        signalSources.add(listenerProvider);
        signalSources.add(futureSignalProvider);
        signalSources.add(memorySignalProvider);
        signalSources.add(self.deviceInfoProvider);
        signalSources.add(screenSignalProvider);
        signalSources.add(self.locationProvider);
        signalSources.add(executorSignalProvider);
        signalSources.add(webViewSignalProvider);
        signalSources.add(basicSignalProvider);
        signalSources.add(cookieSignalProvider);
        signalSources.add(stateSignalProvider);
        signalSources.add(deviceSignalProvider);
        signalSources.add(displaySignalProvider);
        signalSources.add(contextModuleSignalProvider);
        signalSources.add(sessionSignalProvider);
        signalSources.add(storageSignalProvider);
        signalSources.add(uiSignalProvider);
        signalSources.add(timingSignalProvider);
        signalSources.add(configSignalProvider);
        signalSources.add(localeSignalProvider);
        signalSourcesProvider = signalSources.build();
        // The collector pairs an executor with all 32 signal sources. The request context is its
        // only consumer here.
        signalCollectorProvider = new SignalCollectorFactory<>((Provider3) ExecutorProvider.create(), signalSourcesProvider);
        // The request context gathers version, app and package info, ad unit id, request time, the
        // string future, the data store, the request id and the signal collector. It feeds the
        // preload task and the ad loader.
        requestContextProvider = new RequestContextFactory(executorContextProvider, self.versionInfoProvider, applicationInfoProvider,
                adUnitIdProvider, RequestTimeFactory.create(), packageInfoProvider, listenableFutureProvider, dataStoreProvider,
                adRequestIdProvider, signalCollectorProvider);
        audioStateProvider = new AudioStateFactory(contextProvider);
        audioMonitorProvider = new AudioMonitorFactory(audioStateProvider, self.audioProvider);
        // The preload task shares adCacheProvider with the cache monitor and the network stage,
        // and dataStoreProvider with the preload manager.
        preloadTaskProvider = new PreloadTaskFactory(contextProvider, requestContextProvider, adCacheProvider, audioMonitorProvider,
                dataStoreProvider);
        // The preload manager is shared by the preload error listener and the preload impression
        // listener.
        preloadManagerProvider = DoubleCheck.memoize(new PreloadManagerFactory(preloadTaskProvider, dataStoreProvider));
        preloadErrorListenerProvider = DoubleCheck.memoize(new PreloadErrorListenerFactory(preloadManagerProvider,
                (Provider3) ExecutorProvider.create()));
        // The error set order is the context-helper, impression and request listeners, then the
        // shared and app sets, then the experiment and preload listeners. Five adds and two addAll
        // calls give builder(5,2).
        ProviderSetBuilder errorListeners = ProviderSets.builder(5, 2);
        errorListeners.add(adErrorFactoryProvider);
        errorListeners.add(adErrorFactory2Provider);
        errorListeners.add(adErrorFactory3Provider);
        errorListeners.addAll(adErrorSetProvider);
        errorListeners.addAll(adErrorSetProvider2);
        errorListeners.add(adErrorFactory4Provider);
        errorListeners.add(preloadErrorListenerProvider);
        errorListenersProvider = errorListeners.build();
        // The dispatcher takes appModule as well as the error set. getScheduler returns it, and
        // the render pipeline also receives it.
        errorDispatcherProvider = DoubleCheck.memoize(new ErrorDispatcherFactory(appModule, errorListenersProvider));
        // The host ad listener is built from host and the scheduler and is not memoized. The host
        // impression listener from the same pair is.
        hostAdListenerProvider = new HostAdListenerFactory(host, schedulerProvider);
        impressionAdListenerProvider = DoubleCheck.memoize(new ImpressionAdListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        adStateTrackerProvider = DoubleCheck.memoize(new AdStateTrackerFactory(contextProvider, adConfigProvider,
                self.versionInfoProvider, dataStoreProvider, self.adServiceProvider));
        stateTrackerListenerProvider = DoubleCheck.memoize(new StateTrackerListenerFactory(listenerModule, adStateTrackerProvider));
        requestAdListenerProvider = DoubleCheck.memoize(new RequestAdListenerFactory(adRequestListenerProvider,
                (Provider3) ExecutorProvider.create(), adEventListenerProvider));
        sharedAdListenersProvider = new SharedAdListenersFactory(listenerSets, sharedListenersProvider, (Provider3) ExecutorProvider.create());
        appAdListenersProvider = new AppAdListenersFactory(appModule);
        experimentAdListenerProvider = new ExperimentAdListenerFactory(experimentProvider, (Provider3) ExecutorProvider.create());
        webViewHelperProvider = new WebViewHelperFactory(contextProvider, self.webViewProvider);
        webViewAdListenerProvider = DoubleCheck.memoize(new WebViewAdListenerFactory(webViewHelperProvider,
                (Provider3) ExecutorProvider.create()));
        // The ad listener set holds six single listeners (host, impression, state tracker,
        // request, experiment, web view) plus the shared and app sets. That gives builder(6,2).
        ProviderSetBuilder adListeners = ProviderSets.builder(6, 2);
        adListeners.add(hostAdListenerProvider);
        adListeners.add(impressionAdListenerProvider);
        adListeners.add(stateTrackerListenerProvider);
        adListeners.add(requestAdListenerProvider);
        adListeners.addAll(sharedAdListenersProvider);
        adListeners.addAll(appAdListenersProvider);
        adListeners.add(experimentAdListenerProvider);
        adListeners.add(webViewAdListenerProvider);
        adListenersProvider = adListeners.build();
        // The ad listener dispatcher is shared by the request manager and the stage pipeline.
        adListenerDispatcherProvider = new AdListenerDispatcherFactory(adListenersProvider);
        requestLoadListenerProvider = DoubleCheck.memoize(new RequestLoadListenerFactory(adRequestListenerProvider,
                (Provider3) ExecutorProvider.create(), adEventListenerProvider));
        ProviderSetBuilder loadListeners = ProviderSets.builder(1, 0);
        loadListeners.add(requestLoadListenerProvider);
        loadListenersProvider = loadListeners.build();
        loadListenerDispatcherProvider = new LoadListenerDispatcherFactory(loadListenersProvider);
        // The request manager combines the parent's executors, config and version, the local
        // config and string, and both the ad listener and load listener dispatchers.
        adRequestManagerProvider = new AdRequestManagerFactory(self.scheduledExecutorProvider, contextProvider,
                self.versionInfoProvider, adConfigProvider, (Provider3) ExecutorProvider.create(), stringProvider2,
                adListenerDispatcherProvider, loadListenerDispatcherProvider);
        npaSettingProvider = new NpaSettingFactory(self.measurementProvider);
        // The global settings map has one entry, keyed by a fixed string. It is kept apart from
        // the eight-entry per-ad map and handed to the settings handler separately.
        ValueMapBuilder globalSettings = ValueMaps.builder(1);
        globalSettings.put("setAppMeasurementNPA", npaSettingProvider);
        globalSettingsProvider = globalSettings.build();
        cookieSettingProvider = new CookieSettingFactory(contextProvider2);
        renderInBrowserSettingProvider = new RenderInBrowserSettingFactory(self.cookieManagerProvider);
        contentUrlOptOutProvider = DoubleCheck.memoize(new ContentUrlOptOutSettingFactory(dataStoreProvider));
        contentVerticalOptOutProvider = new ContentVerticalOptOutSettingFactory(dataStoreProvider);
        consentConfigSettingProvider = new ConsentConfigSettingFactory(contextProvider);
        inspectorGestureSettingProvider = new InspectorGestureSettingFactory(self.uiExecutorProvider);
        testModeSettingProvider = new TestModeSettingFactory(self.uiExecutorProvider);
        policyViolationsSettingProvider = new PolicyViolationsSettingFactory(self.uiExecutorProvider);
        // Eight keyed settings. Only the content-URL opt-out is wrapped with memoize; the other
        // seven providers are plain factories.
        ValueMapBuilder adSettings = ValueMaps.builder(8);
        adSettings.put("setCookie", cookieSettingProvider);
        adSettings.put("setRenderInBrowser", renderInBrowserSettingProvider);
        adSettings.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        adSettings.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        adSettings.put("setAppMeasurementConsentConfig", consentConfigSettingProvider);
        adSettings.put("setInspectorGesture", inspectorGestureSettingProvider);
        adSettings.put("setTestMode", testModeSettingProvider);
        adSettings.put("setPolicyViolations", policyViolationsSettingProvider);
        adSettingsProvider = adSettings.build();
        // The settings handler gets both maps and is then passed to the ad loader.
        settingsHandlerProvider = new SettingsHandlerFactory(globalSettingsProvider, adSettingsProvider);
        // Render config depends only on the parent's render settings, thread pool, renderer cache
        // and shared-preferences providers.
        renderConfigProvider = new RenderConfigFactory(self.renderSettingsProvider, self.threadPoolProvider,
                self.rendererCacheProvider, self.sharedPrefsProvider);
        // Package-visible and shared by render state, the render pipeline and the ad loader.
        renderTrackerProvider = DoubleCheck.memoize(RenderTrackerFactory.create());
        renderStateProvider = DoubleCheck.memoize(new RenderStateFactory(appModule, self.timeProvider, renderConfigProvider,
                renderTrackerProvider));
        bundleRequestProvider = new BundleRequestFactory(bundleSource);
        // The parser combines render state, version info, the local string provider, package name,
        // contextProvider2, the bundle request, time and signals. It feeds the render pipeline.
        adResponseParserProvider = DoubleCheck.memoize(new AdResponseParserFactory(renderStateProvider, self.versionInfoProvider,
                stringProvider, self.packageNameProvider, contextProvider2, bundleRequestProvider, self.timeProvider,
                self.signalsProvider));
        // this is wrapped before the constructor returns, so at that moment fields assigned after
        // this line have not been set yet.
        requestFactoryProvider = InstanceProvider.of(this);
        bannerAdapterProvider = new BannerAdapterFactory(contextProvider2, self.adUtilProvider, requestFactoryProvider);
        // The banner and rewarded renderers use the same AdapterRendererFactory class. They differ
        // only in the parent's render executor and the adapter provider they get.
        bannerRendererProvider = new AdapterRendererFactory<>(executorContextProvider, self.adapterRegistryProvider,
                self.bannerRenderExecutorProvider, bannerAdapterProvider);
        rewardedAdapterProvider = new RewardedAdapterFactory(contextProvider2, self.adUtilProvider, requestFactoryProvider);
        rewardedRendererProvider = new AdapterRendererFactory<>(executorContextProvider, self.adapterRegistryProvider,
                self.rewardedRenderExecutorProvider, rewardedAdapterProvider);
        // Joins the banner and rewarded adapter renderers with the local config into the node
        // stored under "ThirdPartyRenderer".
        thirdPartyRendererProvider = new ThirdPartyRendererFactory(bannerRendererProvider, rewardedRendererProvider, adConfigProvider);
        rtbAdapterProvider = new RtbAdapterFactory(contextProvider2, requestFactoryProvider);
        rtbNetworkProvider = new RtbNetworkCheckFactory(networkMonitorProvider);
        rtbRewardedRendererProvider = new RtbRendererFactory(executorContextProvider, self.adapterRegistryProvider,
                rtbAdapterProvider, rtbNetworkProvider);
        // Package-visible. It is built from the state-module context, the parent's executor
        // service and the HTTP client, and used by the ad requester.
        httpRequesterProvider = DoubleCheck.memoize(new HttpRequesterFactory(contextProvider, self.executorServiceProvider,
                self.httpClientProvider));
        timeoutPolicyProvider = new TimeoutPolicyFactory(self.timeoutProvider);
        // Takes TimeSources.DEFAULT directly instead of a provider. It feeds only the first-party
        // renderer.
        adRequesterProvider = DoubleCheck.memoize(new AdRequesterFactory(TimeSources.DEFAULT, contextProvider2,
                self.signalsProvider, httpRequesterProvider, self.versionInfoProvider, self.requestIdProvider,
                adRequestParamsProvider, timeoutPolicyProvider));
        firstPartyRendererProvider = new FirstPartyRendererFactory(contextProvider2, self.versionInfoProvider, adConfigProvider,
                self.adUtilProvider, requestFactoryProvider, adRequesterProvider, RenderViewFactory.create());
        bundleFormatProvider = new BundleFormatFactory(bundleSource);
        appModuleProvider = new AppModuleFactory(appModule);
        recursiveRendererProvider = new RecursiveRendererFactory(self.scheduledExecutorProvider, bundleFormatProvider,
                appModuleProvider);
        // Four renderer entries. The keys are fixed strings, so renaming one changes the map that
        // the selector receives.
        ValueMapBuilder renderers = ValueMaps.builder(4);
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("RtbRendererRewarded", rtbRewardedRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        renderersProvider = renderers.build();
        rendererSelectorProvider = DoubleCheck.memoize(new RendererSelectorFactory<>(renderersProvider));
        // The render pipeline joins the executor context, render state, error dispatcher, parser,
        // the parent's load monitor, the renderer selector and the render tracker.
        renderPipelineProvider = new RenderPipelineFactory<>(executorContextProvider, renderStateProvider, errorDispatcherProvider,
                adResponseParserProvider, self.adLoadMonitorProvider, rendererSelectorProvider, (Provider3) ExecutorProvider.create(),
                self.executorServiceProvider, renderTrackerProvider);
        hostResultListenerProvider = new HostResultListenerFactory(host, schedulerProvider);
        impressionResultListenerProvider = DoubleCheck.memoize(new ImpressionResultListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        // Two result listeners, the host one and the impression one. They are combined into the
        // result dispatcher that the ad loader uses.
        ProviderSetBuilder resultListeners = ProviderSets.builder(2, 0);
        resultListeners.add(hostResultListenerProvider);
        resultListeners.add(impressionResultListenerProvider);
        resultListenersProvider = resultListeners.build();
        resultDispatcherProvider = DoubleCheck.memoize(new ResultDispatcherFactory(resultListenersProvider));
        // The request info given to the constructor, which may be null.
        adRequestInfoProvider = InstanceProvider.ofNullable(requestInfo);
        // The network client and request sender use the parent's config provider, not the
        // bundle-derived one.
        networkClientProvider = new NetworkClientFactory(self.adConfigProvider);
        requestSenderProvider = new RequestSenderFactory(self.adConfigProvider, self.adUtilProvider, ThreadPolicies.DEFAULT,
                self.sdkVersionProvider, self.offlineStoreProvider, self.nativeConfigProvider, RetryPolicies.DEFAULT);
        requestDispatcherProvider = new RequestDispatcherFactory(ExecutorProvider.create(), networkClientProvider, requestSenderProvider);
        userAgentProvider = new UserAgentFactory(contextProvider2);
        // Uses ClockProvider.create() rather than the parent's clockProvider, together with the
        // user agent and the request sender.
        networkFetcherProvider = new NetworkFetcherFactory(ClockProvider.create(), ExecutorProvider.create(), userAgentProvider,
                requestSenderProvider);
        // The network stage shares adCacheProvider with the preload task and the cache monitor.
        networkStageProvider = new NetworkStageFactory(adConfigProvider, networkFetcherProvider, ExecutorProvider.create(),
                self.executorServiceProvider, adCacheProvider);
        // The only stage registered is "Network". The stage pipeline also receives the ad listener
        // dispatcher.
        ProviderMapBuilder stages = ProviderMaps.builder(1);
        stages.put("Network", networkStageProvider);
        stagesProvider = stages.build();
        stagePipelineProvider = new StagePipelineFactory(stagesProvider, ExecutorProvider.create(), adListenerDispatcherProvider);
        // The end node of the graph, with twelve arguments: request manager, config, executor
        // context, settings, render pipeline, result dispatcher, nullable request info, request
        // dispatcher, request context, executor, stage pipeline and render tracker. getResults
        // returns it.
        adLoaderProvider = DoubleCheck.memoize(new AdLoaderFactory<>(adRequestManagerProvider, adConfigProvider,
                executorContextProvider, settingsHandlerProvider, renderPipelineProvider, resultDispatcherProvider,
                adRequestInfoProvider, requestDispatcherProvider,
                requestContextProvider, (Provider3) ExecutorProvider.create(), stagePipelineProvider, renderTrackerProvider));
        // From here on, the click, open, close, leave, app-event, video, reward, impression,
        // metadata, playback, app-state, overlay and swipe providers are stored as package-visible
        // fields and are not combined here. Only the mute and warning listeners are merged into
        // sets with dispatchers.
        sharedClickListenersProvider = new SharedClickListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appClickListenersProvider = new AppClickListenersFactory(appModule);
        hostOpenListenerProvider = new HostOpenListenerFactory(host, schedulerProvider);
        sharedOpenListenersProvider = new SharedOpenListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appOpenListenersProvider = new AppOpenListenersFactory(appModule);
        // The open tracker is private and reachable only through trackerOpenListenerProvider.
        openTrackerProvider = DoubleCheck.memoize(OpenTrackerFactory.create());
        trackerOpenListenerProvider = new TrackerOpenListenerFactory(openTrackerProvider);
        hostCloseListenerProvider = new HostCloseListenerFactory(host, schedulerProvider);
        impressionCloseListenerProvider = DoubleCheck.memoize(new ImpressionCloseListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        sharedCloseListenersProvider = new SharedCloseListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appCloseListenersProvider = new AppCloseListenersFactory(appModule);
        appLeaveListenersProvider = new AppLeaveListenersFactory(appModule);
        hostAppEventListenerProvider = new HostAppEventListenerFactory(host, schedulerProvider);
        impressionAppEventListenerProvider = DoubleCheck.memoize(new ImpressionAppEventListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        sharedAppEventListenersProvider = new SharedAppEventListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appAppEventListenersProvider = new AppAppEventListenersFactory(appModule);
        videoListenersProvider = new AppVideoListenersFactory(appModule);
        rewardListenersProvider = new AppRewardListenersFactory(appModule);
        // The one Host* listener wrapped with memoize. The host ad, result, open, close and
        // app-event listeners built from the same host and scheduler pair are not.
        hostImpressionListenerProvider = DoubleCheck.memoize(new HostImpressionListenerFactory(host, schedulerProvider));
        impressionTrackerListenerProvider = DoubleCheck.memoize(new ImpressionTrackerListenerFactory(impressionListenerProvider,
                (Provider3) ExecutorProvider.create()));
        requestImpressionListenerProvider = DoubleCheck.memoize(new RequestImpressionListenerFactory(adRequestListenerProvider,
                (Provider3) ExecutorProvider.create(), adEventListenerProvider));
        sharedImpressionListenersProvider = new SharedImpressionListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appImpressionListenersProvider = new AppImpressionListenersFactory(appModule);
        extraImpressionListenersProvider = new ExtraImpressionListenersFactory(appModule);
        // Shares the preload manager with the preload error listener.
        preloadImpressionListenerProvider = DoubleCheck.memoize(new PreloadImpressionListenerFactory(preloadManagerProvider,
                (Provider3) ExecutorProvider.create()));
        sharedMuteListenersProvider = new SharedMuteListenersFactory(listenerSets, sharedListenersProvider,
                (Provider3) ExecutorProvider.create());
        appMuteListenersProvider = new AppMuteListenersFactory(appModule);
        // Both inputs are sets, so builder(0,2) is used with two addAll calls and no single adds.
        ProviderSetBuilder muteListeners = ProviderSets.builder(0, 2);
        muteListeners.addAll(sharedMuteListenersProvider);
        muteListeners.addAll(appMuteListenersProvider);
        muteListenersProvider = muteListeners.build();
        muteDispatcherProvider = DoubleCheck.memoize(new MuteDispatcherFactory(muteListenersProvider));
        adMetadataListenersProvider = new AppAdMetadataListenersFactory(appModule);
        playbackCallbacksProvider = new AppPlaybackCallbacksFactory(appModule);
        appStateListenersProvider = new AppStateListenersFactory(appModule);
        appWarningListenersProvider = new AppWarningListenersFactory(appModule);
        // A single addAll of the app warning set gives builder(0,1). The warning dispatcher is
        // built over it.
        ProviderSetBuilder warningListeners = ProviderSets.builder(0, 1);
        warningListeners.addAll(appWarningListenersProvider);
        warningListenersProvider = warningListeners.build();
        warningDispatcherProvider = DoubleCheck.memoize(new WarningDispatcherFactory(warningListenersProvider));
        adOverlayListenersProvider = new AppOverlayListenersFactory(appModule);
        adSwipeListenersProvider = new AppSwipeListenersFactory(appModule);
    }

    // Wraps the experiment with the background executor.
    static Factory experimentErrorListener(AdComponentHolder holder) {
        // Reads the same experiment node that the constructor's experiment listeners use. It pairs
        // that node with the fixed AdExecutors.BACKGROUND executor instead of
        // ExecutorProvider.create().
        Experiment experiment = holder.experimentProvider.get();
        ListeningExecutor executor = AdExecutors.BACKGROUND;
        Checks.checkNotNull(executor);
        return new Factory<>(experiment, executor);
    }

    /**
     * Returns the error dispatcher built from the combined error listener set and appModule. It is
     * the same node the render pipeline receives.
     */
    @Override
    public final ErrorDispatcher getScheduler() {
        return errorDispatcherProvider.get();
    }

    /**
     * Builds a new AdRequestComponent on each call from the parent, this holder, the params and
     * the listener. The fifth argument is always null.
     */
    @Override
    public final AdRequestBuilder createRequest(RequestParams params, RequestListener listener) {
        return new AdRequestComponent(self, component, params, listener, null);
    }

    /**
     * Returns the ad loader node that sits at the end of the constructor's wiring.
     */
    @Override
    public final AdLoader<LoadedAd> getResults() {
        return adLoaderProvider.get();
    }

    /**
     * Calls AdConfigFactory.provide on bundleSource directly instead of going through
     * adConfigProvider. Both take their config from the same bundleSource.
     */
    @Override
    public final AdConfig getContentRequest() {
        return AdConfigFactory.provide(bundleSource);
    }

    /**
     * Delegates to the appModule passed to the constructor.
     */
    @Override
    public final AppContextInfo getAppContext() {
        return appModule.appContextInfo();
    }
}

/*
 * Builds the wiring for an ad-loading scope. Each field holds a provider, and the code links them
 * so that getAdLoader, getAdErrorProvider and the two child-component factories can hand out
 * finished objects. Construction runs in two steps. initializeCoreBindings first fills every
 * non-final field: context, networking, event listeners, pipeline, JavaScript bridge handlers and
 * most signal sources. The constructor then builds the final fields on top of those, ending with
 * the ad loader and the listener providers. A factory receives each field's value at the moment it
 * is constructed, so every provider must be assigned on an earlier line than any line that passes
 * it on. Many inputs come from the parent component, and this component passes itself to its
 * renderers and to the page and interstitial components it creates.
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
 * Holds one provider per binding. The non-final fields are assigned only in initializeCoreBindings
 * and the final ones only in the constructor, each exactly once. Fields without an access modifier
 * can also be read from elsewhere in the package.
 */
final class AppComponent6 extends ComponentBase {
    private DependencyProvider<Factory<AdEventListener>> httpEventListenerProvider;
    DependencyProvider<Context> contextProvider;
    private DependencyProvider<AppSettings> appSettingsProvider;
    DependencyProvider<NetworkStatusProvider> networkStatusProvider;
    private DependencyProvider<AdRequestListener> adRequestListenerProvider;
    private DependencyProvider<HttpClient> httpClientProvider;
    private DependencyProvider<String> appPackageNameProvider;
    DependencyProvider<String> userAgentProvider;
    private DependencyProvider<RequestQueue> requestQueueProvider;
    private DependencyProvider<RequestDispatcher> requestDispatcherProvider;
    private DependencyProvider<SessionModule> sessionModuleProvider;
    private DependencyProvider<Factory<AdEventListener>> dispatcherEventListenerProvider;
    DependencyProvider<ConsentState> consentProvider;
    private DependencyProvider<Factory<AdEventListener>> configEventListenerProvider;
    private DependencyProvider<ConfigStore> configStoreProvider;
    private DependencyProvider<AdStateTracker> adStateTrackerProvider;
    private DependencyProvider<EventHub> eventHubProvider;
    private DependencyProvider<PreferenceStore> preferenceProvider;
    private DependencyProvider<AdStateMonitor> adStateMonitorProvider;
    private DependencyProvider<StateReporter> stateReporterProvider;
    private DependencyProvider<Factory<AdEventListener>> stateEventListenerProvider;
    private DependencyProvider<Set<Factory<AdEventListener>>> moduleEventListenersProvider;
    private DependencyProvider<Set<Factory<AdEventListener>>> hubEventListenersProvider;
    private DependencyProvider<AdapterRegistry> adapterRegistryProvider;
    /**
     * Declared without a type argument, as are several providers below, so the compiler does not
     * check the element type. Where a concrete class is needed, the code casts the value it
     * assigns, as initializeCoreBindings does when it casts to PackageThreadProvider.
     */
    private DependencyProvider threadProvider;
    private DependencyProvider<Factory<AdEventListener>> adapterEventListenerProvider;
    private DependencyProvider<Factory<AdEventListener>> threadEventListenerProvider;
    private DependencyProvider<Set<Factory<AdEventListener>>> adEventListenersProvider;
    private DependencyProvider adLoadTrackersProvider;
    private DependencyProvider<AdLoadEmitter> adLoadEmitterProvider;
    private DependencyProvider<AdEventEmitter> adEventEmitterProvider;
    private DependencyProvider<Factory<AdLoadListener>> stateLoadListenerProvider;
    private DependencyProvider<Set<Factory<AdLoadListener>>> adLoadListenersProvider;
    private DependencyProvider<AdStateManager> adStateManagerProvider;
    private DependencyProvider<StageConfig> signalsStageProvider;
    private DependencyProvider<Map<PipelineStage, StageConfig>> stageConfigsProvider;
    private DependencyProvider<StageConfig> rendererStageProvider;
    private DependencyProvider<StageTimer> stageTimerProvider;
    private DependencyProvider<Set<Factory<PipelineListener>>> stageTimerListenersProvider;
    private DependencyProvider<Factory<PipelineListener>> loadPipelineListenerProvider;
    private DependencyProvider reportSinksProvider;
    private DependencyProvider<LoadTracker> loadTrackerProvider;
    private DependencyProvider<Reporter> reporterProvider;
    private DependencyProvider<Set<Factory<PipelineListener>>> hubPipelineListenersProvider;
    private DependencyProvider<EventBuffer> eventBufferProvider;
    private DependencyProvider<Factory<PipelineListener>> bufferPipelineListenerProvider;
    private DependencyProvider<Set<Factory<PipelineListener>>> pipelineListenersProvider;
    private DependencyProvider pipelineNotifierProvider;
    private DependencyProvider<PipelineMonitor> pipelineMonitorProvider;
    private DependencyProvider appMeasurementNpaProvider;
    private DependencyProvider<Map<String, BridgeHandler>> measurementHandlersProvider;
    DependencyProvider<Context> appContextProvider;
    private DependencyProvider<SetCookieHandler> setCookieHandlerProvider;
    private DependencyProvider<RenderInBrowserHandler> renderInBrowserHandlerProvider;
    private DependencyProvider<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    private DependencyProvider<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
    private DependencyProvider<MeasurementConsentHandler> measurementConsentHandlerProvider;
    private DependencyProvider<InspectorGestureHandler> inspectorGestureHandlerProvider;
    private DependencyProvider<Bundle> networkExtrasProvider;
    private DependencyProvider<ViewSignalSource> viewSignalSourceProvider;
    DependencyProvider<RequestOptions> requestOptionsProvider;
    private DependencyProvider<Set<String>> optionSignalNamesProvider;
    private DependencyProvider<Set<String>> signalNamesProvider;
    private DependencyProvider<ClientSignalSource> clientSignalSourceProvider;
    private DependencyProvider<String> requestAgentProvider;
    private DependencyProvider<AppSignalSource> appSignalSourceProvider;
    private DependencyProvider<VersionSignalSource> versionSignalSourceProvider;
    private DependencyProvider<FilteredContextSignalSource> filteredContextSignalSourceProvider;
    private DependencyProvider<AppContextSignalSource> appContextSignalSourceProvider;
    private DependencyProvider namedSignalSourceProvider;
    private DependencyProvider<PendingValue<String>> asyncSettingsValueProvider;
    private DependencyProvider<SessionSignalSource> sessionSignalSourceProvider;
    private DependencyProvider<ExtrasSignalSource> extrasSignalSourceProvider;
    private DependencyProvider<SettingsSignalSource> settingsSignalSourceProvider;
    private DependencyProvider<PackageNameSignalSource> packageNameSignalSourceProvider;
    private DependencyProvider<AsyncSettingsSignalSource> asyncSettingsSignalSourceProvider;
    private DependencyProvider<DeviceProfileSignalSource> deviceProfileSignalSourceProvider;
    private DependencyProvider<PackageDetailsSignalSource> packageDetailsSignalSourceProvider;
    private DependencyProvider<ScreenSignalSource> screenSignalSourceProvider;
    private DependencyProvider<DeviceInfoSignalSource> deviceInfoSignalSourceProvider;
    private DependencyProvider<ViewGroup> viewGroupProvider;
    private DependencyProvider<PendingEvents> pendingEventsProvider;
    private DependencyProvider<Map<String, BridgeSetting>> bridgeSettingsProvider;
    private DependencyProvider<BridgeHandlerRegistry> bridgeRegistryProvider;
    private DependencyProvider<AppState> appStateProvider;
    DependencyProvider<JsBridge> jsBridgeProvider;
    private DependencyProvider<Factory<ErrorListener>> dispatcherErrorListenerProvider;
    private DependencyProvider<Factory<ErrorListener>> usageErrorListenerProvider;
    private DependencyProvider<ScriptLoader> scriptLoaderProvider;
    private DependencyProvider<PackageSignalSource> packageSignalSourceProvider;
    private DependencyProvider<PackageInfo> packageInfoProvider;
    private DependencyProvider<Factory<ErrorListener>> adapterErrorListenerProvider;
    private DependencyProvider<ApplicationInfo> applicationInfoProvider;
    private DependencyProvider<TestModeHandler> testModeHandlerProvider;
    private DependencyProvider<Factory<ErrorListener>> stateErrorListenerProvider;
    private DependencyProvider<Set<Factory<ErrorListener>>> hubErrorListenersProvider;
    private DependencyProvider<Set<Factory<ErrorListener>>> moduleErrorListenersProvider;
    private DependencyProvider<UsageLogger> usageLoggerProvider;
    private DependencyProvider<PendingValue<String>> idListenableProvider;
    private DependencyProvider<PolicyViolationsHandler> policyViolationsHandlerProvider;
    /**
     * Passed as the second constructor argument of every child component, next to parentComponent.
     */
    private final AppComponent6 self = this;
    /**
     * Supplies the shared bindings read in both construction steps, for example versionProvider,
     * packageNameProvider, adUnitConfigProvider and adRequestListenersProvider.
     */
    private final AppComponent4 parentComponent;
    /**
     * The same ClockModule object is also given to initializeCoreBindings, where it builds
     * requestOptionsProvider, and is wrapped by clockModuleProvider for the native render and
     * content providers.
     */
    final ClockModule clockModule;
    /**
     * Every field from here down is final and is assigned in the constructor after
     * initializeCoreBindings has returned, so each can depend on the non-final providers above.
     */
    private final DependencyProvider<ThreadSignalSource> threadSignalSourceProvider;
    private final DependencyProvider<RequestHandler> requestHandlerProvider;
    private final DependencyProvider<DeviceStatusProvider> deviceStatusProvider;
    private final DependencyProvider<SessionTracker> sessionTrackerProvider;
    private final DependencyProvider<ActivityProvider> activityProvider;
    private final DependencyProvider<LifecycleProvider> lifecycleProvider;
    private final DependencyProvider<Config4> config4Provider;
    private final DependencyProvider<TimerProvider2> timerProviderProvider;
    private final DependencyProvider<ExecutorContextHolder> executorContextHolderProvider;
    private final DependencyProvider<ContextModule> contextModuleProvider;
    private final DependencyProvider<UiExecutorProvider> uiExecutorProvider;
    private final DependencyProvider<String> idProvider;
    private final DependencyProvider<ParamsSupplier> paramsSupplierProvider;
    private final DependencyProvider<SettingsLoader> settingsLoaderProvider;
    private final DependencyProvider<PfProvider> pfProvider;
    private final DependencyProvider<StorageProvider2> storageProvider2;
    private final DependencyProvider<FileTrackerProvider> fileTrackerProvider;
    private final DependencyProvider<NotifierProvider> notifierProvider;
    /**
     * The set of all 34 signal providers gathered in the constructor. SignalBatchFactory wraps it
     * as batchProvider, which is in turn passed into bridgeProvider.
     */
    private final DependencyProvider<Set<ExecutorBinding<? extends Provider3<Bundle>>>> setProvider;
    private final DependencyProvider<SignalBatch<Bundle>> batchProvider;
    private final DependencyProvider<BridgeProvider> bridgeProvider;
    private final DependencyProvider<AppUsageProvider> appUsageProvider;
    private final DependencyProvider<AdSettingsProvider> adSettingsProvider;
    private final DependencyProvider<AdUnitProvider2> adUnitProvider2;
    private final DependencyProvider<ExecutorProvider2> executorProvider2;
    private final DependencyProvider<Factory<ErrorListener>> errorListenerFactoryProvider;
    private final DependencyProvider<Set<Factory<ErrorListener>>> setProvider2;
    private final DependencyProvider<AdErrorProvider> adErrorProvider;
    private final DependencyProvider<AdStarter> adStarterProvider;
    final DependencyProvider<Store> storeProvider;
    private final DependencyProvider<ClockModule> clockModuleProvider;
    private final DependencyProvider<TimeProvider> timeProvider;
    private final DependencyProvider<AppModule> appModuleProvider;
    private final DependencyProvider<RenderProvider> renderProvider;
    /**
     * Native renderers keyed by lookup name. It is kept apart from mapProvider2 and mapProvider3
     * because its values are Renderer<NativeAd>, while those hold Renderer<RenderedAd> and
     * RenderHandler<RenderedAd>.
     */
    private final DependencyProvider<Map<String, Renderer<NativeAd>>> mapProvider;
    private final DependencyProvider<ComponentBase> componentInstanceProvider;
    private final DependencyProvider<RendererProvider2> rendererProvider2;
    private final DependencyProvider<AdapterRenderer<RenderedAd, ThirdPartyAdapter, AdapterListener>> thirdPartyRendererProvider;
    private final DependencyProvider<RenderSignalProvider> renderSignalProvider;
    private final DependencyProvider<RtbRendererProvider> rtbRendererProvider;
    private final DependencyProvider<AdapterRenderer<RenderedAd, RtbAdapter, AdapterListener>> thirdPartyRendererProvider2;
    private final DependencyProvider<Map<String, Renderer<RenderedAd>>> mapProvider2;
    private final DependencyProvider<AdSourceSetProvider> adSourceSetProvider;
    private final DependencyProvider<AdRequestProvider2> adRequestProvider2;
    final DependencyProvider<SignalSource> signalSourceProvider;
    private final DependencyProvider<CacheFactoryProvider> cacheFactoryProvider;
    final DependencyProvider<ComponentFactory> componentFactoryProvider;
    private final DependencyProvider<DispatchRequest> dispatchRequestProvider;
    private final DependencyProvider<BannerProvider> bannerProvider;
    private final DependencyProvider<InterstitialProvider> interstitialProvider;
    private final DependencyProvider<RewardedProvider> rewardedProvider;
    private final DependencyProvider<AdFormatProvider> adFormatProvider;
    private final DependencyProvider<FirstPartyRenderer> rendererProvider3;
    private final DependencyProvider<Map<String, RenderHandler<RenderedAd>>> mapProvider3;
    private final DependencyProvider<ContentSource<NativeAdContent>> nativeAdContentProvider;
    /**
     * Raw binding that merges the three renderer maps with the native content source and
     * requestOptionsProvider. It is then passed to RenderPipelineFactory.
     */
    private final DependencyProvider rendererMapProvider;
    private final DependencyProvider<RenderPipeline<NativeAd>> rendererSetProvider;
    private final DependencyProvider<Factory<AdBundleListener>> adBundleListenerFactoryProvider;
    private final DependencyProvider<Factory<AdBundleListener>> adBundleListenerFactoryProvider2;
    private final DependencyProvider<Set<Factory<AdBundleListener>>> setProvider1;
    private final DependencyProvider<ListenerBroadcaster> listenerBroadcasterProvider;
    private final DependencyProvider<AdRequestInfo> adRequestInfoProvider;
    private final DependencyProvider<EventLoggerProvider> eventLoggerProvider;
    private final DependencyProvider<EventStore> eventStoreProvider;
    private final DependencyProvider<LoaderProvider> loaderProvider;
    private final DependencyProvider<ContextHolderProvider> contextHolderProvider;
    private final DependencyProvider<RequestInfo> requestInfoProvider;
    private final DependencyProvider<ConfigService> configServiceProvider;
    /**
     * Unlike the renderer maps, the values in this map are the providers themselves. A lookup
     * yields a DependencyProvider<NetworkProvider>, not a built object.
     */
    private final DependencyProvider<Map<String, DependencyProvider<NetworkProvider>>> mapProvider4;
    private final DependencyProvider<NetworkLoader> networkLoaderProvider;
    private final DependencyProvider<AdLoader<NativeAd>> rendererProvider;
    /**
     * Most listener providers from here down stay split into HTTP, dispatcher, hub and module
     * pieces. Only the app-event pieces and the tz pieces are merged in this class, into
     * setProvider19 and setProvider26.
     */
    final DependencyProvider<Set<Factory<AppLifecycleListener>>> setProvider3;
    final DependencyProvider<Set<Factory<AppLifecycleListener>>> setProvider4;
    final DependencyProvider<Factory<Lifecycle>> factoryProvider;
    final DependencyProvider<Set<Factory<Lifecycle>>> setProvider5;
    final DependencyProvider<Set<Factory<Lifecycle>>> setProvider6;
    final DependencyProvider<Factory<AdClickListener>> adClickListenerFactoryProvider;
    final DependencyProvider<Factory<AdClickListener>> adClickListenerFactoryProvider2;
    final DependencyProvider<Set<Factory<AdClickListener>>> setProvider7;
    final DependencyProvider<Set<Factory<AdClickListener>>> setProvider8;
    final DependencyProvider<Factory<AdImpressionListener>> adImpressionListenerFactoryProvider;
    final DependencyProvider<Factory<AdImpressionListener>> adImpressionListenerFactoryProvider2;
    final DependencyProvider<Set<Factory<AdImpressionListener>>> setProvider9;
    final DependencyProvider<Set<Factory<AdImpressionListener>>> setProvider10;
    final DependencyProvider<Set<Factory<ResultListener>>> setProvider11;
    final DependencyProvider<Set<Factory<MenuListener>>> setProvider12;
    final DependencyProvider<Set<Factory<ReporterListener>>> setProvider13;
    final DependencyProvider<Factory<ValueSink>> valueSinkFactoryProvider;
    final DependencyProvider<Factory<ValueSink>> valueSinkFactoryProvider2;
    final DependencyProvider<Factory<ValueSink>> valueSinkFactoryProvider3;
    final DependencyProvider<Set<Factory<ValueSink>>> setProvider14;
    final DependencyProvider<Set<Factory<ValueSink>>> setProvider15;
    final DependencyProvider<Set<Factory<ValueSink>>> setProvider16;
    final DependencyProvider<Factory<ValueSink>> valueSinkFactoryProvider4;
    private final DependencyProvider<Set<Factory<AppEventListener>>> setProvider17;
    private final DependencyProvider<Set<Factory<AppEventListener>>> setProvider18;
    private final DependencyProvider<Set<Factory<AppEventListener>>> setProvider19;
    final DependencyProvider<HandlerProvider2> handlerProvider;
    final DependencyProvider<Set<Factory<BottomSheet>>> setProvider20;
    final DependencyProvider<Set<Factory<FlagSupport.FlagListener>>> setProvider21;
    final DependencyProvider<Set<Factory<AdEventListener2>>> setProvider22;
    final DependencyProvider<ViewProvider> viewProvider;
    final DependencyProvider<Set<Factory<ValueSink2>>> setProvider23;
    final DependencyProvider<Factory<ValueSink2>> valueSinkFactoryProvider5;
    final DependencyProvider<Set<Factory<OverlayListener>>> setProvider24;
    private final DependencyProvider<Set<Factory<TzListener>>> setProvider25;
    private final DependencyProvider<Set<Factory<TzListener>>> setProvider26;
    final DependencyProvider<CookiesProvider> cookiesProvider;

    /**
     * Only links providers; no get call is made on any of them here. The module arguments are
     * stored in the factories that need them. Almost every statement after the call to
     * initializeCoreBindings reads a field assigned earlier, so statements can only be reordered
     * if they still come after everything they read.
     */
    AppComponent6(AppComponent4 parentComponent, LifecycleModule lifecycleModule, ClockModule clockModule, ModuleHost moduleHost, SettingsModule settingsModule, ConfigModule configModule, ListenerSets listenerSets, AppModule appModule, NetworkModule networkModule, AppContextSource appContextSource, AdRequestInfo adRequestInfo, SessionModule sessionModule, ContextModule contextModule, UtilityHolder utilityHolder) {
        // Must be set before initializeCoreBindings runs. That method reads
        // parentComponent.applicationContextProvider on its first line, so calling it earlier
        // would throw NullPointerException.
        this.parentComponent = parentComponent;
        this.clockModule = clockModule;
        // Must come before every assignment below, because those factories read contextProvider,
        // appContextProvider, networkStatusProvider, consentProvider and other fields that only
        // this call assigns. null is passed where initializeCoreBindings takes an AdRequestInfo.
        initializeCoreBindings(lifecycleModule, clockModule, moduleHost, settingsModule, configModule, listenerSets, appModule, networkModule, appContextSource, null, sessionModule, contextModule);
        // These signal providers are the ones not built in initializeCoreBindings. Each is built
        // from providers that are already set, mainly contextProvider and bindings of the parent.
        this.threadSignalSourceProvider = new ThreadSignalSourceFactory(Absent2.getInstance(), contextProvider);
        this.requestHandlerProvider = new RequestHandlerFactory(Absent2.getInstance());
        this.deviceStatusProvider = new DeviceStatusProviderFactory(parentComponent.packageInfoSourceProvider, Absent2.getInstance(), contextProvider);
        this.sessionTrackerProvider = new SessionTrackerFactory(Absent2.getInstance());
        this.activityProvider = new ActivityProviderFactory(Absent2.getInstance(), parentComponent.connectionProvider);
        this.lifecycleProvider = new LifecycleProviderFactory(Absent2.getInstance(), parentComponent.adLoaderProvider);
        // Created before timerProviderProvider and renderSignalProvider, because both receive it.
        this.config4Provider = MemoizingProvider.of(new Config4Factory(parentComponent.adRequestProvider));
        // Takes appContextProvider and networkStatusProvider, which were assigned in
        // initializeCoreBindings, so this line depends on that call having finished.
        this.timerProviderProvider = new TimerProvider2Factory(Absent2.getInstance(), parentComponent.adRequestListenersProvider, ClockBase.getInstance(), parentComponent.requestTimerProvider, appContextProvider, networkStatusProvider, config4Provider, parentComponent.adRequestProvider);
        this.executorContextHolderProvider = new ExecutorContextHolderFactory(Absent2.getInstance(), contextProvider);
        // Wraps the contextModule argument so that uiExecutorProvider can take it like any other
        // binding. initializeCoreBindings wraps the sessionModule argument the same way.
        this.contextModuleProvider = InstanceFactory2.ofNullable(contextModule);
        this.uiExecutorProvider = new UiExecutorProviderFactory(contextModuleProvider);
        // Built from IdSource.getInstance() and read only by paramsSupplierProvider, which pairs
        // it with userAgentProvider.
        this.idProvider = MemoizingProvider.of(IdSource.getInstance());
        this.paramsSupplierProvider = new ParamsSupplierFactory(userAgentProvider, idProvider);
        this.settingsLoaderProvider = new SettingsLoaderFactory(Absent2.getInstance(), parentComponent.adUnitProvider, networkStatusProvider, ClockBase.getInstance());
        this.pfProvider = new PfProviderFactory(Absent2.getInstance(), parentComponent.adSettingsSourceProvider);
        this.storageProvider2 = new StorageProvider2Factory(Absent2.getInstance(), parentComponent.adRequestListenersProvider, ClockBase.getInstance(), appContextProvider, networkStatusProvider, parentComponent.adUnitConfigProvider);
        this.fileTrackerProvider = new FileTrackerProviderFactory(Absent2.getInstance(), networkStatusProvider);
        this.notifierProvider = new NotifierProviderFactory(contextProvider);
        // The arguments 34 and 0 equal the number of addProvider and addCollectionProvider calls
        // that follow, so keep them in step when editing the list. The first 17 entries were built
        // in initializeCoreBindings. Two come straight from the parent component, and the
        // remaining 15 were built just above.
        SetBuilder signalSources = ProviderSetFactory.builder(34, 0);
        signalSources.addProvider(packageSignalSourceProvider);
        signalSources.addProvider(viewSignalSourceProvider);
        signalSources.addProvider(clientSignalSourceProvider);
        signalSources.addProvider(appSignalSourceProvider);
        signalSources.addProvider(versionSignalSourceProvider);
        signalSources.addProvider(filteredContextSignalSourceProvider);
        signalSources.addProvider(deviceProfileSignalSourceProvider);
        signalSources.addProvider(appContextSignalSourceProvider);
        signalSources.addProvider(namedSignalSourceProvider);
        signalSources.addProvider(extrasSignalSourceProvider);
        signalSources.addProvider(screenSignalSourceProvider);
        signalSources.addProvider(packageDetailsSignalSourceProvider);
        signalSources.addProvider(sessionSignalSourceProvider);
        signalSources.addProvider(settingsSignalSourceProvider);
        signalSources.addProvider(deviceInfoSignalSourceProvider);
        signalSources.addProvider(asyncSettingsSignalSourceProvider);
        signalSources.addProvider(packageNameSignalSourceProvider);
        // The same parent appSignalProvider is also passed into appSignalSourceProvider. It
        // therefore reaches this set both directly and through that wrapper.
        signalSources.addProvider(parentComponent.appSignalProvider);
        signalSources.addProvider(threadSignalSourceProvider);
        signalSources.addProvider(parentComponent.cookieSignalProvider);
        signalSources.addProvider(requestHandlerProvider);
        signalSources.addProvider(deviceStatusProvider);
        signalSources.addProvider(sessionTrackerProvider);
        signalSources.addProvider(activityProvider);
        signalSources.addProvider(lifecycleProvider);
        signalSources.addProvider(timerProviderProvider);
        signalSources.addProvider(executorContextHolderProvider);
        signalSources.addProvider(uiExecutorProvider);
        signalSources.addProvider(paramsSupplierProvider);
        signalSources.addProvider(settingsLoaderProvider);
        signalSources.addProvider(pfProvider);
        signalSources.addProvider(storageProvider2);
        signalSources.addProvider(fileTrackerProvider);
        signalSources.addProvider(notifierProvider);
        this.setProvider = signalSources.build();
        // Signal flow continues here. The batch of all signals goes into bridgeProvider, together
        // with the package, application and package-info bindings, the id, consent and user-agent
        // bindings and pipelineMonitorProvider. bridgeProvider then feeds adUnitProvider2 and,
        // later on, the ad loader.
        this.batchProvider = new SignalBatchFactory<>(Absent2.getInstance(), setProvider);
        this.bridgeProvider = new BridgeProviderFactory(pipelineMonitorProvider, parentComponent.packageNameProvider, applicationInfoProvider, appPackageNameProvider, PathProvider.getInstance(), packageInfoProvider, idListenableProvider, consentProvider, userAgentProvider, batchProvider);
        this.appUsageProvider = new AppUsageProviderFactory(contextProvider);
        this.adSettingsProvider = new AdSettingsProviderFactory(appUsageProvider, parentComponent.adUnitSetProvider);
        // Combines the bridge with pendingEventsProvider, adSettingsProvider and consentProvider.
        // pendingEventsProvider is the same binding that eventBufferProvider and
        // configServiceProvider receive.
        this.adUnitProvider2 = new AdUnitProvider2Factory(contextProvider, bridgeProvider, pendingEventsProvider, adSettingsProvider, consentProvider);
        // executorProvider2 is read both by errorListenerFactoryProvider on the next line and by
        // valueSinkFactoryProvider4 near the end of the constructor.
        this.executorProvider2 = MemoizingProvider.of(new ExecutorProvider2Factory(adUnitProvider2, consentProvider));
        this.errorListenerFactoryProvider = MemoizingProvider.of(new ExecutorErrorListenerFactory(executorProvider2, Absent2.getInstance()));
        // Five single error listeners and two whole sets (hub and module), which matches
        // builder(5, 2). The finished set is used only by adErrorProvider, whose binding
        // getAdErrorProvider returns.
        SetBuilder errorListeners = ProviderSetFactory.builder(5, 2);
        errorListeners.addProvider(usageErrorListenerProvider);
        errorListeners.addProvider(dispatcherErrorListenerProvider);
        errorListeners.addProvider(stateErrorListenerProvider);
        errorListeners.addCollectionProvider(hubErrorListenersProvider);
        errorListeners.addCollectionProvider(moduleErrorListenersProvider);
        errorListeners.addProvider(adapterErrorListenerProvider);
        errorListeners.addProvider(errorListenerFactoryProvider);
        this.setProvider2 = errorListeners.build();
        this.adErrorProvider = MemoizingProvider.of(new AdErrorProviderFactory(appModule, setProvider2));
        this.adStarterProvider = new AdStarterFactory(networkModule);
        // Must follow adStarterProvider, which it receives. It also takes scriptLoaderProvider and
        // requestAgentProvider from initializeCoreBindings. It is package-visible and is passed
        // into the render pipeline.
        this.storeProvider = MemoizingProvider.of(new StoreFactory(scriptLoaderProvider, parentComponent.packageNameProvider, requestAgentProvider, parentComponent.requestIdProvider, appContextProvider, adStarterProvider, parentComponent.versionProvider, parentComponent.settingsProvider));
        // clockModule and appModule are wrapped as providers so that the render and content
        // factories can take them alongside the parent's adUnitConfigProvider and timeProvider.
        this.clockModuleProvider = new ClockModuleInstanceFactory(clockModule);
        this.timeProvider = new TimeProviderFactory(networkModule);
        this.appModuleProvider = new AppModuleInstanceFactory(appModule);
        this.renderProvider = new RenderProviderFactory(parentComponent.adUnitConfigProvider, clockModuleProvider, timeProvider, appModuleProvider);
        // Each renderer map is keyed by the name used to look up its renderer. The builder size
        // matches the number of put calls: 1 here, 2 for mapProvider2 and 1 for mapProvider3.
        ValueMapBuilder nativeRenderers = ValueMapFactory.builder(1);
        nativeRenderers.put("RecursiveRendererNative", renderProvider);
        this.mapProvider = nativeRenderers.build();
        // Binds this component while its constructor is still running. Fields assigned after this
        // line, such as rendererProvider and the listener providers, stay null until the
        // constructor returns.
        this.componentInstanceProvider = InstanceFactory2.of(this);
        this.rendererProvider2 = new RendererProvider2Factory(appContextProvider, componentInstanceProvider, parentComponent.adSourceProvider);
        // The two adapter renderers share pipelineMonitorProvider and the parent's
        // adapterProvider. They differ in adapter type (ThirdPartyAdapter or RtbAdapter), in their
        // third argument and in their renderer source: rendererProvider2 here, rtbRendererProvider
        // below.
        this.thirdPartyRendererProvider = new AdapterRendererFactory<>(pipelineMonitorProvider, parentComponent.adapterProvider, parentComponent.adRequestListenerFactoryProvider, rendererProvider2);
        // Derived from config4Provider and used only as the third argument of the RTB adapter
        // renderer.
        this.renderSignalProvider = new RenderSignalProviderFactory(config4Provider);
        this.rtbRendererProvider = new RtbRendererProviderFactory(appContextProvider, componentInstanceProvider, parentComponent.packageNameProvider);
        this.thirdPartyRendererProvider2 = new AdapterRendererFactory<>(pipelineMonitorProvider, parentComponent.adapterProvider, renderSignalProvider, rtbRendererProvider);
        ValueMapBuilder networkRenderers = ValueMapFactory.builder(2);
        networkRenderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        networkRenderers.put("RtbRendererNative", thirdPartyRendererProvider2);
        this.mapProvider2 = networkRenderers.build();
        // Wrapped with LazyProviders.of rather than MemoizingProvider.of. adRequestProvider2 is
        // built from adSourceSetProvider and is read only by interstitialProvider.
        this.adSourceSetProvider = LazyProviders.of(new AdSourceSetProviderFactory(parentComponent.applicationContextProvider));
        this.adRequestProvider2 = LazyProviders.of(new AdRequestProvider2Factory(adSourceSetProvider, parentComponent.versionProvider, Absent2.getInstance()));
        // Package-visible. Inside this class it is read only by componentFactoryProvider.
        this.signalSourceProvider = MemoizingProvider.of(new SignalSourceFactory(contextProvider, parentComponent.adRequestListenersProvider,
                parentComponent.appLifecycleProvider));
        this.cacheFactoryProvider = new CacheFactoryProviderFactory(parentComponent.sessionStoreProvider);
        // Built from QueryConfigs.DEFAULT, the shared requestQueueProvider, cacheFactoryProvider
        // and several parent bindings. Both bannerProvider and interstitialProvider receive it.
        this.componentFactoryProvider = MemoizingProvider.of(new ComponentFactoryFactory(QueryConfigs.DEFAULT, appContextProvider, parentComponent.settingsProvider, signalSourceProvider, parentComponent.packageNameProvider, parentComponent.loaderConfigProvider, requestQueueProvider, cacheFactoryProvider));
        // The same dispatch binding is passed to the banner provider, the interstitial provider
        // and the first-party renderer.
        this.dispatchRequestProvider = MemoizingProvider.of(DispatchRequestFactory.getInstance());
        // The format providers form a chain. bannerProvider goes into interstitialProvider,
        // interstitialProvider goes into rewardedProvider, and both of those go into
        // adFormatProvider, which the first-party renderer takes. They must be built in this
        // order.
        this.bannerProvider = MemoizingProvider.of(new BannerProviderFactory(networkStatusProvider, parentComponent.adSourceProvider, componentFactoryProvider, appContextProvider, parentComponent.adFormatConfigProvider, parentComponent.preferencesProvider, parentComponent.formatSettingsProvider, parentComponent.adFormatRegistryProvider, dispatchRequestProvider));
        this.interstitialProvider = new InterstitialProviderFactory(appContextProvider, adRequestProvider2, parentComponent.settingsProvider, parentComponent.packageNameProvider, parentComponent.loaderConfigProvider, requestQueueProvider, Absent2.getInstance(), networkStatusProvider, bannerProvider, componentFactoryProvider,
                parentComponent.adRequestListenersProvider, parentComponent.adFormatConfigProvider, parentComponent.preferencesProvider, parentComponent.formatSettingsProvider, parentComponent.adFormatRegistryProvider, dispatchRequestProvider);
        this.rewardedProvider = new RewardedProviderFactory(Absent2.getInstance(), interstitialProvider);
        this.adFormatProvider = new AdFormatProviderFactory(Absent2.getInstance(), interstitialProvider, rewardedProvider);
        this.rendererProvider3 = new FirstPartyRendererFactory(componentInstanceProvider, Absent2.getInstance(), adFormatProvider, parentComponent.firstPartyConfigProvider, dispatchRequestProvider);
        ValueMapBuilder firstPartyRenderers = ValueMapFactory.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", rendererProvider3);
        this.mapProvider3 = firstPartyRenderers.build();
        // Uses the adUnitConfig, time, appModule and clock bindings that renderProvider also
        // takes, plus the parent's session store.
        this.nativeAdContentProvider = MemoizingProvider.of(new ContentSourceFactory(parentComponent.adUnitConfigProvider, timeProvider, appModuleProvider, clockModuleProvider, parentComponent.sessionStoreProvider));
        this.rendererMapProvider = MemoizingProvider.of(new RendererMapFactory(mapProvider, mapProvider2, mapProvider3, nativeAdContentProvider, requestOptionsProvider));
        // The render pipeline gets the same adErrorProvider binding that getAdErrorProvider
        // returns, and it is the only consumer of storeProvider inside this class. It also takes
        // the merged renderer map, the script loader and jsBridgeProvider.
        this.rendererSetProvider = new RenderPipelineFactory<>(pipelineMonitorProvider, scriptLoaderProvider, adErrorProvider,
                storeProvider, parentComponent.formatSettingsProvider, rendererMapProvider, Absent2.getInstance(),
                parentComponent.adRequestListenersProvider, jsBridgeProvider);
        // Two bundle listeners, one HTTP and one dispatcher, which matches builder(2, 0). The set
        // goes to listenerBroadcasterProvider and from there into the ad loader.
        this.adBundleListenerFactoryProvider = new HttpBundleListenerFactory(moduleHost, httpClientProvider);
        this.adBundleListenerFactoryProvider2 = MemoizingProvider.of(new DispatcherBundleListenerFactory(requestDispatcherProvider, Absent2.getInstance()));
        SetBuilder bundleListeners = ProviderSetFactory.builder(2, 0);
        bundleListeners.addProvider(adBundleListenerFactoryProvider);
        bundleListeners.addProvider(adBundleListenerFactoryProvider2);
        this.setProvider1 = bundleListeners.build();
        this.listenerBroadcasterProvider = MemoizingProvider.of(new ListenerBroadcasterFactory(setProvider1));
        this.adRequestInfoProvider = InstanceFactory2.ofNullable(null);
        // eventStoreProvider is passed both to loaderProvider and to requestInfoProvider, so the
        // loader path and the network config path are built from the same factory.
        this.eventLoggerProvider = new EventLoggerProviderFactory(parentComponent.applicationContextProvider);
        this.eventStoreProvider = new EventStoreFactory(parentComponent.applicationContextProvider, parentComponent.adSourceProvider, TimeModule.INSTANCE,
                parentComponent.storeConfigProvider, parentComponent.storePathProvider, parentComponent.storeSizeProvider,
                StoreDefaults.INSTANCE);
        this.loaderProvider = new LoaderProviderFactory(Absent2.getInstance(), eventLoggerProvider, eventStoreProvider);
        this.contextHolderProvider = new ContextHolderProviderFactory(appContextProvider);
        this.requestInfoProvider = new RequestInfoFactory(DefaultSupplier.getInstance(), Absent2.getInstance(), contextHolderProvider, eventStoreProvider);
        // Combines the request info with networkStatusProvider, the parent's request listeners and
        // pendingEventsProvider. It then becomes the only entry of mapProvider4.
        this.configServiceProvider = new ConfigServiceFactory(networkStatusProvider, requestInfoProvider, Absent2.getInstance(),
                parentComponent.adRequestListenersProvider, pendingEventsProvider);
        // One entry under the key "Network", matching builder(1). networkLoaderProvider then reads
        // this map together with adEventEmitterProvider.
        ProviderMapBuilder networkProviders = ProviderMapFactory.builder(1);
        networkProviders.put("Network", configServiceProvider);
        this.mapProvider4 = networkProviders.build();
        this.networkLoaderProvider = new NetworkLoaderFactory(mapProvider4, Absent2.getInstance(), adEventEmitterProvider);
        // Holds the AdLoader<NativeAd> that getAdLoader returns. It is built last of the loading
        // chain and takes the state manager, pipeline monitor, bridge registry, render pipeline,
        // listener broadcaster, loader, bridge, network loader and jsBridgeProvider.
        this.rendererProvider = MemoizingProvider.of(new AdLoaderFactory<>(adStateManagerProvider, networkStatusProvider,
                pipelineMonitorProvider, bridgeRegistryProvider,
                rendererSetProvider, listenerBroadcasterProvider, adRequestInfoProvider, loaderProvider, bridgeProvider,
                Absent2.getInstance(), networkLoaderProvider, jsBridgeProvider));
        // Most listener kinds below are built from up to four kinds of pieces. An HTTP factory
        // takes moduleHost and httpClientProvider, a dispatcher factory takes
        // requestDispatcherProvider, a hub set takes listenerSets and eventHubProvider, and a
        // module set takes appModule.
        this.setProvider3 = new HubAppLifecycleListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider4 = new ModuleAppLifecycleListenersFactory(appModule);
        this.factoryProvider = new HttpLifecycleListenerFactory(moduleHost, httpClientProvider);
        this.setProvider5 = new HubLifecycleListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider6 = new ModuleLifecycleListenersFactory(appModule);
        this.adClickListenerFactoryProvider = new HttpAdClickListenerFactory(moduleHost, httpClientProvider);
        this.adClickListenerFactoryProvider2 = MemoizingProvider.of(new DispatcherAdClickListenerFactory(requestDispatcherProvider, Absent2.getInstance()));
        this.setProvider7 = new HubAdClickListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider8 = new ModuleAdClickListenersFactory(appModule);
        this.adImpressionListenerFactoryProvider = new HttpAdImpressionListenerFactory(moduleHost, httpClientProvider);
        this.adImpressionListenerFactoryProvider2 = MemoizingProvider.of(
                new DispatcherAdImpressionListenerFactory(requestDispatcherProvider, Absent2.getInstance()));
        this.setProvider9 = new HubAdImpressionListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider10 = new ModuleAdImpressionListenersFactory(appModule);
        this.setProvider11 = new ModuleResultListenersFactory(appModule);
        this.setProvider12 = new ModuleMenuListenersFactory(appModule);
        this.setProvider13 = new ModuleReporterListenersFactory(appModule);
        this.valueSinkFactoryProvider = MemoizingProvider.of(new HttpValueSinkFactory(moduleHost, httpClientProvider));
        this.valueSinkFactoryProvider2 = MemoizingProvider.of(
                new DispatcherValueSinkFactory(requestDispatcherProvider, Absent2.getInstance()));
        // Takes the same adStateMonitorProvider and stateReporterProvider pair as the state event,
        // load and error listeners in initializeCoreBindings.
        this.valueSinkFactoryProvider3 = MemoizingProvider.of(
                new StateValueSinkFactory(adStateMonitorProvider, Absent2.getInstance(), stateReporterProvider));
        this.setProvider14 = new HubValueSinksFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider15 = new ModuleValueSinksFactory(appModule);
        this.setProvider16 = new ModuleExtraValueSinksFactory(appModule);
        this.valueSinkFactoryProvider4 = MemoizingProvider.of(
                new ExecutorValueSinkFactory(executorProvider2, Absent2.getInstance()));
        this.setProvider17 = new HubAppEventListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        this.setProvider18 = new ModuleAppEventListenersFactory(appModule);
        // No single providers and two sets, which matches builder(0, 2). The hub and module
        // app-event sets are merged into setProvider19, which handlerProvider consumes.
        SetBuilder appEventListeners = ProviderSetFactory.builder(0, 2);
        appEventListeners.addCollectionProvider(setProvider17);
        appEventListeners.addCollectionProvider(setProvider18);
        this.setProvider19 = appEventListeners.build();
        this.handlerProvider = MemoizingProvider.of(new HandlerProvider2Factory(setProvider19));
        this.setProvider20 = new ModuleBottomSheetsFactory(appModule);
        this.setProvider21 = new ModuleFlagListenersFactory(appModule);
        this.setProvider22 = new ModuleSecondaryAdEventListenersFactory(appModule);
        this.viewProvider = new ViewProviderFactory(appModule);
        this.setProvider23 = new ModuleSecondaryValueSinksFactory(appModule);
        // Uses adapterRegistryProvider, as the adapter event and error listeners in
        // initializeCoreBindings do.
        this.valueSinkFactoryProvider5 = new AdapterSecondaryValueSinkFactory(adapterRegistryProvider, Absent2.getInstance());
        this.setProvider24 = new ModuleOverlayListenersFactory(appModule);
        this.setProvider25 = new ModuleTzListenersFactory(appModule);
        // builder(0, 1) wraps only the module tz set. The result feeds cookiesProvider, the last
        // binding the constructor assigns.
        SetBuilder tzListeners = ProviderSetFactory.builder(0, 1);
        tzListeners.addCollectionProvider(setProvider25);
        this.setProvider26 = tzListeners.build();
        this.cookiesProvider = MemoizingProvider.of(new CookiesProviderFactory(setProvider26));
    }

    // Creates the bindings that the constructor's own providers depend on.
    private final void initializeCoreBindings(LifecycleModule lifecycleModule, ClockModule clockModule, ModuleHost moduleHost, SettingsModule settingsModule, ConfigModule configModule, ListenerSets listenerSets, AppModule appModule, NetworkModule networkModule, AppContextSource appContextSource, AdRequestInfo adRequestInfo, SessionModule sessionModule, ContextModule contextModule) {
        // Built first because many later bindings in both steps take it. It draws on the
        // appContextSource argument and the parent's application context.
        contextProvider = new ContextFactory(appContextSource, parentComponent.applicationContextProvider);
        networkStatusProvider = new NetworkStatusFactory(networkModule);
        appSettingsProvider = new AppSettingsFactory(appContextSource, parentComponent.adLoaderProvider);
        // Feeds httpClientProvider on the next line. The HTTP client then backs every HTTP
        // listener factory, requestAgentProvider and clientSignalSourceProvider.
        adRequestListenerProvider = MemoizingProvider.of(new AdRequestListenerFactory(parentComponent.versionProvider, appSettingsProvider, networkStatusProvider));
        httpClientProvider = MemoizingProvider.of(new HttpClientFactory(parentComponent.versionProvider, adRequestListenerProvider));
        httpEventListenerProvider = new HttpEventListenerFactory(moduleHost, httpClientProvider);
        appPackageNameProvider = new AppPackageNameFactory(contextProvider);
        userAgentProvider = MemoizingProvider.of(UserAgentFactory.getInstance());
        // The request queue is shared by requestDispatcherProvider, stageTimerProvider,
        // componentFactoryProvider and interstitialProvider.
        requestQueueProvider = MemoizingProvider.of(new RequestQueueFactory(parentComponent.applicationContextProvider, appPackageNameProvider, parentComponent.packageNameProvider, TimeUtilities.getInstance(), userAgentProvider));
        // The assignment stores the field and also yields the same object. It is cast to
        // InstanceProvider so that the concrete type can go to RequestDispatcherFactory. If
        // ofNullable returned another class, the cast would throw ClassCastException while the
        // component is being built. The later casts of assignments in this method work the same
        // way.
        InstanceProvider sessionModuleInstance = (InstanceProvider) (sessionModuleProvider = InstanceFactory2.ofNullable(sessionModule));
        requestDispatcherProvider = MemoizingProvider.of(new RequestDispatcherFactory(requestQueueProvider, sessionModuleInstance));
        dispatcherEventListenerProvider = MemoizingProvider.of(new DispatcherEventListenerFactory(requestDispatcherProvider, Absent2.getInstance()));
        // Package-visible. It is read by the config store, both opt-out handlers,
        // packageSignalSourceProvider and, in the constructor, bridgeProvider, adUnitProvider2 and
        // executorProvider2.
        consentProvider = new ConsentStateFactory(appContextSource, parentComponent.adLoaderProvider);
        configStoreProvider = MemoizingProvider.of(new ConfigStoreFactory(contextProvider, networkStatusProvider, parentComponent.packageNameProvider, consentProvider, parentComponent.sdkInfoProvider));
        configEventListenerProvider = MemoizingProvider.of(new ConfigEventListenerFactory(configModule, configStoreProvider));
        // adStateTrackerProvider, adStateMonitorProvider and stateReporterProvider form the state
        // chain. The tracker also feeds loadTrackerProvider, and the monitor and reporter pair
        // feeds every state listener.
        adStateTrackerProvider = MemoizingProvider.of(new AdStateTrackerFactory(parentComponent.nativeConfigProvider, appSettingsProvider));
        adStateMonitorProvider = MemoizingProvider.of(new AdStateMonitorFactory(adStateTrackerProvider, parentComponent.nativeConfigProvider));
        preferenceProvider = MemoizingProvider.of(new PreferenceStoreFactory(userAgentProvider));
        stateReporterProvider = MemoizingProvider.of(new StateReporterFactory(preferenceProvider, parentComponent.preferencesProvider, appSettingsProvider));
        stateEventListenerProvider = MemoizingProvider.of(new StateEventListenerFactory(adStateMonitorProvider, Absent2.getInstance(), stateReporterProvider));
        // Built from the parent's event bus. Every hub listener set in both construction steps
        // takes this binding.
        eventHubProvider = MemoizingProvider.of(new EventHubFactory(parentComponent.eventBusProvider, parentComponent.adUnitConfigProvider));
        hubEventListenersProvider = new HubEventListenersFactory(listenerSets, eventHubProvider, Absent2.getInstance());
        moduleEventListenersProvider = new ModuleEventListenersFactory(appModule);
        adapterRegistryProvider = MemoizingProvider.of(new AdapterRegistryFactory(parentComponent.adSettingsSourceProvider, networkStatusProvider));
        adapterEventListenerProvider = new AdapterEventListenerFactory(adapterRegistryProvider, Absent2.getInstance());
        PackageThreadProvider packageThreads = (PackageThreadProvider) (threadProvider = new PackageThreadProvider(contextProvider, parentComponent.packageInfoSourceProvider));
        threadEventListenerProvider = MemoizingProvider.of(new ThreadEventListenerFactory(packageThreads, Absent2.getInstance()));
        // Six single event listeners and two sets (hub and module), which matches builder(6, 2).
        // The result goes to adEventEmitterProvider, which is passed to adStateManagerProvider and
        // to the constructor's networkLoaderProvider.
        SetBuilder eventListeners = ProviderSetFactory.builder(6, 2);
        eventListeners.addProvider(httpEventListenerProvider);
        eventListeners.addProvider(dispatcherEventListenerProvider);
        eventListeners.addProvider(configEventListenerProvider);
        eventListeners.addProvider(stateEventListenerProvider);
        eventListeners.addCollectionProvider(hubEventListenersProvider);
        eventListeners.addCollectionProvider(moduleEventListenersProvider);
        eventListeners.addProvider(adapterEventListenerProvider);
        eventListeners.addProvider(threadEventListenerProvider);
        ProviderSetFactory eventListenerSet = (ProviderSetFactory) (adEventListenersProvider = eventListeners.build());
        adEventEmitterProvider = new AdEventEmitterFactory(eventListenerSet);
        stateLoadListenerProvider = MemoizingProvider.of(
                new StateLoadListenerFactory(adStateMonitorProvider, Absent2.getInstance(), stateReporterProvider));
        // One state load listener, which matches builder(1, 0). It is wrapped into
        // adLoadEmitterProvider.
        SetBuilder loadListeners = ProviderSetFactory.builder(1, 0);
        loadListeners.addProvider(stateLoadListenerProvider);
        ProviderSetFactory loadListenerSet = (ProviderSetFactory) (adLoadListenersProvider = loadListeners.build());
        adLoadEmitterProvider = new AdLoadEmitterFactory(loadListenerSet);
        // Needs both emitters, so it must stay below them. The constructor later passes it to the
        // ad loader.
        adStateManagerProvider = new AdStateManagerFactory(parentComponent.adUnitConfigProvider, contextProvider, parentComponent.packageNameProvider,
                networkStatusProvider, Absent2.getInstance(), ClockBase.getInstance(), adEventEmitterProvider, adLoadEmitterProvider);
        signalsStageProvider = MemoizingProvider.of(SignalsStageFactory.getInstance());
        rendererStageProvider = MemoizingProvider.of(RendererStageFactory.getInstance());
        // Stage configs are keyed by PipelineStage.SIGNALS and PipelineStage.RENDERER.
        // stageTimerProvider reads the map together with the request queue.
        ValueMapBuilder stages = ValueMapFactory.builder(2);
        stages.put(PipelineStage.SIGNALS, signalsStageProvider);
        stages.put(PipelineStage.RENDERER, rendererStageProvider);
        ValueMapFactory stageMap = (ValueMapFactory) (stageConfigsProvider = stages.build());
        stageTimerProvider = new StageTimerFactory(requestQueueProvider, stageMap);
        stageTimerListenersProvider = MemoizingProvider.of(
                new StageTimerListenersFactory(Absent2.getInstance(), stageTimerProvider));
        // Each of these two sets holds one fixed provider, which matches builder(1, 0). The first
        // feeds loadTrackerProvider and the second feeds reporterProvider.
        SetBuilder loadTrackers = ProviderSetFactory.builder(1, 0);
        loadTrackers.addProvider(Ad2.getInstance());
        ProviderSetFactory loadTrackerSet = (ProviderSetFactory) (adLoadTrackersProvider = loadTrackers.build());
        loadTrackerProvider = MemoizingProvider.of(new LoadTrackerFactory(adStateTrackerProvider, loadTrackerSet, parentComponent.versionProvider));
        SetBuilder reportSinks = ProviderSetFactory.builder(1, 0);
        reportSinks.addProvider(Ad3.getInstance());
        ProviderSetFactory reportSinkSet = (ProviderSetFactory) (reportSinksProvider = reportSinks.build());
        reporterProvider = MemoizingProvider.of(new ReporterFactory(reportSinkSet, preferenceProvider));
        loadPipelineListenerProvider = MemoizingProvider.of(
                new LoadPipelineListenerFactory(loadTrackerProvider, Absent2.getInstance(), reporterProvider));
        hubPipelineListenersProvider = new HubPipelineListenersFactory(listenerSets, eventHubProvider,
                Absent2.getInstance());
        // The same pending-events binding is later passed into eventBufferProvider,
        // adUnitProvider2 and configServiceProvider.
        pendingEventsProvider = MemoizingProvider.of(PendingEventsFactory.getInstance());
        EventBufferFactory eventBuffer = (EventBufferFactory) (eventBufferProvider = new EventBufferFactory(pendingEventsProvider));
        bufferPipelineListenerProvider = MemoizingProvider.of(
                new BufferPipelineListenerFactory(eventBuffer, Absent2.getInstance()));
        // Two single listeners and two sets, which matches builder(2, 2). The notifier built from
        // them feeds pipelineMonitorProvider. The monitor is then used by idListenableProvider,
        // bridgeProvider, both adapter renderers, the render pipeline and the ad loader.
        SetBuilder pipelineListeners = ProviderSetFactory.builder(2, 2);
        pipelineListeners.addCollectionProvider(stageTimerListenersProvider);
        pipelineListeners.addProvider(loadPipelineListenerProvider);
        pipelineListeners.addCollectionProvider(hubPipelineListenersProvider);
        pipelineListeners.addProvider(bufferPipelineListenerProvider);
        ProviderSetFactory pipelineListenerSet = (ProviderSetFactory) (pipelineListenersProvider = pipelineListeners.build());
        pipelineNotifierProvider = new PipelineNotifierFactory(pipelineListenerSet);
        pipelineMonitorProvider = MemoizingProvider.of(
                new PipelineMonitorFactory(Absent2.getInstance(), parentComponent.adRequestListenersProvider, pipelineNotifierProvider));
        // A one-entry handler map, kept separate from the eight-entry settings map below.
        // BridgeHandlerRegistryFactory receives both maps.
        appMeasurementNpaProvider = new AppMeasurementNpaHandlerFactory(parentComponent.appMeasurementProvider);
        ValueMapBuilder measurementHandlers = ValueMapFactory.builder(1);
        measurementHandlers.put("setAppMeasurementNPA", appMeasurementNpaProvider);
        measurementHandlersProvider = measurementHandlers.build();
        // Built from networkModule and contextProvider. It is assigned here, after the event and
        // pipeline bindings, which do not use it, and before every binding in both steps that
        // does.
        appContextProvider = MemoizingProvider.of(new AppContextFactory(networkModule, contextProvider));
        setCookieHandlerProvider = new SetCookieHandlerFactory(appContextProvider);
        renderInBrowserHandlerProvider = new RenderInBrowserHandlerFactory(parentComponent.connectionProvider);
        contentUrlOptOutHandlerProvider = MemoizingProvider.of(new ContentUrlOptOutHandlerFactory(consentProvider));
        contentVerticalOptOutHandlerProvider = new ContentVerticalOptOutHandlerFactory(consentProvider);
        measurementConsentHandlerProvider = new MeasurementConsentHandlerFactory(contextProvider);
        inspectorGestureHandlerProvider = new InspectorGestureHandlerFactory(parentComponent.adSettingsSourceProvider);
        testModeHandlerProvider = new TestModeHandlerFactory(parentComponent.adSettingsSourceProvider);
        policyViolationsHandlerProvider = new PolicyViolationsHandlerFactory(parentComponent.adSettingsSourceProvider);
        // Eight handlers, one for each put, matching builder(8). Each string key is the name its
        // handler is registered under.
        ValueMapBuilder bridgeSettings = ValueMapFactory.builder(8);
        bridgeSettings.put("setCookie", setCookieHandlerProvider);
        bridgeSettings.put("setRenderInBrowser", renderInBrowserHandlerProvider);
        bridgeSettings.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
        bridgeSettings.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
        bridgeSettings.put("setAppMeasurementConsentConfig", measurementConsentHandlerProvider);
        bridgeSettings.put("setInspectorGesture", inspectorGestureHandlerProvider);
        bridgeSettings.put("setTestMode", testModeHandlerProvider);
        bridgeSettings.put("setPolicyViolations", policyViolationsHandlerProvider);
        ValueMapFactory bridgeSettingMap = (ValueMapFactory) (bridgeSettingsProvider = bridgeSettings.build());
        bridgeRegistryProvider = new BridgeHandlerRegistryFactory(measurementHandlersProvider, bridgeSettingMap);
        // The app state binding goes into scriptLoaderProvider together with appModule,
        // versionProvider and jsBridgeProvider.
        appStateProvider = new AppStateFactory(parentComponent.appStateConfigProvider, parentComponent.appStateStoreProvider,
                parentComponent.adFormatConfigProvider, parentComponent.preferencesProvider);
        // Package-visible. It is read by the script loader, the render pipeline and the ad loader.
        jsBridgeProvider = MemoizingProvider.of(Module2.getInstance());
        scriptLoaderProvider = MemoizingProvider.of(new ScriptLoaderFactory(appModule,
                parentComponent.versionProvider, appStateProvider, jsBridgeProvider));
        // The usage logger backs both usageErrorListenerProvider and clientSignalSourceProvider.
        usageLoggerProvider = MemoizingProvider.of(
                new UsageLoggerFactory(contextProvider, appSettingsProvider));
        usageErrorListenerProvider = new UsageErrorListenerFactory(settingsModule, usageLoggerProvider);
        dispatcherErrorListenerProvider = MemoizingProvider.of(
                new DispatcherErrorListenerFactory(requestDispatcherProvider, Absent2.getInstance()));
        stateErrorListenerProvider = MemoizingProvider.of(new StateErrorListenerFactory(adStateMonitorProvider,
                Absent2.getInstance(), stateReporterProvider));
        hubErrorListenersProvider = new HubErrorListenersFactory(listenerSets, eventHubProvider, Absent2.getInstance());
        moduleErrorListenersProvider = new ModuleErrorListenersFactory(appModule);
        adapterErrorListenerProvider = new AdapterErrorListenerFactory(adapterRegistryProvider, Absent2.getInstance());
        // packageInfoProvider takes this application info factory.
        // packageDetailsSignalSourceProvider later takes both, so these two lines must come first.
        ApplicationInfoFactory applicationInfo = (ApplicationInfoFactory) (applicationInfoProvider = new ApplicationInfoFactory(appContextProvider));
        packageInfoProvider = MemoizingProvider.of(new PackageInfoFactory(appContextProvider, applicationInfo));
        // Reads pipelineMonitorProvider and appContextProvider, so it has to stay below both
        // assignments.
        idListenableProvider = MemoizingProvider.of(new IdListenableFactory(pipelineMonitorProvider, appContextProvider));
        packageSignalSourceProvider = new PackageSignalSourceFactory(Absent2.getInstance(), networkStatusProvider,
                packageInfoProvider, consentProvider);
        // This is the only place lifecycleModule is used. The view group goes into
        // viewSignalSourceProvider.
        viewGroupProvider = new ViewGroupFactory(lifecycleModule);
        // Built from clockModule and package-visible. It supplies the option signal names here and
        // also goes into the constructor's renderer map.
        RequestOptionsFactory requestOptions = (RequestOptionsFactory) (requestOptionsProvider = new RequestOptionsFactory(clockModule));
        optionSignalNamesProvider = new OptionSignalNamesFactory(requestOptions);
        // One set and one single provider, which matches builder(1, 1). The merged names are
        // shared by the view, filtered-context and named signal sources.
        SetBuilder signalNames = ProviderSetFactory.builder(1, 1);
        signalNames.addCollectionProvider(optionSignalNamesProvider);
        signalNames.addProvider(ClockBase.getInstance());
        signalNamesProvider = signalNames.build();
        viewSignalSourceProvider = new ViewSignalSourceFactory(Absent2.getInstance(), viewGroupProvider,
                appContextProvider, signalNamesProvider);
        // Built from networkModule and httpClientProvider. It feeds clientSignalSourceProvider
        // and, in the constructor, storeProvider.
        RequestAgentFactory requestAgent = (RequestAgentFactory) (requestAgentProvider = new RequestAgentFactory(networkModule, httpClientProvider));
        clientSignalSourceProvider = new ClientSignalSourceFactory(requestAgent, parentComponent.requestIdProvider,
                httpClientProvider, usageLoggerProvider, networkStatusProvider);
        appSignalSourceProvider = new AppSignalSourceFactory(parentComponent.appSignalProvider, networkStatusProvider,
                contextProvider, parentComponent.adLoaderProvider);
        versionSignalSourceProvider = new VersionSignalSourceFactory(parentComponent.versionProvider, networkStatusProvider);
        filteredContextSignalSourceProvider = new FilteredContextSignalSourceFactory(Absent2.getInstance(), contextProvider,
                signalNamesProvider);
        deviceProfileSignalSourceProvider = new DeviceProfileSignalSourceFactory(Absent2.getInstance(), parentComponent.adRequestProvider,
                parentComponent.sdkInfoProvider, parentComponent.deviceProfileProvider);
        appContextSignalSourceProvider = new AppContextSignalSourceFactory(appContextProvider, Absent2.getInstance());
        namedSignalSourceProvider = new NamedSignalSourceFactory(signalNamesProvider);
        networkExtrasProvider = new NetworkExtrasFactory(networkModule);
        extrasSignalSourceProvider = new ExtrasSignalSourceFactory(Absent2.getInstance(), networkExtrasProvider);
        screenSignalSourceProvider = new ScreenSignalSourceFactory(contextProvider, Absent2.getInstance());
        packageDetailsSignalSourceProvider = new PackageDetailsSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
        sessionSignalSourceProvider = new SessionSignalSourceFactory(sessionModuleProvider);
        settingsSignalSourceProvider = new SettingsSignalSourceFactory(Absent2.getInstance(), networkStatusProvider,
                parentComponent.packageNameProvider, appSettingsProvider);
        deviceInfoSignalSourceProvider = new DeviceInfoSignalSourceFactory(Absent2.getInstance(), contextProvider);
        // The pending settings value is the only input besides Absent2.getInstance() to
        // asyncSettingsSignalSourceProvider.
        asyncSettingsValueProvider = MemoizingProvider.of(
                new AsyncSettingsValueFactory(parentComponent.settingsProvider, contextProvider, Absent2.getInstance()));
        asyncSettingsSignalSourceProvider = new AsyncSettingsSignalSourceFactory(asyncSettingsValueProvider, Absent2.getInstance());
        // Every signal source that the constructor adds to its 34-entry set must be assigned by
        // the end of this method, because the constructor reads those fields right after this
        // method returns.
        packageNameSignalSourceProvider = new PackageNameSignalSourceFactory(Absent2.getInstance(), contextProvider, parentComponent.packageNameProvider);
    }

    /**
     * Resolving this binding pulls in everything the ad loader was linked to, from the render
     * pipeline and state manager through to the bridge and its signal sources.
     */
    @Override
    public final AdLoader<NativeAd> getAdLoader() {
        return rendererProvider.get();
    }

    /**
     * Returns the same binding the render pipeline holds. It is built from appModule and the
     * merged set of error listeners.
     */
    @Override
    public final AdErrorProvider getAdErrorProvider() {
        return adErrorProvider.get();
    }

    /**
     * Builds a new page component on every call. It passes the parent component, this component
     * and the caller's three arguments, and gives null as the last argument.
     */
    @Override
    public final PageComponent createPageComponent(SessionCallback sessionCallback, ListenerConfig listenerConfig, PageHandler pageHandler) {
        return new AppComponent5(parentComponent, self, sessionCallback, listenerConfig, pageHandler, null);
    }

    /**
     * Like createPageComponent, it builds a new interstitial component on every call from the
     * parent, this component and the caller's arguments, with null as the last argument.
     */
    @Override
    public final InterstitialComponent createInterstitialComponent(SessionCallback sessionCallback, ListenerConfig listenerConfig, InterstitialHandler interstitialHandler) {
        return new AppComponent3(parentComponent, self, sessionCallback, listenerConfig, interstitialHandler, null);
    }
}

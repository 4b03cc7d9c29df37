/*
 * Builds the dependency graph for a single ad from an application-level component, a per-ad
 * holder, the request parameters and a web view wrapper. It then serves emitters, a navigator, a
 * controller and a presenter from that graph. For each kind of event (navigation, ad event, app
 * event, lifecycle, load, menu, gesture, feed, video, overlay, dismiss, open, report, JS,
 * metadata), the constructor gathers listener pairs into a set. The set combines the holder's own
 * providers with providers built here, and an emitter provider is built over it. A few services
 * are handed to factories in several sets: the clock, the signal task, the CSI reporter with its
 * config source, the active view tracker and the ad event monitor. The accessors just call get on
 * a provider, except adPresenter and emitterSnapshot, which assemble new objects on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every field is final and assigned in the constructor, so the whole graph is fixed once the
 * component exists and is bound to one set of request parameters and one web view wrapper.
 */
final class ComponentBase extends ComponentBase2 {
    private final ComponentBase self = this;
    private final AppComponent4 appComponent;
    private final AdComponentHolder componentHolder;
    /**
     * Created by this component rather than injected. It is passed to the session navigation
     * listener, session feed listener and forwarder video listener factories, so all three work
     * against the same cache.
     */
    private final SessionCache sessionCache;
    /**
     * Only the search navigation listener factory receives this tree.
     */
    private final ViewTree viewTree;
    private final AdRequestParams3 requestParams;
    private final AdWebView2 webView;
    /**
     * Only the routed state reporter factory receives this router.
     */
    private final EventRouter eventRouter;
    /**
     * Only the state reporter factory receives this holder, and the routed state reporter and the
     * ad controller are in turn built on that reporter.
     */
    private final StateHolder stateHolder;
    /**
     * Not wrapped by CachingProvider. It reads the session through the request parameters and is
     * the session input of most factories below.
     */
    private final DependencyProvider<AdSession> sessionProvider;
    /**
     * Raw-typed provider. It is consumed by both the session navigation listener factory and the
     * session feed listener factory.
     */
    private final DependencyProvider sessionConfigProvider;
    private final DependencyProvider<ListenerPair<NavigationListener>> sessionNavigationListenerProvider;
    private final DependencyProvider<ActiveViewSettings> activeViewSettingsProvider;
    private final DependencyProvider<JSONObject> jsonProvider;
    private final DependencyProvider<ImageLoader> imageLoaderProvider;
    private final DependencyProvider<ProfileSource> profileSourceProvider;
    private final DependencyProvider<AuthState> authStateProvider;
    private final DependencyProvider<ActiveViewTracker> activeViewTrackerProvider;
    private final DependencyProvider<Set<ListenerPair<NavigationListener>>> activeViewNavigationListenersProvider;
    private final DependencyProvider<AdWebView> adWebViewProvider;
    private final DependencyProvider<SearchSource> searchSourceProvider;
    private final DependencyProvider<ListenerPair<NavigationListener>> searchNavigationListenerProvider;
    /**
     * Merged navigation listener set. It is built from the holder's default and module
     * collections, the active view collection and the session and search listeners, and is the
     * only input of the navigator.
     */
    private final DependencyProvider<Set<ListenerPair<NavigationListener>>> navigationListenersProvider;
    private final DependencyProvider<Navigator> navigatorProvider;
    private final DependencyProvider<Clock> clockProvider;
    private final DependencyProvider<ListenerPair<LifecycleListener>> clockLifecycleListenerProvider;
    private final DependencyProvider<AdMetadata> metadataProvider;
    private final DependencyProvider<AdConfiguration> configurationProvider;
    private final DependencyProvider<AdLogger> loggerProvider;
    private final DependencyProvider<View> viewProvider;
    private final DependencyProvider<SignalTask> signalTaskProvider;
    private final DependencyProvider<ListenerPair<LifecycleListener>> signalLifecycleListenerProvider;
    private final DependencyProvider<CsiReporter> csiReporterProvider;
    private final DependencyProvider<ConfigSource> configSourceProvider;
    private final DependencyProvider<ListenerPair<AdEventListener>> csiAdEventListenerProvider;
    private final DependencyProvider<ListenerPair<AdEventListener>> clockAdEventListenerProvider;
    private final DependencyProvider<ListenerPair<AppEventListener>> clockAppEventListenerProvider;
    private final DependencyProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    private final DependencyProvider<AppEventEmitter> appEventEmitterProvider;
    private final DependencyProvider<ListenerPair<AdEventListener>> appEventAdEventListenerProvider;
    private final DependencyProvider<ListenerPair<AdEventListener>> signalAdEventListenerProvider;
    private final DependencyProvider<Set<ListenerPair<AdEventListener>>> activeViewAdEventListenersProvider;
    private final DependencyProvider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    private final DependencyProvider<AdEventEmitter> adEventEmitterProvider;
    private final DependencyProvider<AdEventMonitor> adEventMonitorProvider;
    private final DependencyProvider<Set<ListenerPair<LifecycleListener>>> monitorLifecycleListenerProvider;
    private final DependencyProvider<WebViewClientConfig> webViewClientConfigProvider;
    private final DependencyProvider<View> containerViewProvider;
    private final DependencyProvider<ViewController> viewControllerProvider;
    private final DependencyProvider<ListenerPair<LifecycleListener>> viewControllerLifecycleListenerProvider;
    private final DependencyProvider<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
    private final DependencyProvider<LifecycleEmitter> lifecycleEmitterProvider;
    private final DependencyProvider<ListenerPair<LoadListener>> csiLoadListenerProvider;
    private final DependencyProvider<ListenerPair<LoadListener>> clockLoadListenerProvider;
    private final DependencyProvider<ListenerPair<LoadListener>> signalLoadListenerProvider;
    private final DependencyProvider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    private final DependencyProvider<LoadEmitter> loadEmitterProvider;
    private final DependencyProvider<MenuListener> menuListenerProvider;
    private final DependencyProvider<ListenerPair<MenuListener>> menuListenerPairProvider;
    private final DependencyProvider<Set<ListenerPair<MenuListener>>> menuListenersProvider;
    private final DependencyProvider<MenuEmitter> menuEmitterProvider;
    private final DependencyProvider<ListenerPair<GestureListener>> clockGestureListenerProvider;
    private final DependencyProvider<Set<ListenerPair<GestureListener>>> gestureListenersProvider;
    private final DependencyProvider<GestureEmitter> gestureEmitterProvider;
    private final DependencyProvider<ListenerPair<FeedListener>> sessionFeedListenerProvider;
    private final DependencyProvider<ListenerPair<FeedListener>> signalFeedListenerProvider;
    private final DependencyProvider<ClickTracker> clickTrackerProvider;
    private final DependencyProvider<ListenerPair<FeedListener>> clickTrackerFeedListenerProvider;
    private final DependencyProvider<ListenerPair<FeedListener>> webViewFeedListenerProvider;
    private final DependencyProvider<Set<ListenerPair<FeedListener>>> feedListenersProvider;
    private final DependencyProvider<FeedEmitter> feedEmitterProvider;
    private final DependencyProvider<LifecycleForwarder> lifecycleForwarderProvider;
    private final DependencyProvider<ListenerPair<VideoListener>> forwarderVideoListenerProvider;
    private final DependencyProvider<ListenerPair<VideoListener>> clockVideoListenerProvider;
    private final DependencyProvider<Set<ListenerPair<VideoListener>>> activeViewVideoListenersProvider;
    private final DependencyProvider<ListenerPair<VideoListener>> clickTrackerVideoListenerProvider;
    private final DependencyProvider<Set<ListenerPair<VideoListener>>> videoListenersProvider;
    private final DependencyProvider<VideoEmitter> videoEmitterProvider;
    private final DependencyProvider<Set<ListenerPair<AdOverlay.Listener>>> overlayListenersProvider;
    private final DependencyProvider<OverlayEmitter> overlayEmitterProvider;
    private final DependencyProvider<ListenerPair<DismissListener>> dismissListenerProvider;
    private final DependencyProvider<Set<ListenerPair<DismissListener>>> monitorDismissListenersProvider;
    private final DependencyProvider<Set<ListenerPair<DismissListener>>> dismissListenersProvider;
    private final DependencyProvider<DismissEmitter> dismissEmitterProvider;
    private final DependencyProvider<ListenerPair<OpenListener>> clockOpenListenerProvider;
    private final DependencyProvider<ListenerPair<OpenListener>> signalOpenListenerProvider;
    private final DependencyProvider<Set<ListenerPair<OpenListener>>> monitorOpenListenersProvider;
    private final DependencyProvider<Set<ListenerPair<OpenListener>>> openListenersProvider;
    private final DependencyProvider<OpenEmitter> openEmitterProvider;
    private final DependencyProvider<ListenerPair<OpenCallback>> csiOpenCallbackProvider;
    private final DependencyProvider<Set<ListenerPair<OpenCallback>>> openCallbacksProvider;
    private final DependencyProvider<OpenMonitor> openMonitorProvider;
    private final DependencyProvider<NavigationRelay> navigationRelayProvider;
    private final DependencyProvider<Set<ListenerPair<NavigationRelay>>> navigationRelayListenersProvider;
    private final DependencyProvider<Set<ListenerPair<NavigationRelay>>> allNavigationRelayListenersProvider;
    private final DependencyProvider<NavigationRelayEmitter> navigationRelayEmitterProvider;
    private final DependencyProvider<VideoNavigationBridge> videoNavigationBridgeProvider;
    private final DependencyProvider<LifecycleReporter> lifecycleReporterProvider;
    private final DependencyProvider<ListenerPair<ReportListener>> reportListenerProvider;
    private final DependencyProvider<Set<ListenerPair<ReportListener>>> reportListenersProvider;
    private final DependencyProvider<ReportEmitter> reportEmitterProvider;
    private final DependencyProvider<Set<ListenerPair<JsListener>>> activeViewJsListenersProvider;
    private final DependencyProvider<Set<ListenerPair<JsListener>>> jsListenersProvider;
    private final DependencyProvider<JsEmitter> jsEmitterProvider;
    private final DependencyProvider<StateReporter> stateReporterProvider;
    private final DependencyProvider<RoutedStateReporter> routedStateReporterProvider;
    private final DependencyProvider<ListenerPair<MetadataListener>> metadataListenerProvider;
    private final DependencyProvider<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
    private final DependencyProvider<MetadataEmitter> metadataEmitterProvider;
    private final DependencyProvider<AdController> adControllerProvider;
    /**
     * Holds the same eleven sources, in the same order, that emitterSnapshot reads individually.
     */
    private final DependencyProvider<EmitterBundle> emitterBundleProvider;

    // Wires every provider of this component; shared instances are wrapped by CachingProvider.
    ComponentBase(AppComponent4 appComponent, AdComponentHolder componentHolder, AdRequestParams3 requestParams, AdWebView2 webView, UtilityHolder utilityHolder) {
        this.appComponent = appComponent;
        this.componentHolder = componentHolder;
        // These four plain objects are created before any provider because later factories take
        // them as direct arguments.
        this.sessionCache = new SessionCache();
        this.viewTree = new ViewTree();
        this.requestParams = requestParams;
        this.webView = webView;
        this.eventRouter = new EventRouter();
        this.stateHolder = new StateHolder();
        // Wrapped by nothing, unlike the session config built on it in the next step.
        this.sessionProvider = new SessionSupplierFactory(requestParams);
        // The holder's context is itself a provider; adPresenter later calls get on it and casts
        // the result to an Android Context.
        this.sessionConfigProvider = CachingProvider.wrap(new SessionConfigFactory(componentHolder.context, sessionProvider, appComponent.sessionConfigSource));
        this.sessionNavigationListenerProvider = CachingProvider.wrap(new ListenerSetFactory(sessionCache, sessionConfigProvider));
        this.activeViewSettingsProvider = CachingProvider.wrap(new ActiveViewSettingsFactory(appComponent.activeViewSettingsSource));
        this.jsonProvider = CachingProvider.wrap(new JsonFactory(sessionProvider));
        this.imageLoaderProvider = CachingProvider.wrap(new ImageFactory(sessionProvider, appComponent.versionInfo, jsonProvider, componentHolder.imageSettings));
        this.profileSourceProvider = CachingProvider.wrap(new ProfileFactory(componentHolder.adConfig, imageLoaderProvider));
        // This single executor factory instance goes only to the auth factory. Each other listener
        // factory gets its own ExecutorFactory.create() result, cast to a raw DependencyProvider
        // to fit the factory's parameter.
        SharedExecutorFactory sharedExecutor = SharedExecutorFactory.create();
        // Steps run in dependency order: each provider is passed only providers assigned above it.
        // Reading a blank final field by simple name before it is assigned does not compile, so
        // moving a line above one of its inputs breaks the build.
        this.authStateProvider = CachingProvider.wrap(new AuthFactory(imageLoaderProvider, activeViewSettingsProvider, (DependencyProvider) sharedExecutor));
        this.activeViewTrackerProvider = CachingProvider.wrap(new ActiveViewFactory(activeViewSettingsProvider, profileSourceProvider, appComponent.uiExecutor, authStateProvider, appComponent.scheduler));
        this.activeViewNavigationListenersProvider = CachingProvider.wrap(new ActiveViewClickListenersFactory(activeViewTrackerProvider, (DependencyProvider) ExecutorFactory.create(), jsonProvider));
        this.adWebViewProvider = new AdWebViewProvider(webView);
        this.searchSourceProvider = new SearchProvider(adWebViewProvider);
        this.searchNavigationListenerProvider = new SearchFactory(viewTree, searchSourceProvider);
        // The two numbers match the addProvider and addCollectionProvider calls that follow. Here
        // two single providers (session, search) and three collections (default, module, active
        // view) give (2, 3). Keep them in step when a contributor is added or removed.
        SetBuilder navigationListeners = SetBuilder2.builder(2, 3);
        navigationListeners.addCollectionProvider(componentHolder.defaultNavigationListeners);
        navigationListeners.addCollectionProvider(componentHolder.moduleNavigationListeners);
        navigationListeners.addProvider(sessionNavigationListenerProvider);
        navigationListeners.addCollectionProvider(activeViewNavigationListenersProvider);
        navigationListeners.addProvider(searchNavigationListenerProvider);
        // build is called only after every add, and the navigator takes the finished set as its
        // sole input.
        this.navigationListenersProvider = navigationListeners.build();
        this.navigatorProvider = CachingProvider.wrap(new NavigatorFactory(navigationListenersProvider));
        // This clock feeds listener factories in the lifecycle, ad event, app event, load,
        // gesture, video and open sets. adPresenter also passes it to the renderer.
        this.clockProvider = CachingProvider.wrap(ClockFactory.create());
        this.clockLifecycleListenerProvider = CachingProvider.wrap(new LifecycleFactory(clockProvider, appComponent.uiExecutor));
        // Metadata and configuration are read straight from the request parameters on each get,
        // without a caching wrapper.
        this.metadataProvider = new MetadataFactory(requestParams);
        this.configurationProvider = new ConfigurationFactory(requestParams);
        this.loggerProvider = CachingProvider.wrap(new LoggerFactory(appComponent.systemClock, appComponent.appSettings, sessionProvider, configurationProvider));
        this.viewProvider = new ViewFactory(webView);
        ExecutorFactory signalExecutor = ExecutorFactory.create();
        // The signal task combines the ad config, its own executor factory, the UI, scheduled and
        // signal settings and the logger with the web view. Its provider then feeds the lifecycle,
        // ad event, load, feed and open listener factories.
        this.signalTaskProvider = CachingProvider.wrap(new SignalTaskFactory(componentHolder.adConfig, (DependencyProvider) signalExecutor, appComponent.uiExecutor, appComponent.scheduledExecutor,
                metadataProvider, sessionProvider, componentHolder.signalSettings, loggerProvider, viewProvider, appComponent.signalConfig,
                componentHolder.signalExtras, appComponent.signalClient));
        this.signalLifecycleListenerProvider = new AdListenerBroadcasterFactory(signalTaskProvider, (DependencyProvider) ExecutorFactory.create());
        // The CSI reporter and config source are always passed together. They feed the impression,
        // load, dismiss and open callback factories, each with a fresh executor factory.
        this.csiReporterProvider = CachingProvider.wrap(new CsiFactory(componentHolder.adConfig, appComponent.csiConfig, appComponent.eventLog, metadataProvider, sessionProvider, appComponent.systemClock));
        this.configSourceProvider = CachingProvider.wrap(new ConfigFactory(componentHolder.adConfig, appComponent.csiConfig, metadataProvider, sessionProvider, appComponent.systemClock, appComponent.configStore, componentHolder.configOverrides));
        this.csiAdEventListenerProvider = CachingProvider.wrap(new ImpressionFactory(csiReporterProvider, (DependencyProvider) ExecutorFactory.create(), configSourceProvider));
        this.clockAdEventListenerProvider = CachingProvider.wrap(new ClockEventListenerFactory(clockProvider, appComponent.uiExecutor));
        this.clockAppEventListenerProvider = CachingProvider.wrap(new AdImpressionFactory(clockProvider, appComponent.uiExecutor));
        // One single provider (the clock app event listener) and one collection (the holder's app
        // event listeners) give (1, 1).
        SetBuilder appEventListeners = SetBuilder2.builder(1, 1);
        appEventListeners.addCollectionProvider(componentHolder.appEventListeners);
        appEventListeners.addProvider(clockAppEventListenerProvider);
        this.appEventListenersProvider = appEventListeners.build();
        // The app event emitter is wrapped at the next step into an ad event listener and added to
        // the ad event set, so ad events pass through this emitter to the app event listeners.
        this.appEventEmitterProvider = CachingProvider.wrap(new AdImpressionFactory2(appEventListenersProvider, sessionProvider));
        this.appEventAdEventListenerProvider = new AdListenerFactory(appEventEmitterProvider, (DependencyProvider) ExecutorFactory.create());
        this.signalAdEventListenerProvider = new SignalEventListenerFactory(signalTaskProvider, (DependencyProvider) ExecutorFactory.create());
        this.activeViewAdEventListenersProvider = CachingProvider.wrap(new ActiveViewEventListenersFactory(activeViewTrackerProvider, (DependencyProvider) ExecutorFactory.create(), jsonProvider));
        // Six single providers (logger, reporter, CSI, clock, app event, signal) and three
        // collections (default, module, active view) give (6, 3).
        SetBuilder adEventListeners = SetBuilder2.builder(6, 3);
        adEventListeners.addProvider(componentHolder.adEventLogger);
        adEventListeners.addProvider(componentHolder.adEventReporter);
        adEventListeners.addCollectionProvider(componentHolder.defaultAdEventListeners);
        adEventListeners.addCollectionProvider(componentHolder.moduleAdEventListeners);
        adEventListeners.addProvider(csiAdEventListenerProvider);
        adEventListeners.addProvider(clockAdEventListenerProvider);
        adEventListeners.addProvider(appEventAdEventListenerProvider);
        adEventListeners.addProvider(signalAdEventListenerProvider);
        adEventListeners.addCollectionProvider(activeViewAdEventListenersProvider);
        this.adEventListenersProvider = adEventListeners.build();
        this.adEventEmitterProvider = CachingProvider.wrap(new AdEventEmitterFactory(adEventListenersProvider));
        // The ad event monitor is built over the ad event emitter, so it is assigned after that
        // emitter. Its provider then feeds the monitor listener sets for lifecycle, dismiss and
        // open, and the web view listeners in adPresenter.
        this.adEventMonitorProvider = CachingProvider.wrap(new AdEventMonitorFactory(adEventEmitterProvider, sessionProvider, appComponent.scheduledExecutor, (DependencyProvider) ExecutorFactory.create()));
        this.monitorLifecycleListenerProvider = new MonitorLifecycleListenerFactory(webView, adEventMonitorProvider);
        this.webViewClientConfigProvider = new WebViewClientConfigFactory(webView, componentHolder.adConfig, componentHolder.webViewSettings);
        this.containerViewProvider = new ContainerViewFactory(webView);
        // The view controller is used twice: through the lifecycle listener built at the next
        // step, and wrapped as a web view listener in adPresenter.
        this.viewControllerProvider = CachingProvider.wrap(new ViewControllerFactory(webViewClientConfigProvider, componentHolder.adConfig, appComponent.viewConfig, containerViewProvider, componentHolder.viewSettings));
        this.viewControllerLifecycleListenerProvider = new ViewControllerListenerFactory(webView, viewControllerProvider, (DependencyProvider) ExecutorFactory.create());
        // Five single providers (logger, reporter, clock, signal, view controller) and three
        // collections (default, module, monitor) give (5, 3).
        SetBuilder lifecycleListeners = SetBuilder2.builder(5, 3);
        lifecycleListeners.addProvider(componentHolder.lifecycleLogger);
        lifecycleListeners.addCollectionProvider(componentHolder.defaultLifecycleListeners);
        lifecycleListeners.addCollectionProvider(componentHolder.moduleLifecycleListeners);
        lifecycleListeners.addProvider(componentHolder.lifecycleReporter);
        lifecycleListeners.addProvider(clockLifecycleListenerProvider);
        lifecycleListeners.addProvider(signalLifecycleListenerProvider);
        lifecycleListeners.addCollectionProvider(monitorLifecycleListenerProvider);
        lifecycleListeners.addProvider(viewControllerLifecycleListenerProvider);
        this.lifecycleListenersProvider = lifecycleListeners.build();
        // The lifecycle emitter has three later consumers: the lifecycle forwarder, the lifecycle
        // reporter and the ad controller. All of them must come after this line.
        this.lifecycleEmitterProvider = CachingProvider.wrap(new SignalFactory(lifecycleListenersProvider));
        this.csiLoadListenerProvider = CachingProvider.wrap(new AdsFactory(csiReporterProvider, (DependencyProvider) ExecutorFactory.create(), configSourceProvider));
        this.clockLoadListenerProvider = CachingProvider.wrap(new CookieFactory(clockProvider, appComponent.uiExecutor));
        this.signalLoadListenerProvider = new HapticsFactory(signalTaskProvider, (DependencyProvider) ExecutorFactory.create());
        // Five single providers (logger, reporter, CSI, clock, signal) and two collections
        // (default, module) give (5, 2).
        SetBuilder loadListeners = SetBuilder2.builder(5, 2);
        loadListeners.addProvider(componentHolder.loadLogger);
        loadListeners.addProvider(componentHolder.loadReporter);
        loadListeners.addCollectionProvider(componentHolder.defaultLoadListeners);
        loadListeners.addCollectionProvider(componentHolder.moduleLoadListeners);
        loadListeners.addProvider(csiLoadListenerProvider);
        loadListeners.addProvider(clockLoadListenerProvider);
        loadListeners.addProvider(signalLoadListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        // The load emitter built from the load set is passed to the ad controller and the emitter
        // bundle.
        this.loadEmitterProvider = CachingProvider.wrap(new LifecycleProvider(loadListenersProvider));
        // The menu listener is built from the session and app settings, then wrapped with its own
        // executor factory into the pair added to the menu set.
        this.menuListenerProvider = CachingProvider.wrap(new MenuFactory(sessionProvider, appComponent.appSettings));
        this.menuListenerPairProvider = new DrawerItemFactory(menuListenerProvider, (DependencyProvider) ExecutorFactory.create());
        SetBuilder menuListeners = SetBuilder2.builder(1, 1);
        menuListeners.addCollectionProvider(componentHolder.menuListeners);
        menuListeners.addProvider(menuListenerPairProvider);
        this.menuListenersProvider = menuListeners.build();
        this.menuEmitterProvider = CachingProvider.wrap(new AnimatorFactory(menuListenersProvider));
        // The gesture set holds the holder's collection plus one clock listener, hence (1, 1).
        this.clockGestureListenerProvider = CachingProvider.wrap(new GestureFactory(clockProvider, appComponent.uiExecutor));
        SetBuilder gestureListeners = SetBuilder2.builder(1, 1);
        gestureListeners.addCollectionProvider(componentHolder.gestureListeners);
        gestureListeners.addProvider(clockGestureListenerProvider);
        this.gestureListenersProvider = gestureListeners.build();
        this.gestureEmitterProvider = CachingProvider.wrap(new ExporterFactory(gestureListenersProvider));
        // Shares the cache and session config with the session navigation listener, so navigation
        // and feed events for this component reach the same session state.
        this.sessionFeedListenerProvider = CachingProvider.wrap(new FeedFactory(sessionCache, sessionConfigProvider));
        this.signalFeedListenerProvider = new SignalFeedListenerFactory(signalTaskProvider, (DependencyProvider) ExecutorFactory.create());
        // The click tracker is reached through both the feed set (next-but-one step) and the video
        // set, each time paired with the web view.
        this.clickTrackerProvider = CachingProvider.wrap(new ClickTrackerFactory(componentHolder.adConfig, adWebViewProvider, sessionProvider, appComponent.versionInfo, componentHolder.viewSettings));
        this.clickTrackerFeedListenerProvider = new ClickTrackerFeedListenerFactory(webView, clickTrackerProvider);
        this.webViewFeedListenerProvider = new WebViewFeedListenerFactory(webView, componentHolder.context, appComponent.versionInfo, sessionProvider, componentHolder.webViewSettings);
        // Eight single providers (logger, reporter, tracker, monitor, session, signal, click
        // tracker, web view) and three collections (default, module, extra) give (8, 3).
        SetBuilder feedListeners = SetBuilder2.builder(8, 3);
        feedListeners.addProvider(componentHolder.feedLogger);
        feedListeners.addProvider(componentHolder.feedReporter);
        feedListeners.addProvider(componentHolder.feedTracker);
        feedListeners.addCollectionProvider(componentHolder.defaultFeedListeners);
        feedListeners.addCollectionProvider(componentHolder.moduleFeedListeners);
        feedListeners.addCollectionProvider(componentHolder.extraFeedListeners);
        feedListeners.addProvider(componentHolder.feedMonitor);
        feedListeners.addProvider(sessionFeedListenerProvider);
        feedListeners.addProvider(signalFeedListenerProvider);
        feedListeners.addProvider(clickTrackerFeedListenerProvider);
        feedListeners.addProvider(webViewFeedListenerProvider);
        this.feedListenersProvider = feedListeners.build();
        this.feedEmitterProvider = CachingProvider.wrap(new FeedEmitterFactory(feedListenersProvider));
        // The forwarder is built over the lifecycle emitter. The next step registers it as a video
        // listener, linking the video set to the lifecycle listeners.
        this.lifecycleForwarderProvider = CachingProvider.wrap(new LifecycleForwarderFactory(lifecycleEmitterProvider));
        this.forwarderVideoListenerProvider = new ForwarderVideoListenerFactory(sessionCache, lifecycleForwarderProvider);
        this.clockVideoListenerProvider = CachingProvider.wrap(new ClockVideoListenerFactory(clockProvider, appComponent.uiExecutor));
        this.activeViewVideoListenersProvider = CachingProvider.wrap(new ActiveViewVideoListenersFactory(activeViewTrackerProvider, (DependencyProvider) ExecutorFactory.create(), jsonProvider));
        this.clickTrackerVideoListenerProvider = new ClickTrackerVideoListenerFactory(webView, clickTrackerProvider);
        // Three single providers (forwarder, clock, click tracker) and two collections (holder's
        // video listeners, active view) give (3, 2).
        SetBuilder videoListeners = SetBuilder2.builder(3, 2);
        videoListeners.addCollectionProvider(componentHolder.videoListeners);
        videoListeners.addProvider(forwarderVideoListenerProvider);
        videoListeners.addProvider(clockVideoListenerProvider);
        videoListeners.addCollectionProvider(activeViewVideoListenersProvider);
        videoListeners.addProvider(clickTrackerVideoListenerProvider);
        this.videoListenersProvider = videoListeners.build();
        this.videoEmitterProvider = CachingProvider.wrap(new VideoEmitterFactory(videoListenersProvider));
        // Only the holder's collection feeds the overlay set, so the counts are (0, 1).
        SetBuilder overlayListeners = SetBuilder2.builder(0, 1);
        overlayListeners.addCollectionProvider(componentHolder.overlayListeners);
        this.overlayListenersProvider = overlayListeners.build();
        this.overlayEmitterProvider = CachingProvider.wrap(new OverlayEmitterFactory(overlayListenersProvider));
        // One single CSI dismiss listener plus the monitor's dismiss collection give (1, 1).
        this.dismissListenerProvider = CachingProvider.wrap(new DismissListenerFactory(csiReporterProvider, (DependencyProvider) ExecutorFactory.create(), configSourceProvider));
        this.monitorDismissListenersProvider = new MonitorDismissListenersFactory(webView, adEventMonitorProvider);
        SetBuilder dismissListeners = SetBuilder2.builder(1, 1);
        dismissListeners.addProvider(dismissListenerProvider);
        dismissListeners.addCollectionProvider(monitorDismissListenersProvider);
        this.dismissListenersProvider = dismissListeners.build();
        this.dismissEmitterProvider = CachingProvider.wrap(new DismissEmitterFactory(dismissListenersProvider));
        this.clockOpenListenerProvider = CachingProvider.wrap(new ClockOpenListenerFactory(clockProvider, appComponent.uiExecutor));
        this.signalOpenListenerProvider = new SignalOpenListenerFactory(signalTaskProvider, (DependencyProvider) ExecutorFactory.create());
        this.monitorOpenListenersProvider = new MonitorOpenListenersFactory(webView, adEventMonitorProvider);
        // Two single providers (clock, signal) and two collections (holder's open listeners,
        // monitor) give (2, 2).
        SetBuilder openListeners = SetBuilder2.builder(2, 2);
        openListeners.addCollectionProvider(componentHolder.openListeners);
        openListeners.addProvider(clockOpenListenerProvider);
        openListeners.addProvider(signalOpenListenerProvider);
        openListeners.addCollectionProvider(monitorOpenListenersProvider);
        this.openListenersProvider = openListeners.build();
        // Unlike the other emitters this provider is not wrapped. It is passed only to the open
        // monitor, and the bundle and snapshot expose that monitor rather than this emitter.
        this.openEmitterProvider = new OpenEmitterFactory(openListenersProvider);
        this.csiOpenCallbackProvider = CachingProvider.wrap(new CsiOpenCallbackFactory(csiReporterProvider, (DependencyProvider) ExecutorFactory.create(), configSourceProvider));
        // The CSI open callback is the only entry, so the counts are (1, 0).
        SetBuilder openCallbacks = SetBuilder2.builder(1, 0);
        openCallbacks.addProvider(csiOpenCallbackProvider);
        this.openCallbacksProvider = openCallbacks.build();
        ExecutorFactory openExecutor = ExecutorFactory.create();
        this.openMonitorProvider = CachingProvider.wrap(new OpenMonitorFactory(openEmitterProvider, openCallbacksProvider, (DependencyProvider) openExecutor, appComponent.scheduledExecutor));
        // The relay chain runs navigator, relay, relay listener set, relay emitter. The video
        // navigation bridge then joins that relay emitter with the video emitter.
        this.navigationRelayProvider = CachingProvider.wrap(new NavigationRelayFactory(navigatorProvider));
        this.navigationRelayListenersProvider = new NavigationRelayListenersFactory(navigationRelayProvider);
        SetBuilder relayListeners = SetBuilder2.builder(0, 1);
        relayListeners.addCollectionProvider(navigationRelayListenersProvider);
        this.allNavigationRelayListenersProvider = relayListeners.build();
        this.navigationRelayEmitterProvider = CachingProvider.wrap(new NavigationRelayEmitterFactory(allNavigationRelayListenersProvider));
        this.videoNavigationBridgeProvider = CachingProvider.wrap(new VideoNavigationBridgeFactory(videoEmitterProvider, navigationRelayEmitterProvider));
        // The lifecycle reporter is built on the lifecycle emitter and session, then wrapped with
        // the web view into the single report listener, hence (1, 0).
        this.lifecycleReporterProvider = CachingProvider.wrap(new LifecycleReporterFactory(lifecycleEmitterProvider, sessionProvider));
        this.reportListenerProvider = new ReportListenerFactory(webView, lifecycleReporterProvider);
        SetBuilder reportListeners = SetBuilder2.builder(1, 0);
        reportListeners.addProvider(reportListenerProvider);
        this.reportListenersProvider = reportListeners.build();
        this.reportEmitterProvider = CachingProvider.wrap(new ReportEmitterFactory(reportListenersProvider));
        this.activeViewJsListenersProvider = CachingProvider.wrap(new ActiveViewJsListenersFactory(activeViewTrackerProvider, (DependencyProvider) ExecutorFactory.create(), jsonProvider));
        // Two collections and no single providers: the holder's JS listeners and the active view
        // JS listeners.
        SetBuilder jsListeners = SetBuilder2.builder(0, 2);
        jsListeners.addCollectionProvider(componentHolder.jsListeners);
        jsListeners.addCollectionProvider(activeViewJsListenersProvider);
        this.jsListenersProvider = jsListeners.build();
        this.jsEmitterProvider = CachingProvider.wrap(new JsEmitterFactory(componentHolder.context, jsListenersProvider, sessionProvider));
        // The routed state reporter is built on this reporter, and the ad controller receives
        // both.
        this.stateReporterProvider = CachingProvider.wrap(new StateReporterFactory(stateHolder, componentHolder.context, appComponent.versionInfo, sessionProvider, appComponent.stateStore));
        this.routedStateReporterProvider = CachingProvider.wrap(new RoutedStateReporterFactory(eventRouter, componentHolder.context, stateReporterProvider));
        // Pairs the web view with the UI executor and is the single provider in the metadata set,
        // beside the holder's collection.
        this.metadataListenerProvider = new MetadataListenerFactory(webView, appComponent.uiExecutor);
        SetBuilder metadataListeners = SetBuilder2.builder(1, 1);
        metadataListeners.addCollectionProvider(componentHolder.metadataListeners);
        metadataListeners.addProvider(metadataListenerProvider);
        this.metadataListenersProvider = metadataListeners.build();
        this.metadataEmitterProvider = CachingProvider.wrap(new MetadataEmitterFactory(metadataListenersProvider));
        // The controller ties together the load, lifecycle, video, JS, metadata and gesture
        // emitters with the active view tracker and both state reporters. Every emitter argument
        // must be assigned above this line.
        this.adControllerProvider = CachingProvider.wrap(new AdControllerFactory(loadEmitterProvider, lifecycleEmitterProvider, componentHolder.customEventHandler, videoEmitterProvider,
                componentHolder.extraEmitter, appComponent.uiExecutor, jsEmitterProvider, activeViewTrackerProvider, routedStateReporterProvider, stateReporterProvider,
                appComponent.signalConfig, metadataEmitterProvider, appComponent.systemClock, appComponent.appSettings, appComponent.eventLog, appComponent.configStore,
                gestureEmitterProvider));
        // The argument order matches the EmitterSnapshot constructor in emitterSnapshot. A change
        // to one list has to be mirrored in the other.
        this.emitterBundleProvider = CachingProvider.wrap(new EmitterBundleFactory(loadEmitterProvider, gestureEmitterProvider, adEventEmitterProvider, lifecycleEmitterProvider,
                feedEmitterProvider, openMonitorProvider, componentHolder.extraEmitter, overlayEmitterProvider, videoEmitterProvider, reportEmitterProvider,
                dismissEmitterProvider));
    }

    /**
     * Returns the same video emitter provider that the ad controller, the video navigation bridge
     * and the emitter bundle were built with.
     */
    @Override
    public final VideoEmitter videoEmitter() {
        return videoEmitterProvider.get();
    }

    /**
     * The same navigator provider feeds the navigation relay and the renderer built in
     * adPresenter.
     */
    @Override
    public final Navigator navigator() {
        return navigatorProvider.get();
    }

    /**
     * The lifecycle emitter returned here is the one the forwarder, the lifecycle reporter and the
     * ad controller were built on.
     */
    @Override
    public final LifecycleEmitter lifecycleEmitter() {
        return lifecycleEmitterProvider.get();
    }

    @Override
    public final LoadEmitter loadEmitter() {
        return loadEmitterProvider.get();
    }

    /**
     * The ad event monitor was built on this same provider, so events sent here also reach the
     * monitor's emitter input.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return adEventEmitterProvider.get();
    }

    /**
     * Builds a new renderer, request context, listener registry and web view listener set on every
     * call, reading the session from the request parameters three times and checking each read
     * separately.
     */
    @Override
    public final AdPresenter adPresenter() {
        // Metadata and session are each passed through NullChecks.checkFromComponent before going
        // into the renderer.
        AdMetadata metadata = requestParams.getMetadata();
        NullChecks.checkFromComponent(metadata);
        AdSession session = requestParams.getSession();
        NullChecks.checkFromComponent(session);
        Navigator navigator = navigatorProvider.get();
        FeedEmitter feedEmitter = feedEmitterProvider.get();
        // The ad format comes from the holder's ad module, not from the request parameters.
        AdFormat adFormat = componentHolder.adModule.getAdFormat();
        // A second session read, used as the request context's session alongside the request ID,
        // the holder's signal collector and the request configuration.
        AdSession contextSession = requestParams.getSession();
        NullChecks.checkFromComponent(contextSession);
        String requestId = requestParams.getRequestId();
        SignalCollector signalCollector = (SignalCollector) componentHolder.signalCollector.get();
        AdConfiguration configuration = requestParams.getConfiguration();
        RequestContext requestContext = new RequestContext(contextSession, requestId, signalCollector, configuration);
        Clock clock = clockProvider.get();
        // The registry combines the ad module's listeners with the holder's module listener.
        ListenerSetBuilder registryListeners = ListenerSet.builderWithExpectedSize(2);
        registryListeners.addAll(ModuleListeners.of(componentHolder.adModule));
        registryListeners.add(AdComponentHolder.moduleListener(componentHolder));
        ListenerRegistry registry = ListenerRegistries.create(registryListeners.build());
        AdRenderer renderer = new AdRenderer(metadata, session, navigator, feedEmitter, adFormat, requestContext, clock, registry);
        // The context provider's value is cast to an Android Context here; the factories above
        // receive the provider itself.
        Context context = (Context) componentHolder.context.get();
        AdWebView adWebView = webView.getWebView();
        WebViewContainer container = webView.getContainer();
        NullChecks.checkFromComponent(container);
        ListenerSetBuilder webViewListeners = ListenerSet.builderWithExpectedSize(2);
        // The web view supplies listeners built around the ad event monitor, so the presenter's
        // web view events reach the same monitor used by the lifecycle, dismiss and open sets.
        Set<ListenerPair<WebViewListener>> monitorListeners = webView.getListeners(adEventMonitorProvider.get());
        NullChecks.checkFromComponent(monitorListeners);
        webViewListeners.addAll(monitorListeners);
        // The view controller joins the monitor's listeners, the same controller provider that the
        // lifecycle set's view controller listener uses.
        webViewListeners.add(ViewControllerListeners.wrap(viewControllerProvider.get()));
        ListenerSet listenerSet = webViewListeners.build();
        WebViewListenerSet webViewListenerSet = new WebViewListenerSet(listenerSet);
        OpenMonitor openMonitor = openMonitorProvider.get();
        CustomEventHandler customEventHandler = (CustomEventHandler) componentHolder.customEventHandler.get();
        LifecycleForwarder forwarder = lifecycleForwarderProvider.get();
        // The third session read, passed to the presenter itself rather than the renderer.
        AdSession presenterSession = requestParams.getSession();
        NullChecks.checkFromComponent(presenterSession);
        // The performance tracer is fetched from the application component and cast on each call.
        return AdPresenters.create(renderer, context, adWebView, container, webViewListenerSet, openMonitor, customEventHandler, forwarder, presenterSession,
                (PerformanceTracer) appComponent.performanceTracer.get());
    }

    /**
     * Returns the bridge that joins the video emitter with the navigation relay emitter.
     */
    @Override
    public final VideoNavigationBridge videoNavigationBridge() {
        return videoNavigationBridgeProvider.get();
    }

    /**
     * Returns the emitter over the report set, whose only listener wraps the lifecycle reporter.
     */
    @Override
    public final ReportEmitter reportEmitter() {
        return reportEmitterProvider.get();
    }

    /**
     * Returns the controller built in the constructor's last steps from the load, lifecycle,
     * video, JS, metadata and gesture emitters.
     */
    @Override
    public final AdController adController() {
        return adControllerProvider.get();
    }

    /**
     * Unlike emitterBundle, this builds a new EmitterSnapshot on each call. It reads the same
     * eleven sources in the same order as EmitterBundleFactory's arguments, with the open monitor
     * in the open position and the holder's extra emitter cast from its provider.
     */
    @Override
    public final EmitterSnapshot emitterSnapshot() {
        return new EmitterSnapshot(loadEmitterProvider.get(), gestureEmitterProvider.get(), adEventEmitterProvider.get(), lifecycleEmitterProvider.get(), feedEmitterProvider.get(),
                openMonitorProvider.get(), (ExtraEmitter) componentHolder.extraEmitter.get(), overlayEmitterProvider.get(), videoEmitterProvider.get(),
                reportEmitterProvider.get(), dismissEmitterProvider.get());
    }

    /**
     * Returns the bundle provider's value instead of assembling one, in contrast to
     * emitterSnapshot.
     */
    @Override
    public final EmitterBundle emitterBundle() {
        return emitterBundleProvider.get();
    }
}

/*
 * Wires an object graph from request parameters, two modules, an execution module and providers
 * taken from a parent component and a dependencies component. The constructor builds providers in
 * dependency order, each from those created before it. Listener bindings of one kind are merged
 * into sets with SetBuilder2, and each set feeds one aggregate such as ClickReporter,
 * ImpressionRecorder or History. The accessors only read providers built during construction. The
 * ContentAdController is reached through a delegate that the constructor fills in as its last
 * step, because several of its own parts need it first.
 */
package unnamed;

import android.view.View;

import java.util.Set;

/**
 * Overrides four accessors of AbstractComponent; every field is final and assigned only in the
 * constructor.
 */
final class AppComponent3 extends AbstractComponent {
    private final AppComponent3 self;
    /**
     * Source of shared inputs such as the binding executor, tracking config, tracking state and
     * time providers, which many factories below take.
     */
    private final AppComponent4 parentComponent;
    /**
     * Supplies contexts, executor providers and the externally contributed listener bindings and
     * collections merged into each set below.
     */
    private final AppComponent6 dependencies;
    /**
     * One SessionCache per component instance, passed to the page lifecycle, page event and bottom
     * sheet binding factories, so those three bindings share the same object.
     */
    private final SessionCache gate;
    /**
     * Read from the request parameters and used without CachedProvider.of; it is passed to many of
     * the factories below.
     */
    private final DependencyProvider<AdResponse2> clockProvider;
    private final DependencyProvider pageProvider;
    private final DependencyProvider<ListenerBinding<AppLifecycleListener>> pageProviders;
    private final DependencyProvider<Set<ListenerBinding<AppLifecycleListener>>> pageStateProvider;
    private final DependencyProvider<Navigator> navigatorProvider;
    /**
     * Each Clock*BindingFactory and the lifecycle binding factory pairs this Clock3 provider with
     * the parent's binding executor; Request3Factory also takes it.
     */
    private final DependencyProvider<Clock3> timerProvider;
    private final DependencyProvider<ListenerBinding<LifecycleListener>> routeProvider;
    private final DependencyProvider<AdMetadata> routeCache;
    private final DependencyProvider<Configuration2> routeLoader;
    private final DependencyProvider<Logger3> linkProvider;
    private final DependencyProvider<View> viewProvider;
    /**
     * Five binding factories (lifecycle, click, impression, event and ad event) all read this one
     * provider, so a change to its inputs reaches every one of those sets.
     */
    private final DependencyProvider<MultiEventListener> multiListenerProvider;
    private final DependencyProvider<ListenerBinding<LifecycleListener>> navigatorCache;
    private final DependencyProvider<Set<ListenerBinding<LifecycleListener>>> navigatorProviders;
    private final DependencyProvider<Menu3> historyProvider;
    /**
     * Passed together with dialogProvider (the ConfigSource) to the four Tracker*BindingFactory
     * classes for click, impression, drawer item and ad event handler bindings.
     */
    private final DependencyProvider<ActionTracker> bridgeProvider;
    private final DependencyProvider<ConfigSource> dialogProvider;
    private final DependencyProvider<ListenerBinding<AdClickListener>> dialogCache;
    private final DependencyProvider<ListenerBinding<AdClickListener>> toastProvider;
    private final DependencyProvider<ListenerBinding<AdClickListener>> toastCache;
    private final DependencyProvider<Set<ListenerBinding<AdClickListener>>> toastProviders;
    private final DependencyProvider<ClickReporter> stateProvider;
    private final DependencyProvider<ListenerBinding<AdImpressionListener>> sheetProvider;
    private final DependencyProvider<ListenerBinding<AdImpressionListener>> sheetCache;
    private final DependencyProvider<ListenerBinding<ResultCallback5>> menuProvider;
    private final DependencyProvider<Billing> menuItemProvider;
    private final DependencyProvider<ListenerBinding<ResultCallback5>> menuCache;
    private final DependencyProvider<Set<ListenerBinding<ResultCallback5>>> menuProviders;
    private final DependencyProvider<AdsSource> tabProvider;
    private final DependencyProvider<ListenerBinding<AdImpressionListener>> tabCache;
    private final DependencyProvider<ListenerBinding<AdImpressionListener>> tabHostProvider;
    private final DependencyProvider<Set<ListenerBinding<AdImpressionListener>>> tabProviders;
    private final DependencyProvider<ImpressionRecorder> themeProvider;
    private final DependencyProvider<Menu2> colorProvider;
    private final DependencyProvider<ListenerBinding<Menu2>> colorCache;
    private final DependencyProvider<Set<ListenerBinding<Menu2>>> colorProviders;
    private final DependencyProvider<Menu2Dispatcher> paletteProvider;
    private final DependencyProvider<ListenerBinding<Reporter>> fontProvider;
    private final DependencyProvider<Set<ListenerBinding<Reporter>>> fontProviders;
    private final DependencyProvider<AdViewRegistry> fontLoader;
    private final DependencyProvider<ListenerBinding<AdEventListener2>> imageCache;
    private final DependencyProvider<ListenerBinding<AdEventListener2>> imageProvider;
    private final DependencyProvider<Set<ListenerBinding<AdEventListener2>>> imageProviders;
    private final DependencyProvider<History> imageLoader;
    private final DependencyProvider<Menu3Adapter> textProvider;
    private final DependencyProvider<ListenerBinding<BottomSheet>> textCache;
    private final DependencyProvider<ListenerBinding<BottomSheet>> textHelper;
    private final DependencyProvider<Set<ListenerBinding<BottomSheet>>> textProviders;
    private final DependencyProvider<Metrics> stringProvider;
    private final DependencyProvider<HostContext> networkProvider;
    private final DependencyProvider<HostHelper> networkCache;
    private final DependencyProvider<ListenerBinding<Flag2.Listener>> authProvider;
    private final DependencyProvider<Set<ListenerBinding<Flag2.Listener>>> authProviders;
    private final DependencyProvider<Drawer> tokenProvider;
    private final DependencyProvider<ListenerBinding<DrawerItem>> storageProvider;
    private final DependencyProvider<Set<ListenerBinding<DrawerItem>>> storageProviders;
    private final DependencyProvider<Exporter> preferenceProvider;
    private final DependencyProvider<ListenerBinding<AdEvent>> logProvider;
    private final DependencyProvider<ListenerBinding<AdEvent>> logEventProvider;
    private final DependencyProvider<Set<ListenerBinding<AdEvent>>> logProviders;
    private final DependencyProvider<AdEventSource> adEventSourceProvider;
    private final DependencyProvider<ListenerBinding<AdEventHandler>> eventHandlerProvider;
    private final DependencyProvider<Set<ListenerBinding<AdEventHandler>>> eventHandlerProviders;
    private final DependencyProvider<Inbox> settingsProvider;
    private final DependencyProvider<String> configProvider;
    private final DependencyProvider<AdEventListener> customAdEventListener;
    private final DependencyProvider<Set<ListenerBinding<SessionListener>>> sessionListenerProviders;
    private final DependencyProvider<Session2> permissionProvider;
    private final DependencyProvider<Request3> requestProvider;
    private final DependencyProvider<Services> jobScheduler;
    private final DependencyProvider<ServiceOptions> proxy;
    private final DependencyProvider<ThirdPartyAdEngine> cameraProvider;
    private final DependencyProvider<ThirdPartyAdClickTracker> dialogFactory;
    private final DependencyProvider<ContentAdTracker> mediaProvider;
    private final DependencyProvider<ContentAdHelper> accountProvider;
    private final DependencyProvider<ContentAdOptions> locationProvider;
    private final DependencyProvider<ContentAdSettings> contentSettingsProvider;
    private final DependencyProvider<MediaContent> cookieProvider;
    private final DependencyProvider<MediaContentWrapper> httpClientProvider;
    private final DependencyProvider<ContentAdLoader> syncProvider;
    /**
     * Starts as an empty DelegateProvider; the controller factory is installed into it only at the
     * end of the constructor.
     */
    private final DependencyProvider<ContentAdController> routeTable;
    private final DependencyProvider<ControllerBridge> downloadProvider;
    private final DependencyProvider<ControllerRelay> uploadProvider;
    private final DependencyProvider<ControllerObserver> cacheProvider;
    private final DependencyProvider<ControllerHook> retryProvider;
    private final DependencyProvider<ControllerLoader> batchProvider;
    private final DependencyProvider<HostResources> clipboardProvider;

    /**
     * The order of steps matters: every provider is created after all the providers passed to it,
     * except routeTable, which is handed out before it is filled.
     */
    AppComponent3(AppComponent4 parentComponent, AppComponent6 dependencies,
            AdRequestParams3 requestParams, AppModule appModule,
            ExecutionModule executionModule, UtilityHolder utilityHolder) {
        this.self = this;
        this.parentComponent = parentComponent;
        this.dependencies = dependencies;
        // Created here rather than taken from a parent, so two instances of this component never
        // share a gate.
        this.gate = new SessionCache();
        this.clockProvider = new AdResponseProvider(requestParams);
        this.pageProvider =
                CachedProvider.of(
                        new PageFactory(
                                dependencies.appContextProvider,
                                clockProvider,
                                parentComponent.settingsProvider));
        // The first of three factories that combine gate with pageProvider.
        this.pageProviders = CachedProvider.of(new PageLifecycleBindingFactory(gate, pageProvider));
        // For every builder here, the two numbers equal the count of addProvider calls and then
        // addCollectionProvider calls that follow; here that is one single binding and two
        // collections, so keep the pair in step when changing contributions.
        SetBuilder pageStateBuilder = SetBuilder2.builder(1, 2);
        pageStateBuilder.addCollectionProvider(dependencies.defaultAppLifecycleBindings);
        pageStateBuilder.addCollectionProvider(dependencies.extraAppLifecycleBindings);
        pageStateBuilder.addProvider(pageProviders);
        this.pageStateProvider = pageStateBuilder.build();
        // The navigator receives only the merged set, not pageProvider, so the page reaches it
        // through its lifecycle binding.
        this.navigatorProvider = CachedProvider.of(new NavigatorFactory(pageStateProvider));
        this.timerProvider = CachedProvider.of(Clock3Factory.create());
        this.routeProvider =
                CachedProvider.of(new LifecycleBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        this.routeCache = new AdMetadataProvider(requestParams);
        this.routeLoader = new ConfigurationProvider(requestParams);
        // Combines the parent's tracking config and state with the response and configuration read
        // from the request.
        this.linkProvider =
                CachedProvider.of(
                        new Logger3Factory(
                                parentComponent.trackingConfigProvider,
                                parentComponent.trackingStateProvider,
                                clockProvider,
                                routeLoader));
        // Only MultiEventListenerFactory reads this view provider.
        this.viewProvider = new ModuleViewProvider(appModule);
        // Takes twelve inputs from the parent, the dependencies component and local providers, so
        // routeCache, clockProvider, linkProvider and viewProvider must already exist at this
        // point.
        this.multiListenerProvider =
                CachedProvider.of(
                        new MultiEventListenerFactory(
                                dependencies.contextProvider,
                                (DependencyProvider) SingletonProvider.getInstance(),
                                parentComponent.bindingExecutorProvider,
                                parentComponent.timeProvider,
                                routeCache,
                                clockProvider,
                                dependencies.layoutConfigProvider,
                                linkProvider,
                                viewProvider,
                                parentComponent.adManagerProvider,
                                dependencies.renderOptionsProvider,
                                parentComponent.featureFlagsProvider));
        // Used without CachedProvider.of, unlike the clock-based routeProvider that joins it in
        // the same set.
        this.navigatorCache =
                new MultiLifecycleBindingFactory(
                        multiListenerProvider, (DependencyProvider) SingletonProvider.getInstance());
        // Three single bindings (the dependencies component's lifecycleBinding, routeProvider and
        // navigatorCache) and two collections.
        SetBuilder historySetBuilder = SetBuilder2.builder(3, 2);
        historySetBuilder.addProvider(dependencies.lifecycleBinding);
        historySetBuilder.addCollectionProvider(dependencies.defaultLifecycleBindings);
        historySetBuilder.addCollectionProvider(dependencies.extraLifecycleBindings);
        historySetBuilder.addProvider(routeProvider);
        historySetBuilder.addProvider(navigatorCache);
        this.navigatorProviders = historySetBuilder.build();
        // Menu3 is built from the merged lifecycle set; historyProvider also feeds
        // Menu3AdapterFactory and is read by both listener getters.
        this.historyProvider = CachedProvider.of(new Menu3Factory(navigatorProviders));
        // The ActionTracker and the ConfigSource below take almost the same inputs; ConfigSource
        // adds device info and a config key.
        this.bridgeProvider =
                CachedProvider.of(
                        new ActionTrackerFactory(
                                dependencies.contextProvider,
                                parentComponent.requestContextProvider,
                                parentComponent.versionInfoProvider,
                                routeCache,
                                clockProvider,
                                parentComponent.trackingConfigProvider));
        this.dialogProvider =
                CachedProvider.of(
                        new ConfigSourceFactory(
                                dependencies.contextProvider,
                                parentComponent.requestContextProvider,
                                routeCache,
                                clockProvider,
                                parentComponent.trackingConfigProvider,
                                parentComponent.deviceInfoProvider,
                                dependencies.configKeyProvider));
        // The tracker-based click binding needs both providers built just above, so it cannot move
        // ahead of them.
        this.dialogCache =
                CachedProvider.of(
                        new TrackerClickBindingFactory(
                                bridgeProvider, (DependencyProvider) SingletonProvider.getInstance(), dialogProvider));
        this.toastProvider =
                CachedProvider.of(new ClockClickBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        // Fetched into a local only for this call; the other bindings call
        // SingletonProvider.getInstance() inline with the same raw cast.
        SingletonProvider singletonProvider3 = SingletonProvider.getInstance();
        this.toastCache = new MultiClickBindingFactory(multiListenerProvider, (DependencyProvider) singletonProvider3);
        // Five single click bindings, two of them from the dependencies component, and two
        // collections from it.
        SetBuilder toastSetBuilder = SetBuilder2.builder(5, 2);
        toastSetBuilder.addProvider(dependencies.coreClickBinding);
        toastSetBuilder.addProvider(dependencies.extraClickBinding);
        toastSetBuilder.addCollectionProvider(dependencies.coreClickBindings);
        toastSetBuilder.addCollectionProvider(dependencies.extraClickBindings);
        toastSetBuilder.addProvider(dialogCache);
        toastSetBuilder.addProvider(toastProvider);
        toastSetBuilder.addProvider(toastCache);
        this.toastProviders = toastSetBuilder.build();
        // The click aggregate is read by ThirdPartyAdClickTrackerFactory and by both listener
        // getters.
        this.stateProvider = CachedProvider.of(new ClickReporterFactory(toastProviders));
        // The impression bindings repeat the click pattern: a tracker binding, a clock binding,
        // and below, an ads source and a multi listener binding.
        this.sheetProvider =
                CachedProvider.of(
                        new TrackerImpressionBindingFactory(
                                bridgeProvider, (DependencyProvider) SingletonProvider.getInstance(), dialogProvider));
        this.sheetCache =
                CachedProvider.of(
                        new ClockImpressionBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        this.menuProvider =
                CachedProvider.of(
                        new ClockResultBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        // The same Billing provider is used for the result binding and later by the content ad
        // controller factory.
        this.menuItemProvider = CachedProvider.of(BillingFactory.create());
        this.menuCache =
                new BillingResultBindingFactory(menuItemProvider, (DependencyProvider) SingletonProvider.getInstance());
        // Clock and billing result bindings plus the dependencies component's result callback
        // collection.
        SetBuilder menuSetBuilder = SetBuilder2.builder(2, 1);
        menuSetBuilder.addCollectionProvider(dependencies.resultCallbackBindings);
        menuSetBuilder.addProvider(menuProvider);
        menuSetBuilder.addProvider(menuCache);
        this.menuProviders = menuSetBuilder.build();
        // AdsSource needs the result callback set and then feeds an impression binding, so the
        // result set must be built before the impression set.
        this.tabProvider = CachedProvider.of(new AdsSourceFactory(menuProviders, clockProvider));
        this.tabCache =
                new AdsSourceImpressionBindingFactory(tabProvider, (DependencyProvider) SingletonProvider.getInstance());
        this.tabHostProvider =
                new MultiImpressionBindingFactory(
                        multiListenerProvider, (DependencyProvider) SingletonProvider.getInstance());
        // Six single bindings (two from the dependencies component, four local) and two
        // collections.
        SetBuilder tabSetBuilder = SetBuilder2.builder(6, 2);
        tabSetBuilder.addProvider(dependencies.coreImpressionBinding);
        tabSetBuilder.addProvider(dependencies.extraImpressionBinding);
        tabSetBuilder.addCollectionProvider(dependencies.coreImpressionBindings);
        tabSetBuilder.addCollectionProvider(dependencies.extraImpressionBindings);
        tabSetBuilder.addProvider(sheetProvider);
        tabSetBuilder.addProvider(sheetCache);
        tabSetBuilder.addProvider(tabCache);
        tabSetBuilder.addProvider(tabHostProvider);
        this.tabProviders = tabSetBuilder.build();
        // The impression aggregate goes to the click tracker factory and to both listener getters.
        this.themeProvider = CachedProvider.of(new ImpressionRecorderFactory(tabProviders));
        // Menu2 reads the response and the parent's tracking state; its binding is the only local
        // entry in the Menu2 set.
        this.colorProvider =
                CachedProvider.of(new Menu2Factory(clockProvider, parentComponent.trackingStateProvider));
        this.colorCache =
                new Menu2BindingFactory(colorProvider, (DependencyProvider) SingletonProvider.getInstance());
        // One local Menu2 binding and one collection from the dependencies component.
        SetBuilder colorSetBuilder = SetBuilder2.builder(1, 1);
        colorSetBuilder.addCollectionProvider(dependencies.menu2Bindings);
        colorSetBuilder.addProvider(colorCache);
        this.colorProviders = colorSetBuilder.build();
        this.paletteProvider = CachedProvider.of(new Menu2DispatcherFactory(colorProviders));
        // The clock reporter binding is the only local entry in the reporter set that feeds
        // AdViewRegistry.
        this.fontProvider =
                CachedProvider.of(
                        new ClockReporterBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        SetBuilder fontSetBuilder = SetBuilder2.builder(1, 1);
        fontSetBuilder.addCollectionProvider(dependencies.reporterBindings);
        fontSetBuilder.addProvider(fontProvider);
        this.fontProviders = fontSetBuilder.build();
        // AdViewRegistry aggregates the reporter set and is read by the click tracker factory and
        // both getters.
        this.fontLoader = CachedProvider.of(new AdViewRegistryFactory(fontProviders));
        // The second use of gate and pageProvider, this time as an event listener binding.
        this.imageCache = CachedProvider.of(new PageEventBindingFactory(gate, pageProvider));
        this.imageProvider =
                new MultiEventBindingFactory(
                        multiListenerProvider, (DependencyProvider) SingletonProvider.getInstance());
        // The dependencies component gives four single bindings and three collections; the page
        // and multi listener bindings are the two local ones.
        SetBuilder imageSetBuilder = SetBuilder2.builder(6, 3);
        imageSetBuilder.addProvider(dependencies.coreEventListenerBinding);
        imageSetBuilder.addProvider(dependencies.extraEventListenerBinding);
        imageSetBuilder.addProvider(dependencies.sharedEventListenerBinding);
        imageSetBuilder.addCollectionProvider(dependencies.coreEventListenerBindings);
        imageSetBuilder.addCollectionProvider(dependencies.extraEventListenerBindings);
        imageSetBuilder.addCollectionProvider(dependencies.sharedEventListenerBindings);
        imageSetBuilder.addProvider(dependencies.optionalEventListenerBinding);
        imageSetBuilder.addProvider(imageCache);
        imageSetBuilder.addProvider(imageProvider);
        this.imageProviders = imageSetBuilder.build();
        // History aggregates the event set and is given to Request3Factory and to the listener
        // getters.
        this.imageLoader = CachedProvider.of(new HistoryFactory(imageProviders));
        this.textProvider = CachedProvider.of(new Menu3AdapterFactory(historyProvider));
        // The third use of gate, here with the Menu3 adapter, which in turn depends on the
        // lifecycle set through historyProvider.
        this.textCache = new BottomSheetBindingFactory(gate, textProvider);
        this.textHelper =
                CachedProvider.of(
                        new ClockBottomSheetBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        // The bottom sheet binding and the clock bottom sheet binding, plus one collection.
        SetBuilder textSetBuilder = SetBuilder2.builder(2, 1);
        textSetBuilder.addCollectionProvider(dependencies.bottomSheetBindings);
        textSetBuilder.addProvider(textCache);
        textSetBuilder.addProvider(textHelper);
        this.textProviders = textSetBuilder.build();
        this.stringProvider = CachedProvider.of(new MetricsFactory(textProviders));
        // Kept as a typed local because the controller factory at the end takes this concrete
        // provider; the field holds the same object.
        HostContextProvider hostContextProvider = new HostContextProvider(appModule);
        this.networkProvider = hostContextProvider;
        this.networkCache = new HostHelperFactory(networkProvider);
        // Takes the execution module itself, not a provider, along with the host helper and the
        // binding executor.
        this.authProvider =
                new FlagListenerBindingProvider(
                        executionModule, networkCache, parentComponent.bindingExecutorProvider);
        SetBuilder authSetBuilder = SetBuilder2.builder(1, 1);
        authSetBuilder.addCollectionProvider(dependencies.flagListenerBindings);
        authSetBuilder.addProvider(authProvider);
        this.authProviders = authSetBuilder.build();
        // Drawer aggregates the flag listener set.
        this.tokenProvider = CachedProvider.of(new DrawerFactory(authProviders));
        this.storageProvider =
                CachedProvider.of(
                        new TrackerDrawerItemBindingFactory(
                                bridgeProvider, (DependencyProvider) SingletonProvider.getInstance(), dialogProvider));
        // One tracker binding and no collections, so the drawer item set has no contribution from
        // the dependencies component.
        SetBuilder storageSetBuilder = SetBuilder2.builder(1, 0);
        storageSetBuilder.addProvider(storageProvider);
        this.storageProviders = storageSetBuilder.build();
        this.preferenceProvider = CachedProvider.of(new ExporterFactory(storageProviders));
        this.logProvider =
                CachedProvider.of(
                        new ClockAdEventBindingFactory(timerProvider, parentComponent.bindingExecutorProvider));
        // The last of the five bindings built on the shared multi listener.
        this.logEventProvider =
                new MultiAdEventBindingFactory(
                        multiListenerProvider, (DependencyProvider) SingletonProvider.getInstance());
        SetBuilder logSetBuilder = SetBuilder2.builder(2, 1);
        logSetBuilder.addCollectionProvider(dependencies.adEventBindings);
        logSetBuilder.addProvider(logProvider);
        logSetBuilder.addProvider(logEventProvider);
        this.logProviders = logSetBuilder.build();
        // Used without CachedProvider.of and read only by InboxFactory.
        this.adEventSourceProvider = new AdEventSourceFactory(logProviders);
        this.eventHandlerProvider =
                CachedProvider.of(
                        new TrackerAdEventHandlerBindingFactory(
                                bridgeProvider, (DependencyProvider) SingletonProvider.getInstance(), dialogProvider));
        // Like the drawer item set: one tracker binding and no collections.
        SetBuilder eventHandlerSetBuilder = SetBuilder2.builder(1, 0);
        eventHandlerSetBuilder.addProvider(eventHandlerProvider);
        this.eventHandlerProviders = eventHandlerSetBuilder.build();
        // Inbox joins the ad event source with the handler set and the parent's time provider.
        this.settingsProvider =
                CachedProvider.of(
                        new InboxFactory(
                                adEventSourceProvider,
                                eventHandlerProviders,
                                (DependencyProvider) SingletonProvider.getInstance(),
                                parentComponent.timeProvider));
        // The request string is read by AdEventListenerFactory and by three of the controller part
        // factories.
        this.configProvider = new RequestStringProvider(requestParams);
        this.customAdEventListener =
                new AdEventListenerFactory(
                        clockProvider, configProvider, dependencies.eventConfigProvider, routeLoader);
        // The only builder here that adds its collection before its single binding; the pair still
        // counts one of each.
        SetBuilder sessionSetBuilder = SetBuilder2.builder(1, 1);
        sessionSetBuilder.addCollectionProvider(dependencies.sessionListenerBindings);
        sessionSetBuilder.addProvider(dependencies.sessionListenerBinding);
        this.sessionListenerProviders = sessionSetBuilder.build();
        this.permissionProvider = new Session2Factory(sessionListenerProviders);
        // Kept in a local because the controller factory also takes it; it draws on the navigator,
        // history, session and request-side providers built so far.
        Request3Factory requestFactory =
                new Request3Factory(
                        routeCache,
                        clockProvider,
                        navigatorProvider,
                        imageLoader,
                        dependencies.requestOptionsProvider,
                        customAdEventListener,
                        timerProvider,
                        permissionProvider);
        this.requestProvider = requestFactory;
        // These three, and the options and settings providers below, come straight from the
        // execution module.
        this.jobScheduler = new ServicesProvider(executionModule);
        this.proxy = new ServiceOptionsProvider(executionModule);
        this.cameraProvider = new ThirdPartyAdEngineProvider(executionModule);
        // Joins the impression, click and ad view aggregates with the execution module services;
        // the content ad tracker below wraps it.
        this.dialogFactory =
                CachedProvider.of(
                        new ThirdPartyAdClickTrackerFactory(
                                jobScheduler,
                                proxy,
                                cameraProvider,
                                themeProvider,
                                stateProvider,
                                fontLoader,
                                dependencies.appContextProvider,
                                clockProvider,
                                parentComponent.packageInfoProvider,
                                dependencies.workExecutorProvider));
        ContentAdTrackerProvider trackerProvider = new ContentAdTrackerProvider(executionModule, dialogFactory);
        this.mediaProvider = trackerProvider;
        // The content ad helper is shared between the loader factory and the controller factory.
        this.accountProvider = CachedProvider.of(new ContentAdHelperFactory(clockProvider));
        this.locationProvider = new ContentAdOptionsProvider(executionModule);
        this.contentSettingsProvider = new ContentAdSettingsProvider(executionModule);
        this.cookieProvider = new MediaContentFactory(networkProvider);
        // Wraps the MediaContent built from the host context; the loader and the controller both
        // take this wrapper.
        this.httpClientProvider = CachedProvider.of(new MediaContentWrapperFactory(cookieProvider));
        // Kept in a local so the controller factory can take the same loader factory that the
        // field holds.
        ContentAdLoaderFactory loaderFactory =
                new ContentAdLoaderFactory(
                        dependencies.loaderConfigProvider,
                        dependencies.workExecutorProvider,
                        accountProvider,
                        networkProvider,
                        locationProvider,
                        contentSettingsProvider,
                        parentComponent.bindingExecutorProvider,
                        (DependencyProvider) SingletonProvider.getInstance(),
                        httpClientProvider);
        this.syncProvider = loaderFactory;
        // The controller is needed by its own dependencies, so they get a delegate that is filled in below.
        this.routeTable = new DelegateProvider<>();
        // This part and the three that follow, and the loader below, hold routeTable itself rather
        // than a controller, so they can be built before the controller exists and reach it only
        // through the delegate.
        this.downloadProvider =
                CachedProvider.of(new ControllerBridgeFactory(configProvider, routeTable, networkProvider));
        this.uploadProvider =
                CachedProvider.of(new ControllerRelayFactory(configProvider, routeTable, networkProvider));
        this.cacheProvider =
                CachedProvider.of(new ControllerObserverFactory(configProvider, routeTable, networkProvider));
        this.retryProvider = CachedProvider.of(new ControllerHookFactory(routeTable, networkProvider));
        this.batchProvider =
                CachedProvider.of(
                        new ControllerLoaderFactory(
                                dependencies.contextProvider, networkProvider, syncProvider, routeTable));
        HostResourcesProvider resourcesProvider =
                new HostResourcesProvider(
                        appModule, dependencies.contextProvider, dependencies.workExecutorProvider);
        this.clipboardProvider = resourcesProvider;
        // Must come last: the controller factory takes all five controller parts, which were built
        // around routeTable, so setting the delegate earlier would need parts that do not yet
        // exist.
        DelegateProvider.setDelegate(
                routeTable,
                CachedProvider.of(
                        new ContentAdControllerFactory(
                                requestFactory,
                                parentComponent.bindingExecutorProvider,
                                hostContextProvider,
                                trackerProvider,
                                loaderFactory,
                                accountProvider,
                                dependencies.controllerConfigProvider,
                                downloadProvider,
                                uploadProvider,
                                cacheProvider,
                                retryProvider,
                                batchProvider,
                                resourcesProvider,
                                parentComponent.adManagerProvider,
                                parentComponent.packageInfoProvider,
                                dependencies.contextProvider,
                                httpClientProvider,
                                menuItemProvider,
                                parentComponent.registryProvider)));
    }

    @Override
    public final Navigator provideState() {
        return navigatorProvider.get();
    }

    /**
     * Gathers ten dependencies, nine from this component and the handler from the dependencies
     * component, and passes them by position; the local names do not match their types, so keep
     * the argument order by type.
     */
    @Override
    public final AdEventListener4 getAdEventListener() {
        ClickReporter protoBuilder2 = stateProvider.get();
        AdViewRegistry navigator2 = fontLoader.get();
        ImpressionRecorder initialization2 = themeProvider.get();
        Menu3 pool2 = historyProvider.get();
        History errorReporter = imageLoader.get();
        // The handler provider is untyped here, so its result is cast; any other type throws
        // ClassCastException.
        Handler2 executor = (Handler2) dependencies.handlerProvider.get();
        Metrics clock = stringProvider.get();
        Drawer session = tokenProvider.get();
        Exporter content = preferenceProvider.get();
        Inbox errors = settingsProvider.get();
        return new AdEventListener4(protoBuilder2, navigator2, initialization2, pool2, errorReporter,
                executor, clock, session, content, errors);
    }

    /**
     * Reads the same ten dependencies in the same order as getAdEventListener; only the class
     * constructed differs.
     */
    @Override
    public final AdEventListener5 getLiteAdEventListener() {
        ClickReporter protoBuilder2 = stateProvider.get();
        AdViewRegistry navigator2 = fontLoader.get();
        ImpressionRecorder initialization2 = themeProvider.get();
        Menu3 pool2 = historyProvider.get();
        History errorReporter = imageLoader.get();
        Handler2 executor = (Handler2) dependencies.handlerProvider.get();
        Metrics clock = stringProvider.get();
        Drawer session = tokenProvider.get();
        Exporter content = preferenceProvider.get();
        Inbox errors = settingsProvider.get();
        return new AdEventListener5(protoBuilder2, navigator2, initialization2, pool2, errorReporter,
                executor, clock, session, content, errors);
    }

    @Override
    public final ContentAdController getRouteTable() {
        return routeTable.get();
    }
}

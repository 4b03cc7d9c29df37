/*
 * Builds a graph of providers for one ad request and hands out the objects at its end. The
 * constructor takes bindings from parentComponent and impl and adds three per-instance objects:
 * sessionCache, eventRouter and stateHolder. It chains each new provider onto ones created
 * earlier, and SetBuilder2 gathers listener contributions into sets. getApplicationComponent and
 * getImpressionRecorder call get on the last provider of their chain. createRenderer assembles
 * renderer arguments by hand on every call, from adRequestParams, viewSignalConfig, several
 * providers and parentComponent values.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

final class AppComponent extends ComponentBase {

    private final AppComponent self;
    /**
     * Source of bindings shared with other components, among them executorProvider,
     * loggerProvider, experiment and storage, which many local providers take directly.
     */
    private final AppComponent4 parentComponent;
    /**
     * Supplies the storage, ad-context and signal-source providers, adModule, and most of the
     * listener contributions fed into the sets built below.
     */
    private final AppComponentImpl impl;
    /**
     * One instance, passed to lifecycleListenerProvider, observerFactory and bottomSheetFactory,
     * so all three receive this same object.
     */
    private final SessionCache sessionCache;
    /**
     * Feeds sessionProvider, adRequestInfoProvider and configurationProvider, and createRenderer
     * reads it again directly.
     */
    private final AdRequestParams3 adRequestParams;
    /**
     * Feeds viewProvider, observerSetProvider and overlaySetProvider, and supplies the
     * view-related renderer arguments in createRenderer.
     */
    private final ViewSignalConfig viewSignalConfig;
    /**
     * Passed only to clipboardProvider.
     */
    private final EventRouter eventRouter;
    /**
     * Passed only to keyboardProvider.
     */
    private final StateHolder stateHolder;
    private final Provider3<Session> sessionProvider;
    private final Provider3 requestInfoProvider;
    private final Provider3<Listener4<AppLifecycleListener>> lifecycleListenerProvider;
    private final Provider3<SessionToken> sessionTokenProvider;
    private final Provider3<JSONObject> jsonProvider;
    private final Provider3<ImageLoader> imageLoaderProvider;
    private final Provider3<ProfileSource> profileSourceProvider;
    private final Provider3<AuthState> authStateProvider;
    private final Provider3<ActiveViewTracker> activeViewTrackerProvider;
    private final Provider3<Set<Listener4<AppLifecycleListener>>> lifecycleListenersProvider;
    private final Provider3<Set<Listener4<AppLifecycleListener>>> appLifecycleListenersProvider;
    private final Provider3<Navigator> navigatorProvider;
    private final Provider3<Clock3> clock3Provider;
    private final Provider3<Listener4<Lifecycle>> lifecycleProvider;
    private final Provider3<AdRequestInfo> adRequestInfoProvider;
    private final Provider3<Configuration2> configurationProvider;
    private final Provider3<Logger3> loggerProvider;
    private final Provider3<View> viewProvider;
    private final Provider3<AdSignalTask> adSignalTaskProvider;
    private final Provider3<Listener4<Lifecycle>> lifecycleFactoryProvider;
    private final Provider3<Set<Listener4<Lifecycle>>> lifecycleSetProvider;
    private final Provider3<Menu3> menuProvider;
    private final Provider3<CsiActionsListener> csiActionsListenerProvider;
    private final Provider3<ConfigSource> configSourceProvider;
    private final Provider3<Listener4<Listener3>> adClickListenerProvider;
    private final Provider3<Listener4<Listener3>> listener3Provider;
    private final Provider3<Listener4<Listener3>> listener3Factory;
    private final Provider3<Set<Listener4<Listener3>>> listener3SetProvider;
    private final Provider3<ClickReporter> clickReporterProvider;
    private final Provider3<Listener4<Listener5>> adImpressionListenerProvider;
    private final Provider3<Listener4<Listener5>> adImpressionListenerProvider2;
    private final Provider3<Listener4<ResultCallback5>> resultCallbackProvider;
    private final Provider3<Set<Listener4<ResultCallback5>>> resultCallbackSetProvider;
    private final Provider3<AdsSource> adsSourceProvider;
    private final Provider3<Listener4<Listener5>> listener5Provider;
    private final Provider3<Listener4<Listener5>> listener5Factory;
    private final Provider3<Set<Listener4<Listener5>>> listener5SetProvider;
    private final Provider3<Set<Listener4<Listener5>>> listener5Set;
    private final Provider3<ImpressionRecorder> impressionRecorderProvider;
    private final Provider3<Menu2> menu2Provider;
    private final Provider3<Listener4<Menu2>> menu2Factory;
    private final Provider3<Set<Listener4<Menu2>>> menu2SetProvider;
    private final Provider3<Animator> animatorProvider;
    private final Provider3<Listener4<Reporter>> reporterFactory;
    private final Provider3<Set<Listener4<Reporter>>> reporterSetProvider;
    private final Provider3<AdViewRegistry> adViewRegistryProvider;
    private final Provider3<Listener4<AdBundle>> adBundleFactory;
    private final Provider3<Listener4<AdBundle>> adBundleFactory2;
    private final Provider3<Set<Listener4<AdBundle>>> adBundleSetProvider;
    private final Provider3<AdBundleTracker> trackerProvider;
    private final Provider3<LoadCallbackHandler> loadCallbackHandlerProvider;
    private final Provider3<Set<Listener4<Observer>>> observerSetProvider;
    private final Provider3<Listener4<Observer>> observerFactory;
    private final Provider3<Listener4<Observer>> observerFactory2;
    private final Provider3<Set<Listener4<Observer>>> observerSetProvider2;
    private final Provider3<History> historyProvider;
    private final Provider3<Billing> billingProvider;
    private final Provider3<Listener4<BottomSheet>> bottomSheetFactory;
    private final Provider3<Listener4<BottomSheet>> bottomSheetFactory2;
    private final Provider3<Set<Listener4<BottomSheet>>> bottomSheetSetProvider;
    private final Provider3<Metrics> metricsProvider;
    private final Provider3<Set<Listener4<Flag2.Listener>>> flagListenersSetProvider;
    private final Provider3<Drawer> drawerProvider;
    private final Provider3<Listener4<DrawerItem>> drawerItemFactory;
    private final Provider3<Set<Listener4<DrawerItem>>> drawerItemSetProvider;
    private final Provider3<Exporter> exporterProvider;
    private final Provider3<Listener4<AdEvent>> adEventFactory;
    private final Provider3<Listener4<AdEvent>> adEventFactory2;
    private final Provider3<Set<Listener4<AdEvent>>> adEventSetProvider;
    private final Provider3<AdListenerBroadcaster> adListenerBroadcasterProvider;
    private final Provider3<Listener4<AdListener>> adListenerFactory;
    private final Provider3<Set<Listener4<AdListener>>> adListenerSetProvider;
    private final Provider3<Inbox> inboxProvider;
    private final Provider3<Set<Listener4<LayoutListener>>> overlaySetProvider;
    private final Provider3<Set<Listener4<LayoutListener>>> overlaySetProvider2;
    private final Provider3<Set<Listener4<LayoutListener>>> overlaySetProvider3;
    private final Provider3<SidebarHandlerProvider> sidebarHandlerProvider;
    private final Provider3<Keyboard> keyboardProvider;
    private final Provider3<Clipboard> clipboardProvider;
    private final Provider3<Set<Listener4<Callback2>>> callbackSetProvider;
    private final Provider3<Haptics> hapticsProvider;
    private final Provider3<ApplicationComponent> applicationComponentProvider;

    /**
     * Every provider takes providers assigned above it. A statement can therefore move only to a
     * point after all the fields it reads are set, since the compiler rejects a read of a blank
     * final field before its assignment.
     */
    AppComponent(AppComponent4 parentComponent, AppComponentImpl impl, AdRequestParams3 adRequestParams, ViewSignalConfig viewSignalConfig, UtilityHolder holder) {
        this.self = this;
        this.parentComponent = parentComponent;
        this.impl = impl;
        this.sessionCache = new SessionCache();
        this.adRequestParams = adRequestParams;
        this.viewSignalConfig = viewSignalConfig;
        this.eventRouter = new EventRouter();
        this.stateHolder = new StateHolder();

        // Used unwrapped, unlike most providers here, and passed to twelve later providers as
        // their session source.
        sessionProvider = new SessionCreator(adRequestParams);
        // Combines impl storage, the session and the parent's reader; lifecycleListenerProvider
        // and observerFactory each pair it with sessionCache.
        requestInfoProvider = DoubleCheck.provider(new RequestInfoProvider(impl.storageProvider, sessionProvider, parentComponent.readerProvider));
        lifecycleListenerProvider = DoubleCheck.provider(new SessionStateProvider(sessionCache, requestInfoProvider));

        sessionTokenProvider = DoubleCheck.provider(new ProfileProvider(parentComponent.writerProvider));
        jsonProvider = DoubleCheck.provider(new JsonProvider(sessionProvider));

        // ClockFactory.create() is passed as is, next to the parent's clockProvider.
        imageLoaderProvider = DoubleCheck.provider(new ImageLoaderFactory(sessionProvider, parentComponent.clockProvider, jsonProvider, ClockFactory.create()));
        profileSourceProvider = DoubleCheck.provider(new ProfileSourceProvider(impl.adContextProvider, imageLoaderProvider));
        // InstanceProvider.create() goes in through a raw Provider3 cast.
        authStateProvider = DoubleCheck.provider(new AuthStateProvider(imageLoaderProvider, sessionTokenProvider, (Provider3) InstanceProvider.create()));

        // The tracker is reused by lifecycleListenersProvider, listener5SetProvider,
        // overlaySetProvider2 and applicationComponentProvider; the first three also take the
        // SingletonProvider supplier and jsonProvider.
        activeViewTrackerProvider = DoubleCheck.provider(new ActiveViewTrackerProvider(sessionTokenProvider, profileSourceProvider, parentComponent.executorProvider, authStateProvider, parentComponent.activityTrackerProvider));
        lifecycleListenersProvider = DoubleCheck.provider(new LifecycleSetProvider(activeViewTrackerProvider, (Provider3) SingletonProvider.create(), jsonProvider));
        // In every SetBuilder2.builder call here, the first argument equals the number of
        // addProvider calls that follow and the second the number of add calls. Here one
        // addProvider and three add calls give (1, 3); change both numbers when adding or removing
        // a contribution.
        ProviderSetBuilder appLifecycleListeners = SetBuilder2.builder(1, 3);
        appLifecycleListeners.add(impl.listener1);
        appLifecycleListeners.add(impl.listener2);
        // addProvider takes a provider of one listener, while add takes a provider of a whole Set,
        // as the type of lifecycleListenersProvider shows.
        appLifecycleListeners.addProvider(lifecycleListenerProvider);
        appLifecycleListeners.add(lifecycleListenersProvider);
        appLifecycleListenersProvider = appLifecycleListeners.build();
        // navigatorProvider reads the merged set, and createRenderer takes its Navigator from
        // here.
        navigatorProvider = DoubleCheck.provider(new NavigatorProvider(appLifecycleListenersProvider));
        // One Clock3 provider, shared by lifecycleProvider and seven other listener factories,
        // each paired with the parent's executorProvider; createRenderer also reads it.
        clock3Provider = DoubleCheck.provider(AdRequestTracker.create());
        lifecycleProvider = DoubleCheck.provider(new AdRequestFlowProvider(clock3Provider, parentComponent.executorProvider));

        // These two, like viewProvider, are used unwrapped and built straight from the
        // configuration objects passed to the constructor.
        adRequestInfoProvider = new CsiProviderFactory(adRequestParams);
        configurationProvider = new ConfigurationProvider(adRequestParams);
        loggerProvider = DoubleCheck.provider(new LoggerProvider(parentComponent.loggerProvider, parentComponent.loggerSinkProvider, sessionProvider, configurationProvider));
        viewProvider = new ViewSignalProvider(viewSignalConfig);
        // Takes twelve providers, so it must come after loggerProvider and viewProvider. The
        // unwrapped factories lifecycleFactoryProvider, listener3Factory, listener5Factory,
        // observerFactory2 and adEventFactory2 all reuse it.
        adSignalTaskProvider = DoubleCheck.provider(new AdSignalProvider(impl.adContextProvider, (Provider3) SingletonProvider.create(), parentComponent.executorProvider, parentComponent.adRequestConfigProvider, adRequestInfoProvider, sessionProvider, impl.sessionConfigProvider, loggerProvider, viewProvider, parentComponent.timeProvider, impl.eventLoggerProvider, parentComponent.sourceProvider));

        lifecycleFactoryProvider = new LifecycleFactoryProvider(adSignalTaskProvider, (Provider3) SingletonProvider.create());
        // Five Lifecycle contributions, three single providers and two sets, hence (3, 2);
        // menuProvider reads the result.
        ProviderSetBuilder lifecycles = SetBuilder2.builder(3, 2);
        lifecycles.addProvider(impl.listener3);
        lifecycles.add(impl.listener4);
        lifecycles.add(impl.listener5);
        lifecycles.addProvider(lifecycleProvider);
        lifecycles.addProvider(lifecycleFactoryProvider);
        lifecycleSetProvider = lifecycles.build();
        menuProvider = DoubleCheck.provider(new MenuProvider(lifecycleSetProvider));
        // csiActionsListenerProvider and configSourceProvider always travel together, into
        // adClickListenerProvider, adImpressionListenerProvider, drawerItemFactory and
        // adListenerFactory.
        csiActionsListenerProvider = DoubleCheck.provider(new CsiProvider(impl.adContextProvider, parentComponent.historyProvider, parentComponent.experiment, adRequestInfoProvider, sessionProvider, parentComponent.loggerProvider));
        configSourceProvider = DoubleCheck.provider(new ConfigProvider(impl.adContextProvider, parentComponent.historyProvider, adRequestInfoProvider, sessionProvider, parentComponent.loggerProvider, parentComponent.storage, impl.timeoutSource));
        adClickListenerProvider = DoubleCheck.provider(new ListenerFactory3(csiActionsListenerProvider, (Provider3) SingletonProvider.create(), configSourceProvider));
        listener3Provider = DoubleCheck.provider(new ListenerFactory3b(clock3Provider, parentComponent.executorProvider));
        listener3Factory = new ListenerFactory3c(adSignalTaskProvider, (Provider3) SingletonProvider.create());
        // Seven click contributions, five single providers (two from impl, three built above) and
        // two impl sets, give (5, 2); clickReporterProvider reads the merged set.
        ProviderSetBuilder listener3s = SetBuilder2.builder(5, 2);
        listener3s.addProvider(impl.adClickListener);
        listener3s.addProvider(impl.adClickListener2);
        listener3s.add(impl.adClickListeners);
        listener3s.add(impl.adClickListeners2);
        listener3s.addProvider(adClickListenerProvider);
        listener3s.addProvider(listener3Provider);
        listener3s.addProvider(listener3Factory);
        listener3SetProvider = listener3s.build();
        clickReporterProvider = DoubleCheck.provider(new ClickReporterProvider(listener3SetProvider));
        adImpressionListenerProvider = DoubleCheck.provider(new ImpressionListenerProvider(csiActionsListenerProvider, (Provider3) SingletonProvider.create(), configSourceProvider));
        adImpressionListenerProvider2 = DoubleCheck.provider(new ImpressionListenerProvider2(clock3Provider, parentComponent.executorProvider));
        resultCallbackProvider = DoubleCheck.provider(new ResultCallbackProvider(clock3Provider, parentComponent.executorProvider));
        // The callback set feeds adsSourceProvider, which in turn backs listener5Provider and
        // adBundleFactory2.
        ProviderSetBuilder resultCallbacks = SetBuilder2.builder(1, 1);
        resultCallbacks.add(impl.resultCallback);
        resultCallbacks.addProvider(resultCallbackProvider);
        resultCallbackSetProvider = resultCallbacks.build();
        adsSourceProvider = DoubleCheck.provider(new AdsSourceProvider(resultCallbackSetProvider, sessionProvider));
        listener5Provider = new ImpressionListenerFactory(adsSourceProvider, (Provider3) SingletonProvider.create());
        listener5Factory = new ImpressionListenerFactory2(adSignalTaskProvider, (Provider3) SingletonProvider.create());
        listener5SetProvider = DoubleCheck.provider(new ImpressionListenerSetProvider(activeViewTrackerProvider, (Provider3) SingletonProvider.create(), jsonProvider));
        // Nine impression contributions, six single and three sets, give (6, 3);
        // impressionRecorderProvider wraps the merged set, and getImpressionRecorder returns it.
        ProviderSetBuilder listener5s = SetBuilder2.builder(6, 3);
        listener5s.addProvider(impl.listener6);
        listener5s.addProvider(impl.listener7);
        listener5s.add(impl.listener8);
        listener5s.add(impl.listener9);
        listener5s.addProvider(adImpressionListenerProvider);
        listener5s.addProvider(adImpressionListenerProvider2);
        listener5s.addProvider(listener5Provider);
        listener5s.addProvider(listener5Factory);
        listener5s.add(listener5SetProvider);
        listener5Set = listener5s.build();
        impressionRecorderProvider = DoubleCheck.provider(new ImpressionRecorderProvider(listener5Set));

        // The Menu2 chain runs from the session and the parent's logger sink, through a factory,
        // into a set with impl's menu listener, which animatorProvider takes.
        menu2Provider = DoubleCheck.provider(new Menu2Provider(sessionProvider, parentComponent.loggerSinkProvider));
        menu2Factory = new Menu2Factory(menu2Provider, (Provider3) SingletonProvider.create());
        ProviderSetBuilder menu2s = SetBuilder2.builder(1, 1);
        menu2s.add(impl.menuListener);
        menu2s.addProvider(menu2Factory);
        menu2SetProvider = menu2s.build();

        animatorProvider = DoubleCheck.provider(new AnimatorProvider(menu2SetProvider));
        reporterFactory = DoubleCheck.provider(new ReporterFactory(clock3Provider, parentComponent.executorProvider));
        ProviderSetBuilder reporters = SetBuilder2.builder(1, 1);
        reporters.add(impl.reporterListener);
        reporters.addProvider(reporterFactory);
        reporterSetProvider = reporters.build();

        adViewRegistryProvider = DoubleCheck.provider(new AdViewRegistryProvider(reporterSetProvider));
        adBundleFactory = DoubleCheck.provider(new AdBundleFactory(clock3Provider, parentComponent.executorProvider));
        adBundleFactory2 = new AdBundleFactory2(adsSourceProvider, (Provider3) SingletonProvider.create());
        ProviderSetBuilder adBundles = SetBuilder2.builder(2, 1);
        adBundles.add(impl.adBundleListener);
        adBundles.addProvider(adBundleFactory);
        adBundles.addProvider(adBundleFactory2);
        adBundleSetProvider = adBundles.build();

        // trackerProvider and impressionRecorderProvider both flow into
        // loadCallbackHandlerProvider. observerSetProvider and overlaySetProvider each read that
        // handler together with viewSignalConfig.
        trackerProvider = DoubleCheck.provider(new TrackerProvider(adBundleSetProvider));
        loadCallbackHandlerProvider = DoubleCheck.provider(new LoadCallbackHandlerProvider(sessionProvider, impressionRecorderProvider, trackerProvider));
        observerSetProvider = new ObserverSetFactory(viewSignalConfig, loadCallbackHandlerProvider);
        observerFactory = DoubleCheck.provider(new ObserverFactory(sessionCache, requestInfoProvider));
        observerFactory2 = new ObserverFactory2(adSignalTaskProvider, (Provider3) SingletonProvider.create());

        // Ten Observer contributions, six singles (four from impl plus two factories) and four
        // sets, give (6, 4); historyProvider wraps the merged set used by createRenderer.
        ProviderSetBuilder observers = SetBuilder2.builder(6, 4);
        observers.addProvider(impl.observerSource);
        observers.addProvider(impl.observerSource2);
        observers.addProvider(impl.observerSource3);
        observers.add(impl.observerListener);
        observers.add(impl.observerListener2);
        observers.add(impl.observerListener3);
        observers.addProvider(impl.observerSource4);
        observers.add(observerSetProvider);
        observers.addProvider(observerFactory);
        observers.addProvider(observerFactory2);
        observerSetProvider2 = observers.build();

        historyProvider = DoubleCheck.provider(new HistoryProvider(observerSetProvider2));
        // billingProvider reuses menuProvider, and bottomSheetFactory below reads billing together
        // with sessionCache.
        billingProvider = DoubleCheck.provider(new BillingProvider(menuProvider));

        bottomSheetFactory = new BottomSheetFactory(sessionCache, billingProvider);
        bottomSheetFactory2 = DoubleCheck.provider(new BottomSheetFactory2(clock3Provider, parentComponent.executorProvider));

        ProviderSetBuilder bottomSheets = SetBuilder2.builder(2, 1);
        bottomSheets.add(impl.bottomSheetListener);
        bottomSheets.addProvider(bottomSheetFactory);
        bottomSheets.addProvider(bottomSheetFactory2);
        bottomSheetSetProvider = bottomSheets.build();

        metricsProvider = DoubleCheck.provider(new MetricsProvider(bottomSheetSetProvider));

        // A set holding only impl.flagListeners gives (0, 1); drawerItems below is the reverse
        // case, with one factory and no sets, giving (1, 0).
        ProviderSetBuilder flagListeners = SetBuilder2.builder(0, 1);
        flagListeners.add(impl.flagListeners);
        flagListenersSetProvider = flagListeners.build();

        drawerProvider = DoubleCheck.provider(new DrawerProvider(flagListenersSetProvider));
        drawerItemFactory = DoubleCheck.provider(new DrawerItemFactory(csiActionsListenerProvider, (Provider3) SingletonProvider.create(), configSourceProvider));
        ProviderSetBuilder drawerItems = SetBuilder2.builder(1, 0);
        drawerItems.addProvider(drawerItemFactory);
        drawerItemSetProvider = drawerItems.build();
        exporterProvider = DoubleCheck.provider(new ExporterProvider(drawerItemSetProvider));

        adEventFactory = DoubleCheck.provider(new AdEventFactory(clock3Provider, parentComponent.executorProvider));
        adEventFactory2 = new AdEventFactory2(adSignalTaskProvider, (Provider3) SingletonProvider.create());
        ProviderSetBuilder adEvents = SetBuilder2.builder(2, 1);
        adEvents.add(impl.adEventListener);
        adEvents.addProvider(adEventFactory);
        adEvents.addProvider(adEventFactory2);
        adEventSetProvider = adEvents.build();

        // The broadcaster is left unwrapped and feeds inboxProvider together with
        // adListenerSetProvider.
        adListenerBroadcasterProvider = new AdListenerBroadcasterProvider(adEventSetProvider);
        adListenerFactory = DoubleCheck.provider(new AdListenerFactory(csiActionsListenerProvider, (Provider3) SingletonProvider.create(), configSourceProvider));
        ProviderSetBuilder adListeners = SetBuilder2.builder(1, 0);
        adListeners.addProvider(adListenerFactory);
        adListenerSetProvider = adListeners.build();

        inboxProvider = DoubleCheck.provider(new InboxProvider(adListenerBroadcasterProvider, adListenerSetProvider, (Provider3) SingletonProvider.create(), parentComponent.adRequestConfigProvider));
        overlaySetProvider = new OverlaySetProvider(viewSignalConfig, loadCallbackHandlerProvider);
        overlaySetProvider2 = DoubleCheck.provider(new OverlaySetProvider2(activeViewTrackerProvider, (Provider3) SingletonProvider.create(), jsonProvider));
        // Three overlay sets and no singles give (0, 3); sidebarHandlerProvider takes the merged
        // set.
        ProviderSetBuilder overlays = SetBuilder2.builder(0, 3);
        overlays.add(impl.overlayListener);
        overlays.add(overlaySetProvider);
        overlays.add(overlaySetProvider2);
        overlaySetProvider3 = overlays.build();
        sidebarHandlerProvider = DoubleCheck.provider(new SidebarProvider(impl.storageProvider, overlaySetProvider3, sessionProvider));

        // keyboardProvider must come before clipboardProvider, which takes it; both also reach
        // applicationComponentProvider.
        keyboardProvider = DoubleCheck.provider(new KeyboardProvider(stateHolder, impl.storageProvider, parentComponent.clockProvider, sessionProvider, parentComponent.keyboardSource));
        clipboardProvider = DoubleCheck.provider(new ClipboardProvider(eventRouter, impl.storageProvider, keyboardProvider));
        ProviderSetBuilder callbacks = SetBuilder2.builder(0, 1);
        callbacks.add(impl.callbackListener);
        callbackSetProvider = callbacks.build();

        hapticsProvider = DoubleCheck.provider(new HapticsProvider(callbackSetProvider));
        // Built last because its seventeen arguments are drawn from the ends of the chains above,
        // such as clickReporterProvider, metricsProvider, sidebarHandlerProvider and
        // adViewRegistryProvider.
        applicationComponentProvider = DoubleCheck.provider(new ApplicationComponentProvider(clickReporterProvider, menuProvider, impl.applicationSource, metricsProvider, impl.appSource, parentComponent.executorProvider, sidebarHandlerProvider, activeViewTrackerProvider, clipboardProvider, keyboardProvider, parentComponent.timeProvider, hapticsProvider, parentComponent.loggerProvider, parentComponent.loggerSinkProvider, parentComponent.experiment, parentComponent.storage, adViewRegistryProvider));
    }

    /**
     * Returns whatever applicationComponentProvider yields, with no extra logic.
     */
    @Override
    public final ApplicationComponent getApplicationComponent() {
        return applicationComponentProvider.get();
    }

    /**
     * Returns the recorder built over the nine merged impression contributions.
     */
    @Override
    public final ImpressionRecorder getImpressionRecorder() {
        return impressionRecorderProvider.get();
    }

    /**
     * Builds a renderer on each call from fresh reads. Request values come from adRequestParams;
     * Navigator, History and Clock3 from providers; view settings from viewSignalConfig;
     * Experiment and Storage from parentComponent.
     */
    @Override
    public final Renderer createRenderer() {
        // The get and getSession results from adRequestParams pass through
        // Preconditions.checkNotNull before they go into an argument object.
        AdRequestInfo adRequestInfo = adRequestParams.get();
        Preconditions.checkNotNull(adRequestInfo);
        Session session = adRequestParams.getSession();
        Preconditions.checkNotNull(session);
        Navigator navigator = navigatorProvider.get();
        History history = historyProvider.get();
        AdOptions adOptions = impl.adModule.getAdOptions();
        // getSession is called again, and this second result is checked on its own. It goes into
        // RequestContext, while the first result goes straight into RendererArgs.
        Session session2 = adRequestParams.getSession();
        Preconditions.checkNotNull(session2);
        String identifier = adRequestParams.getIdentifier();
        // impl.signalSourceProvider is read through a cast, so a binding of another type fails
        // here with ClassCastException.
        SignalSource signalSource = (SignalSource) impl.signalSourceProvider.get();
        Configuration2 configuration = adRequestParams.getConfiguration();
        RequestContext requestContext = new RequestContext(session2, identifier, signalSource, configuration);
        Clock3 clock = clock3Provider.get();
        // The listener set holds a default listener built from impl.adModule plus impl's own
        // listeners, and ListenerRegistry.fromSet turns it into the bundle for RendererArgs.
        ListenerSetBuilder listeners = ListenerSets.newBuilder(2);
        listeners.add(DefaultListeners.create(impl.adModule));
        listeners.addAll(AppComponentImpl.access$000(impl));
        ListenerBundle listenerBundle = ListenerRegistry.fromSet(listeners.build());
        RendererArgs args = new RendererArgs(adRequestInfo, session, navigator, history, adOptions, requestContext, clock, listenerBundle);
        // These six viewSignalConfig values go to RendererFactory.create by position, so their
        // order must match its parameters.
        View view = viewSignalConfig.getView();
        AdWebView webView = viewSignalConfig.getSourceConfig();
        RequestToken token = viewSignalConfig.getRequestInfo();
        int retries = viewSignalConfig.getRetries();
        boolean visible = viewSignalConfig.isVisible();
        boolean clickable = viewSignalConfig.isClickable();
        // Experiment and Storage are fetched from parentComponent at call time, and
        // adRequestParams.get is read and checked a second time for RendererArgs2.
        Experiment experiment = (Experiment) parentComponent.experiment.get();
        AdRequestInfo adRequestInfo2 = adRequestParams.get();
        Preconditions.checkNotNull(adRequestInfo2);
        Storage storage = (Storage) parentComponent.storage.get();
        return RendererFactory.create(args, view, webView, token, retries, visible, clickable, new RendererArgs2(experiment, adRequestInfo2, storage));
    }
}

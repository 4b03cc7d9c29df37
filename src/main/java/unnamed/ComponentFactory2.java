/*
 * Builds an ApplicationComponent from seventeen injected providers. The providers are stored at
 * construction time and left untouched. On each get() call, every provider is asked for its
 * instance and all seventeen values go to the component constructor. Nothing is cached between
 * calls, so each get() yields a new component, built from whatever the providers return at that
 * moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory2 implements Provider3 {

    /**
     * Each field holds a provider, not a resolved value, so resolution is deferred until get() and
     * repeats on every call.
     */
    private final DependencyProvider<ClickReporter> clickReporterProvider;
    private final DependencyProvider<Menu3> menuProvider;
    private final DependencyProvider<Cookies> cookiesProvider;
    private final DependencyProvider<Metrics> metricsProvider;
    private final DependencyProvider<Handler2> handlerProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<SidebarHandlerProvider> sidebarProvider;
    private final DependencyProvider<ActiveViewTracker> activeViewTrackerProvider;
    private final DependencyProvider<Clipboard> clipboardProvider;
    private final DependencyProvider<Keyboard> keyboardProvider;
    private final DependencyProvider<ClickSource> clickSourceProvider;
    private final DependencyProvider<Haptics> hapticsProvider;
    private final DependencyProvider<Clock> clockProvider;
    private final DependencyProvider<AsyncDispatcher> asyncDispatcherProvider;
    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;
    private final DependencyProvider<PreferenceStore> preferenceStoreProvider;
    private final DependencyProvider<AdViewRegistry> adViewRegistryProvider;

    /**
     * Returns Object to satisfy Provider3, so callers have to cast the result to
     * ApplicationComponent.
     */
    @Override
    public final Object get() {
        // The providers are resolved one by one in declaration order, so any side effects of a
        // provider's get() run in that order. The local variable names don't match their types, so
        // go by the declared types when tracing which value goes where.
        ClickReporter overlaySubscriptions = clickReporterProvider.get();
        Menu3 menuRegistry = menuProvider.get();
        Cookies cookieSource = cookiesProvider.get();
        Metrics schedulingPolicy = metricsProvider.get();
        Handler2 appLifetimeDetector = handlerProvider.get();
        Executor recentAppsTracker = executorProvider.get();
        SidebarHandlerProvider locationSettingsProvider = sidebarProvider.get();
        ActiveViewTracker flagSettings = activeViewTrackerProvider.get();
        Clipboard featureManager = clipboardProvider.get();
        Keyboard deviceConfigProvider = keyboardProvider.get();
        ClickSource viewerIdProvider = clickSourceProvider.get();
        Haptics refreshBufferProvider = hapticsProvider.get();
        Clock playerViewRegistry = clockProvider.get();
        AsyncDispatcher playerTouchHandler = asyncDispatcherProvider.get();
        NetworkMonitor windowVisibilityTracker = networkMonitorProvider.get();
        PreferenceStore touchScrollHandler = preferenceStoreProvider.get();
        AdViewRegistry adPlayerViewProvider = adViewRegistryProvider.get();

        // Arguments are passed positionally in the same order as the fields. If a field is
        // reordered or a new dependency is added, this call and the ApplicationComponent
        // constructor must change together, or same-typed values could end up in the wrong slot.
        return new ApplicationComponent(
                overlaySubscriptions,menuRegistry,cookieSource,schedulingPolicy,appLifetimeDetector,recentAppsTracker,
                locationSettingsProvider,flagSettings,featureManager,deviceConfigProvider,viewerIdProvider,refreshBufferProvider,
                playerViewRegistry,playerTouchHandler,windowVisibilityTracker,touchScrollHandler,adPlayerViewProvider);
    }

    /**
     * The parameter order must match the field order used in get(), because there is no other
     * mapping between a provider and its constructor argument.
     */
    public ComponentFactory2(DependencyProvider<ClickReporter> clickReporterProvider,
                                    DependencyProvider<Menu3> menuProvider,
                                    DependencyProvider<Cookies> cookiesProvider,
                                    DependencyProvider<Metrics> metricsProvider,
                                    DependencyProvider<Handler2> handlerProvider,
                                    DependencyProvider<Executor> executorProvider,
                                    DependencyProvider<SidebarHandlerProvider> sidebarProvider,
                                    DependencyProvider<ActiveViewTracker> activeViewTrackerProvider,
                                    DependencyProvider<Clipboard> clipboardProvider,
                                    DependencyProvider<Keyboard> keyboardProvider,
                                    DependencyProvider<ClickSource> clickSourceProvider,
                                    DependencyProvider<Haptics> hapticsProvider,
                                    DependencyProvider<Clock> clockProvider,
                                    DependencyProvider<AsyncDispatcher> asyncDispatcherProvider,
                                    DependencyProvider<NetworkMonitor> networkMonitorProvider,
                                    DependencyProvider<PreferenceStore> preferenceStoreProvider,
                                    DependencyProvider<AdViewRegistry> adViewRegistryProvider) {
        this.clickReporterProvider = clickReporterProvider;
        this.menuProvider = menuProvider;
        this.cookiesProvider = cookiesProvider;
        this.metricsProvider = metricsProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.sidebarProvider = sidebarProvider;
        this.activeViewTrackerProvider = activeViewTrackerProvider;
        this.clipboardProvider = clipboardProvider;
        this.keyboardProvider = keyboardProvider;
        this.clickSourceProvider = clickSourceProvider;
        this.hapticsProvider = hapticsProvider;
        this.clockProvider = clockProvider;
        this.asyncDispatcherProvider = asyncDispatcherProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.adViewRegistryProvider = adViewRegistryProvider;
    }
}

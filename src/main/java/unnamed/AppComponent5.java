/*
 * Builds one scope's object graph by wiring the given ResultSource, ViewSource and ConfigHolder,
 * and the providers of two parent components, into shared services. It also gathers listeners into
 * sets by event type and hands each set to the object that consumes it, such as the navigator,
 * menu, click reporters, impression recorder, metrics and inbox. All wiring happens in the
 * constructor in dependency order, because each final provider field must be assigned before a
 * later factory captures it. The single cycle, around Prefs, is closed through a delegate that is
 * filled in last. Four getters return objects from the stored providers, and buildState assembles
 * a Snapshot from a session, view data, an event bus and a deferred UI session.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Overrides AppComponentBase accessors; every provider wrapped in DoubleCheck below yields one
 * object per instance of this class, so two instances never share those objects.
 */
final class AppComponent5 extends AppComponentBase {
   private final AppComponent5 self = this;
   /**
    * Parent whose providers (executors, logger, time, identity, contexts, activity tracker) are
    * passed into many of the factories built in the constructor.
    */
   private final AppComponent4 appComponent;
   /**
    * Sibling scope that contributes most of the single and collection entries of the listener
    * sets, and owns the session cache that buildState reads.
    */
   private final AppComponent6 componentScope;
   /**
    * Created fresh for each instance and captured by LifecycleFactory, SessionObserverFactory and
    * MenuStateListenerFactory, so those three share one cache; buildState reads a different cache,
    * the one on componentScope.
    */
   private final SessionCache sessionCache;
   /**
    * Feeds the view, view-data and context-config factories, and is read directly by buildState
    * for the snapshot's view data.
    */
   private final ViewSource viewSource;
   /**
    * Feeds the config JSON, JSON response, event bus, tracking state and impression listener
    * factories; buildState asks it directly for the event bus.
    */
   private final ConfigHolder configHolder;
   /**
    * Each provider field below is assigned exactly once in the constructor; those wrapped in
    * DoubleCheck hand back one shared object, while bare factories are asked again on every get().
    */
   private final Provider<SessionToken> sessionTokenProvider;
   private final Provider<ResultSourceImpl> resultSourceProvider;
   private final Provider<JSONObject> configJsonProvider;
   private final Provider<RequestClient> clientProvider;
   private final Provider<JsonResponse> jsonResponseProvider;
   private final Provider<JSONObject> jsonProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<ProfileSource> profileSourceProvider;
   private final Provider<AuthState> authStateProvider;
   private final Provider<ActiveViewTracker> activeViewTrackerProvider;
   private final Provider<Set<Listener4<AppLifecycleListener>>> activeViewLifecycleListenersProvider;
   /**
    * Raw-typed; the same memoized click reporter is wrapped by both the lifecycle listener and the
    * Observer3 session observer, and both also receive sessionCache.
    */
   private final Provider clickReporterProvider;
   private final Provider<Listener4<AppLifecycleListener>> clickReporterListenerProvider;
   private final Provider<Set<Listener4<AppLifecycleListener>>> appLifecycleListenersProvider;
   private final Provider<Navigator> navigatorProvider;
   private final Provider<Clock> clockProvider;
   private final Provider<Listener4<Lifecycle>> clockLifecycleListenerProvider;
   private final Provider<SessionSupplier> sessionSupplierProvider;
   private final Provider<Configuration> configurationProvider;
   private final Provider<SignalSink> signalSinkProvider;
   private final Provider<View> viewProvider;
   private final Provider<SignalTask> signalTaskProvider;
   private final Provider<Listener4<Lifecycle>> signalTaskLifecycleListenerProvider;
   private final Provider<Set<Listener4<Lifecycle>>> lifecycleListenersProvider;
   private final Provider<Menu> menuProvider;
   private final Provider<CsiActions> csiActionsProvider;
   private final Provider<ConfigSource> configSourceProvider;
   private final Provider<Listener4<Observer>> csiObserverProvider;
   private final Provider<Listener4<Observer>> clockObserverProvider;
   private final Provider<Listener4<Observer>> signalTaskObserverProvider;
   private final Provider<Set<Listener4<Observer>>> observersProvider;
   private final Provider<ClickReporters> clickReportersProvider;
   private final Provider<Set<Listener4<Listener5>>> activeViewListenersProvider;
   private final Provider<Listener4<Listener5>> csiListenerProvider;
   private final Provider<Listener4<Listener5>> clockListenerProvider;
   private final Provider<Listener4<ResultCallback5>> clockResultCallbackProvider;
   private final Provider<TaskSource> taskSourceProvider;
   private final Provider<Listener4<ResultCallback5>> taskResultCallbackProvider;
   private final Provider<Set<Listener4<ResultCallback5>>> resultCallbackListenersProvider;
   private final Provider<ResultCallbacks> resultCallbacksProvider;
   private final Provider<Listener4<Listener5>> resultCallbacksListenerProvider;
   private final Provider<Listener4<Listener5>> signalTaskListenerProvider;
   private final Provider<ViewData> viewDataProvider;
   private final Provider<ImpressionReporter> impressionReporterProvider;
   private final Provider<Listener4<Listener5>> impressionListenerProvider;
   private final Provider<Set<Listener4<Listener5>>> listenersProvider;
   private final Provider<ImpressionRecorder> impressionRecorderProvider;
   private final Provider<Menu2> menu2Provider;
   private final Provider<Listener4<Menu2>> menu2ListenerProvider;
   private final Provider<Set<Listener4<Menu2>>> menu2ListenersProvider;
   private final Provider<CompositeListener> compositeListenerProvider;
   private final Provider<Listener4<Reporter>> clockReporterProvider;
   private final Provider<Set<Listener4<Reporter>>> reportersProvider;
   private final Provider<AdViewRegistry> adViewRegistryProvider;
   private final Provider<Listener4<Observer3>> sessionObserverProvider;
   private final Provider<Listener4<Observer3>> signalTaskObserver3Provider;
   private final Provider<Set<Listener4<Observer3>>> observer3sProvider;
   private final Provider<ObserverGroup> observerGroupProvider;
   private final Provider<MenuState> menuStateProvider;
   private final Provider<Listener4<Listener2>> menuStateListenerProvider;
   private final Provider<Listener4<Listener2>> clockListener2Provider;
   private final Provider<Set<Listener4<Listener2>>> listener2sProvider;
   private final Provider<Metrics> metricsProvider;
   private final Provider<Set<Listener4<FlagSource.Entry>>> flagEntriesProvider;
   private final Provider<DrawerItemSource> drawerItemSourceProvider;
   private final Provider<Listener4<Flag>> csiFlagProvider;
   private final Provider<Set<Listener4<Flag>>> flagsProvider;
   private final Provider<Exporter> exporterProvider;
   private final Provider<Listener4<AdEvent>> clockAdEventProvider;
   private final Provider<Listener4<AdEvent>> signalTaskAdEventProvider;
   private final Provider<Set<Listener4<AdEvent>>> adEventsProvider;
   private final Provider<ListenerBroadcaster> listenerBroadcasterProvider;
   private final Provider<Listener4<AdListener>> csiAdListenerProvider;
   private final Provider<Set<Listener4<AdListener>>> adListenersProvider;
   private final Provider<Inbox> inboxProvider;
   private final Provider<String> stringValueProvider;
   private final Provider<RequestInfo> requestInfoProvider;
   private final Provider<Set<Listener4<ValueSink>>> valueSinkListenersProvider;
   private final Provider<ValueSinks> valueSinksProvider;
   private final Provider<Services> servicesProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<UnconfirmedClick> unconfirmedClickProvider;
   private final Provider<Set<Listener4<Overlay>>> activeViewOverlaysProvider;
   private final Provider<Set<Listener4<Overlay>>> overlaysProvider;
   private final Provider<Sidebar> sidebarProvider;
   private final Provider<Tracking> trackingProvider;
   private final Provider<TrackingState> trackingStateProvider;
   private final Provider<ImageLoader> contextImageLoaderProvider;
   private final Provider<MediaLoader> mediaLoaderProvider;
   private final Provider<ContentLoader> contentLoaderProvider;
   private final Provider<ContentCache> contentCacheProvider;
   private final Provider<MediaContent> mediaContentProvider;
   private final Provider<ContentView> contentViewProvider;
   private final Provider<AdRenderer> adRendererProvider;
   private final Provider<Prefs> prefsProvider;
   private final Provider<PrefsLoader> prefsLoaderProvider;
   private final Provider<PrefsWriter> prefsWriterProvider;
   private final Provider<PrefsObserver> prefsObserverProvider;
   private final Provider<PrefsCleaner> prefsCleanerProvider;
   private final Provider<UISession> uiSessionProvider;
   private final Provider<ContextConfig> contextConfigProvider;
   private final Provider<DisplayConfig> displayConfigProvider;
   private final Provider<Sidebar> appSidebarProvider;
   private final Provider<NetworkConfig> networkConfigProvider;
   private final Provider<RequestRouter> requestRouterProvider;

   /**
    * The source argument is not stored; it is handed to the ResultSourceImpl, SessionSupplier,
    * Configuration and StringValue factories, which read from it when asked.
    */
   AppComponent5(AppComponent4 appComponent, AppComponent6 componentScope, ResultSource source, ViewSource viewSource, ConfigHolder configHolder, UtilityHolder utilityHolder) {
      this.appComponent = appComponent;
      this.componentScope = componentScope;
      // Must be created before the first factory that captures it, because a final field read
      // before assignment in a constructor is null.
      this.sessionCache = new SessionCache();
      this.viewSource = viewSource;
      this.configHolder = configHolder;
      // The token is memoized over the parent's session store, so the image loader state and the
      // active view tracker both see the same token.
      this.sessionTokenProvider = DoubleCheck.provider(new SessionTokenFactory(appComponent.sessionStoreProvider));
      // Kept in a local as well as the field so that the very same factory object can later be
      // passed as a raw factory to TrackingFactory.
      ResultSourceImplFactory resultSourceFactory = new ResultSourceImplFactory(source);
      this.resultSourceProvider = resultSourceFactory;
      // Kept in a local for the same reason; TrackingFactory receives this instance directly
      // rather than through the field.
      ConfigJsonFactory configJsonFactory = new ConfigJsonFactory(configHolder);
      this.configJsonProvider = configJsonFactory;
      // Needs resultSourceProvider and configJsonProvider already assigned; moving this line above
      // them would capture null providers.
      this.clientProvider = DoubleCheck.provider(new RequestProviderFactory(resultSourceProvider, configJsonProvider));
      JsonResponseFactory jsonResponseFactory = new JsonResponseFactory(configHolder, clientProvider);
      this.jsonResponseProvider = jsonResponseFactory;
      // Built from the JSON response factory, which in turn depends on the memoized request
      // client, so the chain runs config holder, then client, then response, then JSON.
      this.jsonProvider = DoubleCheck.provider(new JsonFactory(configHolder, jsonResponseProvider));
      // The loader combines the result source, the parent's context and the memoized JSON; it is
      // separate from the context-only loader built further down.
      this.imageLoaderProvider = DoubleCheck.provider(new ImageLoaderProvider(resultSourceProvider, appComponent.contextProvider, jsonProvider, DefaultValues.create()));
      this.profileSourceProvider = DoubleCheck.provider(new ProfileSourceFactory(componentScope.appContextProvider, imageLoaderProvider));
      this.authStateProvider = DoubleCheck.provider(new AuthStateFactory(imageLoaderProvider, sessionTokenProvider, (Provider) CheckedProvider.create()));
      // One tracker per instance, later wrapped by three set factories (lifecycle, Listener5 and
      // overlay) and also passed to TrackingFactory, so all of them observe the same tracker.
      this.activeViewTrackerProvider = DoubleCheck.provider(new ActiveViewTrackerFactory(sessionTokenProvider, profileSourceProvider, appComponent.executorProvider, authStateProvider, appComponent.activityTrackerProvider));
      this.activeViewLifecycleListenersProvider = DoubleCheck.provider(new LifecycleSetFactory(activeViewTrackerProvider, (Provider) SingletonProvider.create(), jsonProvider));
      this.clickReporterProvider = DoubleCheck.provider(new ClickReporterFactory(componentScope.contextProvider, resultSourceProvider, appComponent.readerProvider));
      this.clickReporterListenerProvider = DoubleCheck.provider(new LifecycleFactory(sessionCache, clickReporterProvider));

      // The sizes are the count of single providers, then collection providers, added next: 1
      // addProvider call and 3 addCollectionProvider calls; the built provider merges them all
      // into one set.
      SetFactory.Builder appLifecycleListeners = SetFactory.builder(1, 3);
      appLifecycleListeners.addCollectionProvider(componentScope.navigatorFactoryProvider);
      appLifecycleListeners.addCollectionProvider(componentScope.clockFactoryProvider);
      appLifecycleListeners.addCollectionProvider(activeViewLifecycleListenersProvider);
      appLifecycleListeners.addProvider(clickReporterListenerProvider);
      this.appLifecycleListenersProvider = appLifecycleListeners.build();

      // The navigator receives the merged app lifecycle set, so it can only be built after the
      // builder above has run build().
      this.navigatorProvider = DoubleCheck.provider(new NavigatorFactory(appLifecycleListenersProvider));
      // One memoized clock is wrapped with the parent's executor by seven adapters: lifecycle,
      // observer, Listener5, result callback, reporter, Listener2 and ad event. Each set therefore
      // notifies the same clock.
      this.clockProvider = DoubleCheck.provider(ClockFactory.create());
      this.clockLifecycleListenerProvider = DoubleCheck.provider(new ReporterFactory(clockProvider, appComponent.executorProvider));
      // Neither of these is memoized, so each get() reads again from the source argument.
      this.sessionSupplierProvider = new SessionSupplierFactory(source);
      this.configurationProvider = new ConfigurationFactory(source);
      this.signalSinkProvider = DoubleCheck.provider(new SignalSinkFactory(appComponent.loggerProvider, appComponent.timeProvider, resultSourceProvider, configurationProvider));
      this.viewProvider = new ViewProviderFactory(viewSource);
      // One memoized signal task is wrapped by five adapters (Lifecycle, Observer, Listener5,
      // Observer3, AdEvent), each paired with SingletonProvider.create(); the adapters themselves
      // are bare factories.
      this.signalTaskProvider = DoubleCheck.provider(new SignalTaskFactory(componentScope.appContextProvider, (Provider) SingletonProvider.create(), appComponent.executorProvider, appComponent.scheduledExecutorProvider, sessionSupplierProvider, resultSourceProvider, componentScope.adapterProvider, signalSinkProvider, viewProvider, appComponent.identityProvider, componentScope.loaderProvider, appComponent.sourceProvider));
      // Not wrapped in DoubleCheck, but it always wraps the same task because signalTaskProvider
      // is memoized.
      this.signalTaskLifecycleListenerProvider = new LifecycleProviderFactory(signalTaskProvider, (Provider) SingletonProvider.create());

      // 3 single and 2 collection contributions, matching the add calls that follow.
      SetFactory.Builder lifecycleListeners = SetFactory.builder(3, 2);
      lifecycleListeners.addProvider(componentScope.lifecycleFactoryProvider);
      lifecycleListeners.addCollectionProvider(componentScope.lifecycleFactory2Provider);
      lifecycleListeners.addCollectionProvider(componentScope.lifecycleFactory3Provider);
      lifecycleListeners.addProvider(clockLifecycleListenerProvider);
      lifecycleListeners.addProvider(signalTaskLifecycleListenerProvider);
      this.lifecycleListenersProvider = lifecycleListeners.build();

      // The menu consumes the lifecycle set, so clock and signal-task lifecycle events reach the
      // same listeners as the contributions from componentScope.
      this.menuProvider = DoubleCheck.provider(new MenuFactory(lifecycleListenersProvider));
      // The CSI actions and the config source below are combined in four adapters (Observer,
      // Listener5, Flag, AdListener), so every one of those event types reaches one shared pair.
      this.csiActionsProvider = DoubleCheck.provider(new CsiActionsFactory(componentScope.appContextProvider, appComponent.channelProvider, appComponent.dataStoreProvider, sessionSupplierProvider, resultSourceProvider, appComponent.loggerProvider));
      this.configSourceProvider = DoubleCheck.provider(new ConfigSourceFactory(componentScope.appContextProvider, appComponent.channelProvider, sessionSupplierProvider, resultSourceProvider, appComponent.loggerProvider, appComponent.schedulerServiceProvider, componentScope.loggerProvider));
      this.csiObserverProvider = DoubleCheck.provider(new ListenerFactory(csiActionsProvider, (Provider) SingletonProvider.create(), configSourceProvider));
      this.clockObserverProvider = DoubleCheck.provider(new AdClickListenerFactory(clockProvider, appComponent.executorProvider));
      this.signalTaskObserverProvider = new ListenerFactory2(signalTaskProvider, (Provider) SingletonProvider.create());

      // 5 single and 2 collection contributions; the merged set feeds the click reporters.
      SetFactory.Builder observers = SetFactory.builder(5, 2);
      observers.addProvider(componentScope.menuHolderProvider);
      observers.addProvider(componentScope.menuHolderFactoryProvider);
      observers.addCollectionProvider(componentScope.menuHolderFactory2Provider);
      observers.addCollectionProvider(componentScope.menuHolderFactory3Provider);
      observers.addProvider(csiObserverProvider);
      observers.addProvider(clockObserverProvider);
      observers.addProvider(signalTaskObserverProvider);
      this.observersProvider = observers.build();

      this.clickReportersProvider = DoubleCheck.provider(new ClickReportersFactory(observersProvider));
      // A Listener5 adapter over the same active view tracker used for the lifecycle set, so the
      // tracker hears both kinds of event.
      this.activeViewListenersProvider = DoubleCheck.provider(new ActiveViewListenerSetFactory(activeViewTrackerProvider, (Provider) SingletonProvider.create(), jsonProvider));
      this.csiListenerProvider = DoubleCheck.provider(new Listener5Factory2(csiActionsProvider, (Provider) SingletonProvider.create(), configSourceProvider));
      this.clockListenerProvider = DoubleCheck.provider(new Listener5Factory3(clockProvider, appComponent.executorProvider));
      this.clockResultCallbackProvider = DoubleCheck.provider(new ResultCallbackFactory(clockProvider, appComponent.executorProvider));
      // The task source is memoized and shared by the result-callback adapter and by
      // ComponentFactory at the end of the constructor.
      this.taskSourceProvider = DoubleCheck.provider(TaskSourceFactory.create());
      this.taskResultCallbackProvider = new TaskFactoryProvider(taskSourceProvider, (Provider) SingletonProvider.create());

      // 2 single and 1 collection contributions, matching the clock and task adapters plus
      // componentScope's collection.
      SetFactory.Builder resultCallbackListeners = SetFactory.builder(2, 1);
      resultCallbackListeners.addCollectionProvider(componentScope.adsSourceFactoryProvider);
      resultCallbackListeners.addProvider(clockResultCallbackProvider);
      resultCallbackListeners.addProvider(taskResultCallbackProvider);
      this.resultCallbackListenersProvider = resultCallbackListeners.build();

      // Result callbacks receive the merged callback set plus the result source; the adapter that
      // follows puts them into the Listener5 set, so impression events also flow to these
      // callbacks.
      this.resultCallbacksProvider = DoubleCheck.provider(new ResultCallbacksFactory(resultCallbackListenersProvider, resultSourceProvider));
      this.resultCallbacksListenerProvider = new ResultCallbacksListenerFactory(resultCallbacksProvider, (Provider) SingletonProvider.create());
      this.signalTaskListenerProvider = new CacheExecutorFactory(signalTaskProvider, (Provider) SingletonProvider.create());
      // Kept local so this same factory object goes to TrackingFactory and ComponentFactory, while
      // the field serves the other consumers.
      ViewDataFactory viewDataFactory = new ViewDataFactory(viewSource);
      this.viewDataProvider = viewDataFactory;
      // The impression reporter reads view data and the JSON response, and the next adapter adds
      // configHolder before it joins the Listener5 set.
      this.impressionReporterProvider = DoubleCheck.provider(new ImpressionReporterFactory(viewDataProvider, jsonResponseProvider));
      this.impressionListenerProvider = new Listener5Factory4(configHolder, impressionReporterProvider);

      // The largest set: 7 single and 3 collection contributions, merged and handed to the
      // impression recorder.
      SetFactory.Builder listeners = SetFactory.builder(7, 3);
      listeners.addProvider(componentScope.adapterFactoryProvider);
      listeners.addProvider(componentScope.adapterFactory2Provider);
      listeners.addCollectionProvider(componentScope.adapterFactory3Provider);
      listeners.addCollectionProvider(componentScope.adapterFactory4Provider);
      listeners.addCollectionProvider(activeViewListenersProvider);
      listeners.addProvider(csiListenerProvider);
      listeners.addProvider(clockListenerProvider);
      listeners.addProvider(resultCallbacksListenerProvider);
      listeners.addProvider(signalTaskListenerProvider);
      listeners.addProvider(impressionListenerProvider);
      this.listenersProvider = listeners.build();

      this.impressionRecorderProvider = DoubleCheck.provider(new ImpressionRecorderFactory(listenersProvider));
      // The second menu uses the result source and the parent's time, and its adapter is added to
      // the Menu2 listener set below.
      this.menu2Provider = DoubleCheck.provider(new Menu2Factory(resultSourceProvider, appComponent.timeProvider));
      this.menu2ListenerProvider = new Menu2ListenerFactory(menu2Provider, (Provider) SingletonProvider.create());

      // 1 single and 1 collection contribution.
      SetFactory.Builder menu2Listeners = SetFactory.builder(1, 1);
      menu2Listeners.addCollectionProvider(componentScope.menuListenerProvider);
      menu2Listeners.addProvider(menu2ListenerProvider);
      this.menu2ListenersProvider = menu2Listeners.build();

      // Consumes the Menu2 listener set, which must already be built.
      this.compositeListenerProvider = DoubleCheck.provider(new CompositeListenerFactory(menu2ListenersProvider));
      this.clockReporterProvider = DoubleCheck.provider(new ReporterListenerFactory(clockProvider, appComponent.executorProvider));

      // 1 single and 1 collection contribution; the resulting set feeds AdViewRegistry, which the
      // request router also receives.
      SetFactory.Builder reporters = SetFactory.builder(1, 1);
      reporters.addCollectionProvider(componentScope.reporterFactoryProvider);
      reporters.addProvider(clockReporterProvider);
      this.reportersProvider = reporters.build();

      this.adViewRegistryProvider = DoubleCheck.provider(new AdViewRegistryFactory(reportersProvider));
      // Shares sessionCache and clickReporterProvider with the lifecycle listener built earlier,
      // so both adapters act on one reporter and one cache.
      this.sessionObserverProvider = DoubleCheck.provider(new SessionObserverFactory(sessionCache, clickReporterProvider));
      this.signalTaskObserver3Provider = new ObserverFactory2(signalTaskProvider, (Provider) SingletonProvider.create());

      // 6 single and 3 collection contributions, matching the add calls that follow.
      SetFactory.Builder observer3s = SetFactory.builder(6, 3);
      observer3s.addProvider(componentScope.observerFactoryProvider);
      observer3s.addProvider(componentScope.requestObserverSourceProvider);
      observer3s.addProvider(componentScope.requestObserverFactory2Provider);
      observer3s.addCollectionProvider(componentScope.menuAdapterProvider);
      observer3s.addCollectionProvider(componentScope.menuAdapterFactoryProvider);
      observer3s.addCollectionProvider(componentScope.menuAdapterFactory2Provider);
      observer3s.addProvider(componentScope.menuAdapterFactory3Provider);
      observer3s.addProvider(sessionObserverProvider);
      observer3s.addProvider(signalTaskObserver3Provider);
      this.observer3sProvider = observer3s.build();

      // The observer group consumes the Observer3 set and is later passed to ServicesFactory.
      this.observerGroupProvider = DoubleCheck.provider(new ObserverFactory(observer3sProvider));
      this.menuStateProvider = DoubleCheck.provider(new MenuStateFactory(menuProvider));
      // Bare factory over sessionCache and the memoized menu state, which itself wraps the
      // lifecycle-driven menu.
      this.menuStateListenerProvider = new MenuStateListenerFactory(sessionCache, menuStateProvider);
      this.clockListener2Provider = DoubleCheck.provider(new Listener2Factory(clockProvider, appComponent.executorProvider));

      // 2 single and 1 collection contributions; the merged set feeds Metrics.
      SetFactory.Builder listener2s = SetFactory.builder(2, 1);
      listener2s.addCollectionProvider(componentScope.bottomSheetFactoryProvider);
      listener2s.addProvider(menuStateListenerProvider);
      listener2s.addProvider(clockListener2Provider);
      this.listener2sProvider = listener2s.build();

      this.metricsProvider = DoubleCheck.provider(new MetricsFactory(listener2sProvider));

      // Has no single entries, so the set holds only what componentScope's collection provides and
      // is empty when that collection is empty.
      SetFactory.Builder flagEntries = SetFactory.builder(0, 1);
      flagEntries.addCollectionProvider(componentScope.flagFactoryProvider);
      this.flagEntriesProvider = flagEntries.build();

      this.drawerItemSourceProvider = DoubleCheck.provider(new DrawerItemSourceFactory(flagEntriesProvider));
      // The fourth adapter over the shared CSI actions and config source, here for Flag events.
      this.csiFlagProvider = DoubleCheck.provider(new ExecutorBackedProvider(csiActionsProvider, (Provider) SingletonProvider.create(), configSourceProvider));

      // 1 single and 0 collection contributions, so the set always holds exactly the CSI flag
      // adapter.
      SetFactory.Builder flags = SetFactory.builder(1, 0);
      flags.addProvider(csiFlagProvider);
      this.flagsProvider = flags.build();

      // Consumes the one-element flag set built just above.
      this.exporterProvider = DoubleCheck.provider(new ExporterFactory(flagsProvider));
      this.clockAdEventProvider = DoubleCheck.provider(new AdEventFactory(clockProvider, appComponent.executorProvider));
      this.signalTaskAdEventProvider = new AdEventFactory2(signalTaskProvider, (Provider) SingletonProvider.create());

      // 2 single and 1 collection contributions: the clock and signal-task ad event adapters plus
      // componentScope's collection.
      SetFactory.Builder adEvents = SetFactory.builder(2, 1);
      adEvents.addCollectionProvider(componentScope.adEventFactoryProvider);
      adEvents.addProvider(clockAdEventProvider);
      adEvents.addProvider(signalTaskAdEventProvider);
      this.adEventsProvider = adEvents.build();

      // Not memoized; the inbox below captures this factory, so the broadcaster it gets depends on
      // when and how often the inbox factory asks.
      this.listenerBroadcasterProvider = new ListenerBroadcasterFactory(adEventsProvider);
      this.csiAdListenerProvider = DoubleCheck.provider(new AdListenerFactory(csiActionsProvider, (Provider) SingletonProvider.create(), configSourceProvider));

      // 1 single and 0 collection contributions, so the set always holds exactly the CSI ad
      // listener.
      SetFactory.Builder adListeners = SetFactory.builder(1, 0);
      adListeners.addProvider(csiAdListenerProvider);
      this.adListenersProvider = adListeners.build();

      // The inbox combines the ad event broadcaster, the ad listener set and the parent's
      // scheduled executor.
      this.inboxProvider = DoubleCheck.provider(new InboxFactory(listenerBroadcasterProvider, adListenersProvider, (Provider) SingletonProvider.create(), appComponent.scheduledExecutorProvider));
      this.stringValueProvider = new StringValueFactory(source);
      // Request info reads the result source, a string from the source argument, componentScope's
      // request settings and the configuration.
      this.requestInfoProvider = new RequestInfoFactory(resultSourceProvider, stringValueProvider, componentScope.requestSettingsProvider, configurationProvider);

      // 1 single and 1 collection contribution; the single one is componentScope's config change
      // handler.
      SetFactory.Builder valueSinkListeners = SetFactory.builder(1, 1);
      valueSinkListeners.addCollectionProvider(componentScope.valueSinkFactoryProvider);
      valueSinkListeners.addProvider(componentScope.configChangeHandlerProvider);
      this.valueSinkListenersProvider = valueSinkListeners.build();

      this.valueSinksProvider = new ValueSinksFactory(valueSinkListenersProvider);
      // Kept local so ComponentFactory receives this factory object directly; it joins session,
      // navigator, observer group, request info, clock and value sinks.
      ServicesFactory servicesFactory = new ServicesFactory(sessionSupplierProvider, resultSourceProvider, navigatorProvider, observerGroupProvider, componentScope.adapterFactory5Provider, requestInfoProvider, clockProvider, valueSinksProvider);
      this.servicesProvider = servicesFactory;
      // Kept local for TrackingFactory; the field feeds the unconfirmed click, content loader and
      // content cache factories.
      EventBusFactory eventBusFactory = new EventBusFactory(configHolder);
      this.eventBusProvider = eventBusFactory;
      this.unconfirmedClickProvider = DoubleCheck.provider(new UnconfirmedClickFactory(eventBusProvider, appComponent.activityTrackerProvider));
      // A third set factory over the shared active view tracker, this time contributing overlays.
      this.activeViewOverlaysProvider = DoubleCheck.provider(new OverlaySetFactory(activeViewTrackerProvider, (Provider) SingletonProvider.create(), jsonProvider));

      // 0 single and 2 collection contributions, so the set holds only what the two collections
      // provide.
      SetFactory.Builder overlays = SetFactory.builder(0, 2);
      overlays.addCollectionProvider(componentScope.overlayFactoryProvider);
      overlays.addCollectionProvider(activeViewOverlaysProvider);
      this.overlaysProvider = overlays.build();

      // This sidebar uses the merged overlay set; the one built near the end takes only the
      // context and the result source.
      this.sidebarProvider = DoubleCheck.provider(new SidebarFactory(componentScope.contextProvider, overlaysProvider, resultSourceProvider));
      // Receives the raw factories held in locals (configJsonFactory, eventBusFactory,
      // viewDataFactory, resultSourceFactory) alongside memoized providers such as impressions,
      // click reporters, ad views, active view tracker, unconfirmed click and sidebar.
      this.trackingProvider = DoubleCheck.provider(new TrackingFactory(componentScope.contextProvider, componentScope.bootstrapProvider, configJsonFactory, eventBusFactory, viewDataFactory, appComponent.identityProvider, impressionRecorderProvider, clickReportersProvider, adViewRegistryProvider, resultSourceFactory, appComponent.contextProvider, componentScope.deviceInfoProvider, activeViewTrackerProvider, unconfirmedClickProvider, appComponent.activityTrackerProvider, sidebarProvider, appComponent.timeProvider));
      // Kept local for ComponentFactory; the field feeds the content loader.
      TrackingStateFactory trackingStateFactory = new TrackingStateFactory(configHolder, trackingProvider);
      this.trackingStateProvider = trackingStateFactory;
      // A context-only image loader, separate from imageLoaderProvider; it backs the media loader,
      // which the network config also uses.
      this.contextImageLoaderProvider = DoubleCheck.provider(new ImageLoaderFactory(appComponent.contextProvider, DefaultValues.create()));
      this.mediaLoaderProvider = DoubleCheck.provider(new MediaLoaderFactory(contextImageLoaderProvider, appComponent.executorProvider, componentScope.contextProvider, appComponent.activityTrackerProvider));
      this.contentLoaderProvider = new ContentLoaderFactory(componentScope.dataStoreFactoryProvider, eventBusProvider, mediaLoaderProvider, trackingStateProvider);
      this.contentCacheProvider = new ContentCacheFactory(componentScope.dataStoreFactoryProvider, eventBusProvider);
      this.mediaContentProvider = new MediaContentFactory(viewDataProvider);
      this.contentViewProvider = DoubleCheck.provider(new ContentViewFactory(mediaContentProvider));
      // Kept local for ComponentFactory; it joins the content loader, cache and view factories,
      // which must all be assigned before this line.
      AdRendererFactory adRendererFactory = new AdRendererFactory(componentScope.clientProviderProvider, componentScope.deviceInfoProvider, jsonResponseProvider, viewDataProvider, contentLoaderProvider, contentCacheProvider, appComponent.executorProvider, (Provider) SingletonProvider.create(), contentViewProvider);
      this.adRendererProvider = adRendererFactory;

      // Prefs depends on providers built from itself, so it is wired through a delegate
      this.prefsProvider = new DelegateFactory<>();
      // These four factories and UISession capture prefsProvider while it has no delegate yet, so
      // none of them may be resolved before setDelegate runs below.
      this.prefsLoaderProvider = DoubleCheck.provider(new PrefsLoaderFactory(stringValueProvider, prefsProvider, viewDataProvider));
      this.prefsWriterProvider = DoubleCheck.provider(new PrefsWriterFactory(stringValueProvider, prefsProvider, viewDataProvider));
      this.prefsObserverProvider = DoubleCheck.provider(new PrefsObserverFactory(stringValueProvider, prefsProvider, viewDataProvider));
      this.prefsCleanerProvider = DoubleCheck.provider(new PrefsCleanerFactory(prefsProvider, viewDataProvider));
      // The UI session depends on Prefs through the delegate, and ComponentFactory depends on the
      // UI session, which is what forces the delegate.
      this.uiSessionProvider = DoubleCheck.provider(new UISessionFactory(componentScope.appContextProvider, viewDataProvider, adRendererProvider, prefsProvider));
      // Kept local so ComponentFactory receives this factory object directly.
      ContextConfigProvider contextConfigFactory = new ContextConfigProvider(viewSource, componentScope.appContextProvider, componentScope.deviceInfoProvider);
      this.contextConfigProvider = contextConfigFactory;
      // Must run exactly once and last in this block: ComponentFactory needs the four Prefs
      // factories and uiSessionProvider, which already hold prefsProvider, and the DoubleCheck
      // wrapper makes every getPrefs call return one object.
      DelegateFactory.setDelegate(prefsProvider, DoubleCheck.provider(new ComponentFactory(servicesFactory, appComponent.executorProvider, viewDataFactory, trackingStateFactory, adRendererFactory, jsonResponseFactory, componentScope.bootstrapProvider, prefsLoaderProvider, prefsWriterProvider, prefsObserverProvider, prefsCleanerProvider, uiSessionProvider, contextConfigFactory, appComponent.identityProvider, appComponent.contextProvider, componentScope.appContextProvider, contentViewProvider, taskSourceProvider, appComponent.processNameProvider)));

      // Shares five inputs with the request router below (click reporters, menu, both sidebar
      // factories, metrics); it also takes the result source and configuration, where the router
      // takes the ad view registry.
      this.displayConfigProvider = DoubleCheck.provider(new DisplayConfigFactory(clickReportersProvider, menuProvider, componentScope.sidebarFactory, metricsProvider, componentScope.sidebarFactory2, resultSourceProvider, configurationProvider));
      // A sidebar built only from the context and the result source, used by the network config
      // rather than the overlay-based sidebar.
      this.appSidebarProvider = DoubleCheck.provider(new SidebarProvider(componentScope.contextProvider, resultSourceProvider));
      this.networkConfigProvider = DoubleCheck.provider(new NetworkConfigFactory(appComponent.executorProvider, mediaLoaderProvider, appSidebarProvider));
      this.requestRouterProvider = DoubleCheck.provider(new RequestRouterFactory(clickReportersProvider, menuProvider, componentScope.sidebarFactory, metricsProvider, componentScope.sidebarFactory2, adViewRegistryProvider));
   }

   @Override
   public final Prefs getPrefs() {
      return this.prefsProvider.get();
   }

   @Override
   public final DisplayConfig getDisplayConfig() {
      return this.displayConfigProvider.get();
   }

   @Override
   public final NetworkConfig getNetworkConfig() {
      return this.networkConfigProvider.get();
   }

   @Override
   public final RequestRouter getStorage() {
      // Returns the memoized request router built at the end of the constructor.
      return this.requestRouterProvider.get();
   }

   @Override
   public final Navigator getNavigator() {
      throw null;
   }

   @Override
   public final EventSink getEventSink() {
      throw null;
   }

   @Override
   public final BrowserEvent getBrowserEvent() {
      throw null;
   }

   /**
    * Builds a fresh Snapshot on every call; only the UI session inside it is shared between
    * snapshots.
    */
   @Override
   public final Snapshot buildState() {
      // Reads the session from componentScope's cache, not from the sessionCache created in this
      // class's constructor.
      NetworkSession session = this.componentScope.sessionCache.get();
      // Each of the three values passes through this same Preconditions call before it is used.
      Preconditions.OooO0O0(session);
      ViewData viewData = this.viewSource.get();
      Preconditions.OooO0O0(viewData);
      EventBus eventBus = this.configHolder.getEventBus();
      Preconditions.OooO0O0(eventBus);
      // The UI session is built only when the snapshot first asks for it; since uiSessionProvider
      // is memoized, every snapshot from this instance reaches one UISession.
      Lazy<UISession> lazy = DoubleCheck.lazy(this.uiSessionProvider);
      return new Snapshot(session, viewData, eventBus, lazy);
   }
}

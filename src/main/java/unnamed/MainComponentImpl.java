/*
 * Builds and holds the object graph for one page scope, wiring about a hundred providers from an
 * app-level dependency holder (appDependencies), a module holder (appModule), a result source, a
 * fragment module and a device-info source. The constructor creates providers in dependency order,
 * memoizes most of them with DoubleCheck so each is built once and then shared, and gathers
 * per-event listeners into sets with SetFactory. Each set feeds one emitter; the emitters then
 * feed the page renderer and page holder. Four public methods hand those objects out, and
 * createPageEngine assembles a new engine from the scoped parts on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * One instance owns one scope: every DoubleCheck-wrapped provider here caches its object per
 * instance, so two MainComponentImpl objects never share those objects, while providers taken from
 * appDependencies or appModule come from outside.
 */
final class MainComponentImpl extends BaseComponent {
  private final MainComponentImpl self;
  private final AppComponent4 appDependencies;
  private final ComponentGraph appModule;
  /**
   * Created once per component and handed both to the page-loader listener factories and to the
   * session metadata listener factory, so all of them get this same SessionCache object.
   */
  private final SessionCache sessionCache;
  private final ResultSource lifecycleHost;
  private final BaseProcessor fragmentModule;
  private final DeviceInfoSource deviceInfoSource;
  /**
   * Created once here and passed only to ConfigClientFactory; the field name does not match its
   * EventRouter type.
   */
  private final EventRouter fileStore;
  /**
   * Created once here and passed only to ConfigLoaderFactory; the field name does not match its
   * StateHolder type.
   */
  private final StateHolder userStore;
  /**
   * Not memoized, so each get goes back to AdResponseFactory and through it to lifecycleHost; many
   * factories below take this provider rather than a fixed value.
   */
  private final Provider<AdResponse2> networkInfoProvider;
  /**
   * Declared as a raw Provider, so whatever reads it gets no type checking on what get returns.
   */
  private final Provider pageLoaderProvider;
  private final Provider<Listener4<LifecycleListener>> pageSetProvider;
  private final Provider<AdRequestInfo> remoteConfigProvider;
  private final Provider<JSONObject> jsonProvider;
  private final Provider<ImageLoader> requestProvider;
  private final Provider<ConfigSource> cookieProvider;
  private final Provider<SessionToken> authProvider;
  private final Provider<ActiveViewTracker> sessionManagerProvider;
  private final Provider<Set<Listener4<LifecycleListener>>> tokenProvider;
  /**
   * The merged set that feeds HistoryFactory; it joins app-module collections with the page-loader
   * listener and the collection that tokenProvider yields.
   */
  private final Provider<Set<Listener4<LifecycleListener>>> interceptorsSet;
  private final Provider<History> headersProvider;
  private final Provider<Clock3> resultProvider;
  private final Provider<Listener4<LifecycleListener4>> timeProvider;
  private final Provider<AdMetadata> appLinkHandler;
  private final Provider<AdInfo> appStateTracker;
  private final Provider<SoundController> soundProvider;
  private final Provider<View> viewProvider;
  private final Provider<PageResource> pageResourceProvider;
  private final Provider<Listener4<LifecycleListener4>> pageResourceLifecycleListenerProvider;
  private final Provider<RequestLoader> requestLoaderProvider;
  private final Provider<ResponseLoader> responseLoaderProvider;
  private final Provider<Listener4<PageStateListener>> loaderPageStateListenerProvider;
  private final Provider<Listener4<PageStateListener>> clockPageStateListenerProvider;
  private final Provider<Listener4<PlaybackListener>> clockPlaybackListenerProvider;
  private final Provider<Set<Listener4<PlaybackListener>>> playbackListenerSet;
  private final Provider<PlaybackEmitter> playbackEmitterProvider;
  private final Provider<Listener4<PageStateListener>> playbackPageStateListenerProvider;
  private final Provider<Listener4<PageStateListener>> pageResourcePageStateListenerProvider;
  private final Provider<Set<Listener4<PageStateListener>>> trackerPageStateListenersProvider;
  private final Provider<Set<Listener4<PageStateListener>>> pageStateListenerSet;
  private final Provider<PageStateEmitter> pageStateProvider;
  private final Provider<PageStateMonitor> pageStateMonitorProvider;
  private final Provider<Set<Listener4<LifecycleListener4>>> scopeLifecycleListenersProvider;
  private final Provider<ContentView> contentViewProvider;
  private final Provider<View> scopeViewProvider;
  private final Provider<ContentController> contentControllerProvider;
  private final Provider<Listener4<LifecycleListener4>> contentControllerListenerProvider;
  private final Provider<Set<Listener4<LifecycleListener4>>> lifecycleListenerSet;
  private final Provider<LifecycleEmitter> lifecycleEmitterProvider;
  private final Provider<Listener4<ClickListener>> loaderClickListenerProvider;
  private final Provider<Listener4<ClickListener>> clockClickListenerProvider;
  private final Provider<Listener4<ClickListener>> pageResourceClickListenerProvider;
  private final Provider<Set<Listener4<ClickListener>>> clickListenerSet;
  private final Provider<ClickEmitter> clickEmitterProvider;
  private final Provider<PositionListener> positionListenerProvider;
  private final Provider<Listener4<PositionListener>> positionListenerPairProvider;
  private final Provider<Set<Listener4<PositionListener>>> positionListenerSet;
  private final Provider<PositionEmitter> positionEmitterProvider;
  private final Provider<Listener4<RewardListener>> clockRewardListenerProvider;
  private final Provider<Set<Listener4<RewardListener>>> rewardListenerSet;
  private final Provider<RewardEmitter> rewardEmitterProvider;
  private final Provider<Listener4<AdListener>> pageLoaderAdListenerProvider;
  private final Provider<Listener4<AdListener>> pageResourceAdListenerProvider;
  private final Provider<Host> hostProvider;
  private final Provider<HostController> hostControllerProvider;
  private final Provider<Listener4<AdListener>> hostControllerAdListenerProvider;
  private final Provider<Listener4<AdListener>> scopeAdListenerProvider;
  private final Provider<Set<Listener4<AdListener>>> adListenerSet;
  private final Provider<AdListenerEmitter> adListenerEmitterProvider;
  private final Provider<LifecycleTracker> lifecycleTrackerProvider;
  private final Provider<Listener4<MetadataListener>> sessionMetadataListenerProvider;
  private final Provider<Listener4<MetadataListener>> clockMetadataListenerProvider;
  private final Provider<Listener4<MetadataListener>> hostControllerMetadataListenerProvider;
  private final Provider<Set<Listener4<MetadataListener>>> metadataListenerSet;
  private final Provider<MetadataEmitter> metadataEmitterProvider;
  private final Provider<Set<Listener4<AppEventSource.Listener>>> appEventListenerSet;
  private final Provider<AppEventEmitter> appEventEmitterProvider;
  private final Provider<Listener4<ImpressionListener>> loaderImpressionListenerProvider;
  private final Provider<Set<Listener4<ImpressionListener>>> scopeImpressionListenersProvider;
  private final Provider<Set<Listener4<ImpressionListener>>> impressionListenerSet;
  private final Provider<ImpressionEmitter> impressionEmitterProvider;
  private final Provider<Listener4<FailureListener>> clockFailureListenerProvider;
  private final Provider<Listener4<FailureListener>> pageResourceFailureListenerProvider;
  private final Provider<Set<Listener4<FailureListener>>> scopeFailureListenersProvider;
  private final Provider<Set<Listener4<FailureListener>>> failureListenerSet;
  private final Provider<FailureEmitter> failureEmitterProvider;
  private final Provider<Listener4<LoadedListener>> loaderLoadedListenerProvider;
  private final Provider<Set<Listener4<LoadedListener>>> loadedListenerSet;
  private final Provider<LoadedEmitter> loadedEmitterProvider;
  private final Provider<Set<Listener4<OverlayListener>>> trackerOverlayListenersProvider;
  private final Provider<Set<Listener4<OverlayListener>>> overlayListenerSet;
  private final Provider<OverlayEmitter> overlayEmitterProvider;
  private final Provider<ConfigLoader> configLoaderProvider;
  private final Provider<ConfigClient> configClientProvider;
  private final Provider<Listener4<VideoListener>> scopeVideoListenerProvider;
  private final Provider<Set<Listener4<VideoListener>>> videoListenerSet;
  private final Provider<VideoEmitter> videoEmitterProvider;
  private final Provider<PageRenderer> pageRendererProvider;
  private final Provider<LifecycleBridge> lifecycleBridgeProvider;
  private final Provider<Set<Listener4<LifecycleBridge>>> lifecycleBridgeListenersProvider;
  private final Provider<Set<Listener4<LifecycleBridge>>> lifecycleBridgeListenerSet;
  private final Provider<LifecycleBridgeEmitter> lifecycleBridgeEmitterProvider;
  private final Provider<PageHolder> pageHolderProvider;

  /**
   * Assignment order below is dependency order: a blank final field cannot be read before it is
   * assigned, so a provider must be built before any factory that takes it, and moving a line
   * above its inputs will not compile.
   */
  MainComponentImpl(AppComponent4 appDependencies, ComponentGraph appModule, ResultSource lifecycleHost, BaseProcessor fragmentModule, DeviceInfoSource deviceInfoSource, UtilityHolder utilityHolder) {
    this.self = this;
    this.appDependencies = appDependencies;
    this.appModule = appModule;
    // Fresh per component, and unlike the later providers it is built eagerly rather than on first
    // get.
    this.sessionCache = new SessionCache();
    this.lifecycleHost = lifecycleHost;
    this.fragmentModule = fragmentModule;
    this.deviceInfoSource = deviceInfoSource;
    this.fileStore = new EventRouter();
    this.userStore = new StateHolder();
    // Left unwrapped, so nothing is cached here and every consumer reads through to lifecycleHost
    // on each call.
    this.networkInfoProvider = new AdResponseFactory(lifecycleHost);
    // DoubleCheck.provider makes the first get build the PageLoader and every later get return
    // that same object, so the page-set listener and the page-loader ad listener below share one
    // loader.
    this.pageLoaderProvider = DoubleCheck.provider(new PageLoaderFactory(appModule.applicationContext, networkInfoProvider, appDependencies.readerProvider));
    this.pageSetProvider = DoubleCheck.provider(new PageLoaderListenerFactory(sessionCache, pageLoaderProvider));
    this.remoteConfigProvider = DoubleCheck.provider(new ListBuilder(appDependencies.writerProvider));
    this.jsonProvider = DoubleCheck.provider(new ListBuilderImpl(networkInfoProvider));
    // requestProvider, cookieProvider and authProvider chain together: the cookie and auth
    // factories both take requestProvider, so both see the one memoized ImageLoader.
    this.requestProvider = DoubleCheck.provider(new ListenerSetFactory(networkInfoProvider, appDependencies.clockProvider, jsonProvider, AuthState.of()));
    this.cookieProvider = DoubleCheck.provider(new ComponentProvider(appModule.appContext, requestProvider));
    this.authProvider = DoubleCheck.provider(new ComponentFactory2(requestProvider, remoteConfigProvider, (Provider) CheckedProvider.of()));
    // Joins remote config, cookie, auth, the app executor and the activity tracker into one shared
    // ActiveViewTracker; the tracker-based listener sets for tokens, page state and overlays all
    // draw from it.
    this.sessionManagerProvider = DoubleCheck.provider(new SessionSupplier(remoteConfigProvider, cookieProvider, appDependencies.executorProvider, authProvider, appDependencies.activityTrackerProvider));
    this.tokenProvider = DoubleCheck.provider(new CacheExecutorFactory(sessionManagerProvider, (Provider) SingletonProvider.of(), jsonProvider));
    {
      // SetFactory.builder takes the count of single providers first and the count of collection
      // providers second; here that is 1 single (pageSetProvider) and 3 collections, and the
      // counts must match the add calls below.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 3);
      setBuilder.addCollectionProvider(appModule.clientConfig);
      setBuilder.addCollectionProvider(appModule.sessionConfig);
      setBuilder.addProvider(pageSetProvider);
      setBuilder.addCollectionProvider(tokenProvider);
      this.interceptorsSet = setBuilder.build();
    }
    // HistoryFactory takes the merged interceptor set, and the resulting History is reused by
    // createPageEngine and by the lifecycle bridge.
    this.headersProvider = DoubleCheck.provider(new HistoryFactory(interceptorsSet));
    // One shared Clock3 for the component; the clock-based listener factories for page state,
    // playback, click, reward, metadata and failure events all take resultProvider plus the app
    // executor.
    this.resultProvider = DoubleCheck.provider(Clock3Factory.of());
    this.timeProvider = DoubleCheck.provider(new Collector(resultProvider, appDependencies.executorProvider));
    // appLinkHandler and appStateTracker are unwrapped factories over lifecycleHost, so they are
    // rebuilt on each get rather than cached.
    this.appLinkHandler = new AdMetadataFactory(lifecycleHost);
    this.appStateTracker = new AdInfoFactory(lifecycleHost);
    this.soundProvider = DoubleCheck.provider(new Sound(appDependencies.storageFactory, appDependencies.viewStore, networkInfoProvider, appStateTracker));
    // Unwrapped, so each get asks fragmentModule for the view again.
    this.viewProvider = new Views(fragmentModule);
    // The shared PageResource object takes twelve inputs; five listener providers below
    // (lifecycle, page state, click, ad, failure) all adapt this one memoized object.
    this.pageResourceProvider = DoubleCheck.provider(new PageResourceProviderImpl(appModule.appContext, (Provider) SingletonProvider.of(), appDependencies.executorProvider, appDependencies.scheduledExecutorProvider, appLinkHandler, networkInfoProvider, appModule.pageConfigProvider, soundProvider, viewProvider, appDependencies.pageProvider,
        appModule.resourceConfigProvider, appDependencies.sourceProvider));
    // Not wrapped in DoubleCheck, so the listener pair is rebuilt on each get, but it always wraps
    // the same memoized PageResource.
    this.pageResourceLifecycleListenerProvider = new PageResourceLifecycleListenerFactory(pageResourceProvider, (Provider) SingletonProvider.of());
    this.requestLoaderProvider = DoubleCheck.provider(new RequestLoaderFactory(appModule.appContext, appDependencies.adRequestProvider, appDependencies.navigatorProvider, appLinkHandler, networkInfoProvider, appDependencies.storageFactory));
    this.responseLoaderProvider = DoubleCheck.provider(new ResponseLoaderFactory(appModule.appContext, appDependencies.adRequestProvider, appLinkHandler, networkInfoProvider, appDependencies.storageFactory, appDependencies.navigationHistoryProvider, appModule.responseConfigProvider));
    // The loader listeners for page state, click, impression and loaded events all take the same
    // request and response loaders, so the four event kinds drive one pair of loader objects.
    this.loaderPageStateListenerProvider = DoubleCheck.provider(new LoaderPageStateListenerFactory(requestLoaderProvider, (Provider) SingletonProvider.of(), responseLoaderProvider));
    this.clockPageStateListenerProvider = DoubleCheck.provider(new ClockPageStateListenerFactory(resultProvider, appDependencies.executorProvider));
    this.clockPlaybackListenerProvider = DoubleCheck.provider(new ClockPlaybackListenerFactory(resultProvider, appDependencies.executorProvider));
    {
      // 1 single provider (the clock playback listener) plus 1 collection from the app module.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 1);
      setBuilder.addCollectionProvider(appModule.playbackListenersProvider);
      setBuilder.addProvider(clockPlaybackListenerProvider);
      this.playbackListenerSet = setBuilder.build();
    }
    // Playback events flow from this emitter into the page-state set through
    // playbackPageStateListenerProvider, so playback must be wired before the page-state set is
    // built.
    this.playbackEmitterProvider = DoubleCheck.provider(new PlaybackEmitterFactory(playbackListenerSet, networkInfoProvider));
    this.playbackPageStateListenerProvider = new PlaybackPageStateListenerFactory(playbackEmitterProvider, (Provider) SingletonProvider.of());
    this.pageResourcePageStateListenerProvider = new PageResourcePageStateListenerFactory(pageResourceProvider, (Provider) SingletonProvider.of());
    this.trackerPageStateListenersProvider = DoubleCheck.provider(new TrackerPageStateListenersFactory(sessionManagerProvider, (Provider) SingletonProvider.of(), jsonProvider));
    {
      // The largest page-state set: 6 single providers (two from the app module, then loader,
      // clock, playback, page resource) and 3 collections (two from the app module, one from the
      // session tracker).
      SetFactoryBuilder setBuilder = SetFactory.builder(6, 3);
      setBuilder.addProvider(appModule.pageStateListenerProvider);
      setBuilder.addProvider(appModule.secondaryPageStateListenerProvider);
      setBuilder.addCollectionProvider(appModule.pageStateListenersProvider);
      setBuilder.addCollectionProvider(appModule.secondaryPageStateListenersProvider);
      setBuilder.addProvider(loaderPageStateListenerProvider);
      setBuilder.addProvider(clockPageStateListenerProvider);
      setBuilder.addProvider(playbackPageStateListenerProvider);
      setBuilder.addProvider(pageResourcePageStateListenerProvider);
      setBuilder.addCollectionProvider(trackerPageStateListenersProvider);
      this.pageStateListenerSet = setBuilder.build();
    }
    this.pageStateProvider = DoubleCheck.provider(new PageStateEmitterFactory(pageStateListenerSet));
    // The page-state monitor wraps the emitter built from that set, and three scope-level listener
    // sets (lifecycle, impression, failure) are derived from it through fragmentModule.
    this.pageStateMonitorProvider = DoubleCheck.provider(new PageStateMonitorFactory(pageStateProvider, networkInfoProvider, appDependencies.scheduledExecutorProvider, (Provider) SingletonProvider.of()));
    this.scopeLifecycleListenersProvider = new ScopeLifecycleListenersFactory(fragmentModule, pageStateMonitorProvider);
    this.contentViewProvider = new ContentViewFactory(fragmentModule, appModule.appContext, appModule.layoutConfigProvider);
    this.scopeViewProvider = new ScopeViewFactory(fragmentModule);
    // One ContentController per component, built from the content view, the app context, the
    // display provider and the scope view.
    this.contentControllerProvider = DoubleCheck.provider(new ContentControllerFactory(contentViewProvider, appModule.appContext, appDependencies.displayProvider, scopeViewProvider, TimeSource.of()));
    this.contentControllerListenerProvider = new ContentControllerListenerFactory(fragmentModule, contentControllerProvider, (Provider) SingletonProvider.of());
    {
      // 4 single providers (app-module listener, the clock Collector, the page-resource listener,
      // the content-controller listener) and 3 collections (two app-module sets and the scope set
      // from the page-state monitor).
      SetFactoryBuilder setBuilder = SetFactory.builder(4, 3);
      setBuilder.addProvider(appModule.viewLifecycleListenerProvider);
      setBuilder.addCollectionProvider(appModule.viewLifecycleListenersProvider);
      setBuilder.addCollectionProvider(appModule.secondaryViewLifecycleListenersProvider);
      setBuilder.addProvider(timeProvider);
      setBuilder.addProvider(pageResourceLifecycleListenerProvider);
      setBuilder.addCollectionProvider(scopeLifecycleListenersProvider);
      setBuilder.addProvider(contentControllerListenerProvider);
      this.lifecycleListenerSet = setBuilder.build();
    }
    // This lifecycle emitter is also the input to the lifecycle tracker, which in turn feeds a
    // metadata listener, so lifecycle and metadata events are linked through it.
    this.lifecycleEmitterProvider = DoubleCheck.provider(new LifecycleEmitterFactory(lifecycleListenerSet));
    this.loaderClickListenerProvider = DoubleCheck.provider(new LoaderClickListenerFactory(requestLoaderProvider, (Provider) SingletonProvider.of(), responseLoaderProvider));
    this.clockClickListenerProvider = DoubleCheck.provider(new ClockClickListenerFactory(resultProvider, appDependencies.executorProvider));
    this.pageResourceClickListenerProvider = new PageResourceClickListenerFactory(pageResourceProvider, (Provider) SingletonProvider.of());
    {
      // 5 single providers (two from the app module, then loader, clock, page resource) and 2
      // app-module collections.
      SetFactoryBuilder setBuilder = SetFactory.builder(5, 2);
      setBuilder.addProvider(appModule.clickListenerProvider);
      setBuilder.addProvider(appModule.secondaryClickListenerProvider);
      setBuilder.addCollectionProvider(appModule.clickListenersProvider);
      setBuilder.addCollectionProvider(appModule.secondaryClickListenersProvider);
      setBuilder.addProvider(loaderClickListenerProvider);
      setBuilder.addProvider(clockClickListenerProvider);
      setBuilder.addProvider(pageResourceClickListenerProvider);
      this.clickListenerSet = setBuilder.build();
    }
    this.clickEmitterProvider = DoubleCheck.provider(new ClickEmitterFactory(clickListenerSet));
    this.positionListenerProvider = DoubleCheck.provider(new PositionListenerFactory(networkInfoProvider, appDependencies.viewStore));
    // The position listener is memoized but this pair around it is rebuilt on each get.
    this.positionListenerPairProvider = new PositionListenerPairFactory(positionListenerProvider, (Provider) SingletonProvider.of());
    {
      // 1 single provider (the pair above) and 1 app-module collection.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 1);
      setBuilder.addCollectionProvider(appModule.positionListenersProvider);
      setBuilder.addProvider(positionListenerPairProvider);
      this.positionListenerSet = setBuilder.build();
    }
    this.positionEmitterProvider = DoubleCheck.provider(new PositionEmitterFactory(positionListenerSet));
    this.clockRewardListenerProvider = DoubleCheck.provider(new ClockRewardListenerFactory(resultProvider, appDependencies.executorProvider));
    {
      // 1 single provider (the clock reward listener) and 1 app-module collection; the resulting
      // emitter is only passed on to the page renderer.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 1);
      setBuilder.addCollectionProvider(appModule.rewardListenersProvider);
      setBuilder.addProvider(clockRewardListenerProvider);
      this.rewardListenerSet = setBuilder.build();
    }
    this.rewardEmitterProvider = DoubleCheck.provider(new RewardEmitterFactory(rewardListenerSet));
    // Uses the same sessionCache and memoized page loader as pageSetProvider, so ad events and
    // interceptor calls reach one loader.
    this.pageLoaderAdListenerProvider = DoubleCheck.provider(new PageLoaderAdListenerFactory(sessionCache, pageLoaderProvider));
    this.pageResourceAdListenerProvider = new PageResourceAdListenerFactory(pageResourceProvider, (Provider) SingletonProvider.of());
    // Unwrapped, so each get asks fragmentModule for the host; the host controller below is
    // memoized, so it keeps whichever host it got first.
    this.hostProvider = new HostFactory(fragmentModule);
    this.hostControllerProvider = DoubleCheck.provider(new HostControllerFactory(appModule.appContext, hostProvider, networkInfoProvider, appDependencies.clockProvider, TimeSource.of()));
    this.hostControllerAdListenerProvider = new HostControllerAdListenerFactory(fragmentModule, hostControllerProvider);
    this.scopeAdListenerProvider = new ScopeAdListenerFactory(fragmentModule, appModule.applicationContext, appDependencies.clockProvider, networkInfoProvider, appModule.layoutConfigProvider);
    {
      // 8 single providers (four from the app module, then page loader, page resource, host
      // controller, scope) and 3 app-module collections.
      SetFactoryBuilder setBuilder = SetFactory.builder(8, 3);
      setBuilder.addProvider(appModule.adListenerProvider);
      setBuilder.addProvider(appModule.secondAdListenerProvider);
      setBuilder.addProvider(appModule.thirdAdListenerProvider);
      setBuilder.addCollectionProvider(appModule.adListenersProvider);
      setBuilder.addCollectionProvider(appModule.secondAdListenersProvider);
      setBuilder.addCollectionProvider(appModule.thirdAdListenersProvider);
      setBuilder.addProvider(appModule.fourthAdListenerProvider);
      setBuilder.addProvider(pageLoaderAdListenerProvider);
      setBuilder.addProvider(pageResourceAdListenerProvider);
      setBuilder.addProvider(hostControllerAdListenerProvider);
      setBuilder.addProvider(scopeAdListenerProvider);
      this.adListenerSet = setBuilder.build();
    }
    this.adListenerEmitterProvider = DoubleCheck.provider(new AdListenerEmitterFactory(adListenerSet));
    // Built on the lifecycle emitter, so metadata listeners created from it depend on the same
    // emitter the renderer receives.
    this.lifecycleTrackerProvider = DoubleCheck.provider(new LifecycleTrackerFactory(lifecycleEmitterProvider));
    this.sessionMetadataListenerProvider = new SessionMetadataListenerFactory(sessionCache, lifecycleTrackerProvider);
    this.clockMetadataListenerProvider = DoubleCheck.provider(new ClockMetadataListenerFactory(resultProvider, appDependencies.executorProvider));
    this.hostControllerMetadataListenerProvider = new HostControllerMetadataListenerFactory(fragmentModule, hostControllerProvider);
    {
      // 3 single providers (session, clock, host controller) and 1 app-module collection.
      SetFactoryBuilder setBuilder = SetFactory.builder(3, 1);
      setBuilder.addCollectionProvider(appModule.metadataListenersProvider);
      setBuilder.addProvider(sessionMetadataListenerProvider);
      setBuilder.addProvider(clockMetadataListenerProvider);
      setBuilder.addProvider(hostControllerMetadataListenerProvider);
      this.metadataListenerSet = setBuilder.build();
    }
    this.metadataEmitterProvider = DoubleCheck.provider(new MetadataEmitterFactory(metadataListenerSet));
    {
      // 0 single providers and 1 collection, so the app-event set is exactly what appModule
      // supplies, which may be empty.
      SetFactoryBuilder setBuilder = SetFactory.builder(0, 1);
      setBuilder.addCollectionProvider(appModule.appEventListenersProvider);
      this.appEventListenerSet = setBuilder.build();
    }
    this.appEventEmitterProvider = DoubleCheck.provider(new AppEventEmitterFactory(appEventListenerSet));
    this.loaderImpressionListenerProvider = DoubleCheck.provider(new LoaderImpressionListenerFactory(requestLoaderProvider, (Provider) SingletonProvider.of(), responseLoaderProvider));
    this.scopeImpressionListenersProvider = new ScopeImpressionListenersFactory(fragmentModule, pageStateMonitorProvider);
    {
      // 1 single provider (the loader listener) and 1 collection (the scope set from the
      // page-state monitor), with no app-module input.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 1);
      setBuilder.addProvider(loaderImpressionListenerProvider);
      setBuilder.addCollectionProvider(scopeImpressionListenersProvider);
      this.impressionListenerSet = setBuilder.build();
    }
    this.impressionEmitterProvider = DoubleCheck.provider(new ImpressionEmitterFactory(impressionListenerSet));
    this.clockFailureListenerProvider = DoubleCheck.provider(new ClockFailureListenerFactory(resultProvider, appDependencies.executorProvider));
    this.pageResourceFailureListenerProvider = new PageResourceFailureListenerFactory(pageResourceProvider, (Provider) SingletonProvider.of());
    this.scopeFailureListenersProvider = new ScopeFailureListenersFactory(fragmentModule, pageStateMonitorProvider);
    {
      // 2 single providers (clock, page resource) and 2 collections (app module, scope).
      SetFactoryBuilder setBuilder = SetFactory.builder(2, 2);
      setBuilder.addCollectionProvider(appModule.failureListenersProvider);
      setBuilder.addProvider(clockFailureListenerProvider);
      setBuilder.addProvider(pageResourceFailureListenerProvider);
      setBuilder.addCollectionProvider(scopeFailureListenersProvider);
      this.failureListenerSet = setBuilder.build();
    }
    // Unlike the other emitters this one is not passed through DoubleCheck.provider, so this class
    // does not cache what it returns; its only consumer here is LoadedEmitterFactory.
    this.failureEmitterProvider = new FailureEmitterFactory(failureListenerSet);
    this.loaderLoadedListenerProvider = DoubleCheck.provider(new LoaderLoadedListenerFactory(requestLoaderProvider, (Provider) SingletonProvider.of(), responseLoaderProvider));
    {
      // 1 single provider and 0 collections, so the loaded set always holds only the loader
      // listener.
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 0);
      setBuilder.addProvider(loaderLoadedListenerProvider);
      this.loadedListenerSet = setBuilder.build();
    }
    // The loaded emitter takes the failure emitter as well as its own set, so failures and loads
    // go through one object; createPageEngine passes this emitter to each engine it builds.
    this.loadedEmitterProvider = DoubleCheck.provider(new LoadedEmitterFactory(failureEmitterProvider, loadedListenerSet, (Provider) SingletonProvider.of(), appDependencies.scheduledExecutorProvider));
    this.trackerOverlayListenersProvider = DoubleCheck.provider(new TrackerOverlayListenersFactory(sessionManagerProvider, (Provider) SingletonProvider.of(), jsonProvider));
    {
      // 0 single providers and 2 collections: app-module overlay listeners and the session
      // tracker's overlay listeners.
      SetFactoryBuilder setBuilder = SetFactory.builder(0, 2);
      setBuilder.addCollectionProvider(appModule.overlayListenersProvider);
      setBuilder.addCollectionProvider(trackerOverlayListenersProvider);
      this.overlayListenerSet = setBuilder.build();
    }
    this.overlayEmitterProvider = DoubleCheck.provider(new OverlayEmitterFactory(appModule.applicationContext, overlayListenerSet, networkInfoProvider));
    // configLoaderProvider is used twice: inside ConfigClientFactory and directly by the page
    // renderer, and both get the same memoized loader.
    this.configLoaderProvider = DoubleCheck.provider(new ConfigLoaderFactory(userStore, appModule.applicationContext, appDependencies.clockProvider, networkInfoProvider, appDependencies.remoteFlagsProvider));
    this.configClientProvider = DoubleCheck.provider(new ConfigClientFactory(fileStore, appModule.applicationContext, configLoaderProvider));
    this.scopeVideoListenerProvider = new ScopeVideoListenerFactory(fragmentModule, appDependencies.executorProvider);
    {
      SetFactoryBuilder setBuilder = SetFactory.builder(1, 1);
      setBuilder.addCollectionProvider(appModule.videoListenersProvider);
      setBuilder.addProvider(scopeVideoListenerProvider);
      this.videoListenerSet = setBuilder.build();
    }
    this.videoEmitterProvider = DoubleCheck.provider(new VideoEmitterFactory(videoListenerSet));
    // Needs the click, lifecycle, metadata, overlay, video and reward emitters, the session
    // tracker and both config objects, so all of them must already be assigned; that is why it
    // comes near the end of the constructor.
    this.pageRendererProvider = DoubleCheck.provider(new PageRendererFactory(clickEmitterProvider, lifecycleEmitterProvider, appModule.rendererConfigProvider, metadataEmitterProvider, appModule.rendererOptionsProvider, appDependencies.executorProvider, overlayEmitterProvider, sessionManagerProvider, configClientProvider, configLoaderProvider, appDependencies.pageProvider, videoEmitterProvider, appDependencies.storageFactory, appDependencies.viewStore,
        appDependencies.navigatorProvider, appDependencies.navigationHistoryProvider, rewardEmitterProvider));
    // Shares the memoized History with createPageEngine.
    this.lifecycleBridgeProvider = DoubleCheck.provider(new LifecycleBridgeFactory(headersProvider));
    this.lifecycleBridgeListenersProvider = new LifecycleBridgeListenersFactory(lifecycleBridgeProvider);
    {
      // 0 single providers and 1 collection, which comes only from the lifecycle bridge.
      SetFactoryBuilder setBuilder = SetFactory.builder(0, 1);
      setBuilder.addCollectionProvider(lifecycleBridgeListenersProvider);
      this.lifecycleBridgeListenerSet = setBuilder.build();
    }
    this.lifecycleBridgeEmitterProvider = DoubleCheck.provider(new LifecycleBridgeEmitterFactory(lifecycleBridgeListenerSet));
    // The page holder joins the metadata emitter and the lifecycle bridge emitter; it is the last
    // provider built because it needs both.
    this.pageHolderProvider = DoubleCheck.provider(new PageHolderFactory(metadataEmitterProvider, lifecycleBridgeEmitterProvider));
  }

  @Override
  public final PageRenderer getPageRenderer() {
    // Returns the memoized renderer, so repeated calls give the same object; the first call builds
    // it and everything it depends on.
    return pageRendererProvider.get();
  }

  @Override
  public final PageStateEmitter getPageState() {
    // Returns the one memoized page-state emitter that already holds the full page-state listener
    // set.
    return pageStateProvider.get();
  }

  @Override
  public final PageEngine createPageEngine() {
    // Preconditions.checkNotNullFromComponent throws NullPointerException when the value is null,
    // so the engine is never built from missing metadata or session data.
    AdMetadata metadata = lifecycleHost.get();
    Preconditions.checkNotNullFromComponent(metadata);
    // getSession is called again for response2 below, and each result is checked on its own;
    // response goes to Services and response2 to PageMapper.
    AdResponse2 response = lifecycleHost.getSession();
    Preconditions.checkNotNullFromComponent(response);
    History history = headersProvider.get();
    AdListenerEmitter adListenerEmitter = adListenerEmitterProvider.get();
    // Read straight from appModule.adModule on every call, not from a provider field.
    Session2 session = appModule.adModule.getSession();
    AdResponse2 response2 = lifecycleHost.getSession();
    Preconditions.checkNotNullFromComponent(response2);
    String name = lifecycleHost.getAdFormat();
    // Cast from an untyped provider, so a wrong type only fails here at run time with
    // ClassCastException.
    Experiment experiment = (Experiment) appModule.experimentProvider.get();
    AdInfo info = lifecycleHost.getInfo();
    // The mapper is built fresh per engine from the second session result, the ad format name, the
    // experiment and the info from lifecycleHost.
    PageMapper pageMapper = new PageMapper(response2, name, experiment, info);
    Clock3 clock = resultProvider.get();
    // Sized for two entries, but addAll can add any number, so the size is only a hint.
    ListenerListBuilder listBuilder = ListenerLists.builderWithExpectedSize(2);
    listBuilder.add(AdModuleBindings.provide(appModule.adModule));
    listBuilder.addAll(ComponentGraph.access$000(appModule));
    ListenerRegistry registry = ListenerRegistries.create(listBuilder.build());
    // Services collects the per-engine values; history, adListenerEmitter and clock are the
    // memoized shared objects, while pageMapper and registry are new for this call.
    Services services = new Services(metadata, response, history, adListenerEmitter, session, pageMapper, clock, registry);
    Context context = (Context) appModule.applicationContext.get();
    Host host = fragmentModule.getHost();
    // Read from deviceInfoSource on each call and passed unchanged to Pages.create.
    int i = deviceInfoSource.get();
    Navigator navigator = (Navigator) appDependencies.navigatorProvider.get();
    AdMetadata metadata2 = lifecycleHost.get();
    Preconditions.checkNotNullFromComponent(metadata2);
    NavigationHistory history2 = (NavigationHistory) appDependencies.navigationHistoryProvider.get();
    // Built from a third read of lifecycleHost.get(), checked again for null.
    NavigationController navigationController = new NavigationController(navigator, metadata2, history2);
    // The parent scope must be non-null; this check fails before Pages.create is reached.
    ParentScope parent = fragmentModule.getParentScope();
    Preconditions.checkNotNullFromComponent(parent);
    // Each call returns a new engine, while the loaded emitter passed in is the memoized one
    // shared by all engines from this component.
    return Pages.create(services, context, host, i, navigationController, parent, loadedEmitterProvider.get());
  }

  @Override
  public final PageHolder getPageHolder() {
    // Returns the memoized holder, so all callers share one PageHolder.
    return pageHolderProvider.get();
  }
}

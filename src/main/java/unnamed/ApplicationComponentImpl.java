/*
 * Assembles a dependency-injection graph of memoizing providers that produces the ad-display
 * objects (navigator, click reporter, impression recorder, emitters and interstitial holders) for
 * one component instance. The constructor runs once and fills every field in dependency order.
 * Plain collaborators come first, then providers built from the two parent components, the result
 * source and the processor, then Set bindings that merge the parent's listener providers with
 * local ones, each feeding an emitter provider. The accessor methods only call get() on those
 * fields, so callers share whatever instances the DoubleCheck wrappers cache. The create methods
 * build new objects on each call from those cached parts plus values read from the result source
 * and processor at call time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * All state is final and set in the constructor, so an instance is fully wired once construction
 * returns and no accessor needs a setup call first.
 */
final class ApplicationComponentImpl extends ComponentBase {

   private final ApplicationComponentImpl componentImpl = this;
   /**
    * Supplies app-wide executors and configuration providers to the constructor; after
    * construction only its resourceCacheProvider is read, in createInterstitialAdHolder.
    */
   private final AppComponent4 appComponent;
   /**
    * Supplies the context, configuration and externally contributed listener providers that are
    * merged into each Set below; its adModule, trackerProvider, contextProvider and
    * eventDispatcherProvider are also read again on each create call.
    */
   private final AdComponent adComponent;
   /**
    * Created in the constructor and handed to SessionCacheProvider, DialogProvider and
    * HookListenerProvider, so all three work on this one SessionCache.
    */
   private final SessionCache getTaskProvider;
   private final ViewTree eventBus;
   /**
    * The ResultSource passed to the constructor; it is wrapped by three uncached providers and is
    * also read directly in createInterstitialAdHolder for request params, session, package name
    * and config.
    */
   private final ResultSource getRatingProvider;
   /**
    * The processor passed to the constructor; many listener factories take it, and
    * createInterstitialAdHolder asks it for the reporter, report listeners and bridge on each
    * call.
    */
   private final BaseProcessor clientRouter;
   private final EventRouter getThemeProvider;
   private final StateHolder createSnapshot;
   /**
    * Not wrapped in DoubleCheck, so each get returns whatever the adapter yields then; more than a
    * dozen factories below, two of them through the responseProvider alias, read the ResultSource
    * through this one object.
    */
   private final Provider<AdResponse2> adTriggerProvider;
   private final Provider eventProvider;
   private final Provider<ListenerPair<NavigationListener>> appProvider1;
   private final Provider<AdHttpClient> deviceProvider;
   /**
    * Cached JSON configuration derived from the adapter; AdResponseProvider and the four
    * session-based listener sets all receive this same provider, so they share one JSONObject.
    */
   private final Provider<JSONObject> base;
   private final Provider<AdResponse> accountProvider;
   private final Provider<AdLoader> interceptorProvider2;
   private final Provider<Session> sortProvider;
   /**
    * The single cached AdSession; it feeds the token, share, session hook and session event sets
    * and, through the adSessionProvider alias, ApplicationComponentProvider.
    */
   private final Provider<AdSession> authProvider;
   private final Provider<Set<ListenerPair<NavigationListener>>> tokenProvider;
   private final Provider<Reporter> recorderProvider;
   private final Provider<SearchController> loggerProvider;
   private final Provider<ListenerPair<NavigationListener>> sourceProvider;
   private final Provider<Set<ListenerPair<NavigationListener>>> navigationListenerSet;
   private final Provider<Navigator> holderProvider;
   /**
    * One cached Clock shared by every UI-executor listener provider and read directly in
    * createInterstitialAdHolder.
    */
   private final Provider<Clock> shareProvider;
   private final Provider<ListenerPair<DisplayListener>> appProvider;
   private final Provider<AdRequestParams> configProvider;
   private final Provider<AdConfig> initProvider;
   private final Provider<AdStorage> idProvider;
   private final Provider<View> viewProvider;
   /**
    * Cached page state shared by the display, impression, click, settings and render listener
    * pairs built from it.
    */
   private final Provider<PageState> pageStateProvider;
   private final Provider<ListenerPair<DisplayListener>> pageProvider;
   private final Provider<Widget> interceptorProvider;
   private final Provider<SearchState> bridgeProvider;
   private final Provider<ListenerPair<ImpressionListener>> cardProvider;
   private final Provider<ListenerPair<ImpressionListener>> filterProvider;
   private final Provider<ListenerPair<ShowListener>> searchProvider;
   private final Provider<Set<ListenerPair<ShowListener>>> showListenerSet;
   private final Provider<ShowEmitter> statusProvider;
   private final Provider<ListenerPair<ImpressionListener>> showImpressionProvider;
   private final Provider<ListenerPair<ImpressionListener>> pageImpressionProvider;
   private final Provider<Set<ListenerPair<ImpressionListener>>> settingsProvider2;
   private final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenerSet;
   private final Provider<ImpressionRecorder> historyProvider;
   private final Provider<AdReport> pluginProvider;
   private final Provider<Set<ListenerPair<DisplayListener>>> imageLoader;
   private final Provider<Header> appProvider2;
   private final Provider<View> provider;
   private final Provider<ProgressTracker> ratingsProvider;
   private final Provider<ListenerPair<DisplayListener>> notificationProvider;
   private final Provider<Set<ListenerPair<DisplayListener>>> displayListenerSet;
   private final Provider<DisplayEmitter> mapProvider;
   private final Provider<ListenerPair<ClickListener>> bannerProvider;
   private final Provider<ListenerPair<ClickListener>> touchClickProvider;
   private final Provider<ListenerPair<ClickListener>> animatorProvider;
   private final Provider<Set<ListenerPair<ClickListener>>> clickListenerSet;
   private final Provider<ClickReporter> headerProvider;
   private final Provider<VibrationHandler> adEventProvider;
   private final Provider<ListenerPair<VibrationHandler>> soundProvider;
   private final Provider<Set<ListenerPair<VibrationHandler>>> adProvider;
   private final Provider<AdAnimator> mediaProvider;
   private final Provider<ListenerPair<ToolbarListener>> mediaSetProvider;
   private final Provider<Set<ListenerPair<ToolbarListener>>> toolbarListenerSet;
   private final Provider<ToolbarEmitter> toolbarProvider;
   private final Provider<ListenerPair<SettingsListener>> clickProvider;
   private final Provider<ListenerPair<SettingsListener>> dialogTargetProvider;
   private final Provider<PermissionHandler> permissionsProvider;
   private final Provider<ListenerPair<SettingsListener>> dialogProvider;
   private final Provider<ListenerPair<SettingsListener>> preferenceProvider;
   private final Provider<Set<ListenerPair<SettingsListener>>> metricsProvider;
   private final Provider<SettingsEmitter> settingsSetProvider;
   private final Provider<FileHandler> hookProvider;
   private final Provider<ListenerPair<HookListener>> fileHookProvider;
   private final Provider<ListenerPair<HookListener>> hookSet;
   private final Provider<Set<ListenerPair<HookListener>>> sessionHookSet;
   private final Provider<ListenerPair<HookListener>> permissionHookProvider;
   private final Provider<Set<ListenerPair<HookListener>>> deviceProvider2;
   private final Provider<MetricsEmitter> metricsEmitterProvider;
   private final Provider<Set<ListenerPair<LifecycleCallbacks.Listener>>> lifecycleListenerSet;
   private final Provider<LifecycleEmitter> lifecycleEmitterProvider;
   private final Provider<ListenerPair<CompletionListener>> completionProvider;
   private final Provider<Set<ListenerPair<CompletionListener>>> reportCompletionSet;
   private final Provider<Set<ListenerPair<CompletionListener>>> completionListenerSet;
   private final Provider<CompletionEmitter> completionEmitterProvider;
   private final Provider<ListenerPair<RenderListener>> renderProvider;
   private final Provider<ListenerPair<RenderListener>> pageRenderProvider;
   private final Provider<Set<ListenerPair<RenderListener>>> reportRenderSet;
   private final Provider<Set<ListenerPair<RenderListener>>> renderListenerSet;
   private final Provider<RenderEmitter> renderEmitterProvider;
   private final Provider<ListenerPair<FailureListener>> failureProvider;
   private final Provider<Set<ListenerPair<FailureListener>>> failureListenerSet;
   private final Provider<RenderCoordinator> renderCoordinatorProvider;
   private final Provider<NavigationHandler> navigationHandlerProvider;
   private final Provider<Set<ListenerPair<NavigationHandler>>> navigationHandlerSet;
   private final Provider<Set<ListenerPair<NavigationHandler>>> navigationHandlerListenerSet;
   private final Provider<NavigationEmitter> navigationEmitterProvider;
   private final Provider<PageHolder> pageHolderProvider;
   private final Provider<Set<ListenerPair<AppEventListener>>> sessionEventSet;
   private final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;
   private final Provider<AppEventEmitter> appEventEmitterProvider;
   private final Provider<AppState> appStateProvider;
   private final Provider<Router> routerProvider;
   private final Provider<ListenerPair<ContentListener>> contentListenerProvider;
   private final Provider<Set<ListenerPair<ContentListener>>> contentListenerSet;
   private final Provider<ContentEmitter> contentEmitterProvider;
   private final Provider<ApplicationComponent> applicationComponentProvider;

   // Wires the provider graph; scoped bindings are wrapped in DoubleCheck.
   ApplicationComponentImpl(AppComponent4 app,
      AdComponent ad,
      ResultSource source,
      BaseProcessor processor,
      UtilityHolder utilities) {
      // Plain fields come first because the factories below capture them; Java rejects reading a
      // blank final field by simple name before it is assigned, so moving a line above its inputs
      // fails to compile instead of passing null.
      this.appComponent = app;
      this.adComponent = ad;
      this.getTaskProvider = new SessionCache();
      this.eventBus = new ViewTree();
      this.getRatingProvider = source;
      this.clientRouter = processor;
      this.getThemeProvider = new EventRouter();
      this.createSnapshot = new StateHolder();
      // No caching is added to the adapter, so what each consumer sees depends only on the
      // adapter's own get at that moment.
      this.adTriggerProvider = new ResultSourceAdapter(source);
      Provider contextProvider = ad.contextProvider;
      Provider pageStateConfig = app.pageStateConfigProvider;
      // Cached page state from the ad context, the adapter and the app's page-state config;
      // SessionCacheProvider uses it here and DialogProvider uses it later through the
      // pageStateSource alias.
      this.eventProvider = DoubleCheck.provider(new PageStateProvider(contextProvider, adTriggerProvider, pageStateConfig));
      this.appProvider1 = DoubleCheck.provider(new SessionCacheProvider(getTaskProvider, eventProvider));
      Provider httpConfig = app.httpConfigProvider;
      this.deviceProvider = DoubleCheck.provider(new HttpClientProvider(httpConfig));
      this.base = DoubleCheck.provider(new ConfigurationProvider(adTriggerProvider));
      Provider responseExecutor = app.backgroundExecutorProvider;
      ContextHolder contextHolder = ContextHolder.create();
      // Needs base and the adapter to exist already; the cached AdResponse then feeds both
      // AdLoaderProvider and SessionProvider, so they see the same response object.
      this.accountProvider = DoubleCheck.provider(new AdResponseProvider(adTriggerProvider, responseExecutor, base, contextHolder));
      Provider loaderConfiguration = ad.configurationProvider;
      this.interceptorProvider2 = DoubleCheck.provider(new AdLoaderProvider(loaderConfiguration, accountProvider));
      CheckedProvider checkedProvider = CheckedProvider.create();
      this.sortProvider = DoubleCheck.provider(new SessionProvider(accountProvider, deviceProvider, (Provider) checkedProvider));
      Provider sessionUiExecutor = app.uiExecutorProvider;
      Provider sessionConfig = app.sessionConfigProvider;
      Provider adSessionProvider;
      // The chained assignment leaves the field and adSessionProvider holding the same cached
      // object; the local is kept for the ApplicationComponentProvider call at the end.
      this.authProvider = adSessionProvider = DoubleCheck.provider(new AdSessionProvider(deviceProvider, interceptorProvider2, sessionUiExecutor, sortProvider, sessionConfig));
      SingletonProvider tokenSingleton = SingletonProvider.create();
      // This is a cached provider of a whole Set, so it is added to the navigation builder with
      // addCollectionProvider rather than addProvider.
      this.tokenProvider = DoubleCheck.provider(new ListenerSetFactory(authProvider, (Provider) tokenSingleton, base));
      // These three are not cached here: processor feeds the reporter, the reporter feeds the
      // search controller, and that together with eventBus yields the navigation listener pair
      // added below.
      this.recorderProvider = new ReporterProvider(processor);
      this.loggerProvider = new SearchProvider(recorderProvider);
      this.sourceProvider = new ConfigProvider(eventBus, loggerProvider);
      // Local aliases such as eventRouter, stateHolder, sessionCache and the Provider locals
      // further down point to the same objects as the fields and are read later instead of them.
      EventRouter eventRouter = getThemeProvider;
      // The two arguments equal the number of addProvider and addCollectionProvider calls that
      // follow, here 2 single-element and 3 collection contributions; every builder below keeps
      // the same correspondence.
      SetFactoryBuilder navigationBuilder = SetFactory.builder(2, 3);
      navigationBuilder.addCollectionProvider(ad.navigationListenersProvider);
      navigationBuilder.addCollectionProvider(ad.extraNavigationListenersProvider);
      navigationBuilder.addProvider(appProvider1);
      navigationBuilder.addCollectionProvider(tokenProvider);
      navigationBuilder.addProvider(sourceProvider);
      // The merged Set provider itself is not cached here; the cached BannerProvider built from it
      // yields the one Navigator returned by getNavigator and wrapped later by
      // NavigationHandlerProvider.
      this.navigationListenerSet = navigationBuilder.build();
      this.holderProvider = DoubleCheck.provider(new BannerProvider(navigationListenerSet));
      this.shareProvider = DoubleCheck.provider(ClockProvider.create());
      Provider displayUiExecutor = app.uiExecutorProvider;
      // First of several listener pairs built from the shared clock and the UI executor; list,
      // prompt, touch, media set, map and render follow the same two-argument shape.
      this.appProvider = DoubleCheck.provider(new UiProvider(shareProvider, displayUiExecutor));
      // Both wrap the raw source without caching; configProvider becomes requestParamsProvider for
      // the page, widget and search holders, while initProvider only feeds StorageProvider.
      this.configProvider = new RatingProvider(source);
      this.initProvider = new AdapterProvider(source);
      Provider storageConfig = app.storageConfigProvider;
      Provider storagePreferences = app.preferencesProvider;
      // Must follow initProvider, because the cached AdStorage is built from it and is then passed
      // into PageStateImpl.
      this.idProvider = DoubleCheck.provider(new StorageProvider(storageConfig, storagePreferences, adTriggerProvider, initProvider));
      this.viewProvider = new ViewProvider(processor);
      Provider pageConfiguration = ad.configurationProvider;
      SingletonProvider pageSingleton = SingletonProvider.create();
      Provider pageUiExecutor = app.uiExecutorProvider;
      Provider pageScheduledExecutor = app.scheduledExecutorProvider;
      Provider pageOptions = ad.pageOptionsProvider;
      Provider pageVersionInfo = app.versionInfoProvider;
      Provider pageExtras = ad.pageExtrasProvider;
      Provider pageFlags = app.pageFlagsProvider;
      StateHolder stateHolder = createSnapshot;
      Provider<AdRequestParams> requestParamsProvider;
      // The assignment inside the argument list sets requestParamsProvider to configProvider,
      // which WidgetProvider and SearchHolder reuse next; the cached PageStateImpl becomes the
      // shared pageStateProvider.
      this.pageStateProvider = DoubleCheck.provider(new PageStateImpl(pageConfiguration, (Provider) pageSingleton, pageUiExecutor, pageScheduledExecutor, requestParamsProvider = configProvider, adTriggerProvider, pageOptions, idProvider, viewProvider, pageVersionInfo,
      pageExtras, pageFlags));
      SingletonProvider displaySingleton = SingletonProvider.create();
      this.pageProvider = new PageContext(pageStateProvider, (Provider) displaySingleton);
      Provider widgetConfiguration = ad.configurationProvider;
      Provider widgetConfig = app.widgetConfigProvider;
      Provider widgetDeviceInfo = app.deviceInfoProvider;
      Provider widgetStorageConfig = app.storageConfigProvider;
      Provider<ListenerPair<DisplayListener>> pageDisplayProvider = pageProvider;
      // The cached Widget and the SearchState from the next step are paired again in the card,
      // gesture, completion and failure providers, so all four use the same two instances.
      this.interceptorProvider = DoubleCheck.provider(new WidgetProvider(widgetConfiguration, widgetConfig, widgetDeviceInfo, requestParamsProvider, adTriggerProvider, widgetStorageConfig));
      Provider searchConfiguration = ad.configurationProvider;
      Provider searchWidgetConfig = app.widgetConfigProvider;
      Provider searchStorageConfig = app.storageConfigProvider;
      Provider searchExtras = app.searchExtrasProvider;
      Provider searchConfig = ad.searchConfigProvider;
      this.bridgeProvider = DoubleCheck.provider(new SearchHolder(searchConfiguration, searchWidgetConfig, requestParamsProvider, adTriggerProvider, searchStorageConfig, searchExtras, searchConfig));
      SingletonProvider cardSingleton = SingletonProvider.create();
      this.cardProvider = DoubleCheck.provider(new CardProvider(interceptorProvider, (Provider) cardSingleton, bridgeProvider));
      Provider listUiExecutor = app.uiExecutorProvider;
      Provider<Navigator> navigatorProvider = holderProvider;
      this.filterProvider = DoubleCheck.provider(new ListProvider(shareProvider, listUiExecutor));
      Provider promptUiExecutor = app.uiExecutorProvider;
      Provider<Reporter> reporterProvider = recorderProvider;
      this.searchProvider = DoubleCheck.provider(new PromptProvider(shareProvider, promptUiExecutor));
      Provider pageStateSource = eventProvider;
      // Merges the ad component's show listeners with the prompt pair; FeedProvider caches a
      // ShowEmitter from that set, and FilterProvider wraps the emitter as an impression listener.
      SetFactoryBuilder showBuilder = SetFactory.builder(1, 1);
      showBuilder.addCollectionProvider(ad.showListenersProvider);
      showBuilder.addProvider(searchProvider);
      this.showListenerSet = showBuilder.build();
      this.statusProvider = DoubleCheck.provider(new FeedProvider(showListenerSet, adTriggerProvider));
      SingletonProvider filterSingleton = SingletonProvider.create();
      this.showImpressionProvider = new FilterProvider(statusProvider, (Provider) filterSingleton);
      SingletonProvider sortSingleton = SingletonProvider.create();
      // Each pair wrapper gets its own SingletonProvider.create() result; none of those results is
      // shared between listener pairs.
      this.pageImpressionProvider = new SortProvider(pageStateProvider, (Provider) sortSingleton);
      SingletonProvider shareSingleton = SingletonProvider.create();
      SessionCache sessionCache = getTaskProvider;
      // Takes the same three kinds of input as tokenProvider (session, a SingletonProvider result
      // and the config JSON) but contributes a Set of impression listener pairs.
      this.settingsProvider2 = DoubleCheck.provider(new ShareProvider(authProvider, (Provider) shareSingleton, base));
      Provider<JSONObject> configurationJsonProvider = base;
      // Nine impression contributions, six single and three collection, from the ad component and
      // the local card, list, feed, page and share providers.
      SetFactoryBuilder impressionBuilder = SetFactory.builder(6, 3);
      impressionBuilder.addProvider(ad.impressionListenerProvider);
      impressionBuilder.addProvider(ad.adImpressionListenerProvider);
      impressionBuilder.addCollectionProvider(ad.impressionListenersProvider);
      impressionBuilder.addCollectionProvider(ad.adImpressionListenersProvider);
      impressionBuilder.addProvider(cardProvider);
      impressionBuilder.addProvider(filterProvider);
      impressionBuilder.addProvider(showImpressionProvider);
      impressionBuilder.addProvider(pageImpressionProvider);
      impressionBuilder.addCollectionProvider(settingsProvider2);
      this.impressionListenerSet = impressionBuilder.build();
      // The cached ImpressionRecorder built from the merged set; getImpressionRecorder and both
      // create-listener methods return this same instance.
      this.historyProvider = DoubleCheck.provider(new AnalyticsProvider(impressionListenerSet));
      Provider reportScheduledExecutor = app.scheduledExecutorProvider;
      SingletonProvider reportSingleton = SingletonProvider.create();
      // The cached AdReport is read by imageLoader, by the report completion and report render
      // sets through the completionReportProvider alias, and by createInterstitialAdHolder.
      this.pluginProvider = DoubleCheck.provider(new ReportProvider(historyProvider, adTriggerProvider, reportScheduledExecutor, (Provider) reportSingleton));
      this.imageLoader = new ImageLoaderProvider(processor, pluginProvider);
      Provider headerConfiguration = ad.configurationProvider;
      Provider headerConfig = ad.headerConfigProvider;
      this.appProvider2 = new HeaderProvider(processor, headerConfiguration, headerConfig);
      this.provider = new DownloadProvider(processor);
      Provider progressConfiguration = ad.configurationProvider;
      Provider progressConfig = app.progressConfigProvider;
      HandlerProvider progressHandler = HandlerProvider.create();
      // The cached ProgressTracker combines the header, both configs, the download view and a
      // handler; notificationProvider wraps it, and createInterstitialAdHolder adds it to its
      // report set.
      this.ratingsProvider = DoubleCheck.provider(new ProgressProvider(appProvider2, progressConfiguration, progressConfig, provider, progressHandler));
      SingletonProvider progressSingleton = SingletonProvider.create();
      this.notificationProvider = new ObserverSet(processor, ratingsProvider, (Provider) progressSingleton);
      // Eight display contributions: four from the ad component, then the UI pair, the page pair,
      // the image-loader collection and the progress pair.
      SetFactoryBuilder displayBuilder = SetFactory.builder(5, 3);
      displayBuilder.addProvider(ad.displayListenerProvider);
      displayBuilder.addCollectionProvider(ad.displayListenersProvider);
      displayBuilder.addCollectionProvider(ad.adDisplayListenersProvider);
      displayBuilder.addProvider(ad.adDisplayListenerProvider);
      displayBuilder.addProvider(appProvider);
      displayBuilder.addProvider(pageDisplayProvider);
      displayBuilder.addCollectionProvider(imageLoader);
      displayBuilder.addProvider(notificationProvider);
      this.displayListenerSet = displayBuilder.build();
      Provider displayEmitterProvider;
      // The field and displayEmitterProvider end up holding the same cached DisplayEmitter, which
      // FileProvider and ApplicationComponentProvider both consume.
      this.mapProvider = displayEmitterProvider = DoubleCheck.provider(new ShortcutProvider(displayListenerSet));
      SingletonProvider gestureSingleton = SingletonProvider.create();
      // Uses the same widget and search-state pair as cardProvider, but yields click listener
      // pairs.
      this.bannerProvider = DoubleCheck.provider(new GestureProvider(interceptorProvider, (Provider) gestureSingleton, bridgeProvider));
      Provider touchUiExecutor = app.uiExecutorProvider;
      this.touchClickProvider = DoubleCheck.provider(new TouchProvider(shareProvider, touchUiExecutor));
      SingletonProvider tabSingleton = SingletonProvider.create();
      this.animatorProvider = new TabProvider(pageStateProvider, (Provider) tabSingleton);
      SetFactoryBuilder clickBuilder = SetFactory.builder(5, 2);
      clickBuilder.addProvider(ad.clickListenerProvider);
      clickBuilder.addProvider(ad.adClickListenerProvider);
      clickBuilder.addCollectionProvider(ad.clickListenersProvider);
      clickBuilder.addCollectionProvider(ad.adClickListenersProvider);
      clickBuilder.addProvider(bannerProvider);
      clickBuilder.addProvider(touchClickProvider);
      clickBuilder.addProvider(animatorProvider);
      this.clickListenerSet = clickBuilder.build();
      Provider clickReporterProvider;
      // The cached ClickReporter from the merged click set; the local alias is handed to
      // ApplicationComponentProvider, so getClickReporter and that component share it.
      this.headerProvider = clickReporterProvider = DoubleCheck.provider(new ThemeProvider(clickListenerSet));
      Provider vibrationPreferences = app.preferencesProvider;
      // Cached vibration handler built from the adapter and app preferences; SoundProvider pairs
      // it as the only local entry of the vibration set.
      this.adEventProvider = DoubleCheck.provider(new VibrationProvider(adTriggerProvider, vibrationPreferences));
      SingletonProvider soundSingleton = SingletonProvider.create();
      this.soundProvider = new SoundProvider(adEventProvider, (Provider) soundSingleton);
      SetFactoryBuilder vibrationBuilder = SetFactory.builder(1, 1);
      vibrationBuilder.addCollectionProvider(ad.vibrationHandlersProvider);
      vibrationBuilder.addProvider(soundProvider);
      this.adProvider = vibrationBuilder.build();
      // The AdAnimator returned by getAnimator is built from the merged vibration set, not from
      // any animation-specific input.
      this.mediaProvider = DoubleCheck.provider(new MediaProvider(adProvider));
      Provider mediaUiExecutor = app.uiExecutorProvider;
      this.mediaSetProvider = DoubleCheck.provider(new MediaSetProvider(shareProvider, mediaUiExecutor));
      SetFactoryBuilder toolbarBuilder = SetFactory.builder(1, 1);
      toolbarBuilder.addCollectionProvider(ad.toolbarListenersProvider);
      toolbarBuilder.addProvider(mediaSetProvider);
      this.toolbarListenerSet = toolbarBuilder.build();
      Provider toolbarEmitterProvider;
      // The field and toolbarEmitterProvider refer to one cached ToolbarEmitter, which the
      // create-listener methods and ApplicationComponentProvider use.
      this.toolbarProvider = toolbarEmitterProvider = DoubleCheck.provider(new ToolbarProvider(toolbarListenerSet));
      SessionCache cache;
      // cache receives sessionCache, itself getTaskProvider, so DialogProvider shares the
      // SessionCache with SessionCacheProvider and HookListenerProvider; pageStateSource is
      // eventProvider.
      this.clickProvider = DoubleCheck.provider(new DialogProvider(cache = sessionCache, pageStateSource));
      SingletonProvider dialogSingleton = SingletonProvider.create();
      this.dialogTargetProvider = new DialogTarget(pageStateProvider, (Provider) dialogSingleton);
      Provider permissionConfiguration = ad.configurationProvider;
      Provider permissionExecutor = app.backgroundExecutorProvider;
      HandlerProvider permissionHandler = HandlerProvider.create();
      Provider<SearchState> searchStateProvider = bridgeProvider;
      // Built before dialogProvider and permissionHookProvider because both take this cached
      // PermissionHandler.
      this.permissionsProvider = DoubleCheck.provider(new PermissionProvider(permissionConfiguration, reporterProvider, adTriggerProvider, permissionExecutor, permissionHandler));
      this.dialogProvider = new LogProvider(processor, this.permissionsProvider);
      Provider preferenceContext = ad.contextProvider;
      Provider preferenceExecutor = app.backgroundExecutorProvider;
      Provider preferenceHeaderConfig = ad.headerConfigProvider;
      Provider<AdReport> reportProvider = pluginProvider;
      Provider<PageState> pageStateSnapshot = pageStateProvider;
      Provider<Widget> widgetProvider = interceptorProvider;
      // This local and permissionsProvider below shadow the fields of the same name; from here the
      // simple names mean the locals, which hold the same objects as the fields.
      Provider<ListenerPair<SettingsListener>> dialogTargetProvider = this.dialogTargetProvider;
      Provider<Clock> clockProvider = shareProvider;
      Provider<AdResponse2> responseProvider = adTriggerProvider;
      Provider<PermissionHandler> permissionsProvider = this.permissionsProvider;
      this.preferenceProvider = new PreferenceProvider(processor, preferenceContext, preferenceExecutor, adTriggerProvider, preferenceHeaderConfig);
      // Eleven settings contributions, eight single and three collection; the local
      // dialogTargetProvider added here is the same object as the field.
      SetFactoryBuilder settingsBuilder = SetFactory.builder(8, 3);
      settingsBuilder.addProvider(ad.settingsListenerProvider);
      settingsBuilder.addProvider(ad.adSettingsListenerProvider);
      settingsBuilder.addProvider(ad.pageSettingsListenerProvider);
      settingsBuilder.addCollectionProvider(ad.settingsListenersProvider);
      settingsBuilder.addCollectionProvider(ad.adSettingsListenersProvider);
      settingsBuilder.addCollectionProvider(ad.pageSettingsListenersProvider);
      settingsBuilder.addProvider(ad.extraSettingsListenerProvider);
      settingsBuilder.addProvider(clickProvider);
      settingsBuilder.addProvider(dialogTargetProvider);
      settingsBuilder.addProvider(dialogProvider);
      settingsBuilder.addProvider(preferenceProvider);
      this.metricsProvider = settingsBuilder.build();
      this.settingsSetProvider = DoubleCheck.provider(new SettingsSetProvider(metricsProvider));
      // Must come after mapProvider, because the cached FileHandler is built from the
      // DisplayEmitter; the same FileHandler goes into the hook set and into each interstitial
      // holder.
      this.hookProvider = DoubleCheck.provider(new FileProvider(mapProvider));
      this.fileHookProvider = new HookListenerProvider(cache, hookProvider);
      Provider hookUiExecutor = app.uiExecutorProvider;
      this.hookSet = DoubleCheck.provider(new MapProvider(clockProvider, hookUiExecutor));
      SingletonProvider hookSingleton = SingletonProvider.create();
      this.sessionHookSet = DoubleCheck.provider(new SessionHookProvider(authProvider, (Provider) hookSingleton, configurationJsonProvider));
      this.permissionHookProvider = new PermissionHookProvider(processor, permissionsProvider);
      // Five hook contributions, three single and two collection, combining file, clock-based,
      // session and permission hooks with the ad component's list.
      SetFactoryBuilder hookBuilder = SetFactory.builder(3, 2);
      hookBuilder.addCollectionProvider(ad.hookListenersProvider);
      hookBuilder.addProvider(fileHookProvider);
      hookBuilder.addProvider(hookSet);
      hookBuilder.addCollectionProvider(sessionHookSet);
      hookBuilder.addProvider(permissionHookProvider);
      this.deviceProvider2 = hookBuilder.build();
      Provider metricsEmitter;
      // The MetricsEmitter returned by getMetrics is built from the merged hook listener set and
      // is also passed to PageHolderProvider and ApplicationComponentProvider.
      this.metricsEmitterProvider = metricsEmitter = DoubleCheck.provider(new HookProvider(deviceProvider2));
      // With no single providers, the lifecycle set holds only what the ad component's lifecycle
      // listener collection supplies.
      SetFactoryBuilder lifecycleBuilder = SetFactory.builder(0, 1);
      lifecycleBuilder.addCollectionProvider(ad.lifecycleListenersProvider);
      this.lifecycleListenerSet = lifecycleBuilder.build();
      this.lifecycleEmitterProvider = DoubleCheck.provider(new LifecycleEmitterProvider(lifecycleListenerSet));
      SingletonProvider completionSingleton = SingletonProvider.create();
      Provider<Widget> completionWidgetProvider;
      Provider<SearchState> completionSearchProvider;
      // The two inline assignments create aliases of the widget and search-state providers;
      // FailureProvider reuses them, so completion and failure listeners share the same instances.
      this.completionProvider = DoubleCheck.provider(new CompletionProvider(completionWidgetProvider = widgetProvider, (Provider) completionSingleton, completionSearchProvider = searchStateProvider));
      Provider<AdReport> completionReportProvider;
      // completionReportProvider is set to the AdReport provider and reused for the render set, so
      // both report-based collections draw on the same AdReport.
      this.reportCompletionSet = new ReportCompletionListeners(processor, completionReportProvider = reportProvider);
      SetFactoryBuilder completionBuilder = SetFactory.builder(1, 1);
      completionBuilder.addProvider(completionProvider);
      completionBuilder.addCollectionProvider(reportCompletionSet);
      this.completionListenerSet = completionBuilder.build();
      this.completionEmitterProvider = DoubleCheck.provider(new CompletionEmitterProvider(completionListenerSet));
      Provider renderUiExecutor = app.uiExecutorProvider;
      this.renderProvider = DoubleCheck.provider(new RenderProvider(clockProvider, renderUiExecutor));
      SingletonProvider renderSingleton = SingletonProvider.create();
      this.pageRenderProvider = new PageRenderProvider(pageStateSnapshot, (Provider) renderSingleton);
      this.reportRenderSet = new ReportRenderListeners(processor, completionReportProvider);
      SetFactoryBuilder renderBuilder = SetFactory.builder(2, 2);
      renderBuilder.addCollectionProvider(ad.renderListenersProvider);
      renderBuilder.addProvider(renderProvider);
      renderBuilder.addProvider(pageRenderProvider);
      renderBuilder.addCollectionProvider(reportRenderSet);
      this.renderListenerSet = renderBuilder.build();
      // Not cached here; its only reader is the cached RenderCoordinatorProvider below, which
      // reads it when creating the coordinator.
      this.renderEmitterProvider = new RenderEmitterFactory(renderListenerSet);
      SingletonProvider failureSingleton = SingletonProvider.create();
      this.failureProvider = DoubleCheck.provider(new FailureProvider(completionWidgetProvider, (Provider) failureSingleton, completionSearchProvider));
      // A single local contribution and no collection, so the failure set has only the failure
      // provider's pair.
      SetFactoryBuilder failureBuilder = SetFactory.builder(1, 0);
      failureBuilder.addProvider(failureProvider);
      this.failureListenerSet = failureBuilder.build();
      SingletonProvider coordinatorSingleton = SingletonProvider.create();
      Provider coordinatorScheduledExecutor = app.scheduledExecutorProvider;
      // The cached RenderCoordinator combines the render emitter, failure listeners and scheduled
      // executor; both create-listener methods and each interstitial holder receive this same
      // instance.
      this.renderCoordinatorProvider = DoubleCheck.provider(new RenderCoordinatorProvider(renderEmitterProvider, failureListenerSet, (Provider) coordinatorSingleton, coordinatorScheduledExecutor));
      // The Navigator feeds a handler, the handler a one-collection set, and the set the
      // NavigationEmitter; PageHolderProvider then needs both this emitter and the metrics
      // emitter.
      this.navigationHandlerProvider = DoubleCheck.provider(new NavigationHandlerProvider(navigatorProvider));
      this.navigationHandlerSet = new NavigationHandlerListeners(navigationHandlerProvider);
      SetFactoryBuilder navigationHandlerBuilder = SetFactory.builder(0, 1);
      navigationHandlerBuilder.addCollectionProvider(navigationHandlerSet);
      this.navigationHandlerListenerSet = navigationHandlerBuilder.build();
      this.navigationEmitterProvider = DoubleCheck.provider(new NavigationEmitterProvider(navigationHandlerListenerSet));
      this.pageHolderProvider = DoubleCheck.provider(new PageHolderProvider(metricsEmitterProvider, navigationEmitterProvider));
      SingletonProvider eventSingleton = SingletonProvider.create();
      // A third session-based listener set over the same AdSession and config JSON, merged with
      // the ad component's app event listeners.
      this.sessionEventSet = DoubleCheck.provider(new SessionEventProvider(authProvider, (Provider) eventSingleton, configurationJsonProvider));
      SetFactoryBuilder appEventBuilder = SetFactory.builder(0, 2);
      appEventBuilder.addCollectionProvider(ad.appEventListenersProvider);
      appEventBuilder.addCollectionProvider(sessionEventSet);
      this.appEventListenerSet = appEventBuilder.build();
      Provider appEventContext = ad.contextProvider;
      Provider<AdResponse2> appEventResponseProvider;
      Provider appEventEmitter;
      // appEventResponseProvider is set to responseProvider, itself the adapter, and is passed
      // again to StateProvider on the next step.
      this.appEventEmitterProvider = appEventEmitter = DoubleCheck.provider(new AppEventEmitterProvider(appEventContext, appEventListenerSet, appEventResponseProvider = responseProvider));
      Provider stateContext = ad.contextProvider;
      Provider stateExecutor = app.backgroundExecutorProvider;
      Provider stateConfig = app.stateConfigProvider;
      Provider appState;
      // Receives the StateHolder created at the top of the constructor; RouterProvider, which must
      // follow, depends on this cached AppState.
      this.appStateProvider = appState = DoubleCheck.provider(new StateProvider(stateHolder, stateContext, stateExecutor, appEventResponseProvider, stateConfig));
      Provider routerContext = ad.contextProvider;
      Provider router;
      // Needs appStateProvider already assigned and the EventRouter created at the start; the
      // router is also passed to ApplicationComponentProvider.
      this.routerProvider = router = DoubleCheck.provider(new RouterProvider(eventRouter, routerContext, appStateProvider));
      Provider contentUiExecutor = app.uiExecutorProvider;
      this.contentListenerProvider = new ContentListenerProvider(processor, contentUiExecutor);
      SetFactoryBuilder contentBuilder = SetFactory.builder(1, 1);
      contentBuilder.addCollectionProvider(ad.contentListenersProvider);
      contentBuilder.addProvider(contentListenerProvider);
      this.contentListenerSet = contentBuilder.build();
      Provider contentEmitter;
      this.contentEmitterProvider = contentEmitter = DoubleCheck.provider(new ContentEmitterProvider(contentListenerSet));
      Provider contentConfig = ad.contentConfigProvider;
      Provider eventDispatcher = ad.eventDispatcherProvider;
      Provider componentUiExecutor = app.uiExecutorProvider;
      Provider componentVersionInfo = app.versionInfoProvider;
      Provider componentStorageConfig = app.storageConfigProvider;
      Provider componentPreferences = app.preferencesProvider;
      Provider componentDeviceInfo = app.deviceInfoProvider;
      Provider componentSearchExtras = app.searchExtrasProvider;
      // Receives locals that alias fields (click reporter, display emitter, metrics emitter, app
      // event emitter, ad session, router, app state, content emitter and toolbar emitter), so the
      // ApplicationComponent is wired to the same cached providers this class's accessors read; it
      // comes last because it needs nearly every emitter.
      this.applicationComponentProvider = DoubleCheck.provider(new ApplicationComponentProvider(clickReporterProvider, displayEmitterProvider, contentConfig, metricsEmitter, eventDispatcher, componentUiExecutor, appEventEmitter, adSessionProvider, router, appState, componentVersionInfo, contentEmitter, componentStorageConfig,
      componentPreferences, componentDeviceInfo, componentSearchExtras, toolbarEmitterProvider));
   }

   /**
    * DoubleCheck runs the delegate factory on the first get and returns that same object
    * afterwards, so every call here yields one MetricsEmitter for the life of this component.
    */
   @Override
   public final MetricsEmitter getMetrics() {
      return metricsEmitterProvider.get();
   }

   /**
    * Returns the cached Navigator built from the merged navigation listener set; it is the same
    * instance that NavigationHandlerProvider wraps.
    */
   @Override
   public final Navigator getNavigator() {
      return holderProvider.get();
   }

   @Override
   public final ClickReporter getClickReporter() {
      return headerProvider.get();
   }

   @Override
   public final ImpressionRecorder getImpressionRecorder() {
      return historyProvider.get();
   }

   /**
    * Builds a new AdEventListener on each call, but every argument except the dispatcher comes
    * from a DoubleCheck-wrapped field, so all listeners from one component share the same
    * emitters, recorder and coordinator; the dispatcher is cast from the ad component's raw
    * provider.
    */
   @Override
   public final AdEventListener createAdEventListener() {
      return new AdEventListener(headerProvider.get(), toolbarProvider.get(), historyProvider.get(), mapProvider.get(), settingsSetProvider.get(),
      (EventDispatcher) adComponent.eventDispatcherProvider.get(), metricsEmitterProvider.get(), lifecycleEmitterProvider.get(), completionEmitterProvider.get(),
      renderCoordinatorProvider.get());
   }

   @Override
   public final AdAnimator getAnimator() {
      return mediaProvider.get();
   }

   /**
    * Takes the same ten arguments in the same order as createAdEventListener and differs only in
    * constructing an AdEventSession, so both share the same cached emitters.
    */
   @Override
   public final AdEventSession createEventListener() {
      return new AdEventSession(headerProvider.get(), toolbarProvider.get(), historyProvider.get(), mapProvider.get(), settingsSetProvider.get(),
      (EventDispatcher) adComponent.eventDispatcherProvider.get(), metricsEmitterProvider.get(), lifecycleEmitterProvider.get(), completionEmitterProvider.get(),
      renderCoordinatorProvider.get());
   }

   /**
    * Builds a fresh holder on each call, reading the source and processor now rather than at
    * construction; a null request params, session, report listener set or bridge makes
    * checkNotNullFromComponent throw NullPointerException before anything is built.
    */
   @Override
   public final InterstitialAdHolder createInterstitialAdHolder() {
      AdRequestParams requestParams = getRatingProvider.get();
      Preconditions.checkNotNullFromComponent(requestParams);
      AdResponse2 response = getRatingProvider.getSession();
      Preconditions.checkNotNullFromComponent(response);
      Navigator navigator = holderProvider.get();
      SettingsEmitter settingsEmitter = settingsSetProvider.get();
      AdOptions adOptions = adComponent.adModule.getAdOptions();
      // getSession is called a second time for TrackingInfo and checked separately; nothing here
      // compares it with response, so the two configs hold whatever each call returned.
      AdResponse2 trackingResponse = getRatingProvider.getSession();
      Preconditions.checkNotNullFromComponent(trackingResponse);
      String packageName = getRatingProvider.getPackageName();
      AdTracker tracker = (AdTracker) adComponent.trackerProvider.get();
      AdConfig config = getRatingProvider.getConfig();
      TrackingInfo trackingInfo = new TrackingInfo(trackingResponse, packageName, tracker, config);
      Clock clock = shareProvider.get();
      // The expected size of 2 only sizes the builder: addAll may add any number of module
      // listeners, and ImmutableSet keeps a single copy of equal elements.
      ImmutableSetBuilder listenerBuilder = ImmutableSet.builderWithExpectedSize(2);
      listenerBuilder.addAll(ModuleListeners.collect(adComponent.adModule));
      listenerBuilder.add(AdComponent.access$000(adComponent));
      // Merges the module listeners and the ad component's listener into one emitter, which
      // InterstitialConfig carries along with the clock and settings emitter.
      ListenerSetEmitter listenerSetEmitter = ListenerSets.merge(listenerBuilder.build());
      InterstitialConfig interstitialConfig = new InterstitialConfig(requestParams, response, navigator, settingsEmitter, adOptions, trackingInfo, clock, listenerSetEmitter);
      Context context = (Context) adComponent.contextProvider.get();
      Reporter reporter = clientRouter.getReporter();
      // The report set is the processor's listeners for the cached AdReport plus a progress
      // listener over the cached ProgressTracker, the same tracker that notificationProvider
      // wraps.
      ImmutableSetBuilder reportBuilder = ImmutableSet.builderWithExpectedSize(2);
      Set<ListenerPair<ReportListener>> reportListeners = clientRouter.getReportListeners(pluginProvider.get());
      Preconditions.checkNotNullFromComponent(reportListeners);
      reportBuilder.addAll(reportListeners);
      reportBuilder.add(BaseProcessor.progressListenerOf(ratingsProvider.get()));
      ImmutableSet reportSet = reportBuilder.build();
      ReportEmitter reportEmitter = new ReportEmitter(reportSet);
      AdBridge bridge = clientRouter.getBridge();
      Preconditions.checkNotNullFromComponent(bridge);
      // Combines the config with the cached FileHandler, the app's resource cache cast from its
      // raw provider, and the shared RenderCoordinator.
      return InterstitialAdHolderFactory.create(interstitialConfig, context, reporter, reportEmitter, bridge, hookProvider.get(), (ResourceCache) appComponent.resourceCacheProvider.get(),
      renderCoordinatorProvider.get());
   }

   /**
    * Returns the cached PageHolder built from the metrics and navigation emitters.
    */
   @Override
   public final PageHolder getPageHolder() {
      return pageHolderProvider.get();
   }

   /**
    * The first call runs ApplicationComponentProvider's factory; later calls return that same
    * ApplicationComponent.
    */
   @Override
   public final ApplicationComponent getApplicationComponent() {
      return applicationComponentProvider.get();
   }
}

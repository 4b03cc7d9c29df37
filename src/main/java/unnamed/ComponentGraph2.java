/*
 * Builds and holds the object graph for one ad request. The constructor turns the request
 * parameters, the ad module and two parent components into a chain of providers, and the
 * overridden accessors hand out emitters, the navigator, a presenter and a controller drawn from
 * that chain. For each event kind, a listener set merges listeners from the user component with
 * listeners created here, and each built set is passed to a single provider, in most cases an
 * emitter. Shared services such as the clock, the signal task, the event logger and the visibility
 * emitter back listeners in several sets, so one service can hear many kinds of event. eventHub,
 * eventBundle and adPresenter build some of their inputs by direct calls rather than through the
 * matching providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

final class ComponentGraph2 extends NativeAdResult {
    private final ComponentGraph2 self = this;

    /**
     * Parent component supplying app-wide providers such as executors, network, preferences,
     * signals and logging configuration; buildAppConfig and adPresenter also read it directly.
     */
    private final AppComponent4 appComponent;

    /**
     * Component supplying context, application, client and configuration providers plus listener
     * collections. Every listener set except the metric and dismiss sets merges its listeners. The
     * accessors also read its listenerModule and viewModule directly.
     */
    private final AppComponentImpl2 userComponent;

    /**
     * Created once per graph and passed to SessionLoader, SessionMetadataProvider and
     * LoadFailureListenerProvider, so those three work on one cache instance.
     */
    private final SessionCache sessionCache;

    /**
     * Per-graph instance given only to SearchBinder, which joins it with the web-view search
     * before the result enters the lifecycle set.
     */
    private final ViewTree viewTree;

    private final AdModule adModule;

    /**
     * Holds the constructor's requestParams. buildAppConfig and adPresenter read requestInfo,
     * requestTarget, requestId and configuration from it directly, while the constructor wraps the
     * same object in several providers.
     */
    private final AdRequestParams3 adModuleV1;

    /**
     * Given only to EventDispatcherProvider; the dispatcher then reaches adController.
     */
    private final EventRouter eventRouter;

    /**
     * Given only to StateReporterProvider. That reporter is passed to both the dispatcher and the
     * controller, so all three work on this one holder.
     */
    private final StateHolder stateHolder;

    /**
     * Request info taken from requestParams. It is the input most often passed in the constructor,
     * reaching session, tracking, signal, logging, visibility, content, state-tracking, attach and
     * reporting providers, so it is built first.
     */
    private final DependencyProvider<RequestInfoHolder> storageProvider;

    /**
     * Raw-typed provider that combines the context, the request info and the app configuration;
     * the session loader and the session metadata provider both read it.
     */
    private final DependencyProvider requestProvider;

    private final DependencyProvider<Factory<AppLifecycleListener>> feedRepository;

    private final DependencyProvider<SessionToken> sessionTokenProvider;

    private final DependencyProvider<JSONObject> jsonProvider;

    private final DependencyProvider<TrackingSession> trackingSessionProvider;

    private final DependencyProvider<TrackingContext> trackingContextProvider;

    private final DependencyProvider<AuthState> authProvider;

    /**
     * Shared by the sync scheduler, the active-view impression and attach sets, adController and
     * emitterSummary, so changing its inputs affects all of these.
     */
    private final DependencyProvider<ActiveViewState> activeViewTracker;

    /**
     * Supplies a whole collection of lifecycle factories, which is why the lifecycle builder adds
     * it with addCollectionProvider.
     */
    private final DependencyProvider<Set<Factory<AppLifecycleListener>>> syncScheduler;

    private final DependencyProvider<AdWebView> adWebViewProvider2;

    private final DependencyProvider<WebViewSearch> searchProvider2;

    private final DependencyProvider<Factory<AppLifecycleListener>> searchProvider3;

    /**
     * Merged lifecycle set; its only consumer is NavigatorProvider.
     */
    private final DependencyProvider<Set<Factory<AppLifecycleListener>>> sessionSet;

    private final DependencyProvider<Navigator> navigatorProvider;

    /**
     * Passed to the clock-based listener of the load, ad event, impression, visibility, render,
     * close, failure and show sets, and to rendering parameters. adPresenter also reads it
     * directly.
     */
    private final DependencyProvider<Clock3> clockProvider;

    private final DependencyProvider<Factory<LoadEventListener>> loaderProvider2;

    private final DependencyProvider<RequestTarget> requestTargetProvider;

    private final DependencyProvider<Configuration2> configurationProvider2;

    private final DependencyProvider<ScreenState> screenStateProvider;

    private final DependencyProvider<View> viewProvider2;

    /**
     * One signal task feeding listeners in the load, ad event, impression and show sets and a
     * metadata factory; buildAppConfig also calls get on it.
     */
    private final DependencyProvider<AdSignalTask> signalTaskProvider;

    private final DependencyProvider<Factory<LoadEventListener>> signalTaskLoadListener;

    private final DependencyProvider<Set<Factory<LoadEventListener>>> loadEventListenerSet;

    private final DependencyProvider<LoadEventEmitter> loadEventEmitter;

    /**
     * Always passed together with eventUploaderProvider into the logger-based ad event,
     * impression, metric and dismiss listener providers.
     */
    private final DependencyProvider<EventLogger> eventLoggerProvider;

    private final DependencyProvider<EventUploader> eventUploaderProvider;

    private final DependencyProvider<Factory<AdEventListener>> loggerAdEventListener;

    private final DependencyProvider<Factory<AdEventListener>> clockAdEventListener;

    private final DependencyProvider<Factory<AdEventListener>> signalTaskAdEventListener;

    private final DependencyProvider<Set<Factory<AdEventListener>>> adEventListenerSet;

    private final DependencyProvider<AdEventEmitter> adEventEmitter;

    private final DependencyProvider<HostBridge> hostBridgeProvider;

    private final DependencyProvider<Factory<ImpressionListener>> bridgeImpressionListener;

    private final DependencyProvider<Factory<ImpressionListener>> loggerImpressionListener;

    private final DependencyProvider<Factory<ImpressionListener>> clockImpressionListener;

    private final DependencyProvider<Factory<VisibilityListener>> clockVisibilityListener;

    private final DependencyProvider<Set<Factory<VisibilityListener>>> visibilityListenerSet;

    /**
     * Both the emitter for the visibility set and the source of one impression listener and one
     * close listener, so impressions and closes are forwarded into it.
     */
    private final DependencyProvider<VisibilityEmitter> visibilityEmitter;

    private final DependencyProvider<Factory<ImpressionListener>> visibilityImpressionListener;

    private final DependencyProvider<Factory<ImpressionListener>> signalTaskImpressionListener;

    private final DependencyProvider<Set<Factory<ImpressionListener>>> activeViewImpressionListeners;

    private final DependencyProvider<Set<Factory<ImpressionListener>>> impressionListenerSet;

    private final DependencyProvider<ImpressionEmitter> impressionEmitter;

    private final DependencyProvider<ContentListener> contentListenerProvider;

    private final DependencyProvider<Factory<ContentListener>> contentListener;

    private final DependencyProvider<Set<Factory<ContentListener>>> contentListenerSet;

    private final DependencyProvider<ContentEmitter> contentEmitter;

    private final DependencyProvider<Factory<RenderListener>> clockRenderListener;

    private final DependencyProvider<Set<Factory<RenderListener>>> renderListenerSet;

    private final DependencyProvider<RenderEmitter> renderEmitter;

    private final DependencyProvider<Factory<CloseListener>> clockCloseListener;

    private final DependencyProvider<Factory<CloseListener>> visibilityCloseListener;

    private final DependencyProvider<Set<Factory<CloseListener>>> closeListenerSet;

    private final DependencyProvider<CloseEmitter> closeEmitter;

    /**
     * Built from the impression and close emitters, and in turn the source of a metadata set and
     * an attach set, so it links those four paths.
     */
    private final DependencyProvider<AdStateTracker> adStateTracker;

    private final DependencyProvider<Factory<AdMetadata>> sessionMetadata;

    /**
     * Wraps the load emitter for LoadFailureListenerProvider, so load failures also reach the load
     * event path.
     */
    private final DependencyProvider<LoadEmitterAdapter> loadEmitterAdapter;

    private final DependencyProvider<Factory<FailureListener>> loadFailureListener;

    private final DependencyProvider<Factory<FailureListener>> clockFailureListener;

    private final DependencyProvider<Set<Factory<FailureListener>>> failureListenerSet;

    private final DependencyProvider<FailureEmitter> failureEmitter;

    private final DependencyProvider<Set<Factory<MediaController.Listener>>> mediaListenerSet;

    private final DependencyProvider<MediaEmitter> mediaEmitter;

    private final DependencyProvider<Factory<MetricListener>> loggerMetricListener;

    private final DependencyProvider<Set<Factory<MetricListener>>> metricListenerSet;

    private final DependencyProvider<MetricEmitter> metricEmitter;

    private final DependencyProvider<Factory<ShowListener>> clockShowListener;

    private final DependencyProvider<Factory<ShowListener>> signalTaskShowListener;

    private final DependencyProvider<Set<Factory<ShowListener>>> showListenerSet;

    private final DependencyProvider<ShowEmitter> showEmitter;

    private final DependencyProvider<Factory<DismissListener>> loggerDismissListener;

    private final DependencyProvider<Set<Factory<DismissListener>>> dismissListenerSet;

    /**
     * Combines the show emitter with the dismiss set and two executors.
     */
    private final DependencyProvider<DisplayEmitter> displayEmitter;

    private final DependencyProvider<Set<Factory<AdMetadata>>> stateTrackerMetadata;

    private final DependencyProvider<Factory<AdMetadata>> bridgeMetadata;

    private final DependencyProvider<Factory<AdMetadata>> contextMetadata;

    private final DependencyProvider<Factory<AdMetadata>> signalTaskMetadata;

    private final DependencyProvider<Set<Factory<AdMetadata>>> metadataSet;

    /**
     * Provider form of the response builder that buildAppConfig also assembles by hand; both take
     * metadata factories in the same order.
     */
    private final DependencyProvider<AdResponseBuilder> adResponseBuilder;

    private final DependencyProvider<String> requestIdProvider;

    private final DependencyProvider<RequestContext> requestContextProvider;

    private final DependencyProvider<Set<Factory<ErrorListener>>> errorListenerSet;

    private final DependencyProvider<ErrorEmitter> errorEmitter;

    private final DependencyProvider<RenderingParameters> renderingParameters;

    private final DependencyProvider<AdDimensions> adDimensionsProvider;

    private final DependencyProvider<AdViewHolder> adViewHolderProvider;

    /**
     * Empty DelegateProvider at creation; its real provider is set only after the presenter
     * provider exists, which breaks the presenter–refresher cycle.
     */
    private final DependencyProvider<AdRefresher> adRefresher;

    /**
     * Raw-typed provider that builds the presenter from rendering parameters and view inputs;
     * AdPresenterProvider wraps it together with the ad module.
     */
    private final DependencyProvider adPresenterImpl;

    private final DependencyProvider<AdPresenter> adPresenterProvider;

    private final DependencyProvider<Set<Factory<AttachListener>>> stateTrackerAttachListeners;

    private final DependencyProvider<ClientSettings> clientSettingsProvider;

    private final DependencyProvider<SettingsReader> settingsReaderProvider;

    private final DependencyProvider<Factory<AttachListener>> attachListener;

    private final DependencyProvider<Set<Factory<AttachListener>>> activeViewAttachListeners;

    private final DependencyProvider<Set<Factory<AttachListener>>> attachListenerSet;

    private final DependencyProvider<AttachEmitter> attachEmitter;

    private final DependencyProvider<StateReporter> stateReporter;

    private final DependencyProvider<EventDispatcher> eventDispatcher;

    private final DependencyProvider<Factory<RewardListener>> rewardListener;

    private final DependencyProvider<Set<Factory<RewardListener>>> rewardListenerSet;

    private final DependencyProvider<RewardEmitter> rewardEmitter;

    /**
     * Final aggregate that takes the ad, load, failure, attach, reward and render emitters along
     * with tracking, dispatching and network inputs.
     */
    private final DependencyProvider<AdController> adController;

    /**
     * Assigns every field in dependency order. Java's definite-assignment rule for final fields
     * rejects reading this.x before x is assigned, so each provider must be created after every
     * field it receives. Moving a line above one of its inputs will not compile.
     */
    ComponentGraph2(AppComponent4 appComponent, AppComponentImpl2 userComponent, AdRequestParams3 requestParams, AdModule adModule, final UtilityHolder preloadAuthDataUseCase) {
        this.appComponent = appComponent;
        this.userComponent = userComponent;
        // These four state objects are created before any provider so they can be handed in as
        // plain instances.
        this.sessionCache = new SessionCache();
        this.viewTree = new ViewTree();
        this.adModule = adModule;
        this.adModuleV1 = requestParams;
        this.eventRouter = new EventRouter();
        this.stateHolder = new StateHolder();
        this.storageProvider = new AdProviderInit(requestParams);
        // The context and config providers come from the two parent components; only the request
        // info is local.
        this.requestProvider = DoubleCheck.of(new AdBridgeProvider(userComponent.contextProvider, this.storageProvider, appComponent.configProvider));
        this.feedRepository = DoubleCheck.of(new SessionLoader(this.sessionCache, this.requestProvider));
        this.sessionTokenProvider = DoubleCheck.of(new SessionTokenProvider(appComponent.sessionSourceProvider));
        this.jsonProvider = DoubleCheck.of(new ProfileLoader(this.storageProvider));
        this.trackingSessionProvider = DoubleCheck.of(new TrackingSessionProvider(this.storageProvider, appComponent.signalsProvider, this.jsonProvider, DefaultProvider.create()));
        this.trackingContextProvider = DoubleCheck.of(new TrackingContextProvider(userComponent.applicationProvider, this.trackingSessionProvider));
        // GateProvider.of is cast to the raw DependencyProvider type to fit the constructor
        // parameter.
        this.authProvider = DoubleCheck.of(new SettingsLoader(this.trackingSessionProvider, this.sessionTokenProvider, (DependencyProvider) GateProvider.of()));
        this.activeViewTracker = DoubleCheck.of(new ActiveViewStateProvider(this.sessionTokenProvider, this.trackingContextProvider, appComponent.executorProvider, this.authProvider, appComponent.flagProvider));
        this.syncScheduler = DoubleCheck.of(new SyncScheduler(this.activeViewTracker, (DependencyProvider) ExecutorProvider.create(), this.jsonProvider));
        // The ad web view comes from the ad module, is wrapped into a search, and is then bound to
        // the view tree. The bound result is one of the lifecycle factories.
        this.adWebViewProvider2 = new AdWebViewProvider(adModule);
        this.searchProvider2 = new SearchProvider(this.adWebViewProvider2);
        this.searchProvider3 = new SearchBinder(this.viewTree, this.searchProvider2);
        // The two numbers match the calls that follow: 2 addProvider calls (feedRepository,
        // searchProvider3) and 3 addCollectionProvider calls. Every builder below keeps this
        // pattern, so when adding a listener, raise the matching count.
        ProviderSetBuilder lifecycleBuilder = SetBuilder.of(2, 3);
        lifecycleBuilder.addCollectionProvider(userComponent.lifecycleListeners);
        lifecycleBuilder.addCollectionProvider(userComponent.extraLifecycleListeners);
        lifecycleBuilder.addProvider(this.feedRepository);
        lifecycleBuilder.addCollectionProvider(this.syncScheduler);
        lifecycleBuilder.addProvider(this.searchProvider3);
        this.sessionSet = lifecycleBuilder.build();
        // The navigator receives the whole lifecycle set, so any factory added to lifecycleBuilder
        // reaches it.
        this.navigatorProvider = DoubleCheck.of(new NavigatorProvider(this.sessionSet));
        this.clockProvider = DoubleCheck.of(ClockFactory.create());
        this.loaderProvider2 = DoubleCheck.of(new ClockLoadListenerProvider(this.clockProvider, appComponent.executorProvider));
        // Request target and configuration are read from requestParams, like the request info, and
        // feed screen state, signal, logging and rendering providers.
        this.requestTargetProvider = new RequestTargetProvider(requestParams);
        this.configurationProvider2 = new ConfigurationProvider(requestParams);
        this.screenStateProvider = DoubleCheck.of(new ScreenStateProvider(appComponent.networkProvider, appComponent.preferencesProvider, this.storageProvider, this.configurationProvider2));
        this.viewProvider2 = new ViewProvider(adModule);
        // The signal task takes twelve inputs from both parent components and this graph, so it
        // must come after screen state and the view provider.
        this.signalTaskProvider = DoubleCheck.of(new AdSignalTaskProvider(userComponent.applicationProvider, (DependencyProvider) ExecutorProvider.create(), appComponent.executorProvider, appComponent.scheduledExecutorProvider, this.requestTargetProvider, this.storageProvider, userComponent.signalSourceProvider, this.screenStateProvider, this.viewProvider2,
                appComponent.connectivityProvider, userComponent.signalConfigProvider, appComponent.displayProvider));
        // Pairs the signal task with an executor to form its load listener; the ad event,
        // impression, show and metadata providers repeat this pattern.
        this.signalTaskLoadListener = new AdLoaderProvider(this.signalTaskProvider, (DependencyProvider) ExecutorProvider.create());
        // 3 single providers (the user listener, the clock listener, the signal-task listener) and
        // 2 user collections.
        ProviderSetBuilder loadEventBuilder = SetBuilder.of(3, 2);
        loadEventBuilder.addProvider(userComponent.loadEventListener);
        loadEventBuilder.addCollectionProvider(userComponent.loadEventListeners);
        loadEventBuilder.addCollectionProvider(userComponent.extraLoadEventListeners);
        loadEventBuilder.addProvider(this.loaderProvider2);
        loadEventBuilder.addProvider(this.signalTaskLoadListener);
        this.loadEventListenerSet = loadEventBuilder.build();
        this.loadEventEmitter = DoubleCheck.of(new LoadEventEmitterProvider(this.loadEventListenerSet));
        // Logger and uploader take many of the same inputs; the uploader also takes an id
        // generator and upload configuration.
        this.eventLoggerProvider = DoubleCheck.of(new EventLoggerProvider(userComponent.applicationProvider, appComponent.loggingConfigProvider, appComponent.uploadEndpointProvider, this.requestTargetProvider, this.storageProvider, appComponent.networkProvider));
        this.eventUploaderProvider = DoubleCheck.of(new EventUploaderProvider(userComponent.applicationProvider, appComponent.loggingConfigProvider, this.requestTargetProvider, this.storageProvider, appComponent.networkProvider, appComponent.idGeneratorProvider, userComponent.uploadConfigProvider));
        this.loggerAdEventListener = DoubleCheck.of(new LoggerAdEventListenerProvider(this.eventLoggerProvider, (DependencyProvider) ExecutorProvider.create(), this.eventUploaderProvider));
        this.clockAdEventListener = DoubleCheck.of(new ClockAdEventListenerProvider(this.clockProvider, appComponent.executorProvider));
        this.signalTaskAdEventListener = new SignalTaskAdEventListenerProvider(this.signalTaskProvider, (DependencyProvider) ExecutorProvider.create());
        // 5 single providers (two user listeners plus logger, clock and signal-task listeners) and
        // 2 user collections.
        ProviderSetBuilder adEventBuilder = SetBuilder.of(5, 2);
        adEventBuilder.addProvider(userComponent.adEventListener);
        adEventBuilder.addProvider(userComponent.secondAdEventListener);
        adEventBuilder.addCollectionProvider(userComponent.adEventListeners);
        adEventBuilder.addCollectionProvider(userComponent.extraAdEventListeners);
        adEventBuilder.addProvider(this.loggerAdEventListener);
        adEventBuilder.addProvider(this.clockAdEventListener);
        adEventBuilder.addProvider(this.signalTaskAdEventListener);
        this.adEventListenerSet = adEventBuilder.build();
        this.adEventEmitter = DoubleCheck.of(new AdEventEmitterProvider(this.adEventListenerSet));
        this.hostBridgeProvider = DoubleCheck.of(new HostBridgeProvider(userComponent.applicationProvider, this.adWebViewProvider2, this.storageProvider, appComponent.signalsProvider));
        // Impression listener built from the ad module and the host bridge; the same bridge also
        // yields a metadata factory.
        this.bridgeImpressionListener = new BridgeImpressionListenerProvider(adModule, this.hostBridgeProvider);
        this.loggerImpressionListener = DoubleCheck.of(new LoggerImpressionListenerProvider(this.eventLoggerProvider, (DependencyProvider) ExecutorProvider.create(), this.eventUploaderProvider));
        this.clockImpressionListener = DoubleCheck.of(new ClockImpressionListenerProvider(this.clockProvider, appComponent.executorProvider));
        this.clockVisibilityListener = DoubleCheck.of(new ClockVisibilityListenerProvider(this.clockProvider, appComponent.executorProvider));
        // The visibility set and its emitter must be built before the impression and close
        // listeners that wrap the emitter.
        ProviderSetBuilder visibilityBuilder = SetBuilder.of(1, 1);
        visibilityBuilder.addCollectionProvider(userComponent.visibilityListeners);
        visibilityBuilder.addProvider(this.clockVisibilityListener);
        this.visibilityListenerSet = visibilityBuilder.build();
        this.visibilityEmitter = DoubleCheck.of(new VisibilityEmitterProvider(this.visibilityListenerSet, this.storageProvider));
        this.visibilityImpressionListener = new VisibilityImpressionListenerProvider(this.visibilityEmitter, (DependencyProvider) ExecutorProvider.create());
        this.signalTaskImpressionListener = new SignalTaskImpressionListenerProvider(this.signalTaskProvider, (DependencyProvider) ExecutorProvider.create());
        this.activeViewImpressionListeners = DoubleCheck.of(new ActiveViewImpressionSetProvider(this.activeViewTracker, (DependencyProvider) ExecutorProvider.create(), this.jsonProvider));
        // 7 singles (two user listeners, bridge, logger, clock, visibility, signal task) and 3
        // collections (two user collections plus the active-view set).
        ProviderSetBuilder impressionBuilder = SetBuilder.of(7, 3);
        impressionBuilder.addProvider(userComponent.impressionListener);
        impressionBuilder.addProvider(userComponent.secondImpressionListener);
        impressionBuilder.addCollectionProvider(userComponent.impressionListeners);
        impressionBuilder.addCollectionProvider(userComponent.extraImpressionListeners);
        impressionBuilder.addProvider(this.bridgeImpressionListener);
        impressionBuilder.addProvider(this.loggerImpressionListener);
        impressionBuilder.addProvider(this.clockImpressionListener);
        impressionBuilder.addProvider(this.visibilityImpressionListener);
        impressionBuilder.addProvider(this.signalTaskImpressionListener);
        impressionBuilder.addCollectionProvider(this.activeViewImpressionListeners);
        this.impressionListenerSet = impressionBuilder.build();
        this.impressionEmitter = DoubleCheck.of(new ImpressionEmitterProvider(this.impressionListenerSet));
        // The content listener is built from request info and preferences and paired with an
        // executor before it joins the user's content listeners.
        this.contentListenerProvider = DoubleCheck.of(new ContentListenerProvider(this.storageProvider, appComponent.preferencesProvider));
        this.contentListener = new ContentListenerPairProvider(this.contentListenerProvider, (DependencyProvider) ExecutorProvider.create());
        ProviderSetBuilder contentBuilder = SetBuilder.of(1, 1);
        contentBuilder.addCollectionProvider(userComponent.contentListeners);
        contentBuilder.addProvider(this.contentListener);
        this.contentListenerSet = contentBuilder.build();
        this.contentEmitter = DoubleCheck.of(new ContentEmitterProvider(this.contentListenerSet));
        this.clockRenderListener = DoubleCheck.of(new ClockRenderListenerProvider(this.clockProvider, appComponent.executorProvider));
        ProviderSetBuilder renderBuilder = SetBuilder.of(1, 1);
        renderBuilder.addCollectionProvider(userComponent.renderListeners);
        renderBuilder.addProvider(this.clockRenderListener);
        this.renderListenerSet = renderBuilder.build();
        this.renderEmitter = DoubleCheck.of(new RenderEmitterProvider(this.renderListenerSet));
        this.clockCloseListener = DoubleCheck.of(new ClockCloseListenerProvider(this.clockProvider, appComponent.executorProvider));
        this.visibilityCloseListener = new VisibilityCloseListenerProvider(this.visibilityEmitter, (DependencyProvider) ExecutorProvider.create());
        // 2 singles (the clock and visibility close listeners) and 1 user collection.
        ProviderSetBuilder closeBuilder = SetBuilder.of(2, 1);
        closeBuilder.addCollectionProvider(userComponent.closeListeners);
        closeBuilder.addProvider(this.clockCloseListener);
        closeBuilder.addProvider(this.visibilityCloseListener);
        this.closeListenerSet = closeBuilder.build();
        this.closeEmitter = DoubleCheck.of(new CloseEmitterProvider(this.closeListenerSet));
        // Needs both the impression and close emitters, so it can only follow both sets.
        this.adStateTracker = DoubleCheck.of(new AdStateTrackerProvider(this.storageProvider, this.impressionEmitter, this.closeEmitter));
        this.sessionMetadata = DoubleCheck.of(new SessionMetadataProvider(this.sessionCache, this.requestProvider));
        this.loadEmitterAdapter = DoubleCheck.of(new LoadEmitterAdapterProvider(this.loadEventEmitter));
        // The failure listener shares sessionCache with the session loader and reports through the
        // load emitter adapter.
        this.loadFailureListener = new LoadFailureListenerProvider(this.sessionCache, this.loadEmitterAdapter);
        this.clockFailureListener = DoubleCheck.of(new ClockFailureListenerProvider(this.clockProvider, appComponent.executorProvider));
        ProviderSetBuilder failureBuilder = SetBuilder.of(2, 1);
        failureBuilder.addCollectionProvider(userComponent.failureListeners);
        failureBuilder.addProvider(this.loadFailureListener);
        failureBuilder.addProvider(this.clockFailureListener);
        this.failureListenerSet = failureBuilder.build();
        this.failureEmitter = DoubleCheck.of(new FailureEmitterProvider(this.failureListenerSet));
        // 0 singles and 1 collection: the media set holds only the user component's listeners.
        ProviderSetBuilder mediaBuilder = SetBuilder.of(0, 1);
        mediaBuilder.addCollectionProvider(userComponent.mediaListeners);
        this.mediaListenerSet = mediaBuilder.build();
        this.mediaEmitter = DoubleCheck.of(new MediaEmitterProvider(this.mediaListenerSet));
        this.loggerMetricListener = DoubleCheck.of(new LoggerMetricListenerProvider(this.eventLoggerProvider, (DependencyProvider) ExecutorProvider.create(), this.eventUploaderProvider));
        // The metric set has 1 single provider (the logger listener) and no user collection; the
        // dismiss set below has the same shape.
        ProviderSetBuilder metricBuilder = SetBuilder.of(1, 0);
        metricBuilder.addProvider(this.loggerMetricListener);
        this.metricListenerSet = metricBuilder.build();
        this.metricEmitter = DoubleCheck.of(new MetricEmitterProvider(this.metricListenerSet));
        this.clockShowListener = DoubleCheck.of(new ClockShowListenerProvider(this.clockProvider, appComponent.executorProvider));
        this.signalTaskShowListener = new SignalTaskShowListenerProvider(this.signalTaskProvider, (DependencyProvider) ExecutorProvider.create());
        ProviderSetBuilder showBuilder = SetBuilder.of(2, 1);
        showBuilder.addCollectionProvider(userComponent.showListeners);
        showBuilder.addProvider(this.clockShowListener);
        showBuilder.addProvider(this.signalTaskShowListener);
        this.showListenerSet = showBuilder.build();
        this.showEmitter = new ShowEmitterProvider(this.showListenerSet);
        this.loggerDismissListener = DoubleCheck.of(new LoggerDismissListenerProvider(this.eventLoggerProvider, (DependencyProvider) ExecutorProvider.create(), this.eventUploaderProvider));
        ProviderSetBuilder dismissBuilder = SetBuilder.of(1, 0);
        dismissBuilder.addProvider(this.loggerDismissListener);
        this.dismissListenerSet = dismissBuilder.build();
        // The display emitter receives the show emitter itself, not the show set, together with
        // the dismiss set and a scheduled executor.
        this.displayEmitter = DoubleCheck.of(new DisplayEmitterProvider(this.showEmitter, this.dismissListenerSet, (DependencyProvider) ExecutorProvider.create(), appComponent.scheduledExecutorProvider));
        // Four local metadata sources: a set from the state tracker, and single factories from the
        // bridge, from the context with signals and client info, and from the signal task.
        this.stateTrackerMetadata = new StateTrackerMetadataSetProvider(adModule, this.adStateTracker);
        this.bridgeMetadata = new BridgeMetadataProvider(adModule, this.hostBridgeProvider);
        this.contextMetadata = new ContextMetadataProvider(adModule, userComponent.contextProvider, appComponent.signalsProvider, this.storageProvider, userComponent.clientInfoProvider);
        this.signalTaskMetadata = new SignalTaskMetadataProvider(this.signalTaskProvider, (DependencyProvider) ExecutorProvider.create());
        // 8 singles (appConfigA to D, bridge, context, session, signal task) and 4 collections
        // (three user collections, state tracker). buildAppConfig adds items in this same order.
        ProviderSetBuilder metadataBuilder = SetBuilder.of(8, 4);
        metadataBuilder.addProvider(userComponent.appConfigA);
        metadataBuilder.addProvider(userComponent.appConfigB);
        metadataBuilder.addProvider(userComponent.appConfigC);
        metadataBuilder.addCollectionProvider(userComponent.metadataListeners);
        metadataBuilder.addCollectionProvider(userComponent.metadataListeners2);
        metadataBuilder.addCollectionProvider(userComponent.metadataListeners3);
        metadataBuilder.addProvider(userComponent.appConfigD);
        metadataBuilder.addCollectionProvider(this.stateTrackerMetadata);
        metadataBuilder.addProvider(this.bridgeMetadata);
        metadataBuilder.addProvider(this.contextMetadata);
        metadataBuilder.addProvider(this.sessionMetadata);
        metadataBuilder.addProvider(this.signalTaskMetadata);
        this.metadataSet = metadataBuilder.build();
        this.adResponseBuilder = new AdResponseBuilderProvider(adModule, this.metadataSet);
        this.requestIdProvider = new RequestIdProvider(requestParams);
        // The request context combines request info, the request id from requestParams, the
        // request client and the configuration; adPresenter builds an equivalent object directly.
        this.requestContextProvider = new RequestContextProvider(this.storageProvider, this.requestIdProvider, userComponent.requestClientProvider, this.configurationProvider2);
        // 1 user single and 1 user collection; only the rendering parameters read the resulting
        // emitter.
        ProviderSetBuilder errorBuilder = SetBuilder.of(1, 1);
        errorBuilder.addCollectionProvider(userComponent.errorListeners);
        errorBuilder.addProvider(userComponent.errorListener);
        this.errorListenerSet = errorBuilder.build();
        this.errorEmitter = new ErrorEmitterProvider(this.errorListenerSet);
        // Eight inputs, in the order adPresenter passes to the RenderingParameters constructor.
        this.renderingParameters = new RenderingParametersProvider(this.requestTargetProvider, this.storageProvider, this.navigatorProvider, this.adResponseBuilder, userComponent.clientConfigProvider, this.requestContextProvider, this.clockProvider, this.errorEmitter);
        this.adDimensionsProvider = new AdDimensionsProvider(adModule);
        this.adViewHolderProvider = new AdViewHolderProvider(adModule);
        this.adRefresher = new DelegateProvider<>();
        // Receives adRefresher while it is still empty; the refresher is bound further down, after
        // adPresenterProvider wraps this provider.
        this.adPresenterImpl = new AdPresenterImplProvider(this.renderingParameters, userComponent.contextProvider, this.adDimensionsProvider, this.viewProvider2, this.adWebViewProvider2, this.adViewHolderProvider, userComponent.viewConfigProvider, this.contentEmitter, this.adRefresher, appComponent.executorProvider);
        this.adPresenterProvider = new AdPresenterProvider(adModule, this.adPresenterImpl);
        // The refresher depends on the presenter, so it is bound only after the presenter provider exists.
        DelegateProvider.setDelegate(this.adRefresher, new AdRefresherProvider(userComponent.contextProvider, userComponent.refreshConfigProvider, userComponent.clientInfoProvider, this.adPresenterProvider));
        // The state tracker supplies attach listeners as a collection, just as it supplies
        // metadata.
        this.stateTrackerAttachListeners = new StateTrackerAttachSetProvider(adModule, this.adStateTracker);
        this.clientSettingsProvider = new ClientSettingsProvider(adModule, userComponent.applicationProvider, userComponent.clientInfoProvider);
        // Client settings from the ad module, application and client info are wrapped in a
        // settings reader, which the attach listener then pairs with an executor.
        this.settingsReaderProvider = DoubleCheck.of(new SettingsReaderProvider(this.clientSettingsProvider));
        this.attachListener = new AttachListenerProvider(adModule, this.settingsReaderProvider, (DependencyProvider) ExecutorProvider.create());
        this.activeViewAttachListeners = DoubleCheck.of(new ActiveViewAttachSetProvider(this.activeViewTracker, (DependencyProvider) ExecutorProvider.create(), this.jsonProvider));
        // 1 single (the settings-based attach listener) and 3 collections (user, state tracker,
        // active view).
        ProviderSetBuilder attachBuilder = SetBuilder.of(1, 3);
        attachBuilder.addCollectionProvider(userComponent.attachListeners);
        attachBuilder.addCollectionProvider(this.stateTrackerAttachListeners);
        attachBuilder.addProvider(this.attachListener);
        attachBuilder.addCollectionProvider(this.activeViewAttachListeners);
        this.attachListenerSet = attachBuilder.build();
        // The attach emitter also receives the context and the request info, not only its listener
        // set.
        this.attachEmitter = DoubleCheck.of(new AttachEmitterProvider(userComponent.contextProvider, this.attachListenerSet, this.storageProvider));
        this.stateReporter = DoubleCheck.of(new StateReporterProvider(this.stateHolder, userComponent.contextProvider, appComponent.signalsProvider, this.storageProvider, appComponent.reportingConfigProvider));
        // The dispatcher gets the shared event router and the state reporter, so both exist before
        // it.
        this.eventDispatcher = DoubleCheck.of(new EventDispatcherProvider(this.eventRouter, userComponent.contextProvider, this.stateReporter));
        this.rewardListener = new RewardListenerProvider(adModule, userComponent.rewardConfigProvider);
        // 1 single (the reward listener from the ad module and reward config) and 1 user
        // collection.
        ProviderSetBuilder rewardBuilder = SetBuilder.of(1, 1);
        rewardBuilder.addCollectionProvider(userComponent.rewardListeners);
        rewardBuilder.addProvider(this.rewardListener);
        this.rewardListenerSet = rewardBuilder.build();
        this.rewardEmitter = DoubleCheck.of(new RewardEmitterProvider(this.rewardListenerSet));
        // Built last because it reads emitters and trackers from almost every earlier section.
        this.adController = DoubleCheck.of(new AdControllerProvider(this.adEventEmitter, this.loadEventEmitter, userComponent.controllerConfigProvider, this.failureEmitter, userComponent.reportingEmitterProvider, appComponent.executorProvider, this.attachEmitter, this.activeViewTracker, this.eventDispatcher, this.stateReporter, appComponent.connectivityProvider, this.rewardEmitter, appComponent.networkProvider, appComponent.preferencesProvider,
                appComponent.uploadEndpointProvider, appComponent.idGeneratorProvider, this.renderEmitter));
    }

    /**
     * Assembles a fresh response builder from a hand-built list of metadata factories that follows
     * the constructor's metadataBuilder order. It calls get on the parent components and the local
     * providers, so each call yields a new list and a new builder. eventHub, eventBundle and
     * adPresenter each call it once.
     */
    private final AdResponseBuilder buildAppConfig() {
        AdModule adModule = this.adModule;
        // Expected size 12 = 8 single factories + 4 collection slots, matching the
        // SetBuilder.of(8, 4) counts in the constructor.
        ListBuilder listBuilder = ItemCollection.builderWithExpectedSize(12);
        listBuilder.add((Factory) this.userComponent.appConfigA.get());
        listBuilder.add((Factory) this.userComponent.appConfigB.get());
        listBuilder.add((Factory) this.userComponent.appConfigC.get());
        // The user component's first metadata collection comes from its accessor; the second comes
        // from the listener module.
        listBuilder.addAll(AppComponentImpl2.access$000(this.userComponent));
        listBuilder.addAll(this.userComponent.listenerModule.metadataListeners());
        // An empty set fills the third collection slot, so the later items stay in the same order
        // as the constructor's builder.
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        listBuilder.addAll(emptySet);
        listBuilder.add((Factory) this.userComponent.appConfigD.get());
        // The state tracker's metadata set is derived from the adStateTracker instance that this
        // graph already holds.
        Set<Factory<AdMetadata>> stateTrackerListeners = AdModule.stateTrackerMetadata(this.adStateTracker.get());
        Preconditions.checkNotNull(stateTrackerListeners);
        listBuilder.addAll(stateTrackerListeners);
        listBuilder.add(AdModule.bridgeMetadata(this.hostBridgeProvider.get()));
        Context context = (Context) this.userComponent.contextProvider.get();
        // The app context comes from the parent's factory, and the request info from
        // requestParams. Both pass through Preconditions.checkNotNull before contextMetadata
        // receives them with the context and a ConfigHolder over the request provider.
        AppContext pl = this.appComponent.requestInfoFactory.of();
        Preconditions.checkNotNull(pl);
        RequestInfoHolder qq = this.adModuleV1.requestInfo();
        Preconditions.checkNotNull(qq);
        listBuilder.add(AdModule.contextMetadata(context, pl, qq, ConfigHolder.of(this.userComponent.requestProvider)));
        // Uses the sessionMetadata provider field, which the constructor's metadataSet also reads.
        listBuilder.add(this.sessionMetadata.get());
        // Pairs the signal task with AppModule.instance as its scheduler, whereas the
        // constructor's signal-task metadata provider uses ExecutorProvider.create().
        AdSignalTask listener = this.signalTaskProvider.get();
        Scheduler scheduler = AppModule.instance;
        Preconditions.checkNotNull(scheduler);
        listBuilder.add(new Factory<>(listener, scheduler));
        // The ad module turns the finished list into the response builder, mirroring
        // AdResponseBuilderProvider(adModule, metadataSet).
        return adModule.adResponseBuilder(listBuilder.build());
    }

    /**
     * Returns whatever the adController provider yields; the navigator and impression emitter
     * accessors below do the same with their providers.
     */
    @Override
    public final AdController adController() {
        return this.adController.get();
    }

    @Override
    public final Navigator navigator() {
        return this.navigatorProvider.get();
    }

    @Override
    public final ImpressionEmitter impressionEmitter() {
        return this.impressionEmitter.get();
    }

    /**
     * Returns a new EventHub on every call. Ten inputs, in this order: ad event, render,
     * impression and load emitters, a newly built response builder, the user reporting emitter,
     * and the failure, media, metric and display emitters.
     */
    @Override
    public final EventHub eventHub() {
        return new EventHub(this.adEventEmitter.get(), this.renderEmitter.get(), this.impressionEmitter.get(), this.loadEventEmitter.get(), buildAppConfig(),
                (ReportingEmitter) this.userComponent.reportingEmitterProvider.get(), this.failureEmitter.get(), this.mediaEmitter.get(), this.metricEmitter.get(),
                this.displayEmitter.get());
    }

    /**
     * Same ten arguments in the same order as eventHub, but wrapped in an EventBundle; any change
     * to one list should usually be made to the other.
     */
    @Override
    public final EventBundle eventBundle() {
        return new EventBundle(this.adEventEmitter.get(), this.renderEmitter.get(), this.impressionEmitter.get(), this.loadEventEmitter.get(), buildAppConfig(),
                (ReportingEmitter) this.userComponent.reportingEmitterProvider.get(), this.failureEmitter.get(), this.mediaEmitter.get(), this.metricEmitter.get(),
                this.displayEmitter.get());
    }

    /**
     * Builds the presenter from direct calls rather than through adPresenterProvider. It assembles
     * rendering parameters, a request context and an error emitter on the spot, then adds the
     * module's view objects and the lazy refresher.
     */
    @Override
    public final AdPresenter adPresenter() {
        // Request target and request info are read from requestParams and pass through
        // Preconditions.checkNotNull, as in the constructor's providers.
        RequestTarget requestTarget = this.adModuleV1.requestTarget();
        Preconditions.checkNotNull(requestTarget);
        RequestInfoHolder requestInfo = this.adModuleV1.requestInfo();
        Preconditions.checkNotNull(requestInfo);
        Navigator navigator = this.navigatorProvider.get();
        AdResponseBuilder responseBuilder = buildAppConfig();
        ClientConfig clientConfig = this.userComponent.listenerModule.clientConfig();
        // Request info is read a second time for the request context; combined with the request
        // id, the request client and the configuration, this matches RequestContextProvider's
        // inputs.
        RequestInfoHolder contextRequestInfo = this.adModuleV1.requestInfo();
        Preconditions.checkNotNull(contextRequestInfo);
        String requestId = this.adModuleV1.requestId();
        RequestClient requestClient = (RequestClient) this.userComponent.requestClientProvider.get();
        Configuration2 configuration = this.adModuleV1.configuration();
        RequestContext requestContext = new RequestContext(contextRequestInfo, requestId, requestClient, configuration);
        Clock3 clock = this.clockProvider.get();
        // Size 2 here; errorListeners adds the listener module's collection first and the single
        // user listener second, the same order as errorBuilder.
        ListBuilder errorListeners = ItemCollection.builderWithExpectedSize(2);
        errorListeners.addAll(ErrorListenerModule.errorListeners(this.userComponent.listenerModule));
        errorListeners.add(AppComponentImpl2.access$100(this.userComponent));
        ErrorEmitter errorEmitter = ErrorEmitterProvider.newInstance(errorListeners.build());
        // Argument order matches the RenderingParametersProvider call in the constructor: target,
        // request info, navigator, response builder, client config, request context, clock, error
        // emitter.
        RenderingParameters parameters = new RenderingParameters(requestTarget, requestInfo, navigator, responseBuilder, clientConfig, requestContext, clock, errorEmitter);
        Context context = (Context) this.userComponent.contextProvider.get();
        // Dimensions, view and view holder each pass through Preconditions.checkNotNull; the web
        // view is passed on as returned.
        AdDimensions dimensions = this.adModule.adDimensions();
        Preconditions.checkNotNull(dimensions);
        View view = this.adModule.adView();
        Preconditions.checkNotNull(view);
        AdWebView webView = this.adModule.adWebView();
        AdViewHolder viewHolder = this.adModule.adViewHolder();
        Preconditions.checkNotNull(viewHolder);
        ViewConfig viewConfig = this.userComponent.viewModule.viewConfig();
        Preconditions.checkNotNull(viewConfig);
        // DoubleCheck.lazy over adRefresher gives the presenter deferred access to the refresher,
        // whose delegate itself depends on adPresenterProvider.
        return AdPresenterImplProvider.newInstance(parameters, context, dimensions, view, webView, viewHolder, viewConfig, this.contentEmitter.get(), DoubleCheck.lazy(this.adRefresher),
                (Executor) this.appComponent.executorProvider.get());
    }

    @Override
    public final AttachEmitter attachEmitter() {
        return this.attachEmitter.get();
    }

    /**
     * Combines the ad event, impression, content and attach emitters with the active-view tracker.
     */
    @Override
    public final EmitterSummary emitterSummary() {
        return EmitterSummaryFactory.create(this.adEventEmitter.get(), this.impressionEmitter.get(), this.contentEmitter.get(), this.attachEmitter.get(),
                this.activeViewTracker.get());
    }
}

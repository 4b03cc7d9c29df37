/*
 * Holds one process-wide component, created lazily on first request, that exposes the SDK's
 * services through abstract getters. initialize builds the component from version info, context
 * and options, then runs a series of context-dependent setup calls. When flags allow, it also
 * starts a session, and later calls simply return the stored instance. getInstance and
 * getInstanceAndSetListener are entry points that fall back to default options.
 * enqueueRequestWithTag wraps a tag and format in a SessionInfo for the subclass's enqueueRequest.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public abstract class MobileAdsComponent implements ComponentBase {

  /**
   * Set once by initialize and returned by every later call; the reads and writes shown here
   * happen inside code synchronized on MobileAdsComponent.class.
   */
  @GuardedBy("AppComponent.class")
  private static MobileAdsComponent instance;

  public abstract EventHub getEventHub();

  public abstract TimeProvider getClock();

  public abstract Executor getExecutor();

  public abstract Scheduler getRequestFactory();

  public abstract SettingsProvider getSettings();

  public abstract Clock getAdPipeline();

  public abstract AppStateProvider getAppState();

  public abstract MobileAdsService getNetworkClient();

  public abstract WebViewBridge getWebViewBridge();

  public abstract SignalsCollector getSignalsCollector();

  public abstract StorageProvider getStorage();

  public abstract ScheduledExecutorService getScheduledExecutor();

  public abstract LoggerProvider getLogger();

  public abstract HttpClient getHttpClient();

  public abstract AdLoaderProvider getAdLoader();

  public abstract FeatureFlagsProvider getFeatureFlags();

  public abstract TaskRunnerProvider getTaskRunner();

  public abstract PreferencesProvider getPreferences();

  public abstract AdRequestBuilder getNotifier();

  public abstract VersionInfoProvider getVersionInfo();

  public abstract WebViewSignalManager getDeviceInfo();

  public abstract TimeSource getTimeSource();

  public abstract AdListenerConfig getCookieStore();

  public abstract ObjectPool<EventBus> getResponseCache();

  /**
   * Subclass hook that enqueueRequestWithTag calls with the SessionInfo it builds.
   */
  protected abstract RequestFuture enqueueRequest(final SessionInfo payload);

  @Deprecated
  public static synchronized MobileAdsComponent initialize(
      SdkVersionInfo versionInfo, Context context, ComponentOptions options) {
    // Setup runs only on the first call; later calls ignore their arguments and return the
    // existing instance.
    if (instance == null) {
      AppComponentBuilder appComponentBuilder = new AppComponentBuilder(null);
      ComponentContextBuilder contextBuilder = new ComponentContextBuilder();
      contextBuilder.setVersionInfo(versionInfo);
      contextBuilder.setContext(context);
      appComponentBuilder.setContext(new AdComponentContext(contextBuilder, null));
      appComponentBuilder.setModuleProvider(new ModuleProvider(options));
      // The instance is stored before the setup calls so that getRequestFactory and getClock below
      // can use it.
      instance = appComponentBuilder.build();

      // Initialize anything that needs the context to function properly.
      ConfigFlags.init(context);
      CrashReporter.services().initialize(context, versionInfo);
      CrashReporter.appState().register(context);
      CrashReporter.config().setUp(context);
      CrashReporter.config().configure(context);
      CrashReporter.config().bootstrap(context);
      ComponentInitializer.init(context);
      CrashReporter.network().init(context);
      CrashReporter.storage().init(context);
      ComponentRegistry.register(context);

      // A session starter runs only when the enable flag is on and the disable flag is off; both
      // are read after ConfigFlags.init has seen the context.
      if (FlagProvider.getInstance().getValue(ConfigFlags.SESSION_STARTER_ENABLED)
          && !FlagProvider.getInstance().getValue(ConfigFlags.SESSION_STARTER_DISABLED)) {
        SdkContext sdkContext = new SdkContext(context);
        ContextHolder contextHolder = new ContextHolder(sdkContext);
        AppInfoProvider appInfoProvider = new AppInfoProvider(context);
        RequestManager requestManager =
            new RequestManager(
                appInfoProvider, instance.getRequestFactory());
        CrashReporter.config();
        // A fresh random token is generated on this first initialization and passed to the session
        // starter.
        String uniqueSessionToken = UUID.randomUUID().toString();
        TimeProvider clock = instance.getClock();
        SessionStarter sessionStarter =
            new SessionStarter(context, versionInfo, contextHolder, requestManager,
                uniqueSessionToken, clock);
        // start receives flags read from the services object initialized above.
        sessionStarter.start(
            CrashReporter.services().getSignals().getFlags());
      }
    }
    return instance;
  }

  @Deprecated
  public static MobileAdsComponent getInstance(Context context, int format) {
    // Only the null check is locked here; if two threads both see null, initialize is synchronized
    // and rechecks, so the second thread gets the first one's instance.
    synchronized (MobileAdsComponent.class) {
      if (instance != null) {
        return instance;
      }
    }
    // Default version info carrying the caller's format; the other arguments are fixed.
    SdkVersionInfo versionInfo = new SdkVersionInfo(213806000, format, true, false);
    return initialize(versionInfo, context, new DefaultOptions());
  }

  public static MobileAdsComponent getInstanceAndSetListener(
      Context context, ResultListener listener, int format) {
    MobileAdsComponent instance = getInstance(context, format);
    // The listener is set on every call, including when the instance already existed.
    instance.getAdPipeline().setListener(listener);
    return instance;
  }

  /**
   * Wraps the tag and format in a new SessionInfo and returns whatever future the subclass's
   * enqueueRequest produces.
   */
  @Override
  public final RequestFuture enqueueRequestWithTag(AdHelper tag, int format) {
    return this.enqueueRequest(
        new SessionInfo(tag, format));
  }
}

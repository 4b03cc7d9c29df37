/*
 * Forwards ad measurement events and identifier lookups to Firebase analytics. Most operations
 * first ask isFirebaseAvailable, then isDynamiteEnabled picks the route: a call on the
 * remoteDelegate proxy, or reflection on the AppMeasurement or FirebaseAnalytics singleton loaded
 * through the Context's class loader. Reflected singletons and Method objects are cached in atomic
 * references and in methodCache, keyed by method name only. Any failure reported with muteSdk true
 * sets firebaseDisabled, which makes isFirebaseAvailable return false for the life of the
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class FirebaseBridge {
  /**
   * Holds the pool created lazily by getExecutor; only getAppInstanceId uses it, to put a timeout
   * on its lookup.
   */
  private final AtomicReference<ExecutorService> executorRef = new AtomicReference<>(null);
  private final Object gmpAppIdLock = new Object();
  @GuardedBy("gmpAppIdLock") private String gmpAppId = null; @GuardedBy("gmpAppIdLock") private String appIdOrigin = null;
  // playServicesStatus: -1 not checked yet, 0 out of date, 1 usable
  final AtomicBoolean firebaseDisabled = new AtomicBoolean(false); private final AtomicInteger playServicesStatus = new AtomicInteger(-1); private final AtomicReference<Object> appMeasurementInstance = new AtomicReference<>(null); private final AtomicReference<Object> firebaseAnalyticsInstance = new AtomicReference<>(null); private final ConcurrentMap<String, Method> methodCache = new ConcurrentHashMap<>(9);
  /**
   * Proxy used on the dynamite route; this reference object is also the monitor for every delegate
   * call and queue insertion.
   */
  private final AtomicReference<AppMeasurementProxy> remoteDelegate = new AtomicReference<>(null);
  /**
   * Holds at most 20 deferred delegate actions; offer returns false when the queue is full, and
   * the new action is then discarded.
   */
  @GuardedBy("proxyReference") private final BlockingQueue<FutureTask<?>> pendingTasks = new ArrayBlockingQueue<>(20);
  private final Object eventLock = new Object();

  /**
   * Once firebaseDisabled is set, no more warnings are written. With muteSdk the integration is
   * switched off for good. The builder capacity of 30 is the fixed text: 23 characters before the
   * method name and 7 after.
   */
  private final void logFirebaseError(String method, boolean muteSdk) {
    if (firebaseDisabled.get()) return;
    Logger2.warn(new StringBuilder(method.length() + 30).append("Invoke Firebase method ").append(method).append(" error.").toString());
    if (muteSdk) {
      Logger2.warn("The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar, but Firebase SDK is either missing or out of date");
      firebaseDisabled.set(true);
    }
  }

  /**
   * Two racing threads may each build a pool, but compareAndSet stores only the first and both
   * return that stored pool. On the fallback path core and maximum size share the
   * firebaseThreadCount value, with a one-minute keep-alive.
   */
  private final ExecutorService getExecutor() {
    if (executorRef.get() == null) {
      ExecutorService executorService = null;
      if (ExecutorSettings.useSharedFactory()) {
        executorService = ExecutorFactories.instance().newThreadPool(FlagProvider.current().read(ConfigFlags.firebaseThreadCount).intValue(), new FirebaseThreadFactory(this), 2);
      } else {
        int intValue = FlagProvider.current().read(ConfigFlags.firebaseThreadCount).intValue();
        int intValue2 = FlagProvider.current().read(ConfigFlags.firebaseThreadCount).intValue();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        executorService = new ThreadPoolExecutor(intValue, intValue2, 1, timeUnit, new LinkedBlockingQueue(), new FirebaseThreadFactory(this));
      }
      executorRef.compareAndSet(null, executorService);
    }
    return executorRef.get();
  }

  /**
   * Calls the static getInstance(Context) of className once and keeps the result in instance; it
   * returns true at once when a value is already set. Any reflective failure, including a missing
   * class, is reported with muteSdk and yields false.
   */
  private final boolean loadInstance(Context context, String className, AtomicReference<Object> instance, boolean muteSdk) {
    if (instance.get() == null) {
      try {
        Method declaredMethod = context.getClassLoader().loadClass(className).getDeclaredMethod("getInstance", Context.class);
        instance.compareAndSet(null, declaredMethod.invoke(null, context));
      } catch (Exception e) {
        logFirebaseError("getInstance", muteSdk);
        return false;
      }
    }
    return true;
  }

  /**
   * The task re-reads remoteDelegate when it runs, so a queued action does nothing if no delegate
   * is set at that time. With a delegate present it runs at once on the caller's thread while the
   * monitor is held. Action exceptions are reported without muteSdk, so they never disable
   * integration.
   */
  private final void runWhenDelegateReady(String tag, DelegateAction action) {
    synchronized (remoteDelegate) {
      FutureTask futureTask = new FutureTask(() -> {
            if (remoteDelegate.get() != null) {
              try {
                action.apply(remoteDelegate.get());
              } catch (Exception e) {
                logFirebaseError(tag, false);
              }
            }
          }, null);
      if (remoteDelegate.get() != null) {
        futureTask.run();
      } else {
        pendingTasks.offer(futureTask);
      }
    }
  }

  /**
   * Returns failureSentinel both when no delegate is set and when the query throws, so callers
   * cannot tell those cases apart. Holding the monitor keeps queries from interleaving with
   * actions run by runWhenDelegateReady.
   */
  private final <T> T callDelegate(String tag, T failureSentinel, DelegateQuery<T> query) {
    synchronized (remoteDelegate) {
      if (remoteDelegate.get() != null) {
        try {
          return query.query(remoteDelegate.get());
        } catch (Exception e) {
          logFirebaseError(tag, false);
          return failureSentinel;
        }
      }
      return failureSentinel;
    }
  }

  /**
   * The checks run in order and the first failure wins. First comes the feature flag. Next, the
   * value DynamiteModule.OooO00o gives for the ads dynamite module must reach
   * firebaseDynamiteMinVersion. Last, if dynamiteRequiresNoFirebaseAnalytics is on, the
   * FirebaseAnalytics class must be absent. With all flags on and that class present the result is
   * false, so callers take the reflection route.
   */
  static final boolean isDynamiteEnabled(Context context) {
    if (!FlagProvider.current().read(ConfigFlags.firebaseDynamiteEnabled).booleanValue()) return false;
    if (DynamiteModule.OooO00o(context, "com.google.android.gms.ads.dynamite") < FlagProvider.current().read(ConfigFlags.firebaseDynamiteMinVersion).intValue()) return false;
    if (!FlagProvider.current().read(ConfigFlags.dynamiteRequiresNoFirebaseAnalytics).booleanValue()) return true;
    try {
      context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
      return false;
    } catch (ClassNotFoundException e) {
      return true;
    }
  }

  /**
   * Caches no-argument AppMeasurement methods by name; a failed lookup is reported without muteSdk
   * and returns null.
   */
  private final Method getAppMeasurementMethod(Context context, String methodName) {
    Method method = methodCache.get(methodName);
    if (method != null) return method;

    try {
      Method declaredMethod = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod(methodName);
      methodCache.put(methodName, declaredMethod);
      return declaredMethod;
    } catch (Exception e) {
      logFirebaseError(methodName, false);
      return null;
    }
  }

  private final void logEvent(Context context, String event, String eventId, Bundle extras) {
    if (!isFirebaseAvailable(context)) return;

    Bundle bundle = new Bundle();
    try {
      // An eventId of "123" stores _aeid as 123L; null or non-numeric input is logged, _aeid is
      // left out, and the event is still sent.
      bundle.putLong("_aeid", Long.parseLong(eventId));
    } catch (NullPointerException | NumberFormatException e) {
      String str = "Invalid event ID: ";
      String valueOf = String.valueOf(eventId);
      Logger2.error(valueOf.length() != 0 ? str.concat(valueOf) : new String(str), e);
    }
    // Clicks get _r set to 1; extras are merged afterwards, so a key in extras replaces _aeid or
    // _r.
    if ("_ac".equals(event)) bundle.putInt("_r", 1);
    if (extras != null) bundle.putAll(extras);

    if (isDynamiteEnabled(context)) {
      runWhenDelegateReady("logEventInternal", new LogEventAction(event, bundle));
      return;
    }

    // Failures on this route pass muteSdk true, so one failed reflective log turns the integration
    // off.
    boolean loadInstance = loadInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurementInstance, true);
    if (!loadInstance) return;

    Method method = methodCache.get("logEventInternal");
    if (method == null) {
      try {
        method = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
        methodCache.put("logEventInternal", method);
      } catch (Exception e) {
        logFirebaseError("logEventInternal", true);
        method = null;
      }
    }

    try {
      method.invoke(appMeasurementInstance.get(), "am", event, bundle);
    } catch (Exception e) {
      logFirebaseError("logEventInternal", true);
    }
  }

  /**
   * Calls a one-String AppMeasurement method; lookup and call failures are reported without
   * muteSdk and leave integration enabled. The debug capacity of 37 is the fixed text: 23
   * characters before the method name and 14 in the Ad Unit Id label.
   */
  private final void invokeAdUnitMethod(Context context, String adUnitId, String methodName) {
    boolean loadInstance = loadInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurementInstance, true);
    if (!loadInstance) return;

    Method method = methodCache.get(methodName);
    if (method == null) {
      try {
        method = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod(methodName, String.class);
        methodCache.put(methodName, method);
      } catch (Exception e) {
        logFirebaseError(methodName, false);
        method = null;
      }
    }

    try {
      method.invoke(appMeasurementInstance.get(), adUnitId);
      int length = String.valueOf(methodName).length();
      DebugLog.logLongMessage(new StringBuilder(String.valueOf(adUnitId).length() + (37 + length)).append("Invoke Firebase method ").append(methodName).append(", Ad Unit Id: ").append(adUnitId).toString());
    } catch (Exception exception) {
      logFirebaseError(methodName, false);
    }
  }

  /**
   * Invokes a no-argument AppMeasurement method on the cached singleton and returns its result or
   * null; call failures are reported with muteSdk true.
   */
  private final Object invokeMethod(String methodName, Context context) {
    boolean loadInstance = loadInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurementInstance, true);
    if (!loadInstance) return null;

    Method method = getAppMeasurementMethod(context, methodName);
    try {
      return method.invoke(appMeasurementInstance.get());
    } catch (Exception e) {
      logFirebaseError(methodName, true);
      return null;
    }
  }

  public final void initialize(Context context, RequestParcel requestParcel) {
    if (!FlagProvider.current().read(ConfigFlags.firebaseListenerEnabled).booleanValue()) return;
    if (!isFirebaseAvailable(context) || !isDynamiteEnabled(context)) return;

    synchronized (eventLock) {
    }
  }

  public final boolean isInitialized() {
    synchronized (eventLock) {
      return false;
    }
  }

  /**
   * The checks run in order: the integration flag, then firebaseDisabled, then
   * skipPlayServicesCheck, which returns true with no Play services check. Otherwise the status is
   * computed once and cached. Only a failed check against 12451000 combined with
   * isPlayServicesCompatible being true stores 0 and warns; both other outcomes store 1.
   */
  public final boolean isFirebaseAvailable(Context context) {
    if (!FlagProvider.current().read(ConfigFlags.firebaseIntegrationEnabled).booleanValue()) return false;
    if (firebaseDisabled.get()) return false;
    if (FlagProvider.current().read(ConfigFlags.skipPlayServicesCheck).booleanValue()) return true;

    if (playServicesStatus.get() == -1) {
      ClientSingletons.adsUtils();
      if (!AdsUtils.isPlayServicesAvailable(context, 12451000)) {
        ClientSingletons.adsUtils();
        if (AdsUtils.isPlayServicesCompatible(context)) {
          Logger2.warn("Google Play Service is out of date, the Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires updated Google Play Service.");
          playServicesStatus.set(0);
        } else {
          playServicesStatus.set(1);
        }
      } else {
        playServicesStatus.set(1);
      }
    }

    return playServicesStatus.get() == 1;
  }

  /**
   * The listener is registered with the context's registry before, and regardless of, the flag and
   * availability checks.
   */
  public final void registerListener(Context context, MetricEvent metricEvent) {
    ClientComponents.forContext(context).listenerRegistry().register(metricEvent);
    if (!FlagProvider.current().read(ConfigFlags.firebaseListenerEnabled).booleanValue()) return;
    if (!isFirebaseAvailable(context) || !isDynamiteEnabled(context)) return;

    synchronized (eventLock) {
    }
  }

  /**
   * Skips the availability check and has no reflection route; with no delegate yet, the action
   * waits in pendingTasks.
   */
  public final void setConsent(Bundle bundle) {
    runWhenDelegateReady("setConsent", new SetConsentAction(bundle));
  }

  public final void beginAdUnitExposure(Context context, String adUnitId) {
    if (!isFirebaseAvailable(context)) return;
    if (isDynamiteEnabled(context)) {
      runWhenDelegateReady("beginAdUnitExposure", new BeginAdUnitExposureAction(adUnitId));
      return;
    }
    invokeAdUnitMethod(context, adUnitId, "beginAdUnitExposure");
  }

  public final void endAdUnitExposure(Context context, String adUnitId) {
    if (!isFirebaseAvailable(context)) return;
    if (isDynamiteEnabled(context)) {
      runWhenDelegateReady("endAdUnitExposure", new StringAction(adUnitId));
      return;
    }
    invokeAdUnitMethod(context, adUnitId, "endAdUnitExposure");
  }

  /**
   * Needs an Activity context because setCurrentScreen takes the Activity; other contexts are
   * ignored. This route loads FirebaseAnalytics, reports failures without muteSdk, and passes the
   * package name as the third argument.
   */
  @Deprecated
  public final void setScreenName(Context context, String screenName) {
    if (!isFirebaseAvailable(context)) return;
    if (!(context instanceof Activity)) return;
    if (isDynamiteEnabled(context)) {
      runWhenDelegateReady("setScreenName", new SetScreenNameAction(context, screenName));
      return;
    }

    boolean loadInstance = loadInstance(context, "com.google.firebase.analytics.FirebaseAnalytics", firebaseAnalyticsInstance, false);
    if (!loadInstance) return;

    Method method = methodCache.get("setCurrentScreen");
    if (method == null) {
      try {
        method = context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics").getDeclaredMethod("setCurrentScreen", Activity.class, String.class, String.class);
        methodCache.put("setCurrentScreen", method);
      } catch (Exception e) {
        logFirebaseError("setCurrentScreen", false);
        method = null;
      }
    }

    try {
      method.invoke(firebaseAnalyticsInstance.get(), (Activity) context, screenName, context.getPackageName());
    } catch (Exception e) {
      logFirebaseError("setCurrentScreen", false);
    }
  }

  /**
   * Never returns null: an unavailable integration, failures and a missing name all give an empty
   * string. On the reflection route a null screen name falls back to getCurrentScreenClass.
   */
  public final String getCurrentScreenName(Context context) {
    if (!isFirebaseAvailable(context)) return "";
    if (isDynamiteEnabled(context)) {
      return callDelegate("getCurrentScreenNameOrScreenClass", "", CurrentScreenNameQuery.INSTANCE);
    }

    boolean loadInstance = loadInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurementInstance, true);
    if (!loadInstance) return "";

    try {
      Method method = getAppMeasurementMethod(context, "getCurrentScreenName");
      String currentScreenName = (String) method.invoke(appMeasurementInstance.get());
      if (currentScreenName == null) {
        Method method2 = getAppMeasurementMethod(context, "getCurrentScreenClass");
        currentScreenName = (String) method2.invoke(appMeasurementInstance.get());
      }
      if (currentScreenName == null) {
        return "";
      }
      return currentScreenName;
    } catch (Exception e) {
      logFirebaseError("getCurrentScreenName", false);
      return "";
    }
  }

  /**
   * Only a non-null result is cached, so a null from the delegate or from reflection is retried on
   * the next call. The sentinel passed to callDelegate is the still-null cached value.
   */
  public final String getGmpAppId(Context context) {
    if (!isFirebaseAvailable(context)) return null;
    synchronized (gmpAppIdLock) {
      if (gmpAppId != null) return gmpAppId; 
      if (isDynamiteEnabled(context)) {
        gmpAppId = callDelegate("getGmpAppId", gmpAppId, AppMeasurementProxy::getGmpAppId);
      } else {
        gmpAppId = (String) invokeMethod("getGmpAppId", context);
      }
      return gmpAppId;
    }
  }

  /**
   * appInstanceIdTimeoutMs selects the mode. A negative value queries synchronously on the
   * caller's thread; zero or more submits the query to getExecutor and waits that many
   * milliseconds. With 500 and a lookup taking 800 ms, the caller gets the literal "TIME_OUT"
   * after 500 ms; other exceptions give null.
   */
  public final String getAppInstanceId(Context context) {
    if (!isFirebaseAvailable(context)) return null;
    long longValue = FlagProvider.current().read(ConfigFlags.appInstanceIdTimeoutMs).longValue();
    Future future = null;

    if (isDynamiteEnabled(context)) {
      try {
        if (longValue < 0) {
          return callDelegate("getAppInstanceId", null, AppMeasurementProxy::getAppInstanceId);
        }
        future = getExecutor().submit(() -> callDelegate("getAppInstanceId", null, AppMeasurementProxy::getAppInstanceId));
        return (String) future.get(longValue, TimeUnit.MILLISECONDS);
      } catch (TimeoutException e) {
        return "TIME_OUT";
      } catch (Exception e) {
        return null;
      }
    }

    if (longValue < 0) {
      return (String) invokeMethod("getAppInstanceId", context);
    } 

    future = getExecutor().submit(() -> (String) invokeMethod("getAppInstanceId", context));
    try {
      return (String) future.get(longValue, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      return "TIME_OUT";
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * The reflection route always yields "fa". The dynamite route caches a non-null origin from the
   * delegate and otherwise retries on the next call.
   */
  public final String getAppIdOrigin(Context context) {
    if (!isFirebaseAvailable(context)) return null;
    synchronized (gmpAppIdLock) {
      if (appIdOrigin != null) {
        return appIdOrigin;
      }
      if (isDynamiteEnabled(context)) {
        appIdOrigin = callDelegate("getAppIdOrigin", appIdOrigin, AppMeasurementProxy::getAppIdOrigin);
      } else {
        appIdOrigin = "fa";
      }
      return appIdOrigin;
    }
  }

  /**
   * On the delegate route a Long is turned into a decimal string with Long.toString; on the
   * reflection route the result's toString is returned. The result is null when Firebase is
   * unavailable or nothing comes back.
   */
  public final String generateEventId(Context context) {
    if (!isFirebaseAvailable(context)) return null;
    if (isDynamiteEnabled(context)) {
      Long longValue = callDelegate("getAdEventId", null, AppMeasurementProxy::getAdEventId);
      if (longValue != null) return Long.toString(longValue.longValue());
      return null;
    }

    Object event = invokeMethod("generateEventId", context);
    if (event != null) return event.toString();

    return null;
  }

  /**
   * The four ad event helpers differ only in event name; addId becomes _aeid, so it must parse as
   * a long for the id to be recorded.
   */
  public final void logAdClick(Context context, String addId) {
    logEvent(context, "_ac", addId, null);
  }

  public final void logAdQuery(Context context, String addId) {
    logEvent(context, "_aq", addId, null);
  }

  public final void logAdImpression(Context context, String addId) {
    logEvent(context, "_ai", addId, null);
  }

  public final void logAdActiveView(Context context, String addId) {
    logEvent(context, "_aa", addId, null);
  }

  /**
   * Reward details go in as extras under _ai, reward_type and reward_value for the _ar event.
   * Capacity 75 is 48 characters before the type, 16 in the value label, and 11 for the longest
   * int.
   */
  public final void logRewardedVideoEvent(Context context, String eventId, String adId, String rewardType, int rewardValue) {
    if (!isFirebaseAvailable(context)) return;

    Bundle bundle = new Bundle();
    bundle.putString("_ai", adId);
    bundle.putString("reward_type", rewardType);
    bundle.putInt("reward_value", rewardValue);
    logEvent(context, "_ar", eventId, bundle);

    int length = String.valueOf(rewardType).length();
    DebugLog.logLongMessage(new StringBuilder(length + 75).append("Log a Firebase reward video event, reward type: ").append(rewardType).append(", reward value: ").append(rewardValue).toString());
  }
}

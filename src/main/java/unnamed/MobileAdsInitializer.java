/*
 * Coordinates SDK start-up and per-adapter mediation initialization, recording each adapter's
 * status in a concurrent map keyed by class name. initialize2 either completes initSignal with
 * false at once when start-up is skipped, or, only once, fetches a signal token and schedules an
 * overall timeout. handleAdapterConfig reads adapters from a JSON response and gives each its own
 * timeout future and lock. It starts each adapter on the main executor and runs InitCompleteTask
 * when all timeout futures finish.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobileAdsInitializer {
    /**
     * Once set through setTimedOut, the overall timeout scheduled in initialize2 returns without
     * touching status or initSignal.
     */
    boolean timedOut = false;
    /**
     * Completes true through signalInitialized, false when start-up is skipped, or exceptionally
     * on overall timeout; addListener and isDone depend on it.
     */
    final SettableResult<Boolean> initSignal = new SettableResult<>();
    /**
     * Keyed by adapter class name; a later putStatus for the same name replaces the earlier entry.
     */
    private final Map<String, AdapterStatus> adapterStatuses = new ConcurrentHashMap();
    final Executor mainExecutor;
    final ScheduledExecutorService scheduler;
    final Executor backgroundExecutor;
    final long startTime;
    private final Context appContext;
    private final WeakReference<Context> contextRef;
    final EventLogger eventLogger;
    final CompositeAdListener adapterTracker;
    private final AdLogger2 versionInfo;
    /**
     * initStarted makes initialize2 act once, initEnabled is cleared by disable, and initDone is
     * set when initSignal completes or start-up is skipped.
     */
    private boolean initStarted = false;
    private boolean initEnabled = true;
    private boolean initDone = false;
    final MediationAdapterManager adapterLoader;

    public MobileAdsInitializer(Executor mainExecutor, Context appContext, WeakReference<Context> contextRef, Executor backgroundExecutor, MediationAdapterManager adapterLoader, ScheduledExecutorService scheduler, EventLogger eventLogger, AdLogger2 versionInfo, CompositeAdListener adapterTracker) {
        this.adapterLoader = adapterLoader;
        this.appContext = appContext;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.mainExecutor = mainExecutor;
        this.eventLogger = eventLogger;
        this.versionInfo = versionInfo;
        this.adapterTracker = adapterTracker;
        this.startTime = CrashReporter.getClock().now();
        // The MobileAds entry exists from construction, marked not initialized, so status lists
        // include it from the start.
        putStatus("com.google.android.gms.ads.MobileAds", false, "", 0);
    }

    // Parses the initializer config and starts every adapter it lists, each with its own timeout.
    static void handleAdapterConfig(MobileAdsInitializer initializer, String response) {
        try {
            List<ObservableFuture<?>> futures = new ArrayList<>();
            // Expected shape: initializer_settings.config is an object whose keys are adapter
            // class names. A missing level throws JSONException, which is logged as a malformed
            // response, and no completion task is scheduled.
            JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
            Iterator<String> adapterClasses = config.keys();
            while (adapterClasses.hasNext()) {
                String adapterClass = adapterClasses.next();
                // The same lock and signal go to both AdapterTimeoutTask and AdapterInitCallback,
                // pairing this adapter's timeout with its callback.
                Object lock = new Object();
                SettableResult<Boolean> adapterSignal = new SettableResult<>();
                // Timeout length is the adapterInitTimeout flag in seconds; the listener runs on
                // the background executor whenever this future finishes.
                ObservableFuture<Boolean> timeoutFuture = FutureHelpers.withTimeout(adapterSignal, FlagProvider.getInstance().get(ConfigFlags.adapterInitTimeout), TimeUnit.SECONDS, initializer.scheduler);
                initializer.eventLogger.logAdapterInitStart(adapterClass);
                initializer.adapterTracker.onAdapterInitStart(adapterClass);
                long adapterStartTime = CrashReporter.getClock().now();
                timeoutFuture.addListener(new AdapterTimeoutTask(initializer, lock, adapterSignal, adapterClass, adapterStartTime), initializer.backgroundExecutor);
                futures.add(timeoutFuture);
                AdapterCallback callback = new AdapterInitCallback(initializer, lock, adapterClass, adapterStartTime, adapterSignal);
                JSONObject adapterSettings = config.optJSONObject(adapterClass);
                List<MediationConfig> configurations = new ArrayList<>();
                if (adapterSettings != null) {
                    // Each data entry becomes a MediationConfig holding its format (default empty)
                    // and a Bundle of its data values as strings. A JSONException stops parsing
                    // for this adapter but keeps the entries already built.
                    try {
                        JSONArray data = adapterSettings.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject entry = data.getJSONObject(i);
                            String format = entry.optString("format", "");
                            JSONObject values = entry.optJSONObject("data");
                            Bundle extras = new Bundle();
                            if (values != null) {
                                Iterator<String> valueKeys = values.keys();
                                while (valueKeys.hasNext()) {
                                    String key = valueKeys.next();
                                    extras.putString(key, values.optString(key, ""));
                                }
                            }
                            configurations.add(new MediationConfig(format, extras));
                        }
                    } catch (JSONException ignored) {
                    }
                }
                initializer.putStatus(adapterClass, false, "", 0);
                try {
                    MediationAdapter adapter = initializer.adapterLoader.createAdapter(adapterClass, new JSONObject());
                    initializer.mainExecutor.execute(() -> initializer.initializeAdapter(adapter, callback, configurations, adapterClass));
                } catch (AdapterException e) {
                    try {
                        callback.onError("Failed to create Adapter.");
                    } catch (RemoteException remoteException) {
                        Logger2.logException("", remoteException);
                    }
                }
            }
            // InitCompleteTask runs on the background executor after all timeout futures finish,
            // whether they succeeded or not.
            FutureHelpers.whenAllComplete(futures).call(new InitCompleteTask(initializer), initializer.backgroundExecutor);
        } catch (JSONException e) {
            ErrorTracker.logError("Malformed CLD response", e);
        }
    }

    final void putStatus(String adapterId, boolean success, String message, int calcLatency) {
        this.adapterStatuses.put(adapterId, new AdapterStatus(adapterId, success, calcLatency, message));
    }

    /**
     * A non-empty cached token gives an already-completed future. Otherwise TokenFetchTask
     * receives the pending result to complete, and it is started on the background executor once
     * runtime state is ready.
     */
    private final synchronized ObservableFuture<String> fetchSignals() {
        String immediateSignalJson = CrashReporter.getRuntime().getState().getMediation().getCachedToken();
        if (!TextUtils.isEmpty(immediateSignalJson)) {
            return FutureHelpers.immediateFuture(immediateSignalJson);
        }
        SettableResult signal = new SettableResult<>();
        CrashReporter.getRuntime().getState().runWhenReady(() -> {
            this.backgroundExecutor.execute(new TokenFetchTask(this, signal));
        });
        return signal;
    }

    public final void initialize2() {
        // Skipped when ads are disabled, the version code is below the minVersionCode flag, or
        // disable was called; the first skip marks the MobileAds entry initialized and completes
        // initSignal with false.
        if (AdsDisabledFlag.instance.isDisabled().booleanValue() || this.versionInfo.versionCode < FlagProvider.getInstance().get(ConfigFlags.minVersionCode).intValue() || !this.initEnabled) {
            if (!this.initStarted) {
                this.putStatus("com.google.android.gms.ads.MobileAds", true, "", 0);
                this.initSignal.set(Boolean.FALSE);
                this.initStarted = true;
                this.initDone = true;
            }
        } else if (!this.initStarted) {
            // initStarted is checked again under the lock, so concurrent callers start
            // initialization only once.
            synchronized (this) {
                if (this.initStarted) {
                    return;
                }
                this.eventLogger.logInitStart();
                this.adapterTracker.onAdOpened();
                this.initSignal.addListener(() -> {
                    this.eventLogger.logInitComplete();
                    this.adapterTracker.onAdLeftApplication();
                    this.initDone = true;
                }, this.backgroundExecutor);
                this.initStarted = true;
                ObservableFuture<String> signals = this.fetchSignals();
                // Fails initSignal and records a Timeout status whose latency is the time since
                // construction, unless timedOut was already set.
                Runnable timeoutTask = () -> {
                    synchronized (this) {
                        if (this.timedOut) {
                            return;
                        }
                        this.putStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.", (int) (CrashReporter.getClock().now() - this.startTime));
                        this.initSignal.setException(new Exception());
                    }
                };
                // The delay is the initTimeout flag in seconds, counted from this call rather than
                // from construction.
                this.scheduler.schedule(timeoutTask, FlagProvider.getInstance().get(ConfigFlags.initTimeout), TimeUnit.SECONDS);
                FutureHelpers.addCallback(signals, new AdsInitCallback(this), this.backgroundExecutor);
            }
        }
    }

    /**
     * InitNotifier, carrying this initializer and the caller's listener, runs on the main executor
     * after initSignal completes.
     */
    public final void addListener(InitListener callback) {
        this.initSignal.addListener(new InitNotifier(this, callback), this.mainExecutor);
    }

    /**
     * Builds fresh AdapterStatus objects from each stored entry; the order follows the
     * ConcurrentHashMap and is not fixed.
     */
    public final List<AdapterStatus> getAdapterStatuses() {
        ArrayList<AdapterStatus> statuses = new ArrayList<>();
        for (String adapterClass : this.adapterStatuses.keySet()) {
            AdapterStatus status = this.adapterStatuses.get(adapterClass);
            statuses.add(new AdapterStatus(adapterClass, status.initialized, status.latency, status.description));
        }

        return statuses;
    }

    /**
     * Prefers the still-referenced context and falls back to appContext. An AdapterException
     * becomes a callback error naming the adapter, and a RemoteException from that call is only
     * logged.
     */
    final void initializeAdapter(MediationAdapter adapter, AdapterCallback callback, List networks, String adapterName) {
        try {
            Context ref = this.contextRef.get();
            adapter.initialize(ref == null ? this.appContext : ref, callback, networks);
        } catch (AdapterException e) {
            try {
                callback.onError(new StringBuilder(String.valueOf(adapterName).length() + 74).append("Failed to initialize adapter. ").append(adapterName).append(" does not implement the initialize() method.").toString());
            } catch (RemoteException remoteException) {
                Logger2.logException("", remoteException);
            }
        }
    }

    /**
     * Completes initSignal with true and always returns null.
     */
    final Object signalInitialized() {
        this.initSignal.set(Boolean.TRUE);
        return null;
    }

    /**
     * Under the adapter's lock, acts only while its signal is still pending. It records a Timeout
     * status with the elapsed latency, logs the event to both trackers, then completes the signal
     * with false. Example: an adapter started at clock 1000 and timed out at 31000 gets latency
     * 30000 in clock units.
     */
    final void onTimeout(Object lock, SettableResult timedOut, String adapterClass, long startTime) {
        synchronized(lock) {
            if(!timedOut.isDone()) {
                putStatus(adapterClass, false, "Timeout.", (int)(CrashReporter.getClock().now() - startTime));
                this.eventLogger.logEvent(adapterClass, "timeout");
                this.adapterTracker.onKeyValueEvent(adapterClass, "timeout");
                timedOut.set(Boolean.FALSE);
            }

        }
    }

    /**
     * Sets timedOut so the scheduled overall timeout does nothing; returns true.
     */
    static boolean setTimedOut(MobileAdsInitializer initializer, boolean value) {
        initializer.timedOut = true;
        return true;
    }

    /**
     * Only affects initialize2 calls made before initialization has started.
     */
    public final void disable() {
        this.initEnabled = false;
    }

    /**
     * True once initSignal has completed or start-up was skipped.
     */
    public final boolean isDone() {
        return this.initDone;
    }
}

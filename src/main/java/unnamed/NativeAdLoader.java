/*
 * Starts native ad loads. loadAd runs on the main thread and reports a missing app ID or a null ad
 * unit ID as failures posted through the executor. Otherwise it configures the shared request
 * builder and builds a task runner from loader, listener, session and lifecycle modules. It then
 * starts a TaskChain2 over the rendered cached response with an OwnerTask callback. Only the most
 * recent chain is kept in pendingLoad, which isReady checks.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements AdLoader<AdRequest> {
    private final Context context;
    final SessionManager adRequestCallbacks;
    final MobileAdsComponent deps;
    @GuardedBy("this")
    private final AdRequestBuilder4 requestBuilder;
    @GuardedBy("this")
    private TaskChain2 pendingLoad;

    public NativeAdLoader(MobileAdsComponent deps,
                          Context context,
                          SessionManager adRequestCallbacks, 
                          AdRequestBuilder4 requestBuilder) {
        this.deps = deps;
        this.context = context;
        this.adRequestCallbacks = adRequestCallbacks;
        this.requestBuilder = requestBuilder;
        // Registers the callbacks' tracker as ad extras once, at construction, before any request
        // is built.
        requestBuilder.setAdExtras(adRequestCallbacks.getTracker());
    }

    @Override
    public final boolean isReady() {
        // Reads the field once into a local, so the null check and the isRunning call see the same
        // chain.
        TaskChain2 _taskChain = pendingLoad;
        return _taskChain != null && _taskChain.isRunning();
    }

    @Override
    public final boolean loadAd(RequestParcel request, String adUnitId, LoadOptions options, AdListener<? super AdRequest> adListener) {
        // Must be called on the main thread; the check runs before any state changes.
        ThreadChecks.checkOnMainThread();
        if (AppIdChecks.isAppIdRequired(context) && request.searchParams == null) {
            Logger2.error("Failed to load the ad because app ID is missing.");
            // The failure is delivered through the executor instead of inline, and loadAd returns
            // false. A missing app ID uses error code 4; a null ad unit ID below uses code 6.
            deps.getExecutor().execute(() -> adRequestCallbacks.getDataSource().notifyLoadFailed(AdErrorFactory.create(4, null, null)));
            return false;
        } else if (adUnitId == null) {
            Logger2.error("Ad unit ID should not be null for NativeAdLoader.");
            deps.getExecutor().execute(() -> adRequestCallbacks.getDataSource().notifyLoadFailed(AdErrorFactory.create(6, null, null)));
            return false;
        } else {
            AdLog.configure(context, request.manualImpressionsEnabled);
            ConfigFlag<Boolean> manualImpressionsFlag = ConfigFlags.manualImpressionsFlag;
            // Turns on the cookie store only when both the config flag and the request ask for
            // manual impressions.
            if (ConfigStore.getInstance().get(manualImpressionsFlag).booleanValue() && request.manualImpressionsEnabled) {
                deps.getCookieStore().setEnabled(true);
            }

            // The cast requires options to be a NativeLoadOptions; any other LoadOptions throws
            // ClassCastException.
            int maxAds = ((NativeLoadOptions)options).maxAds;
            // The builder is shared across calls, so each load overwrites the request and the
            // max-ads value set by the previous one.
            AdRequestBuilder4 adRequestBuilder = requestBuilder;
            adRequestBuilder.setAdRequest(request);
            adRequestBuilder.setMaxAds(maxAds);
            AdConfig adConfig = adRequestBuilder.build();
            if (adConfig.trackedValue != null) {
                adRequestCallbacks.getTracker().track(adConfig.trackedValue);
            }

            TaskRunner _taskRunner = deps.getTaskRunner();
            LoaderBuilder loaderBuilder = new LoaderBuilder();
            loaderBuilder.setContext(context);
            loaderBuilder.setCallback(adConfig);
            // All four modules must be set on the runner before build() produces the settings used
            // below.
            _taskRunner.setLoaderModule(loaderBuilder.build());
            ListenerBuilder listenerBuilder = new ListenerBuilder();
            listenerBuilder.addListener(adRequestCallbacks.getTracker(), deps.getExecutor());
            _taskRunner.setListenerModule(listenerBuilder.build());
            _taskRunner.setSessionModule(adRequestCallbacks.createSession());
            _taskRunner.setLifecycleModule(new LifecycleModule(null));
            Settings5 _settings = _taskRunner.build();
            deps.getResponseCache().record(1);
            Scheduler _scheduler = BackgroundExecutor.instance;
            NullChecks.checkNotNull(_scheduler);
            ScheduledExecutorService _scheduledExecutor = deps.getScheduledExecutor();
            CachedResponseLoader<NativeLoadResult> _cachedResponseLoader = _settings.getResponseLoader();
            // Loads the cached response and renders it into a future, which TaskChain2 then drives
            // with the background scheduler and the scheduled executor.
            AdFuture<NativeLoadResult> _future = _cachedResponseLoader.renderResult(_cachedResponseLoader.loadCached());
            // Replaces any earlier chain, so isReady reflects only the newest load.
            this.pendingLoad = new TaskChain2(_scheduler, _scheduledExecutor, _future);
            this.pendingLoad.addCallback(new OwnerTask(this, adListener, _settings));
            return true;
        }
    }
}

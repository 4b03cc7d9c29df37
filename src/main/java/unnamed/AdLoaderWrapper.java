/*
 * Wraps an ad request loader behind a broad ad interface in which most methods do nothing or
 * return null or false. loadAd checks for the main thread, for a required app ID and for a load
 * already running, then re-arms the one-shot cleanup flag and hands the request to the loader.
 * startRefreshTimer records a start time and, when the ad instance reports a positive refresh
 * interval, schedules a cleanup with reason 5. Ad events in handleAdEvent and run() trigger the
 * same cleanup with other reasons. Cleanup releases the event handler, unregisters the timer,
 * reports the elapsed time and destroys the ad instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoaderWrapper extends AbstractAdBase implements BottomSheet, ResultCallback14 {
    private final MobileAdsComponent executors;
    private final AdRequestLoader loader;
    private final String adUnitId;
    private final Context context;
    /**
     * Created only by startRefreshTimer when the interval is positive; cleanup unregisters it from
     * the timer registry.
     */
    @GuardedBy("this")
    private PausableScheduler refreshTimer;
    final AdEventHandler eventHandler;
    /**
     * Not assigned within this class, so every reader checks it for null first.
     */
    @GuardedBy("this")
    protected ClientResult adInstance;
    /**
     * One-shot guard: the first cleanup flips it to true and later cleanups return early. loadAd
     * replaces it with a fresh false flag, so each load can be cleaned up once.
     */
    private AtomicBoolean destroyCalled = new AtomicBoolean();
    /**
     * -1 means no start time has been recorded; in that case cleanup reports -1 instead of an
     * elapsed time.
     */
    @GuardedBy("this")
    private long lastLoadTime = -1;

    public AdLoaderWrapper(MobileAdsComponent executors, Context context, String adUnitId, AdRequestLoader loader, AdEventHandler eventHandler) {
        this.executors = executors;
        this.context = context;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.eventHandler = eventHandler;
        eventHandler.attach(this);
    }

    @Override
    public final synchronized void destroy() {
        // The main-thread check comes before the ad instance is touched.
        Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        DestroyableAd ad = this.adInstance;
        if (ad != null)
            ad.destroy();
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized void pause() {

        // Ad pausing is currently not supported.
        Preconditions2.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final synchronized void resume() {
        // Ad resuming is currently not supported.
        Preconditions2.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final synchronized boolean isLoading() {
        return loader.isLoading();
    }


    @Override
    public final synchronized boolean loadAd(RequestParcel adRequestParcel) {
        Preconditions2.checkMainThread("loadAd must be called on the main UI thread.");
        CrashReporter.getUtilities();
        // When the app needs an app ID and the request has no search params, the handler gets
        // error code 4 and false is returned without calling the loader.
        if (InitializationManager.requiresAppId(this.context) && adRequestParcel.searchParams == null) {
            Logger2.error("Failed to load the ad because app ID is missing.");
            this.eventHandler.reportError(AdErrorFactory.create(4, null, null));
            return false;
        }
        // A load already in progress makes this return false rather than start a second one.
        if (isLoading())
            return false;
        // The previous load's cleanup left the old flag true, so a new flag is needed for this
        // load's cleanup to run.
        this.destroyCalled = new AtomicBoolean();
        EmptySubclass callback = new EmptySubclass(this);
        return this.loader.load(adRequestParcel, this.adUnitId, callback, new AdRequestCallback(this));
    }

    @Override
    public final void setAdListener(AdCallbackListener listener) {
        this.eventHandler.setAdListener(listener);
    }

    @Override
    public final void setLoadListener(AdLoadListener listener) {
        this.loader.setLoadListener(listener);
    }

    @Override
    public final synchronized void setAdSize(AdSize adSize) {
        Preconditions2.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setCompletionListener(CompletionListener listener) {

    }

    @Override
    public final AdSize3 getSecondarySize() {
        return null;
    }

    @Override
    public final synchronized void setFlags(FlagsParcelable flags) {}

    @Override
    public final void setImmersiveMode(boolean enabled) {}

    @Override
    public final ObjectWrapper3 getWrappedView() {
        return null;
    }

    @Override
    public final void setTag(String tag) {}

    @Override
    public final synchronized void recordImpression() {}

    @Override
    public final void setAdView(AdView adView, String value) {}

    @Override
    public final synchronized AdSize getAdSize() {
        return null;
    }

    @Override
    public final void setCustomData(String data) {}

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {}

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setStreamingListener(StreamingListener listener) {}

    @Override
    public final AdSettings getAdSettings() {
        return null;
    }

    @Override
    public final void setAdSettings(AdSettings settings) {}

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {}

    @Override
    public final synchronized void showAd() {}

    @Override
    public final synchronized MediaControl getMediaControl() {
        return null;
    }

    @Override
    public final void setContentListener(ContentListener listener) {}

    @Override
    public final synchronized void setContentOptions(ContentOptions options) {}

    @Override
    public final void setWrappedView(ObjectWrapper3 wrappedView) {}

    @Override
    public final void notifyStopped() {}

    @Override
    public final void setMetadata(Metadata metadata) {}

    @Override
    public final void setAppEventListener(AppEventListener2 listener) {}

    @Override
    public final synchronized void setCorrelationIdProxy(CorrelationIdProxy proxy) {}

    @Override
    public final void stopLoading() {}

    @Override
    public final void loadAdWithCallback(RequestParcel adRequestParcel, LoadCallback callback) {}

    /**
     * compareAndSet lets only the first caller for the current flag proceed, so triggers from the
     * timer, the executor and ad events clean up once.
     */
    private final synchronized void cleanupWithReason(int reason) {
        if (!this.destroyCalled.compareAndSet(false, true)) {
            return;
        }
        this.eventHandler.release();
        PausableScheduler timer = this.refreshTimer;
        if (timer != null)
            CrashReporter.getTimerRegistry().unregister(timer);
        if (this.adInstance != null) {
            long j;
            // Example: a start time of 1000 and a clock reading of 4000 report 3000.
            if (this.lastLoadTime != -1L) {
                j = CrashReporter.getClock().now() - this.lastLoadTime;
            } else {
                j = -1L;
            }
            this.adInstance.reportElapsed(j, reason);
        }
        // Ends with destroy(), which takes the object lock and runs the main-thread check.
        destroy();
    }

    @Override
    public final void handleAdEvent(int ext) {
        // ext counts from one and zero throws. Event 1 cleans up with reason 2, event 2 with
        // reason 4, event 3 with reason 3 and event 4 with reason 6; every other value is ignored.
        // Example: ext 4 gives case 3, so the reason is 6.
        if (ext == 0) {
            throw new NullPointerException();
        }
        switch (ext - 1) {
            default:
                return;
            case 3:
                cleanupWithReason(6);
                return;
            case 2:
                cleanupWithReason(3);
                return;
            case 1:
                cleanupWithReason(4);
                return;
            case 0:
                cleanupWithReason(2);
                return;
        }
    }

    @Override
    public final synchronized void reportPauseTime() {
        ClientResult adInstance = this.adInstance;
        if (adInstance != null)
            adInstance.reportElapsed(CrashReporter.getClock().now() - this.lastLoadTime, 1);
    }

    /**
     * The refresh timer calls this when its interval elapses; the cleanup itself runs later on the
     * component's executor.
     */
    public final void scheduleDestroy() {
        this.executors.getExecutor().execute(() -> cleanupWithReason(5));
    }

    @Override
    public final void run() {
        cleanupWithReason(3);
    }

    @Override
    public final synchronized void startRefreshTimer() {
        if (this.adInstance == null)
            return;
        this.lastLoadTime = CrashReporter.getClock().now();
        int i = this.adInstance.getRefreshInterval();
        if (i <= 0)
            return;
        // The timer runs on the scheduled executor and uses the same clock that lastLoadTime was
        // read from.
        this.refreshTimer = new PausableScheduler(this.executors.getScheduledExecutor(), CrashReporter.getClock());
        this.refreshTimer.schedule(i, this::scheduleDestroy);
    }

    @Override
    public final void setAdEventListener(AdEventListener3 listener) {}

    @Override
    public final void setSecondarySize(AdSize3 size) {}

    @Override
    public final void notifyStarted() {}

    @Override
    public final synchronized ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final synchronized String getResponseId() {
        return null;
    }

    @Override
    public final synchronized String getAdapterName() {
        return null;
    }
}

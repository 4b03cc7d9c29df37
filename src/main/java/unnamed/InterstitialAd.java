/*
 * Exposes a single interstitial ad through the AbstractAdBase interface. loadAd clears the held
 * interstitial and passes the request to the AdLoaderBridge with a ResultListener2 bound to this
 * object. The show, lifecycle and response-info calls then read that held interstitial. Listener
 * setters either forward to the AdEventListener, the loader or the EventDispatcher, or do nothing.
 * The synchronized methods share this object's lock, which guards interstitial and immersiveMode.
 * Most public calls first require the main UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialAd extends AbstractAdBase {

    private final AdEventListener listener;
    private final AdLoaderBridge loader;

    private final AdSize adSize;
    private final String adUnitId;
    private final EventDispatcher loadHelper;
    /**
     * Null before any load and cleared at the start of each accepted loadAd; every reader checks
     * for null before using it.
     */
    @GuardedBy("this")
    InterstitialAdHolder interstitial;
    private final Context context;
    /**
     * Passed to each show call; it starts from a flag value and changes only through
     * setImmersiveMode.
     */
    @GuardedBy("this")
    private boolean immersiveMode;

    public InterstitialAd(Context context, AdSize size, String adUnitId, AdLoaderBridge loader,
                          AdEventListener listener, EventDispatcher helper) {
        this.adSize = size;
        this.adUnitId = adUnitId;
        this.context = context;
        this.loader = loader;
        this.listener = listener;
        this.loadHelper = helper;
        // The flag is read once here, so later flag changes do not affect an existing instance.
        this.immersiveMode = FlagProvider.getInstance().get(ConfigFlags.DEFAULT_IMMERSIVE_MODE).booleanValue();
    }

    @Override
    public final void cancelAd() {
    }


    @Override
    public final synchronized void destroy() {
        Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        if (this.interstitial != null) {
            // The lifecycle receives a null Context on destroy, pause and resume alike.
            this.interstitial.getLifecycle().onDestroy((Context) null);
        }
    }


    @Override
    public final AdSize getAdSizeInfo() {
        // Always null, even though a size was supplied at construction.
        return null;
    }


    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }


    @Override
    public final synchronized boolean isLoaded() {
        Preconditions2.checkMainThread("isLoaded must be called on the main UI thread.");
        // The check lives in a private helper so loadAd can reuse it under the same lock without a
        // second thread check.
        return isInterstitialReady();
    }

    private final synchronized boolean isInterstitialReady() {
        // A holder that has already been shown counts as not ready, which lets loadAd replace it.
        return this.interstitial != null && !this.interstitial.hasBeenShown();
    }


    @Override
    public final void setSignalsListener(AdView AdView, String str) {
    }


    @Override
    public final synchronized void pause() {
        Preconditions2.checkMainThread("pause must be called on the main UI thread.");
        if (this.interstitial != null) {
            this.interstitial.getLifecycle().onPause((Context) null);
        }
    }


    @Override
    public final void setAdLoadListener(AppEventListener2 appEventListener2) {

    }


    @Override
    public final void setAdOverlayListener(FlagsParcelable flagsParcelable) {

    }


    @Override
    public final void setPublisherCallback(Metadata metadata) {

    }


    @Override
    public final synchronized void resume() {
        Preconditions2.checkMainThread("resume must be called on the main UI thread.");
        if (this.interstitial != null) {
            this.interstitial.getLifecycle().onResume((Context) null);
        }
    }


    @Override
    public final void setUserId(String str) {

    }


    @Override
    public final void setVideoListener(PaidEventListener paidEventListener) {

    }


    @Override
    public final void setVideoOptions(ContentListener contentListener) {
        // Video options are forwarded to the EventDispatcher given at construction, not to the
        // listener.
        this.loadHelper.setContentListener(contentListener);
    }


    @Override
    public final void setAppEventCallback(CorrelationIdProxy correlationIdProxy) {

    }


    @Override
    public final void setAppEventListener(AdSize3 adSize3) {
        Preconditions2.checkMainThread("setAppEventListener must be called on the main UI thread.");
        this.listener.setAppEventListener(adSize3);
    }


    @Override
    public final void setMediationTag(String str) {

    }

    @Override
    public final void setOnPublisherAdLoadedListener(StreamingListener streamingListener) {
        this.listener.setStreamingListener(streamingListener);
    }


    @Override
    public final void setAdFailedListener(RequestConfiguration requestConfiguration) {

    }


    @Override
    public final synchronized boolean isLoading() {
        // Loading state comes from the loader alone, independent of whether an interstitial is
        // held.
        return this.loader.isLoading();
    }


    @Override
    public final void setAdSize(AdSize adSize) {

    }


    @Override
    public final void setManualImpressionsEnabled(boolean z) {

    }


    @Override
    public final synchronized void setImmersiveMode(boolean z) {
        Preconditions2.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = z;
    }


    @Override
    public final void setRewardListener(IntValueParcelable intValueParcelable) {

    }

    @Override
    public final void setAdListener(AdSettings adSettings) {
        Preconditions2.checkMainThread("setAdListener must be called on the main UI thread.");
        this.listener.setAdListener(adSettings);
    }


    @Override
    public final synchronized void showInterstitial() {
        Preconditions2.checkMainThread("showInterstitial must be called on the main UI thread.");
        // Showing without a holder reports an error with code 9 to the listener and returns
        // instead of throwing.
        if (this.interstitial == null) {
            Logger2.warn("Interstitial can not be shown before loaded.");
            this.listener.onAdFailedToShow(AdErrorFactory.createError(9, null, null));
            return;
        }
        // A null Activity is passed here; showFromActivity supplies one from the wrapper.
        this.interstitial.show(this.immersiveMode, null);
    }

    @Override
    public final synchronized void showFromActivity(ObjectWrapper3 iObjectWrapper) {
        if (this.interstitial == null) {
            Logger2.warn("Interstitial can not be shown before loaded.");
            this.listener.onAdFailedToShow(AdErrorFactory.createError(9, null, null));
            return;
        }
        // The cast throws ClassCastException if the wrapper holds something other than an
        // Activity.
        Activity activity = (Activity) ObjectWrapper.unwrap(iObjectWrapper);
        this.interstitial.show(this.immersiveMode, activity);
    }


    @Override
    public final void setAdMetadataListener(CompletionListener completionListener) {
        Preconditions2.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
    }


    @Override
    public final AdSettings getAdListener() {
        return this.listener.getAdListener();
    }


    @Override
    public final synchronized void setOnCustomRenderedAdLoadedListener(AdRenderer adRenderer) {
        Preconditions2.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
        this.loader.setCustomRenderedAdLoadedListener(adRenderer);
    }


    @Override
    public final synchronized String getMediationAdapterClassName() {
        // Returns the response id, exactly as getAdResponseId does, or null when there is no
        // holder or no response info.
        if (this.interstitial == null || this.interstitial.getResponseInfo() == null) {
            return null;
        }
        return this.interstitial.getResponseInfo().getResponseId();
    }


    @Override
    public final Bundle getAdMetadata() {
        Preconditions2.checkMainThread("getAdMetadata must be called on the main UI thread.");
        // A new empty Bundle is returned on every call.
        return new Bundle();
    }


    @Override
    public final synchronized String getAdResponseId() {
        if (this.interstitial == null || this.interstitial.getResponseInfo() == null) {
            return null;
        }
        return this.interstitial.getResponseInfo().getResponseId();
    }


    @Override
    public final synchronized ResponseInfo getResponseInfo() {
        ResponseInfo obj;
        // Response info is exposed only while this flag is on, and the flag is read on every call.
        if (!FlagProvider.getInstance().get(ConfigFlags.RESPONSE_INFO_ENABLED).booleanValue()) {
            obj = null;
        } else if (this.interstitial == null) {
            obj = null;
        } else {
            obj = this.interstitial.getResponseInfo();
        }
        return obj;
    }


    @Override
    public final void setPaidEventListener(AdEventListener3 adEventListener3) {
        Preconditions2.checkMainThread("setPaidEventListener must be called on the main UI thread.");
        this.listener.setPaidEventListener(adEventListener3);
    }


    @Override
    public final synchronized boolean loadAd(RequestParcel adRequestParcel) {
        Preconditions2.checkMainThread("loadAd must be called on the main UI thread.");
        CrashReporter.getUtilities();
        // When an app ID is required and the request has no searchParams, the load fails at once
        // with error code 4 and returns false.
        if (InitializationManager.requiresAppId(this.context) && adRequestParcel.searchParams == null) {
            Logger2.error("Failed to load the ad because app ID is missing.");
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(AdErrorFactory.createError(4, null, null));
            }
            return false;
        } else if (isInterstitialReady()) {
            return false;
        } else {
            AdCacheHelper.update(this.context, adRequestParcel.manualImpressionsEnabled);
            // The old holder is dropped before loading; the loader's boolean becomes the result,
            // and the ResultListener2 receives this instance.
            this.interstitial = null;
            return this.loader.load(adRequestParcel, this.adUnitId, new AdRequestHelper(this.adSize), new ResultListener2(this));
        }
    }


    @Override
    public final ObjectWrapper3 getActivityHolder() {
        return null;
    }


    @Override
    public final MediaControl getRewardInfo() {
        return null;
    }


    @Override
    public final AdSize3 getVideoController() {
        // Returns the listener's app event listener, the same type that setAppEventListener passes
        // to it.
        return this.listener.getAppEventListener();
    }


    @Override
    public final void loadAdWithListener(RequestParcel adRequestParcel, ServiceCallback serviceCallback) {
        // The callback is set before loading so it is already in place for a failure raised inside
        // loadAd; the boolean result of loadAd is discarded.
        this.listener.setServiceCallback(serviceCallback);
        loadAd(adRequestParcel);
    }
}

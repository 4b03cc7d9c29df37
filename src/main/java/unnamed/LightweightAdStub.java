/*
 * Stands in for a full ad when only the lightweight SDK is present. Loading-style entry points do
 * nothing, and every query reports no ad: null objects, false flags and an empty Bundle. The one
 * visible action is in handleInvalidRequest, which logs that Google Play services is missing or
 * outdated and posts a warning runnable to the main handler.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdStub extends AbstractAdBase {

    /**
     * The only state this stub keeps; setParent writes it, and no method shown reads it.
     */
    AdSettings parentAd;

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    /**
     * Logs on the calling thread, then posts WarningRunnable to AdsUtils.mainHandler so the
     * warning runs on the main thread. It returns false in every case.
     */
    @Override
    public final boolean handleInvalidRequest(RequestParcel request) {
        Logger2.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdsUtils.mainHandler.post(new WarningRunnable(this));
        return false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final ObjectWrapper3 getMediaContent() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final AdSize getAdInfo() {
        return null;
    }

    @Override
    public final AdSize3 getVideoController() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final AdSettings getParent() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void setAdListener(AdEventListener3 listener) {
    }

    @Override
    public final void setAdSize(AdSize3 adSize) {
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void setAppEventListener(AppEventListener2 listener) {
    }

    @Override
    public final void setMediaContent(ObjectWrapper3 mediaContent) {
    }

    @Override
    public final void setFullScreenCallback(CompletionListener callback) {
    }

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {
    }

    @Override
    public final void setVideoOptions(FlagsParcelable options) {
    }

    @Override
    public final void showFor(AdView view, String message) {
    }

    @Override
    public final void setRequestConfiguration(RequestConfiguration configuration) {
    }

    @Override
    public final void setParent(AdSettings parent) {
        this.parentAd = parent;
    }

    @Override
    public final void setContentListener(ContentListener listener) {
    }

    @Override
    public final void setRewardListener(AdRenderer listener) {
    }

    @Override
    public final void setCallback(IntValueParcelable callback) {
    }

    @Override
    public final void setInfo(AdSize adSize) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setStreamingListener(StreamingListener listener) {
    }

    @Override
    public final MediaControl getPlayer() {
        return null;
    }

    @Override
    public final void setAdOptions(CorrelationIdProxy options) {
    }

    @Override
    public final void setMetadata(Metadata metadata) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    /**
     * Does nothing and never invokes callback, so a caller waiting for a load result gets no
     * response.
     */
    @Override
    public final void loadAd(RequestParcel request, ServiceCallback callback) {
    }

    @Override
    public final void setMessage(String message) {
    }

}

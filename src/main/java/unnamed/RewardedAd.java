/*
 * Wraps a single ad component behind a rewarded-ad interface. It loads through a factory, forwards
 * show, pause, resume and destroy to the component, and routes listeners to an event dispatcher.
 * Most methods insist on the main thread, and many are synchronized on this, which guards ad and
 * the immersive flag. loadAd clears ad and starts a new load with a LoadCallback built around this
 * object. The no-context lifecycle methods delegate to their WithContext forms with null. The user
 * id and custom data are written into the shared AdStarter settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAd extends BaseRewardedAd {
    private final AdFactory factory;
    private final EventDispatcher presenter;
    @GuardedBy("this")
    Component ad;
    @GuardedBy("this")
    private boolean immersiveMode = false;
    private final AdStarter settings;

    public RewardedAd(AdFactory factory, EventDispatcher presenter, AdStarter settings) {
        this.factory = factory;
        this.presenter = presenter;
        this.settings = settings;
    }

    /**
     * A destroyed component counts as not loaded, so loadAd may replace it without the force flag.
     */
    private final synchronized boolean hasLoadedAd() {
        if (this.ad != null) {
            if (this.ad.isDestroyed()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void pause() {
        // With a null wrapper, the component is paused with a null context. The same holds for
        // show, resume and destroy below.
        pauseWithContext(null);
    }

    @Override
    public final boolean isLoaded() {
        // Requires a component that isn't destroyed, whereas isReady asks the component's own
        // isLoaded.
        Preconditions2.checkMainThread("isLoaded must be called on the main UI thread.");
        return hasLoadedAd();
    }

    @Override
    public final synchronized void show() {
        showWithContext(null);
    }

    @Override
    public final void destroyAd() {
        destroyWithContext(null);
    }

    @Override
    public final void resumeAd() {
        resumeWithContext(null);
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        // Null when there is no ad or it has no response info.
        return this.ad != null && this.ad.getResponseInfo() != null ? this.ad.getResponseInfo().getMediationAdapterClassName() : null;
    }

    @Override
    public final synchronized ResponseInfo getResponseInfo() {
        // With the rewarded flag off, null is returned even when an ad exists.
        Flag<Boolean> rewardedAdsEnabledFlag = ConfigFlags.rewardedAdsEnabled;
        if (!FlagProvider.getFlags().get(rewardedAdsEnabledFlag).booleanValue()) {
            return null;
        }
        return this.ad != null ? this.ad.getResponseInfo() : null;
    }

    @Override
    public final Bundle getAdMetadata() {
        Preconditions2.checkMainThread("getAdMetadata can only be called from the UI thread.");
        // Returns an empty Bundle rather than null when no ad is set.
        return this.ad != null ? this.ad.getAdMetadata() : new Bundle();
    }

    @Override
    public final boolean isReady() {
        return this.ad != null && this.ad.isLoaded();
    }

    @Override
    public final synchronized void setUserId(String str) {
        Preconditions2.checkMainThread("setUserId must be called on the main UI thread.");
        this.settings.userId = str;
    }

    @Override
    public final void setRewardedVideoAdListener(ContentListener listener) {
        Preconditions2.checkMainThread("setRewardedVideoAdListener can only be called from the UI thread.");
        this.presenter.setRewardedListener(listener);
    }

    @Override
    public final synchronized void loadAd(ParcelableEnvelope parcelableEnvelope) {
        Preconditions2.checkMainThread("loadAd must be called on the main UI thread.");
        String groupId = parcelableEnvelope.message;
        Flag<String> loadPatternFlag = ConfigFlags.loadPattern;
        String loadPattern = FlagProvider.getFlags().get(loadPatternFlag);
        if (loadPattern != null && groupId != null) {
            try {
                // A full regex match of the configured pattern against the message skips the load
                // entirely. For example, the pattern test.* matches test_unit. A malformed pattern
                // is reported, and the load continues.
                if (Pattern.matches(loadPattern, groupId)) {
                    return;
                }
            } catch (RuntimeException e) {
                CrashReporter.getInstance().reportException(e, "NonagonUtil.isPatternMatched");
            }
        }
        // A live ad blocks reloading unless the force-load flag is set.
        if (hasLoadedAd()) {
            Flag<Boolean> forceLoadFlag = ConfigFlags.forceLoad;
            if (!FlagProvider.getFlags().get(forceLoadFlag).booleanValue()) {
                return;
            }
        }
        var dataSpec = new NamedAdError(null);
        // Dropping the old ad first makes hasLoadedAd false while the new request is in flight.
        this.ad = null;
        this.factory.setState(1);
        var loadCallback = new LoadCallback(this);
        this.factory.load(parcelableEnvelope.status, parcelableEnvelope.message, dataSpec, loadCallback);
    }

    @Override
    public final void setAdMetadataListener(CompletionListener completionListener) {
        Preconditions2.checkMainThread("setAdMetadataListener can only be called from the UI thread.");
        // A null listener detaches the delegate. Otherwise the listener is wrapped with this ad in
        // a MetadataAdapter.
        if (completionListener == null) {
            this.presenter.setDelegate(null);
            return;
        }
        var googleEventDispatcher = new MetadataAdapter(this, completionListener);
        this.presenter.setDelegate(googleEventDispatcher);
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersiveMode) {
        Preconditions2.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = immersiveMode;
    }

    @Override
    public final synchronized void setCustomData(String str) {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.: setCustomData");
        this.settings.customData = str;
    }

    @Override
    public final synchronized void showWithContext(ObjectWrapper3 objectWrapper3) {
        Preconditions2.checkMainThread("showAd must be called on the main UI thread.");
        if (this.ad != null) {
            // The wrapped object is used only if it unwraps to an Activity. Anything else, or no
            // wrapper, shows with a null activity.
            Activity activityContext = null;
            if (objectWrapper3 != null) {
                Object unwrapObjectWrapper = ObjectWrapper.unwrap(objectWrapper3);
                if (unwrapObjectWrapper instanceof Activity) {
                    activityContext = (Activity) unwrapObjectWrapper;
                }
            }
            // Does nothing when no ad is set.
            this.ad.show(this.immersiveMode, activityContext);
        }
    }

    @Override
    public final void setRewardedAdSkuListener(PurchaseListener2 purchaseListener) {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.: setRewardedAdSkuListener");
        this.presenter.setSkuListener(purchaseListener);
    }

    @Override
    public final synchronized void destroyWithContext(ObjectWrapper3 objectWrapper3) {
        Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        // The metadata delegate is cleared even when no ad exists, and the ad field itself is not
        // cleared here.
        this.presenter.setDelegate(null);
        if (this.ad != null) {
            // A wrapper holding something other than a Context fails this cast with
            // ClassCastException.
            this.ad.getAdCore().destroy(objectWrapper3 != null ? (Context) ObjectWrapper.unwrap(objectWrapper3) : null);
        }
    }

    @Override
    public final synchronized void resumeWithContext(ObjectWrapper3 objectWrapper3) {
        Preconditions2.checkMainThread("resume must be called on the main UI thread.");
        if (this.ad != null) {
            this.ad.getAdCore().resume(objectWrapper3 == null ? null : (Context) ObjectWrapper.unwrap(objectWrapper3));
        }
    }

    @Override
    public final synchronized void pauseWithContext(ObjectWrapper3 objectWrapper3) {
        Preconditions2.checkMainThread("pause must be called on the main UI thread.");
        if (this.ad != null) {
            this.ad.getAdCore().pause(objectWrapper3 == null ? null : (Context) ObjectWrapper.unwrap(objectWrapper3));
        }
    }

}

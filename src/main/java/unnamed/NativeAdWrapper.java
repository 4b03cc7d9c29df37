/*
 * Presents a native ad through the UnifiedNativeAdStub interface by combining two backing objects.
 * Content getters such as headline, body, images, icon, price and media read from the assets
 * source. Impressions, clicks, listeners, destroy and bundle save, restore and check calls go to
 * the controller delegate, which also supplies the ad view and response details. The ad unit id is
 * fixed at construction. Safe images are returned only when the required assets are present, and
 * the click listener only while a config flag is on.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class NativeAdWrapper extends UnifiedNativeAdStub {

  /**
   * Returned as given by getAdUnitId.
   */
  private final String adUnitId;
  /**
   * Receives every event, listener and state call, and backs the ad view, overlay check and
   * response details.
   */
  private final NativeAdController delegate;
  /**
   * Supplies the displayed assets, and its safe images and required asset decide
   * hasRequiredAssets.
   */
  private final NativeAdAssets source;

  public NativeAdWrapper(String adUnitId, NativeAdController delegate, NativeAdAssets source) {
    this.adUnitId = adUnitId;
    this.delegate = delegate;
    this.source = source;
  }

    @Override
    public final String getHeadline() {
        return this.source.getHeadline();
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final String getBody() {
        return this.source.getBody();
    }

    @Override
    public final List<?> getImages() {
        return this.source.getImages();
    }

    @Override
    public final AttributionItem getIcon() {
        return this.source.getIcon();
    }

    @Override
    public final String getCallToAction() {
        return this.source.getCallToAction();
    }

    @Override
    public final String getAdvertiser() {
        return this.source.getAdvertiser();
    }

    @Override
    public final double getStarRating() {
        return this.source.getStarRating();
    }

    @Override
    public final String getStore() {
        return this.source.getStore();
    }

    @Override
    public final String getPrice() {
        return this.source.getPrice();
    }

    @Override
    public final AttributionInfo getVideoController() {
        return this.source.getVideoController();
    }

    @Override
    public final MediaControl getMediaContent() {
        return this.source.getMediaContent();
    }

    @Override
    public final void recordImpression() {
        this.delegate.recordImpression();
    }

    @Override
    public final WrappedObject getAdView() {
        // Wraps the controller itself, not a view taken from the assets source.
        return WrapperUtil.wrap(this.delegate);
    }

    @Override
    public final List<?> getSafeImages() {
        // Falls back to an empty list, for example when safe images exist but the required asset
        // is null, and in that case the source's safe images are never returned.
        return hasRequiredAssets() ? this.source.getSafeImages() : Collections.emptyList();
    }

    @Override
    public final void notifyClick() {
        this.delegate.notifyClick();
    }

    @Override
    public final boolean hasRequiredAssets() {
        // Both must hold, and with an empty safe-image list getRequiredAsset is not called because
        // && short-circuits.
        return !this.source.getSafeImages().isEmpty() && this.source.getRequiredAsset() != null;
    }

    @Override
    public final WrappedObject getMediaView() {
        return this.source.getMediaView();
    }

    @Override
    public final ResponseDetails getResponseInfo() {
        // Response details come from the controller's response source, not from the assets.
        return this.delegate.getResponseSource().getDetails();
    }

    @Override
    public final ClickListenerBinder getClickListener() {
        // Only exposed while the feature flag is enabled
        ConfigFlag<Boolean> flag = ConfigFlags.CLICK_LISTENER_ENABLED;
        // The flag is read on every call, so the result follows the registry's current value, and
        // callers must handle null.
        if (!FlagRegistry.getInstance().getValue(flag).booleanValue()) {
            return null;
        }
        return this.delegate.getClickListener();
    }

    @Override
    public final boolean hasOverlay() {
        return this.delegate.hasOverlay();
    }

    @Override
    public final Bundle getExtrasBundle() {
        return this.source.getExtrasBundle();
    }

    @Override
    public final void reportView() {
        this.delegate.reportView();
    }

    @Override
    public final void destroy() {
        // Only the controller is destroyed; the assets source gets no call.
        this.delegate.destroy();
    }

    @Override
    public final void setAdListener(StatusListener listener) {
        this.delegate.setAdListener(listener);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.delegate.restoreState(bundle);
    }

    @Override
    public final void setPaidEventListener(PaidEventCallback callback) {
        this.delegate.setPaidEventListener(callback);
    }

    @Override
    public final boolean checkBundle(Bundle bundle) {
        return this.delegate.checkBundle(bundle);
    }

    @Override
    public final void saveState(Bundle bundle) {
        this.delegate.saveState(bundle);
    }

    @Override
    public final void setOverlayListener(AdvertisingIdInterface listener) {
        this.delegate.setOverlayListener(listener);
    }

    @Override
    public final void setMediaLifecycleListener(MediaLifecycleListener listener) {
        this.delegate.setMediaLifecycleListener(listener);
    }
}

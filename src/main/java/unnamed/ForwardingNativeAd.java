/*
 * Presents two sources as a single NativeAdBase. Each asset getter returns the matching value from
 * the Ck4Source held in adData. Each event method passes its call, and any Bundle unchanged, to
 * the Xj4Source held in adEventHandler. Only the ad unit id is stored here. All three fields are
 * set once in the constructor, so the two sources stay fixed for the life of the ad.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * A native ad that takes its assets from an ad data source and forwards impression, view and click
 * events to an event handler.
 */
public final class ForwardingNativeAd extends NativeAdBase {
    private final String adUnitId;
    private final Xj4Source adEventHandler;
    private final Ck4Source adData;

    /**
     * No argument is checked here, so a null source shows up only when a method that uses it is
     * first called.
     */
    public ForwardingNativeAd(String adUnitId, Xj4Source adEventHandler, Ck4Source adData) {
        this.adUnitId = adUnitId;
        this.adEventHandler = adEventHandler;
        this.adData = adData;
    }

    @Override
    public final String getAdvertiser() {
        return adData.getAdvertiser();
    }

    @Override
    public final ObjectWrapper3 getIcon() {
        return adData.getIcon();
    }

    @Override
    public final String getBody() {
        return adData.getBody();
    }

    @Override
    public final String getPrice() {
        return adData.getPrice();
    }

    @Override
    public final AttributionItem getVideoController() {
        return adData.getVideoController();
    }

    @Override
    public final double getStarRating() {
        return adData.getStarRating();
    }

    @Override
    public final List<?> getImages() {
        return adData.getImages();
    }

    @Override
    public final String getHeadline() {
        return adData.getHeadline();
    }

    @Override
    public final String getCallToAction() {
        return adData.getCallToAction();
    }

    @Override
    public final Bundle getExtras() {
        return adData.getExtras();
    }

    @Override
    public final void recordImpression() {
        adEventHandler.recordImpression();
    }

    @Override
    public final MediaControl getAdInfo() {
        return adData.getAdInfo();
    }

    @Override
    public final AttributionInfo getVideoSettings() {
        return adData.getVideoSettings();
    }

    @Override
    public final ObjectWrapper3 getCover() {
        return adData.getCover();
    }

    @Override
    public final void trackView(Bundle bundle) {
        adEventHandler.trackView(bundle);
    }

    @Override
    public final void trackClick(Bundle bundle) {
        adEventHandler.trackClick(bundle);
    }
    /**
     * Returns the id given at construction, the one value not read from either source.
     */
    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The boolean comes straight from the event handler, and this class adds no click handling of
     * its own.
     */
    @Override
    public final boolean handleClick(Bundle bundle) {
        return adEventHandler.handleClick(bundle);
    }
}

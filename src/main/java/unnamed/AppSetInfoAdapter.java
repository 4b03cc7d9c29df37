/*
 * Native ad mapper that takes its displayed content from an asset source and its interaction and
 * lifecycle from a session. Headline, body, images, media and attribution getters read from the
 * provider. Clicks, impressions, touch events and destroy go to the session. The app ID passed at
 * construction is returned unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class AppSetInfoAdapter extends NativeAdMapper {
    private final String appId;
    private final SessionSource session;
    private final AssetSource provider;

    public AppSetInfoAdapter(String appId, SessionSource session, AssetSource provider) {
        this.appId = appId;
        this.session = session;
        this.provider = provider;
    }

    /**
     * Only the session is destroyed; the asset provider is left alone.
     */
    @Override
    public final void destroy() {
        this.session.destroy();
    }

    @Override
    public final ObjectWrapper3 getWrappedSession() {
        // The session is wrapped here so callers get it as a wrapper object, not the raw session.
        return WrapperUtil.wrap(this.session);
    }

    @Override
    public final String getHeadline() {
        return this.provider.getHeadline();
    }

    @Override
    public final String getBody() {
        return this.provider.getBody();
    }

    @Override
    public final AttributionItem getAttributionItem() {
        return this.provider.getAttributionItem();
    }

    @Override
    public final String getCallToAction() {
        return this.provider.getCallToAction();
    }

    @Override
    public final List<?> getImages() {
        return this.provider.getImages();
    }

    @Override
    public final String getAdvertiser() {
        return this.provider.getAdvertiser();
    }

    @Override
    public final Bundle getExtras() {
        return this.provider.getExtras();
    }

    @Override
    public final MediaControl getMediaControl() {
        return this.provider.getMediaControl();
    }

    @Override
    public final AttributionInfo getAttributionInfo() {
        return this.provider.getAttributionInfo();
    }

    @Override
    public final ObjectWrapper3 getMediaView() {
        return this.provider.getMediaView();
    }

    @Override
    public final void performClick(Bundle bundle) {
        this.session.performClick(bundle);
    }

    @Override
    public final boolean recordImpression(Bundle bundle) {
        // The result comes straight from the session, so whether an impression was recorded is the
        // session's decision.
        return this.session.recordImpression(bundle);
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) {
        this.session.reportTouchEvent(bundle);
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }
}

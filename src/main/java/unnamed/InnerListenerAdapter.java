/*
 * Forwards each ad lifecycle callback to the owning RemoteAdLoader's listener, tagging every event
 * with the loader's creationTime. Both failure callbacks end in adFailed: one passes the raw error
 * code, the other the code field of the AdError3.
 */
package unnamed;

final class InnerListenerAdapter extends AdEventCallback {
    final RemoteAdLoader loader;

    InnerListenerAdapter(RemoteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdOpened() {
        // loader.listener is read on each call, so replacing it on the loader affects every later
        // event.
        this.loader.listener.adOpened(this.loader.creationTime);
    }

    @Override
    public final void onAdClosed() {
        this.loader.listener.adClosed(this.loader.creationTime);
    }

    @Override
    public final void onAdLoaded() {
        this.loader.listener.adLoaded(this.loader.creationTime);
    }

    @Override
    public final void onAdClicked() {
        this.loader.listener.adClicked(this.loader.creationTime);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.loader.listener.adFailed(this.loader.creationTime, errorCode);
    }

    @Override
    public final void onAdFailedWithError(AdError3 error) {
        this.loader.listener.adFailed(this.loader.creationTime, error.code);
    }

    @Override
    public final void onAdMetadata(AdMetadata metadata) {
        this.loader.listener.adMetadataReceived(this.loader.creationTime, metadata);
    }
}

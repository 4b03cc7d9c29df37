/*
 * Relays ad-load callbacks to the listener of the enclosing RemoteAdLoader, tagging each call with
 * its creationTime. Both failure callbacks report onAdFailed, one taking the code from the error
 * object and the other using the int directly.
 */
package unnamed;

final class ForwardingCallback extends AdLoadCallback {
    final RemoteAdLoader outer;

    ForwardingCallback(RemoteAdLoader remoteAdLoader) {
        this.outer = remoteAdLoader;
    }

    @Override
    public final void onLoaded() {
        outer.listener.onAdLoaded(outer.creationTime);
    }

    @Override
    public final void onEvent(AdError3 adError3) {
        outer.listener.onAdFailed(outer.creationTime, adError3.errorCode);
    }

    @Override
    public final void onIntValue(int i) {
        outer.listener.onAdFailed(outer.creationTime, i);
    }
}

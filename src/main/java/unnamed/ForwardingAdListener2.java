/*
 * Adapts full-screen content callbacks that arrive through the stub to an EventCallback2. Each
 * event is forwarded one-to-one, and every event is dropped when no listener was supplied.
 */
package unnamed;

public final class ForwardingAdListener2 extends FullScreenContentCallbackStub {
    /**
     * May be null; every callback checks it before forwarding, so a null listener just discards
     * events.
     */
    private final EventCallback2 listener;

    public ForwardingAdListener2(EventCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdImpression() {
        EventCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        EventCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        EventCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public final void onAdShowed() {
        EventCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public final void onAdFailedToShow(AdError3 error) {
        EventCallback2 listener = this.listener;
        if (listener != null) {
            // The error is converted to the listener's error type before forwarding, so error must
            // be non-null when a listener is set.
            listener.onAdFailedToShow(error.toAdError());
        }
    }
}

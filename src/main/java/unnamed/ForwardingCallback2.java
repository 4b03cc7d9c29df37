/*
 * ListenerBase that relays notifications to the delegate held in a ClientHolder2: a start becomes
 * loaded, a message becomes an error and an event becomes a reward.
 */
package unnamed;

final class ForwardingCallback2 extends ListenerBase {
    private final ClientHolder2<RtbAdapterWrapper, DelegatingAdListener> callbacks;

    ForwardingCallback2(ContextHolder2 contextHolder2, ClientHolder2<RtbAdapterWrapper, DelegatingAdListener> clientHolder2, ServiceConfig serviceConfig) {
        // Only the client holder is kept; the context holder and the service config are not
        // stored.
        this.callbacks = clientHolder2;
    }

    @Override // unnamed.ListenerBase
    public final void notifyStart() {
        this.callbacks.delegate.onAdLoaded();
    }

    @Override // unnamed.ListenerBase
    public final void notifyMessage(String message) {
        // Messages are forwarded as errors with code 0.
        this.callbacks.delegate.onErrorWithMessage(0, message);
    }

    @Override // unnamed.ListenerBase
    public final void notifyEvent(ErrorInfo error) {
        this.callbacks.delegate.onRewardReceived(error);
    }
}

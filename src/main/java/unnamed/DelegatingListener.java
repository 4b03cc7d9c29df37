/*
 * Each forward call reads the listener from the holder at the moment it runs. Start maps to
 * onAdLoaded, a message maps to onAdFailedToLoad and an error maps to onRewardReceived.
 */
package unnamed;

/**
 * Forwards events to the listener held by a {@link ClientHolder2}.
 */
final class DelegatingListener extends AbstractListener {

    private final ClientHolder2<RtbAdapterWrapper, DelegatingAdListener> delegate;

    DelegatingListener(RewardedRtbAdLoader loader, ClientHolder2 delegate, Options2 options) {
        this.delegate = delegate;
    }

    @Override
    public final void forwardStart() {
        delegate.listener.onAdLoaded();
    }

    @Override
    public final void forwardMessage(String message) {
        // The failure code is always 0; only the message text varies.
        delegate.listener.onAdFailedToLoad(0, message);
    }

    @Override
    public final void forwardEvent(AdError error) {
        delegate.listener.onRewardReceived(error);
    }
}

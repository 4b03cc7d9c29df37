package unnamed;

import java.util.Set;

/**
 * Broadcasts ad events to every listener in the given set.
 */
public final class AdListenerBroadcaster extends Broadcaster<Compat>
    implements Feed {

    public AdListenerBroadcaster(Set<Factory<Compat>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdLoaded() {
        dispatch(AdEventNone.INSTANCE);
    }

    @Override
    public final void onAdImpression(AdError3 info) {
        dispatch(new AdImpressionEvent(info));
    }

    /**
     * Forwards the event only when the corresponding config flag is enabled.
     */
    @Override
    public final void onAdRequested(AdRequest request) {
        // The flag is read on every request, so a config change applies to the next call without a
        // rebuild.
        Flag<Boolean> flag = ConfigFlags.adClickEventsEnabled;

        if (FlagProvider.getInstance().getValue(flag).booleanValue()) {
            // When the flag is off the request is dropped with no event dispatched.
            dispatch(new AdClickEvent(request));
        }
    }

}

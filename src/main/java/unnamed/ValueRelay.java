/*
 * Forwards each result event to the listener last set. The listener is held in an AtomicReference,
 * and onResult wraps the event in AppEventForwarder before handing both to ListenerUtil.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ValueRelay implements ResultCallback5 {

    private final AtomicReference<AdEventListener3> target = new AtomicReference<>();

    public final void setTarget(AdEventListener3 eventListener) {
        this.target.set(eventListener);
    }

    @Override
    public final void onResult(AppEvent event) {
        ListenerUtil.dispatchToListener(this.target, new AppEventForwarder(event));
    }
}

/*
 * Adapts an EventLogger to an event-listener stub, forwarding each event unchanged.
 */
package unnamed;

import android.os.Bundle;

final class CallbackAdapter extends EventListenerStub {
    private final EventLogger callback;

    CallbackAdapter(EventLogger eventLogger) {
        this.callback = eventLogger;
    }

    @Override
    public final int identityHash() {
        // Uses the wrapped logger's identity, so two adapters over the same logger report the same
        // hash.
        return System.identityHashCode(this.callback);
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        this.callback.log(str, str2, bundle, j);
    }
}

/*
 * Captures five values at construction and replays them, in the same order, as a single handle
 * call on a Payload3 listener.
 */
package unnamed;

import java.io.IOException;

final class ResultDispatcher2 implements Consumer {
    private final ServiceProvider state;
    private final RequestInfo context;
    private final AdHolder request;
    private final IOException error;
    private final boolean enabled;

    @Override // unnamed.Consumer
    public final void dispatch(Object listener) {
        ((Payload3) listener).handle(this.state, this.context, this.request, this.error, this.enabled);
    }

    ResultDispatcher2(ServiceProvider state, RequestInfo context, AdHolder request, IOException error, boolean enabled) {
        this.state = state;
        this.context = context;
        this.request = request;
        this.error = error;
        this.enabled = enabled;
    }
}

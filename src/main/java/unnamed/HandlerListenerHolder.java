/*
 * Immutable pairing of an Android Handler with a Dispatcher listener, both fixed at construction.
 */
package unnamed;

import android.os.Handler;

final class HandlerListenerHolder {
    public final Handler eventHandler;
    public final Dispatcher listener;

    public HandlerListenerHolder(Handler handler, Dispatcher eventListener) {
        eventHandler = handler;
        listener = eventListener;
    }
}

/*
 * Holds an Android Handler and a HandlerEventListener together in two public final fields set once
 * by the constructor.
 */
package unnamed;

import android.os.Handler;

final class HandlerListenerPair {

    public final Handler handler;
    public final HandlerEventListener listener;

    public HandlerListenerPair(Handler handler, HandlerEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

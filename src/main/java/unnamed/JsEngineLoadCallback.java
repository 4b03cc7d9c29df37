/*
 * Finishes loading a JS engine when a message arrives. Engines whose status is -1 or 1 are
 * ignored. Any other engine gets its log and result listeners registered, is attached to the view
 * and becomes the owner's current engine, with the owner's state reset to 0.
 */
package unnamed;

import java.util.Map;

final class JsEngineLoadCallback implements Listener2 {
     final EngineOwner owner;
     final EngineHolder engine;
     final JsEngine webView;

    @Override
    public final void onMessage(Object value, Map unused) {
        // The status check and every update to owner run as one step for any code that also locks
        // owner.lock.
        synchronized (owner.lock) {
            if (engine.getStatus() == -1 || engine.getStatus() == 1) {
                return;
            }
            owner.state = 0;
            webView.putListener("/log", MessageRouter.LOG_LISTENER);
            webView.putListener("/result", MessageRouter.RESULT_LISTENER);
            engine.attach(webView);
            owner.engine = engine;
            DebugLog.logLongMessage("Successfully loaded JS Engine.");
        }
    }

    JsEngineLoadCallback(EngineOwner singleGameEngineOwner, EngineHolder jsEngineHolder, JsEngine jsEngine) {
        this.owner = singleGameEngineOwner;
        this.engine = jsEngineHolder;
        this.webView = jsEngine;
    }
}

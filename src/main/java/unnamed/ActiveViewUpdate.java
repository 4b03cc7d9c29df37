/*
 * Runnable that, when run, sends its stored JSON payload to the given AdWebView through
 * dispatchEvent under the event name "AFMA_updateActiveView".
 */
package unnamed;

import org.json.JSONObject;

final class ActiveViewUpdate implements Runnable {
    private final AdWebView activeViewBridge;
    private final JSONObject payload;

    @Override
    public final void run() {
        activeViewBridge.dispatchEvent("AFMA_updateActiveView", payload);
    }

    ActiveViewUpdate(AdWebView webView, JSONObject data) {
        this.activeViewBridge = webView;
        this.payload = data;
    }
}

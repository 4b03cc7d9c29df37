/*
 * Sets an AdWebView opaque when the map has a start key, and not opaque when it has a stop key.
 */
package unnamed;

import java.util.Map;

final class StartStopBinding implements Listener2 {
    @Override
    public final void apply(Object instance, Map map) {
        AdWebView webView = (AdWebView) instance;
        if (map.keySet().contains("start")) {
            webView.setOpaque(true);
        }
        // With both keys present, stop wins because it is applied last.
        if (map.keySet().contains("stop")) {
            webView.setOpaque(false);
        }
    }
}

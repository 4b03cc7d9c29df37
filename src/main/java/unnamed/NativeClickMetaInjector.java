/*
 * Makes the host AdWebView dispatch exactly one nativeClickMetaReady event, carrying its overlay's
 * click metadata, or an empty JSON object when the overlay or metadata is null; the map argument
 * is unused.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

final class NativeClickMetaInjector implements Listener2 {
    @Override
    public final void apply(Object host, Map map) {
        AdWebView webView = (AdWebView) host;

        ClickMetaSource source = webView.getAdOverlay();
        if (source != null) {
            JSONObject meta = source.getClickMeta();
            if (meta != null) {
                webView.dispatchEvent("nativeClickMetaReady", meta);
                return;
            }
        }

        webView.dispatchEvent("nativeClickMetaReady", new JSONObject());
    }
}

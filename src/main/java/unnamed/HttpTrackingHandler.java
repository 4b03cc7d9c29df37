/*
 * Handles an httpTrack message from a web view host: reads the URL under key "u" and starts an
 * HttpTracker with the host's context and ad config.
 */
package unnamed;

import java.util.Map;

final class HttpTrackingHandler implements Listener2 {
    static final Listener2 instance = new HttpTrackingHandler();

    @Override
    public final void handle(Object obj, Map map) {
        WebViewHost webViewHost = (WebViewHost) obj;
        Listener2<AdWebView> listener2 = MessageRouter.WEB_VIEW_HANDLER;
        String url = (String) map.get("u");
        // A missing "u" entry only logs a warning, and nothing is tracked.
        if (url == null) {
            Logger2.warn("URL missing from httpTrack GMSG.");
        } else {
            new HttpTracker(webViewHost.getContext(), ((WebViewCore) webViewHost).getParams().adConfig, url).track();
        }
    }

    private HttpTrackingHandler() {
    }
}

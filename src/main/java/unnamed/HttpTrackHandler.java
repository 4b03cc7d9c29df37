/*
 * Handles a tracking message by taking its "u" url and either sending it at once or queuing it as
 * a pending ping, depending on the web view's deferTracking setting.
 */
package unnamed;

import java.util.Map;

final class HttpTrackHandler implements Listener2 {
    private final AsyncDispatcher tracker;
    private final PingQueue dispatcher;

    @Override
    public final void handle(Object obj, Map map) {
        AsyncDispatcher asyncTracker = this.tracker;
        PingQueue dispatch = this.dispatcher;
        AdWebView webView = (AdWebView) obj;
        String url = (String) map.get("u");
        // A message without a url is logged as a warning and dropped.
        if (url == null) {
            Logger2.warn("URL missing from httpTrack GMSG.");
            return;
        }
        if (!webView.getAdConfig().deferTracking) {
            asyncTracker.dispatch(url);
        } else {
            // A deferred ping carries the current clock time and the response's trackingId; this
            // path requires the object to be an AdWebViewImpl.
            dispatch.enqueue(new PendingPing(CrashReporter.getClock().currentTimeMillis(), ((AdWebViewImpl) webView).getResponseInfo().trackingId, url, 2));
        }
    }

    HttpTrackHandler(AsyncDispatcher asyncTracker, PingQueue dispatch) {
        this.tracker = asyncTracker;
        this.dispatcher = dispatch;
    }
}

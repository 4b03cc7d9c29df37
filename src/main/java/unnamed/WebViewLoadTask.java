/*
 * Manages a JavaScript-enabled WebView for a session. start creates the view, attaches it and
 * records a start time; destroy calls the parent's destroy, clears the field and posts a delayed
 * DelayedDestroyRunnable; respond gathers the session's script bridges into JSON parameters and
 * publishes them.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewLoadTask extends StatePublisher {
    private final Map<String, ScriptBridge> adapters;

    private Long startTimeNanos = null;

    WebView webView;

    public WebViewLoadTask(Map<String, ScriptBridge> adapters, String apiKey) {
        this.adapters = adapters;
    }

    @Override
    public final void start() {
        WebView view = new WebView(AppContextHolder.getInstance().getContext());
        this.webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        attachWebView(this.webView);
        WebView current = this.webView;
        if (current != null && !TextUtils.isEmpty(null)) {
            current.loadUrl("javascript: null");
        }
        Iterator<String> it = this.adapters.keySet().iterator();
        if (it.hasNext()) {
            String key = it.next();
            ScriptBridge adapter = this.adapters.get(key);
            throw null;
        }
        // Start time in nanoseconds, read by destroy to measure how long the view has lived.
        this.startTimeNanos = System.nanoTime();
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Without a recorded start, elapsed counts as 4000 ms, which yields the 2000 ms minimum
        // delay.
        long elapsedMs = this.startTimeNanos == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startTimeNanos, TimeUnit.NANOSECONDS);
        // Delay is 4000 minus elapsed, at least 2000: 1500 ms elapsed gives 2500, 3000 ms gives
        // 2000. new Handler() binds to the calling thread's Looper, so destroy must run on a
        // thread that has one.
        new Handler().postDelayed(new DelayedDestroyRunnable(this), Math.max(4000 - elapsedMs, 2000));
        this.webView = null;
    }

    @Override
    public final void respond(AdRequest3 adRequest3, WebViewSession webViewSession) {
        JSONObject params = new JSONObject();
        Map<String, ScriptBridge> vendorMap = webViewSession.getVerificationScriptMap();
        // Each key and its bridge from the session map is written into params before publishing.
        for (String key : vendorMap.keySet()) {
            JsonUtils3.putScriptBridge(params, key, (ScriptBridge) vendorMap.get(key));
        }
        publish(adRequest3, webViewSession, params);
    }
}

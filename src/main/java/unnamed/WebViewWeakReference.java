package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView weakly, so this reference alone does not keep it from being garbage collected.
 */
public final class WebViewWeakReference extends WeakReference<WebView> {
    public WebViewWeakReference(WebView webView) {
        super(webView);
    }
}

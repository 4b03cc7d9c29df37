/*
 * Runnable that loads a stored URL into a given WebView; it should run on the view's UI thread, as
 * WebView calls require.
 */
package unnamed;

import android.webkit.WebView;

final class UrlLoader implements Runnable {
    final String url;
    final WebView webView;

    UrlLoader(WebContentHost owner, WebView webView, String str) {
        this.webView = webView;
        this.url = str;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }
}

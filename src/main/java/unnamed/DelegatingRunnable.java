/*
 * Lays out the owner's cached view at the origin with the owner's full size, then posts a
 * ForwardingRunnable to the owner.
 */
package unnamed;

import android.view.View;

final class DelegatingRunnable implements Runnable {
    final HeightAwareWebView owner;

    @Override // java.lang.Runnable
    public final void run() {
        HeightAwareWebView webView = this.owner;
        View view = (View) webView.cacheRef.get();
        // When the cache reference is empty, nothing is laid out and nothing is posted.
        if (view != null) {
            view.layout(0, 0, webView.getWidth(), webView.getHeight());
            webView.post(new ForwardingRunnable(webView));
        }
    }

    DelegatingRunnable(HeightAwareWebView webView) {
        this.owner = webView;
    }
}

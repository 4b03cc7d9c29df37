/*
 * When run, releases the held AdWebView's client, doing nothing if the view has no client.
 */
package unnamed;

final class ReleaseAction implements AdImpressionListener {

    private final AdWebView holder;

    @Override
    public final void run() {
        if (holder.getAdWebViewClient() != null) {
            holder.getAdWebViewClient().release();
        }
    }

    ReleaseAction(AdWebView webView) {
        holder = webView;
    }
}

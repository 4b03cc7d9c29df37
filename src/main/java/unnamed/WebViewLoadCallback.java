/*
 * Completes a future from a web view load result. Success sets it to null, and failure sets an
 * exception with a fixed message, so waiters see either completion or an error.
 */
package unnamed;

final class WebViewLoadCallback implements LoadResultListener {
    private final SettableFuture callback;

    @Override
    public final void onLoadResult(boolean success) {
        SettableFuture future = this.callback;
        if (success) {
            future.set(null);
        } else {
            future.setException(new Exception("Ad Web View failed to load."));
        }
    }

    WebViewLoadCallback(SettableFuture callback) {
        this.callback = callback;
    }
}

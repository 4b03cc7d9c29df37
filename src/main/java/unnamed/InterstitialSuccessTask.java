/*
 * Runnable that, when run, passes the stored error to onAdFailedToLoad on the listener of the load
 * callback's ad loader.
 */
package unnamed;

final class InterstitialSuccessTask implements Runnable {

    private final InterstitialLoadCallback loadCallback;
    private final AdError3 error;

    @Override
    public final void run() {
        loadCallback.adLoader.listener.onAdFailedToLoad(error);
    }

    InterstitialSuccessTask(InterstitialLoadCallback loadCallback, AdError3 error) {
        this.loadCallback = loadCallback;
        this.error = error;
    }
}

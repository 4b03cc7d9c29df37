/*
 * Stores a successful InterstitialAdHolder result on the owning InterstitialAd and shows it, or
 * clears that reference; both paths lock the owner.
 */
package unnamed;

final class ResultHandler implements ResultListener2 {
    final InterstitialAd owner;

    @Override
    public final void onSuccess(final Object result) {
        final InterstitialAdHolder data = (InterstitialAdHolder) result;
        synchronized (owner) {
            owner.interstitial = data;
            // show runs while the owner's lock is held, so other code synchronizing on the owner
            // waits until it returns.
            owner.interstitial.show();
        }
    }

    @Override
    public final void clear() {
        synchronized (owner) {
            owner.interstitial = null;
        }
    }

    ResultHandler(final InterstitialAd owner) {
        this.owner = owner;
    }
}

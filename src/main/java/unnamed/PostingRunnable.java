/*
 * When run, submits target.initRewardedAds(runnable) to the shared AppModule executor instead of
 * doing the work on the calling thread, so run returns without waiting for it.
 */
package unnamed;

final class PostingRunnable implements Runnable {

    private final MobileAdsService target;
    private final Runnable runnable;

    @Override
    public final void run() {
        final MobileAdsService target = this.target;
        final Runnable runnable = this.runnable;

        AppModule.executor.execute(() -> target.initRewardedAds(runnable));
    }

    PostingRunnable(final MobileAdsService target, final Runnable runnable) {
        this.target = target;
        this.runnable = runnable;
    }
}

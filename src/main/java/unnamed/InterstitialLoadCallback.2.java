/*
 * Completes one interstitial load. Both outcomes clear the loader's current load while holding the
 * loader's lock, then notify the listener. A failure also records the error on the request config.
 * When the INTERSTITIAL_CALLBACKS flag is on, a failure queues two tasks on the loader's executor,
 * and a success stamps the ad unit id and format on the settings and queues two tasks after the
 * listener.
 */
package unnamed;

final class InterstitialLoadCallback implements Callback {

    final AdListener listener;
    final InterstitialAdLoader adLoader;
    final RequestFactory4 adRequestInfo;

    InterstitialLoadCallback(InterstitialAdLoader adLoader, AdListener listener, RequestFactory4 adRequestInfo) {
        this.adLoader = adLoader;
        this.listener = listener;
        this.adRequestInfo = adRequestInfo;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The error is built from the throwable before the lock is taken.
        AdError3 adError = adRequestInfo.createItems().toAdError(throwable);
        // Holding the loader's monitor makes clearing the load and notifying the listener atomic
        // with respect to other code synchronized on the loader.
        synchronized (adLoader) {
            adLoader.setCurrentLoad(null);
            adRequestInfo.createConfig().setAdError(adError);
            if (FlagProvider.getInstance().getFlagValue(ConfigFlags.INTERSTITIAL_CALLBACKS)) {
                adLoader.executor.execute(new AdFailureRunnable(this, adError));
                adLoader.executor.execute(new ScheduleTask(this, adError));
            }
            // The error is logged with its code before the listener is told.
            AdLog.log(adError.code, throwable, "InterstitialAdLoader.onFailure");
            listener.onAdFailed();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an InterstitialAdController; any other type throws
        // ClassCastException.
        BaseAdController sr = (InterstitialAdController) obj;
        synchronized (adLoader) {
            adLoader.setCurrentLoad(null);
            if (FlagProvider.getInstance().getFlagValue(ConfigFlags.INTERSTITIAL_CALLBACKS)) {
                AdResponse3 settings = sr.getSettings();
                // Settings are filled before onAdLoaded, so the listener already sees the ad unit
                // id and format.
                settings.setAdUnitId(adLoader.adUnitId);
                settings.setAdFormat(adLoader.adFormat);
            }
            listener.onAdLoaded(sr);
            if (FlagProvider.getInstance().getFlagValue(ConfigFlags.INTERSTITIAL_CALLBACKS)) {
                adLoader.executor.execute(new AdLoadedRunnable(this));
                adLoader.executor.execute(new AdEventRunnable(this));
            }
        }
    }
}

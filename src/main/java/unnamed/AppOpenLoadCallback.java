/*
 * Handles the outcome of an app-open ad load for an AppOpenAdLoader. Both callbacks run under the
 * loader's lock, pass null to the loader's access$300, and then forward the outcome to the
 * AdLoadListener. On failure the error is built by the current component's error handler when one
 * exists, and the ad listeners are told before the failure is logged.
 */
package unnamed;

final class AppOpenLoadCallback implements Callback {
    final AppOpenAdLoader owner;
    final AdLoadListener responseHandler;
    final AdLoadRequest executor;

    @Override
    public final void onFailure(Throwable th) {
        AdComponent internalAd = (AdComponent) owner.currentComponent.get();

        // The error is built before the lock is taken; when there is no component yet,
        // AdErrors.fromThrowable is called with a null second argument.
        AdError3 errorTypedAd = ((internalAd == null) ? AdErrors.fromThrowable(th, null)
                : internalAd.getErrorHandler().toAdError(th));

        // Locking on the loader makes both callbacks run one at a time with any other code that
        // synchronizes on it.
        synchronized (owner) {
            AppOpenAdLoader.access$300(owner, null);
            if (internalAd != null) {
                internalAd.getAdListener().onAdFailedToLoad(errorTypedAd);

                // The same flag also gates listener attachment in onSuccess; when it is on, the
                // error is posted again through the loader's callbackExecutor.
                if (FlagProvider.getInstance().get(ConfigFlags.APP_OPEN_LOADER_FLAG)) {
                    owner.callbackExecutor.execute(new AppOpenFailureTask(this, errorTypedAd));
                }
            } else {
                owner.adListener.onAdFailedToLoad(errorTypedAd);

                // No component yet: build one to report the failure
                ((AdComponent) owner.buildComponent(executor).build()).getErrorHandler().getFailureNotifier().notifyFailed();
            }

            // Runs on both failure branches, after the listeners have been told.
            AdLog.report(errorTypedAd.errorCode, th, "AppOpenAdLoader.onFailure");
            responseHandler.notifyFailure();
        }
    }

    @Override
    public final void onSuccess(Object callback) {
        AdRequest adRequest = (AdRequest) callback;
        synchronized (owner) {
            AppOpenAdLoader.access$300(owner, null);
            if (FlagProvider.getInstance().get(ConfigFlags.APP_OPEN_LOADER_FLAG)) {
                adRequest.getSettings().attachListener(owner.adListener);
            }
            responseHandler.notifySuccess(adRequest);
        }
    }

    AppOpenLoadCallback(AppOpenAdLoader loader, AdLoadListener listener, AdLoadRequest request) {
        owner = loader;
        responseHandler = listener;
        executor = request;
    }
}

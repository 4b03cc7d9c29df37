/*
 * Wraps a RemoteAdManager that is created once in the constructor from the app registry and given
 * an AdapterLoader for network extras. Setting the callback, setting immersive mode, showing and
 * loading are each forwarded to the manager behind a null check. A RemoteException from any of
 * them is logged under the same message. Only loadAd also reports that failure back to its caller,
 * through the load callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

/**
 * Full-screen ad that is loaded and shown through a remote ad manager.
 */
public final class RewardedAd2<AdT> extends AbstractAdCallback {

    private final Context context;
    private final String adUnitId;
    private final AdRequestFactory adRequestFactory;

    /**
     * This loader is handed to createAdManager, so setExtras in loadAd updates an object the
     * manager already holds.
     */
    private final AdapterLoader mediationInfo = new AdapterLoader();

    private EventCallback2 callback;

    private final RemoteAdManager adInstance;

    public RewardedAd2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequestFactory = AdRequestFactory.INSTANCE;
        // If createAdManager returns null, all four forwarding methods do nothing.
        this.adInstance = AppHolder.getRegistry().createAdManager(context, new AdSize(), adUnitId, this.mediationInfo);
    }

    @Override
    public final void setCallback(EventCallback2 callback) {
        try {
            // The field is set before the remote call, so the callback is kept even when
            // forwarding it fails.
            this.callback = callback;
            RemoteAdManager manager = this.adInstance;
            if (manager != null) {
                // The manager receives a ForwardingAdListener2 wrapper rather than the callback
                // itself.
                manager.setContentCallback(new ForwardingAdListener2(callback));
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setImmersiveMode(boolean immersiveMode) {
        try {
            RemoteAdManager manager = this.adInstance;
            if (manager != null) {
                manager.setImmersiveMode(immersiveMode);
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    /**
     * <p>Shows the loaded {@link RewardedAd2}.
     *
     * <p>A null activity only logs a warning; the context given when loading is used instead.
     *
     * @param activity                App's current {@code Activity}.
     */
    @Override
    public final void show(Activity activity) {
        if (activity == null) {
            Logger2.warn("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }

        try {
            RemoteAdManager manager = this.adInstance;
            if (manager != null) {
                // A null activity is still wrapped and passed on, as the warning above describes.
                manager.showAd(ObjectWrapper.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    public final void loadAd(AdRequestConfig adRequestConfig, AdLoadCallback<AdT> loadCallback) {
        try {
            if (this.adInstance != null) {
                // Extras are set before the request is sent, so this load sees them.
                this.mediationInfo.setExtras(adRequestConfig.getNetworkExtras());
                // The forwarder receives both the load callback and this ad object.
                this.adInstance.loadAd(adRequestFactory.createRequest(context, adRequestConfig), new AdCallbackForwarder<>(loadCallback, this));
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            // The remote failure reaches the caller as an AdError2 with code 0 and the message
            // "Internal Error.".
            loadCallback.onAdFailedToLoad(new AdError2(0, "Internal Error.", "com.google.android.gms.ads", null, null));
        }
    }

}

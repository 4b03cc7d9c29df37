/*
 * Wraps a remote ad service built from the component's request builder with the context and ad
 * unit id. onCreate registers a LoaderCallback and calls show, and each onEvent forwards its
 * request to loadAd with a ForwardingCallback. Remote failures are only logged.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteAdLoader implements LifecycleListener3 {
    final long creationTime;
    private final String adUnitId;
    final AfmaEventDispatcher listener;
    private final RemoteAdService adLoader;

    RemoteAdLoader(long j, Context context, AfmaEventDispatcher afmaEventDispatcher, MobileAdsComponent mobileAdsComponent, String str) {
        this.creationTime = j;
        this.adUnitId = str;
        this.listener = afmaEventDispatcher;
        AdRequestBuilder builder = mobileAdsComponent.getNotifier();
        builder.setContext(context);
        builder.setAdUnitId(str);
        this.adLoader = builder.build().createService();
    }

    @Override
    public final void onCreate() {
        try {
            // The callback is set before show, so it is already attached when show runs.
            this.adLoader.setCallback(new LoaderCallback(this));
            this.adLoader.show(bm0.o000o00o(null));
        } catch (RemoteException e) {
            Logger2.logException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onEvent(RequestParcel requestParcel) {
        try {
            // On RemoteException the request is logged and gets no further handling.
            this.adLoader.loadAd(requestParcel, new ForwardingCallback(this));
        } catch (RemoteException e) {
            Logger2.logException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onDestroy() {
    }
}

/*
 * Connects to a remote HTTP assets cache service and exposes it as an HttpAssetsCacheService. It
 * gives its ConnectionClient base the start action and the descriptor strings, and
 * createServiceInterface turns the bound IBinder into the typed interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class HttpAssetsCacheClient extends ConnectionClient {
    HttpAssetsCacheClient(final Context context, final Looper looper, final BaseConnectionClient.ConnectionCallbacks connectionCallbacks, final BaseConnectionClient.FailureCallback failureCallback) {
        super(ApplicationContextWrapper.unwrap(context), looper, 166, connectionCallbacks, failureCallback, null);
    }
    
    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local HttpAssetsCacheService directly, and any
        // other binder is wrapped in a new one. This string must match getServiceDescriptor.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        if (queryLocalInterface instanceof HttpAssetsCacheService) {
            return (HttpAssetsCacheService)queryLocalInterface;
        }
        return new HttpAssetsCacheService(binder);
    }
    
    public final HttpAssetsCacheService getHttpAssetsCacheService() {
        return (HttpAssetsCacheService)super.getService();
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }
    
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}

/*
 * Client for a remote ad request service. The base class connects using the action and descriptor
 * returned here, then passes the binder to createServiceInterface, and getService returns the
 * wrapped result.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestServiceClient extends AdGmsClient {
   public AdRequestServiceClient(Context context, Looper looper, GmsClient.ConnectionCallbacks connectionCallbacks, GmsClient.ConnectionFailedListener failedListener) {
      super(ApplicationContextWrapper.unwrap(context), looper, 8, connectionCallbacks, failedListener, null);
   }

   @Override
   protected final IInterface createServiceInterface(IBinder binder) {
      ServiceCallback2 service;
      if (binder == null) {
         service = null;
      } else {
         // A binder from the same process yields its local object directly; otherwise calls go
         // through an AdRequestServiceProxy over the binder.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
         if (localInterface instanceof ServiceCallback2) {
            service = (ServiceCallback2)localInterface;
         } else {
            service = new AdRequestServiceProxy(binder);
         }
      }

      return service;
   }

   public final ServiceCallback2 getService() {
      // The cast holds because createServiceInterface returns only a ServiceCallback2 or null.
      return (ServiceCallback2)super.getServiceInterface();
   }

   @Override
   protected final String getServiceDescriptor() {
      // Must match the descriptor queried in createServiceInterface.
      return "com.google.android.gms.ads.internal.request.IAdRequestService";
   }

   @Override
   protected final String getServiceAction() {
      return "com.google.android.gms.ads.service.START";
   }
}

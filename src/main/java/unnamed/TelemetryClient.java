/*
 * Binds a GmsClient to the client telemetry service: it supplies the service descriptor, start
 * action, API features, minimum APK version and request extras the base class asks for, and turns
 * the returned binder into a TelemetryService.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends GmsClient {
   private final ExtrasProvider extrasProvider;

   public TelemetryClient(Context context, Looper looper, ClientSettings settings, ExtrasProvider extrasProvider, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, 270, settings, callbacks, failedListener);
      this.extrasProvider = extrasProvider;
   }

   @Override
   public final Feature[] getApiFeatures() {
      return TelemetryFeatures.FEATURES;
   }

   @Override
   protected final Bundle getServiceRequestExtras() {
      // Each call builds a fresh bundle from extrasProvider.
      return this.extrasProvider.toBundle();
   }

   @Override
   public final int getMinApkVersion() {
      return 203390000;
   }

   @Override
   protected final IInterface createServiceInterface(IBinder binder) {
      TelemetryService service;
      // A null binder gives a null service; otherwise a local implementation registered under the
      // descriptor is reused, and any other binder is wrapped in a new TelemetryService proxy.
      if (binder == null) {
         service = null;
      } else {
         // This descriptor must match getServiceDescriptor, or queryLocalInterface never finds the
         // local implementation.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         service = localInterface instanceof TelemetryService ? (TelemetryService)localInterface : new TelemetryService(binder);
      }
      return service;
   }

   @Override
   protected final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   protected final boolean getUseDynamicLookup() {
      return true;
   }

   @Override
   protected final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }
}

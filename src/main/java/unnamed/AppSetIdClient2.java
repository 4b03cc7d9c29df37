/*
 * Binds to a remote Google Play services service through GmsClient. It supplies the service
 * descriptor, the start action, the minimum APK version and the feature list that the base class
 * needs. When the base class hands back a binder, createServiceInterface wraps it in
 * AppSetServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetIdClient2 extends GmsClient {
  protected AppSetIdClient2(Context context, final Looper looper, final ClientSettings clientSettings, final ConnectionCallbacks connectionCallbacks, final ResultListener6 onConnectionFailedListener) {
    // The settings, the callbacks and the fixed 300 are passed unchanged to the GmsClient
    // constructor.
    super(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }

  @Override
  public final boolean requiresGooglePlayServices() {
    return true;
  }

  @Override
  protected final String getServiceDescriptor() {
    // This must match the descriptor queried in createServiceInterface, or the local interface
    // lookup misses.
    return "com.google.android.gms.appset.internal.IAppSetService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.appset.service.START";
  }

  @Override
  public final boolean isTelemetryEnabled() {
    return true;
  }

  @Override
  public final int getMinApkVersion() {
    return 212800000;
  }

  @Override
  protected final IInterface createServiceInterface(final IBinder iBinder) {
    // A null binder yields no interface.
    if (iBinder == null) {
      return null;
    }
    // An in-process implementation registered under the same descriptor is reused directly;
    // otherwise a proxy is built to forward calls across the binder.
    final IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
    if (iInterface instanceof AppSetServiceProxy) {
      return (AppSetServiceProxy)iInterface;
    }
    return new AppSetServiceProxy(iBinder);
  }

  @Override
  public final Feature[] getAvailableFeatures() {
    return AppSetIdConstants.APP_SET_ID_ARRAY;
  }
}

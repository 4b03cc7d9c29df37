package unnamed;

import android.os.IBinder;

/** A google play services binder proxy. */
public final class CorrelationIdProxy extends BinderProxy {

  CorrelationIdProxy(IBinder delegate) {
    // The descriptor must match the remote interface name.
    super(delegate, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
  }
}

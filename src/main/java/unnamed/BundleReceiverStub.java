/*
 * Binder stub for the descriptor passed to the base class: transaction code 1 reads a Bundle,
 * checks nothing follows it, passes it to onBundle and writes a no-exception reply; any other code
 * returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {

  public BundleReceiverStub() {
    super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1) {
      return false;
    }
    Bundle bundle = ((Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR));
    ParcelUtil.enforceNoDataAvail(data);
    onBundle(bundle);
    reply.writeNoException();
    return true;
  }
}

/*
 * Unpacks binder transactions for the IAdLoadCallback descriptor. Code 1 calls onComplete, and
 * code 2 reads an AdError3 parcelable and passes it to onEvent.
 */
package unnamed;

import android.os.Parcel;

/**
 * Base implementation for AdLoadCallback interface.
 */
public abstract class AdLoadCallbackStub extends BinderBase implements ServiceCallback {

  public AdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onComplete();
        break;
      case 2:
        AdError3 error = ParcelHelper.readParcelable(data, AdError3.CREATOR);
        onEvent(error);
        break;
      // An unknown code returns false and writes nothing to the reply.
      default:
        return false;
    }

    reply.writeNoException();
    return true;
  }
}

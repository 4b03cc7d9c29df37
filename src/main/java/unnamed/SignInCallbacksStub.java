/*
 * Decodes binder transactions for the ISignInCallbacks descriptor. Only code 8 is passed on, as a
 * ParcelableWrapper given to onResponse. Codes 3, 4, 6, 7 and 9 read their parcelables, discard
 * them and still reply with no exception. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Base class for sign-in callback implementations.
 */
public abstract class SignInCallbacksStub extends DescriptorBinder implements ResponseListener {
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 3:
      {
        // Parcel reads are sequential, so this order decides which bytes each parcelable consumes.
        // Neither value is used afterwards.
        ConnectionStatus result =
                ParcelUtils.readParcelable(data, ConnectionStatus.CREATOR);
        AccountResolveResult response =
                ParcelUtils.readParcelable(data, AccountResolveResult.CREATOR);
        break;
      }
      case 4:
      {
        Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
        break;
      }
      case 6:
      {
        Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
        break;
      }
      case 7:
      {
        Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
        GoogleSignInAccount account =
                ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
        break;
      }
      case 8:
      {
        onResponse(ParcelUtils.readParcelable(data, ParcelableWrapper.CREATOR));
        break;
      }
      case 9:
      {
        SaveResponse saveResponse = ParcelUtils.readParcelable(data, SaveResponse.CREATOR);
        break;
      }
      default:
        // An unhandled code returns false and leaves the reply unwritten.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}

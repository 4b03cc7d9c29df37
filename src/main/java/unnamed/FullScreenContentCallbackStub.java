/*
 * Binder stub for the full-screen content callback interface. It maps incoming transaction codes 1
 * to 5 onto callback methods, and for code 1 it reads an AdError3 from the parcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class FullScreenContentCallbackStub extends BinderBase implements StreamingListener {

    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 through 5 each invoke one callback and then write a no-exception reply; any
        // other code returns false without writing a reply.
        switch (code) {
            case 1:
                this.onAdFailedToShowFullScreenContent(ParcelHelper.readParcelable(data, AdError3.CREATOR));
                break;
            case 2:
                this.onAdShowedFullScreenContent();
                break;
            case 3:
                this.onAdClicked();
                break;
            case 4:
                this.onAdDismissedFullScreenContent();
                break;
            case 5:
                this.onAdImpression();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

/*
 * Binder stub that turns each incoming transaction code into one abstract ad-listener callback.
 * Codes 2 and 8 first read an int or a typed AdInfo from the parcel. Code 3 does nothing. Unknown
 * codes return false.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdListenerStub extends BinderBase implements AdListenerType {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int flags) {
        switch (i) {
            case 1:
                onAdClosed();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                onAdFailedToLoadWithError(ParcelHelper.createTypedObject(data, AdInfo.CREATOR));
                break;
            default:
                return false;
        }
        // Only handled codes reach this line, including the empty code 3, so each accepted call
        // gets an exception-free reply header.
        reply.writeNoException();
        return true;
    }
}

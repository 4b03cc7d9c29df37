/*
 * Binder stub that decodes incoming transactions for the rewarded ad load callback interface and
 * forwards each one to the listener method a subclass implements.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends BinderBase implements StartListener {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        // Code 1 means loaded, 2 means failed with an int error code, 3 means loaded with an
        // AdInfo; any other code returns false without writing a reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                onAdLoadedWithInfo((AdInfo) ParcelHelper.readParcelable(parcel, AdInfo.CREATOR));
            } else {
                onAdFailedToLoad(parcel.readInt());
            }
        } else {
            onAdLoaded();
        }
        // Each handled code writes a no-exception reply header before returning true.
        parcel2.writeNoException();
        return true;
    }
}

/*
 * Client-side Binder proxy that forwards SKU details for a rewarded ad to a remote
 * IRewardedAdSkuListener through the base class's parcel helpers.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends BinderProxy
{
    RewardedSkuListenerProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    public final void onSkuInfo(AdMetadata adMetadata, String productId, String accountId)
    {
        // Values are written as metadata, product id, then account id; the remote side must read
        // them in this same order.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, adMetadata);
        data.writeString(productId);
        data.writeString(accountId);
        // transaction code 2 of the remote listener interface
        sendTransaction(2, data);
    }
}

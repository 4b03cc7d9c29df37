/*
 * Binder stub that turns incoming IPC transaction codes into calls on the abstract
 * ConnectionListener methods. Codes 1 to 7 each map to one callback, and any argument is read from
 * the data parcel. Unknown codes return false and write no reply. Handled codes end with a
 * no-exception reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BinderBase implements ConnectionListener {
    public RewardedAdCallbackStub() {
        // Interface descriptor string handed to the base class.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onStop();
                break;
            case 2:
                onPause();
                break;
            case 3: {
                IBinder binder = data.readStrongBinder();
                RewardItem rewardItem;
                // A null binder gives a null reward item. An in-process RewardItem is used
                // directly, and a remote binder is wrapped in a RewardItemProxy.
                if (binder == null) {
                    rewardItem = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    rewardItem = localInterface instanceof RewardItem ? (RewardItem) localInterface : new RewardItemProxy(binder);
                }
                onMessage(rewardItem);
                break;
            }
            case 4:
                onError(data.readInt());
                break;
            case 5:
                onResult(ParcelHelper.readParcelable(data, AdError3.CREATOR));
                break;
            case 6:
                onStart();
                break;
            case 7:
                onFinish();
                break;
            default:
                return false;
        }
        // Reached only for handled codes; the reply marks the call as having raised no exception.
        reply.writeNoException();
        return true;
    }
}

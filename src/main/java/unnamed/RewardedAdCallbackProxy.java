/*
 * Binder client proxy that turns each callback into a one-way-style transactVoid call on the
 * remote interface named in the constructor. Each method takes a parcel from obtainParcel, which
 * presumably carries the interface token, appends its arguments and sends it under a fixed
 * transaction code. The remote side dispatches on those codes, so they must not be renumbered.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCallbackProxy extends ProxyBase implements ConnectionListener
{
    RewardedAdCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onStart() {
        this.transactVoid(6, this.obtainParcel());
    }

    @Override
    public final void onStop() {
        this.transactVoid(1, this.obtainParcel());
    }

    @Override
    public final void onPause() {
        this.transactVoid(2, this.obtainParcel());
    }

    @Override
    public final void onFinish() {
        this.transactVoid(7, this.obtainParcel());
    }

    /**
     * The error code goes into the parcel as a single int.
     */
    @Override
    public final void onError(final int n) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeInt(n);
        this.transactVoid(4, parcel);
    }

    @Override
    public final void onResult(final AdError3 adError3) {
        // The AdError3 is flattened through ParcelHelper so the remote side can rebuild it from
        // the parcel.
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, adError3);
        this.transactVoid(5, parcel);
    }

    @Override
    public final void onMessage(final IdentifierService identifierService) {
        // Passed as a strong binder, so the remote side receives a live reference it can call back
        // through.
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongBinder(parcel, identifierService);
        this.transactVoid(3, parcel);
    }
}

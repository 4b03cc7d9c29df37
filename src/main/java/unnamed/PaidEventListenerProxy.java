/*
 * Forwards paid events across a binder by writing each event into a parcel and sending it as
 * transaction code 1 under the listener interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for remote paid-event listeners. */
public final class PaidEventListenerProxy extends BinderProxy
    implements PaidEventListener {

    PaidEventListenerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onAdEvent(final PaidEventValue adEvent) {
        final Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, adEvent);
        transact(1, parcel);
    }
}

/*
 * Client-side binder proxy that forwards streaming response events to a remote listener. Each call
 * obtains a data Parcel, writes its single argument, and sends it under a fixed transaction code:
 * 1 for onResponse, 2 for onFailure.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingResponseListenerProxy extends BinderProxy implements NonagonStreamingListener {
    NonagonStreamingResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onFailure(StatusInfo status) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, status);
        sendTransaction(2, data);
    }

    @Override
    public final void onResponse(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, parcelFileDescriptor);
        sendTransaction(1, data);
    }
}

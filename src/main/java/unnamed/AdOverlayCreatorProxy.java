/*
 * Client-side binder proxy that sends a wrapped object to a remote overlay creator and returns the
 * binder it hands back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCreatorProxy extends BinderProxy implements AdOverlayCreator {
    @Override
    public final IBinder createAdOverlay(ObjectWrapper3 objectWrapper3) {
        Parcel objectWrapper2 = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(objectWrapper2, objectWrapper3);
        // Transaction code 1 selects the remote create method, and the reply is read only after it
        // returns.
        Parcel u = transactAndReadException(1, objectWrapper2);
        IBinder strongBinder = u.readStrongBinder();
        // The reply parcel is recycled once the binder is read, so it must not be touched
        // afterward.
        u.recycle();
        return strongBinder;
    }

        AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}

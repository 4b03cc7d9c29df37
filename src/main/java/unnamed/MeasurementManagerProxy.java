/*
 * Client-side proxy for IMeasurementManager: onPostInit writes an ObjectWrapper3 and then an
 * AppMeasurementProxy into a parcel and sends them as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BinderProxy implements PostInitCallback
{
    MeasurementManagerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }
    
    @Override
    public final void onPostInit(final ObjectWrapper3 objectWrapper3, final AppMeasurementProxy appMeasurementProxy) {
        final Parcel parcel = this.obtainParcel();
        // This write order must match the order the receiving side reads in, with the wrapper
        // first.
        ParcelHelper.write(parcel, objectWrapper3);
        ParcelHelper.write(parcel, appMeasurementProxy);
        this.transact(2, parcel);
    }
}

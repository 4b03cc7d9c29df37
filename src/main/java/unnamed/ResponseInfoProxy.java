/*
 * Client-side binder proxy for a remote response-info interface. Each getter writes the interface
 * token and performs a transaction with its own code. It then reads the reply, either a string or
 * a typed list of ParcelData, and recycles the reply parcel before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BinderProxy implements AdInfo2 {
    ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getResponseId() {
        Parcel parcel = transactAndReadException(1, obtainAndWriteInterfaceToken());
        String responseId = parcel.readString();
        parcel.recycle();
        return responseId;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel parcel = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String className = parcel.readString();
        parcel.recycle();
        return className;
    }

    @Override
    public final List<ParcelData> getAdapters() {
        Parcel parcel = transactAndReadException(3, obtainAndWriteInterfaceToken());
        // The list is built before recycle, so it stays usable after the parcel goes back to the
        // pool.
        ArrayList adapters = parcel.createTypedArrayList(ParcelData.CREATOR);
        parcel.recycle();
        return adapters;
    }
}

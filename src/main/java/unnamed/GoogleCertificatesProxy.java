/*
 * A client-side binder proxy. Each call starts a request parcel from the base proxy, writes its
 * arguments, transacts with a fixed code, reads a single result from the reply and recycles the
 * reply. Codes 7, 5, 6 and 8 select the service operations.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesProxy extends BinderProxy implements AdRequestService {
    GoogleCertificatesProxy(IBinder iBinder) {
        // Interface descriptor handed to the base proxy, which uses it for every transaction.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // Code 7 takes no arguments and returns a boolean.
        Parcel transactForResult = transactForResult(7, newRequestParcel());
        boolean result = ParcelUtils.readBoolean(transactForResult);
        // The reply is recycled only after the result has been read from it.
        transactForResult.recycle();
        return result;
    }

    @Override
    public final boolean sendRequest(CertificateRequest request, ObjectWrapper3 listener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, request);
        // The service reads the arguments in write order, so the request must come before the
        // listener.
        ParcelUtils.writeStrongInterface(newRequestParcel, listener);
        Parcel transactForResult = transactForResult(5, newRequestParcel);
        boolean result = ParcelUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return result;
    }

    @Override
    public final Response loadAd(Request4 request) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, request);
        // Code 6 sends a request and reads a Response parcelable back.
        Parcel transactForResult = transactForResult(6, newRequestParcel);
        Response response = (Response) ParcelUtils.readParcelable(transactForResult, Response.CREATOR);
        transactForResult.recycle();
        return response;
    }

    @Override
    public final Response loadAdAsync(Request4 request) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, request);
        // Same shape as loadAd; only the transaction code 8 differs.
        Parcel transactForResult = transactForResult(8, newRequestParcel);
        Response response = (Response) ParcelUtils.readParcelable(transactForResult, Response.CREATOR);
        transactForResult.recycle();
        return response;
    }
}

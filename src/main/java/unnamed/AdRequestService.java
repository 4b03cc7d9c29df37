/*
 * Declares a binder-backed service with two ad loads from a Request4, a certificate request that
 * takes a callback, and an initialization check, each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface {
    Response loadAd(Request4 request) throws RemoteException;
    Response loadAdAsync(Request4 request) throws RemoteException;
    boolean sendRequest(CertificateRequest cert, ObjectWrapper3 callback) throws RemoteException;
    boolean isInitialized() throws RemoteException;
}

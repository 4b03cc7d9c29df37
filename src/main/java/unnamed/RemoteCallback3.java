/*
 * Forwards an AdError, converted with asRemoteError, to the onResult method of the stored
 * RemoteCallback2.
 */
package unnamed;

import android.os.RemoteException;

/* package-private */ final class RemoteCallback3 implements
        MediationLoadCallback<ContextInitializer3, Object> {
    final AdEventListener6 config;
    final RemoteCallback2 listener;
    final RtbAdapterImpl client;

    RemoteCallback3(RtbAdapterImpl rtbAdapterImpl, RemoteCallback2 remoteCallback2, AdEventListener6 adEventListener6) {
        client = rtbAdapterImpl;
        listener = remoteCallback2;
        config = adEventListener6;
    }

    @Override
    public final void onLoaded(AdError adError) {
        // A RemoteException from the remote call is logged through Logger2 and swallowed, so
        // onLoaded does not propagate it.
        try {
            listener.onResult(adError.asRemoteError());
        } catch (RemoteException remoteException) {
            Logger2.error("", remoteException);
        }
    }
}

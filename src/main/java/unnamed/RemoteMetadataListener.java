/*
 * Binder proxy for a remote metadata listener; onComplete sends transaction code 1 with a request
 * parcel carrying only the token.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteMetadataListener extends ProxyBase implements CompletionListener {
    RemoteMetadataListener(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onComplete() {
        transactVoid(1, obtainParcel());
    }
}

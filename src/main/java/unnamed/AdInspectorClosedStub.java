/*
 * Handles binder calls for an ad-inspector-closed listener. Transaction code 1 reads an AdError3
 * from the parcel, passes it to onAdInspectorClosed and writes a no-exception reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdInspectorClosedStub extends BinderBase implements AdInspectorClosedListener {
    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    protected final boolean dispatchTransaction(int opcode, Parcel source, Parcel reply, int flags) {
        // Any other code returns false, which tells the binder layer this transaction was not
        // handled here.
        if (opcode != 1) {
            return false;
        }
        onAdInspectorClosed(ParcelHelper.readTypedObject(source, AdError3.CREATOR));
        reply.writeNoException();
        return true;
    }
}

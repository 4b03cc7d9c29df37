/*
 * Turns a raw IBinder into a CompletionListener and gives subclasses the metadata listener
 * descriptor through BinderBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub extends BinderBase implements CompletionListener {
    public static CompletionListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        // A binder whose local interface is already a CompletionListener is used directly, with no
        // parceling. Any other binder is wrapped in a RemoteMetadataListener, and a null binder
        // yields null.
        return queryLocalInterface instanceof CompletionListener ? (CompletionListener) queryLocalInterface : new RemoteMetadataListener(binder);
    }

    protected AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }
}

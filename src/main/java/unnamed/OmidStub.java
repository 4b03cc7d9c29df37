/*
 * Base for local implementations of a binder interface identified by a fixed descriptor, with
 * asInterface turning an IBinder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Base class for implementations of Omid interface. */
public abstract class OmidStub extends BinderBase implements RemoteSignalInterface {
    /**
     * Returns the local object when the binder is in this process and implements the interface;
     * otherwise wraps the binder in an OmidProxy that makes remote calls. A null binder gives
     * null.
     */
    public static RemoteSignalInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
            return (RemoteSignalInterface)(localInterface instanceof RemoteSignalInterface ? (RemoteSignalInterface)localInterface : new OmidProxy(binder));
        }
    }

    protected OmidStub() {
        super("com.google.android.gms.ads.omid.IOmid");
    }
}

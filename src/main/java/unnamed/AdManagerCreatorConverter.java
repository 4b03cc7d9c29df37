/*
 * Converts a binder object into an AdManagerProxy through the one shared INSTANCE. Null input
 * returns null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class AdManagerCreatorConverter implements Converter {

    static final Converter INSTANCE = new AdManagerCreatorConverter();

    private AdManagerCreatorConverter() {
    }

    @Override
    public final Object apply(Object obj) {
        if (obj == null) {
            obj = null;
        } else {
            // queryLocalInterface gives the in-process object registered under this descriptor, if
            // there is one. That object is reused when it is already a proxy; otherwise the raw
            // binder, which must be an IBinder, is wrapped.
            IInterface ibinder = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            if (ibinder instanceof AdManagerProxy) {
                obj = (AdManagerProxy) ibinder;
            } else {
                obj = new AdManagerProxy((IBinder) obj);
            }
        }
        return obj;
    }
}

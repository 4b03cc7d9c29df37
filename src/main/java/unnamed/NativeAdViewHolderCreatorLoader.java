/*
 * Loads a remote creator by the class name passed to the base and turns the returned binder into a
 * NativeAdViewHolderDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// ClientProxyBase subclass for "com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl"
public final class NativeAdViewHolderCreatorLoader extends ClientProxyBase {

    public NativeAdViewHolderCreatorLoader() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    protected final Object asInterface(IBinder b) {
        // A null binder yields null. A binder whose local interface is already a
        // NativeAdViewHolderDelegate is used directly; any other binder is wrapped in a proxy.
        NativeAdViewHolderDelegate delegate = null;

        if (b != null) {
            IInterface iface = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");

            if (iface instanceof NativeAdViewHolderDelegate) {
                delegate = (NativeAdViewHolderDelegate) iface;
            } else {
                delegate = new NativeAdViewHolderDelegateProxy(b);
            }
        }

        return delegate;
    }
}

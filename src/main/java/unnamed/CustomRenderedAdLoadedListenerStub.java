/*
 * Base for binder-backed AdRenderer objects tied to one interface descriptor string. asInterface
 * turns an IBinder into an AdRenderer: it returns the in-process object when the binder has one,
 * and otherwise wraps the binder in a CustomRenderedAdLoadedListenerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomRenderedAdLoadedListenerStub extends BinderBase implements AdRenderer {
    /**
     * A null binder yields null rather than a proxy.
     */
    public static AdRenderer asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (queryLocalInterface instanceof AdRenderer) {
            return (AdRenderer) queryLocalInterface;
        }
        return new CustomRenderedAdLoadedListenerProxy(iBinder);
    }

    protected CustomRenderedAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }
}

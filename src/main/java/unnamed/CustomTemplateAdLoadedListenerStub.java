/*
 * Binder stub for a remote listener that is told when a custom template ad has loaded. asInterface
 * turns a binder into such a listener, either the local object or a proxy. dispatchTransaction
 * unpacks incoming calls and forwards them to onCustomTemplateAdLoaded, which subclasses
 * implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderBase implements OnCustomTemplateAdLoadedListener
{
    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    public static OnCustomTemplateAdLoadedListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder hosted in the same process yields the listener object directly; otherwise calls
        // go through a proxy that marshals them over the binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof OnCustomTemplateAdLoadedListener) {
            return (OnCustomTemplateAdLoadedListener)queryLocalInterface;
        }
        return new OnCustomTemplateAdLoadedListenerProxy(binder);
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Only transaction code 1 is handled. It carries the ad as a strong binder, which is
        // unwrapped the same way as in asInterface, and a null binder is passed on as a null ad.
        // Any other code returns false, reporting the transaction as not handled.
        if (code == 1) {
            final IBinder strongBinder = data.readStrongBinder();
            final EventPayload2 ad;
            if (strongBinder == null) {
                ad = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                if (queryLocalInterface instanceof EventPayload2) {
                    ad = (EventPayload2)queryLocalInterface;
                }
                else {
                    ad = new NativeCustomTemplateAdProxy(strongBinder);
                }
            }
            this.onCustomTemplateAdLoaded(ad);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}

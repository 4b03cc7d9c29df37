/*
 * Calling side of a Binder interface. setTrack sends a callback binder with transaction code 8;
 * getTrack sends code 11 and turns the binder in the reply into a local or proxied
 * AdStateListener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VideoControllerProxy extends BinderProxy implements MediaControl {
    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final AdStateListener getTrack() {
        // The reply Parcel is read fully before it is recycled at the end of the method.
        Parcel parcel = transactAndReadReply(11, obtainData());
        IBinder strongBinder = parcel.readStrongBinder();
        AdStateListener listener;
        // A null binder in the reply yields a null listener.
        if (strongBinder == null) {
            listener = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface local = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            listener = local instanceof AdStateListener ? (AdStateListener) local
                    : new VideoLifecycleCallbacksProxy(strongBinder);
        }
        parcel.recycle();
        return listener;
    }

    @Override
    public final float getVolume() {
        throw null;
    }

    VideoControllerProxy(IBinder remote) {
        // The descriptor handed to BinderProxy names the remote interface these calls target.
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void setTrack(AdStateListener callback) {
        Parcel parcel = obtainData();
        // The callback is written as a strong binder so the remote side can call back into it.
        ParcelHelper.writeStrongInterface(parcel, callback);
        transactAndRecycle(8, parcel);
    }
}

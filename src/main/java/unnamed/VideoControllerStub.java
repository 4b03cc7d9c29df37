/*
 * Server-side Binder stub for a video controller: asInterface gives callers either the local
 * object or a VideoControllerProxy, and dispatchTransaction maps incoming codes 1 to 13 to the
 * abstract MediaControl methods. Each handled code calls its method, writes the no-exception
 * marker, then any result, and returns true; other codes return false to report them as not
 * handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class VideoControllerStub extends BinderBase implements MediaControl {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null; a binder from this process returns its own MediaControl without a
     * proxy.
     */
    public static MediaControl asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (localInterface instanceof MediaControl) {
            return (MediaControl) localInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        IInterface callbacks;
        // writeNoException precedes each result because the caller reads the status before the
        // value; swapping them would shift every value read from the reply.
        switch (i) {
            case 1:
                pause();
                parcel2.writeNoException();
                return true;
            case 2:
                play();
                parcel2.writeNoException();
                return true;
            case 3:
                setLooping(ParcelHelper.readBoolean(parcel));
                parcel2.writeNoException();
                return true;
            case 4:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, isPlaying);
                return true;
            case 5:
                int state = getState();
                parcel2.writeNoException();
                parcel2.writeInt(state);
                return true;
            // Example: code 6 replies with the status and then one float from getVolume, read by
            // the caller in that order.
            case 6:
                float volume = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 7:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 8:
                // A null binder passes null to setTrack; a local listener is used directly, and
                // any other binder gets a VideoLifecycleCallbacksProxy.
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (localInterface instanceof AdStateListener) {
                        callbacks = (AdStateListener) localInterface;
                    } else {
                        callbacks = new VideoLifecycleCallbacksProxy(binder);
                    }

                }
                setTrack((AdStateListener) callbacks);
                parcel2.writeNoException();
                return true;
            case 9:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 10:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, isMuted);
                return true;
            case 11:
                AdStateListener track = getTrack();
                parcel2.writeNoException();
                // The current listener goes back as a strong interface for the caller to unwrap.
                ParcelHelper.writeStrongInterface(parcel2, track);
                return true;
            case 12:
                boolean isReady = isReady();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, isReady);
                return true;
            case 13:
                stop();
                parcel2.writeNoException();
                return true;
            // Unrecognized codes write nothing to the reply.
            default:
                return false;
        }

    }
}

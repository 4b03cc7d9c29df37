/*
 * Receives binder transactions for a media content interface and dispatches them by code to
 * abstract getters and setters, writing each result into the reply parcel. Codes 2 to 9 are
 * handled; any other code returns false so the call is reported as not handled. Every handled case
 * writes the no-exception header before its value, the order in which a binder reply is read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediaContentStub extends BinderBase implements Callback3 {
    @Override
    protected final boolean dispatchTransaction(final int n, final Parcel parcel, Parcel parcel2, final int n2) {
        // Shared by codes 5 and 6, which both reply with a single float.
        float currentTime = 0.0f;
        MediaContentChangedListener callback2 = null;
        switch (n) {
            case 2: {
                float aspectRatio = this.getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            }
            case 3: {
                // asInterface turns the received binder into a Listener2, either the local object
                // or a proxy.
                this.setVideoObject(Listener2.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            }
            case 4: {
                final Listener2 videoObject = this.getVideoObject();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, videoObject);
                break;
            }
            case 5: {
                currentTime = this.getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            }
            case 6: {
                currentTime = this.getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            }
            case 7: {
                final MediaControl videoController = this.getVideoController();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, videoController);
                break;
            }
            case 8: {
                final boolean clickToExpandEnabled = this.isClickToExpandEnabled();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, clickToExpandEnabled);
                break;
            }
            case 9: {
                final IBinder strongBinder = parcel.readStrongBinder();
                // A null binder yields a null callback, which is still passed to setCallback.
                if (strongBinder == null) {
                    callback2 = null;
                } else {
                    // In the same process the binder returns the local listener object, which is
                    // used directly; otherwise the binder is wrapped in a new
                    // MediaContentChangedListener proxy.
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (queryLocalInterface instanceof MediaContentChangedListener) {
                        callback2 = (MediaContentChangedListener) queryLocalInterface;
                    } else {
                        callback2 = new MediaContentChangedListener(strongBinder);
                    }
                }
                this.setCallback(callback2);
                parcel2.writeNoException();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}

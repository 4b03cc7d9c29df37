/*
 * Receiving side of a Binder interface. dispatchTransaction maps each incoming transaction code to
 * one abstract method that a subclass implements, reading that method's arguments from the data
 * Parcel in a fixed order. For every handled code the reply begins with writeNoException, and any
 * return value follows it, so the calling side must read the reply in that same order. Codes 1
 * through 16 are handled; any other code is rejected.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BinderBase implements MobileAdsInterface {
    public MobileAdsSettingManagerStub() {
        // The descriptor handed to BinderBase names the remote interface this stub serves.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each case is a fixed wire contract: changing a code's number, its argument order or its
        // reply layout breaks callers on the other side of the Binder.
        switch (code) {
            case 1:
                stop();
                reply.writeNoException();
                return true;
            case 2:
                setVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setAppId(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                // Booleans go through ParcelHelper both when read (code 4) and when written (code
                // 8), keeping their encoding the same in both directions.
                setMuted(ParcelHelper.readBoolean(data));
                reply.writeNoException();
                return true;
            case 5:
                // Argument order differs between codes: 5 reads the binder before the string, 6
                // reads the string before the binder; swapping either would misread the Parcel.
                setCallback(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                initialize(data.readString(), ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                // Getters call the implementation first and write the no-exception header before
                // the value, so the reply is header then payload.
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean isMuted = isMuted();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isMuted);
                return true;
            case 9:
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 10:
                setUnitId(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setRewardedListener(AdapterLoaderBase.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                setAdListener(AdListenerBase.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                // writeTypedList writes Parcelable elements, so getAdSlots must return a list
                // whose elements are Parcelable.
                List adSlots = getAdSlots();
                reply.writeNoException();
                reply.writeTypedList(adSlots);
                return true;
            case 14:
                // The argument is decoded through MetricEvent.CREATOR, so the sender must have
                // written one compatible with it.
                setAdTemplate(ParcelHelper.createParcelable(data, MetricEvent.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                start();
                reply.writeNoException();
                return true;
            case 16:
                IBinder binder = data.readStrongBinder();
                OnAdInspectorClosedListener listener;
                // A null binder becomes a null listener instead of a proxy.
                if (binder == null) {
                    listener = null;
                } else {
                    // Use the local implementation when in-process, otherwise wrap the remote binder
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    listener = local instanceof OnAdInspectorClosedListener ? (OnAdInspectorClosedListener) local
                            : new OnAdInspectorClosedListenerProxy(binder);
                }
                setAppEventListener(listener);
                reply.writeNoException();
                return true;
            default:
                // Returning false reports that the code was not handled; no reply is written.
                return false;
        }
    }
}

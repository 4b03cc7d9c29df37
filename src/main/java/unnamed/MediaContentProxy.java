/*
 * Client-side binder proxy for the IMediaContent interface. getVideoObject sends transaction 4
 * with the request parcel, then wraps the strong binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediaContentProxy extends ProxyBase implements IVideoController {
    MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final ObjectWrapper3 getVideoObject() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactForReply = transactForReply(4, obtainParcel);
        ObjectWrapper3 asInterface = ObjectWrapper3.Stub.asInterface(transactForReply.readStrongBinder());
        // The reply is recycled only after its binder has been read. Recycling first would read
        // from a released parcel.
        transactForReply.recycle();
        return asInterface;
    }
}

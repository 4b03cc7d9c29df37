/*
 * Server side of a custom rendered ad binder interface. Incoming transaction codes are routed to
 * abstract methods that subclasses implement, and their results are written back into the reply
 * parcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class CustomRenderedAdStub extends BinderBase implements CustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 2 return strings, 3 reads a wrapped binder from the data parcel, and 4 and 5
        // take no arguments, so callers must use this same numbering.
        switch (code) {
            case 1:
                String baseUrl = getBaseUrl();
                // The no-exception header has to come before the string because the caller checks
                // for an exception before it reads the value.
                reply.writeNoException();
                reply.writeString(baseUrl);
                return true;
            case 2:
                String content = getContent();
                reply.writeNoException();
                reply.writeString(content);
                return true;
            case 3:
                onAdRendered(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                recordClick();
                reply.writeNoException();
                return true;
            case 5:
                recordImpression();
                reply.writeNoException();
                return true;
            default:
                // Returning false reports that this code was not handled here.
                return false;
        }
    }
}

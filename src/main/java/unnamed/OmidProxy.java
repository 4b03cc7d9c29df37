/*
 * Client side of the IOmid binder interface. Each method obtains a parcel that holds the interface
 * token, writes its arguments in a fixed order and transacts with a numeric code. When a result is
 * expected, the method reads it from the reply and then recycles that parcel. The two session
 * creation methods send the same nine-slot layout under different codes, and this writing order
 * must match the order in which the service reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidProxy extends BinderProxy implements OmidApi {
    OmidProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final String getVersion() {
        // Code 6 sends only the token, and the reply is recycled only after its string has been
        // read.
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final boolean isValid(ObjectWrapper3 iObjectWrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        Parcel reply = transactAndReadException(2, data);
        // The result is decoded from the reply with the shared parcel helper before the reply is
        // recycled.
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void finishSession(ObjectWrapper3 iObjectWrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        // Code 7 carries only the wrapper, and no reply value is read.
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public final ObjectWrapper3 createVerifiedSession(String partnerName, ObjectWrapper3 webView, String customReferenceData, String sessionType, String impressionOwner, String vendorName, String mediaEventsOwner, String creativeType, String impressionType) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(partnerName);
        ParcelHelper.writeStrongInterface(data, webView);
        // The third and fourth slots are always filled with an empty string and the literal
        // javascript, whatever customReferenceData and sessionType hold.
        data.writeString("");
        data.writeString("javascript");
        data.writeString(impressionOwner);
        // The vendor slot gets a fixed string here rather than vendorName. createSession sends
        // vendorName instead and uses code 10 rather than 11.
        data.writeString("Google");
        data.writeString(mediaEventsOwner);
        data.writeString(creativeType);
        data.writeString(impressionType);
        Parcel reply = transactAndReadException(11, data);
        // The returned binder is wrapped back into an object wrapper before the reply is recycled.
        ObjectWrapper3 session = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    @Override
    public final void registerAdView(ObjectWrapper3 iObjectWrapper, ObjectWrapper3 iObjectWrapper2) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The two wrappers are written in argument order, and the service reads them in the same
        // order under code 5.
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final ObjectWrapper3 createSession(String partnerName, ObjectWrapper3 webView, String customReferenceData, String sessionType, String impressionOwner, String vendorName, String mediaEventsOwner, String creativeType, String impressionType) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(partnerName);
        ParcelHelper.writeStrongInterface(data, webView);
        data.writeString("");
        data.writeString("javascript");
        data.writeString(impressionOwner);
        data.writeString(vendorName);
        data.writeString(mediaEventsOwner);
        data.writeString(creativeType);
        data.writeString(impressionType);
        Parcel reply = transactAndReadException(10, data);
        ObjectWrapper3 session = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    @Override
    public final void registerImpression(ObjectWrapper3 iObjectWrapper, ObjectWrapper3 iObjectWrapper2) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Uses the same two-wrapper layout as registerAdView, but under code 8.
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        transactAndReadExceptionReturnVoid(8, data);
    }

    @Override
    public final void destroyAdView(ObjectWrapper3 iObjectWrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        // Code 4 carries a single wrapper.
        transactAndReadExceptionReturnVoid(4, data);
    }
}

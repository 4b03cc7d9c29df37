/*
 * Receives IAppMeasurementProxy transactions and turns each numbered code into a call on the
 * abstract AppMeasurementProxy methods, which a subclass implements. For each handled code,
 * dispatchTransaction reads the arguments from data in call order and invokes the method. It then
 * writes the no-exception marker into reply and, when the method returns something, writes that
 * value after it. Codes 1 to 19 are handled; any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

/**
 * Binder stub that dispatches IAppMeasurementProxy transactions to {@link AppMeasurementProxy}.
 */
public abstract class AppMeasurementProxyStub extends BinderBase implements AppMeasurementProxy
{
    public AppMeasurementProxyStub() {
        // Supplies the IAppMeasurementProxy descriptor string to the base class; the stub keeps no
        // fields of its own.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }
    
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Each case reads from data strictly in sequence, so the reads must follow the order in
        // which the caller wrote the arguments; reordering them in a case breaks the wire format.
        switch (code) {
            case 1: {
                this.initialize(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                // The no-exception marker always goes first in the reply, ahead of any return
                // value, because the caller reads it before the result.
                reply.writeNoException();
                break;
            }
            case 2: {
                final Bundle performAction = this.performAction(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, performAction);
                break;
            }
            case 3: {
                // Java evaluates arguments left to right, so the first string read becomes the
                // first parameter and the second string the second parameter, with the Bundle read
                // last.
                this.logEvent(data.readString(), data.readString(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            }
            case 4: {
                // The strong binder is turned into an ObjectWrapper3 interface before it is passed
                // on as the listener.
                this.registerListener(data.readString(), data.readString(), ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 5: {
                // The incoming map is read with ParcelHelper.readMap, but the returned map is
                // written with Parcel.writeMap.
                final Map userProperties = this.getUserProperties(data.readString(), data.readString(), ParcelHelper.readMap(data));
                reply.writeNoException();
                reply.writeMap(userProperties);
                break;
            }
            case 6: {
                final int maxUserProperties = this.getMaxUserProperties(data.readString());
                reply.writeNoException();
                reply.writeInt(maxUserProperties);
                break;
            }
            case 7: {
                this.setConsentDefaults(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            }
            case 8: {
                this.setUserProperty(data.readString(), data.readString(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            }
            case 9: {
                final List list = this.getConditionalUserProperties(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeList(list);
                break;
            }
            case 10: {
                final String value = this.getAppInstanceId();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 11: {
                final String currentScreenName = this.getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(currentScreenName);
                break;
            }
            case 12: {
                // The result is written with writeLong, so the caller must read it back with
                // readLong.
                final long generateEventId = this.generateEventId();
                reply.writeNoException();
                reply.writeLong(generateEventId);
                break;
            }
            case 13: {
                this.beginAdUnitExposure(data.readString());
                reply.writeNoException();
                break;
            }
            case 14: {
                this.endAdUnitExposure(data.readString());
                reply.writeNoException();
                break;
            }
            case 15: {
                // Unlike code 4, this code reads the binder first and the two strings after it.
                this.setEventListener(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                break;
            }
            case 16: {
                final String gmpAppId = this.getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                break;
            }
            case 17: {
                final String currentScreenClass = this.getCurrentScreenClass();
                reply.writeNoException();
                reply.writeString(currentScreenClass);
                break;
            }
            case 18: {
                final String appName = this.getAppName();
                reply.writeNoException();
                reply.writeString(appName);
                break;
            }
            case 19: {
                this.setSessionTimeoutDuration(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            }
            default: {
                // Unrecognized codes leave reply untouched and report the transaction as not
                // handled.
                return false;
            }
        }
        return true;
    }
}

/*
 * Unpacks incoming binder transactions and forwards each one to the matching abstract
 * IMeasurementService method. The constructor passes the interface descriptor string to
 * BinderStub. dispatchTransaction picks a case by transaction code, reads that case's arguments
 * from data in a fixed order, calls the handler, then writes the reply. Every handled code writes
 * the no-exception header before any result and returns true. Codes with no case, such as 3 and 8,
 * return false. Exceptions thrown by a handler are not caught here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class MeasurementServiceStub extends BinderStub implements IMeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 1 reads an o0ooOOo and then a t parcelable, in the order the caller wrote them,
            // and passes both to logEvent. Reading them in another order would misparse the
            // parcel.
            case 1:
                {
                    com.google.android.gms.measurement.internal.o0ooOOo event = (com.google.android.gms.measurement.internal.o0ooOOo) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.o0ooOOo.CREATOR);
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    // Each case calls this after its last read, so any check on leftover bytes
                    // sees the whole request.
                    ParcelHelper.enforceNoDataAvail(data);
                    logEvent(event, app);
                    // The reply starts with the no-exception header even when nothing else
                    // follows, because the caller reads that header first.
                    reply.writeNoException();
                    break;
                }
            // Code 2 reads an i and then a t for setUserAttribute.
            case 2:
                {
                    com.google.android.gms.measurement.internal.i attribute = (com.google.android.gms.measurement.internal.i) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.i.CREATOR);
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    setUserAttribute(attribute, app);
                    reply.writeNoException();
                    break;
                }
            // Code 4 takes a single t for onAppLaunch. Codes 6, 18 and 20 use the same
            // one-argument shape for resetApp, onAppUpdate and onAppConsent.
            case 4:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    onAppLaunch(app);
                    reply.writeNoException();
                    break;
                }
            // Code 5 reads one parcelable followed by two strings from readString, and either
            // string may come back null.
            case 5:
                {
                    com.google.android.gms.measurement.internal.o0ooOOo event = (com.google.android.gms.measurement.internal.o0ooOOo) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.o0ooOOo.CREATOR);
                    String packageName = data.readString();
                    String origin = data.readString();
                    ParcelHelper.enforceNoDataAvail(data);
                    logEventForApp(event, packageName, origin);
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    resetApp(app);
                    reply.writeNoException();
                    break;
                }
            // Code 7 reads a boolean after the t. The resulting list is written with
            // writeTypedList after the header, so the caller reads the header and then the list.
            case 7:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    boolean includeAll = ParcelHelper.readBoolean(data);
                    ParcelHelper.enforceNoDataAvail(data);
                    List list = getUserAttributes(app, includeAll);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            // Code 9 writes the returned byte array after the header; writeByteArray records a
            // null array as a null marker rather than failing.
            case 9:
                {
                    com.google.android.gms.measurement.internal.o0ooOOo event = (com.google.android.gms.measurement.internal.o0ooOOo) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.o0ooOOo.CREATOR);
                    String packageName = data.readString();
                    ParcelHelper.enforceNoDataAvail(data);
                    byte[] bytes = logAndBundleEvent(event, packageName);
                    reply.writeNoException();
                    reply.writeByteArray(bytes);
                    break;
                }
            // Code 10 reads no parcelable, only a long followed by three strings, in that order.
            case 10:
                {
                    long timestamp = data.readLong();
                    String name = data.readString();
                    String className = data.readString();
                    String packageName = data.readString();
                    ParcelHelper.enforceNoDataAvail(data);
                    setCurrentScreen(timestamp, name, className, packageName);
                    reply.writeNoException();
                    break;
                }
            // Code 11 writes the returned string into the reply after the header.
            case 11:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    String instanceId = getAppInstanceId(app);
                    reply.writeNoException();
                    reply.writeString(instanceId);
                    break;
                }
            // Codes 12 and 13 both start by reading an OooO0o; code 12 then reads a t, while code
            // 13 reads nothing more.
            case 12:
                {
                    com.google.android.gms.measurement.internal.OooO0o property = (com.google.android.gms.measurement.internal.OooO0o) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.OooO0o.CREATOR);
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    setConditionalProperty(property, app);
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    com.google.android.gms.measurement.internal.OooO0o property = (com.google.android.gms.measurement.internal.OooO0o) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.OooO0o.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    setConditionalPropertyForApp(property);
                    reply.writeNoException();
                    break;
                }
            // Code 14 reads the t last, after two strings and a boolean, whereas code 7 reads the
            // t first.
            case 14:
                {
                    String origin = data.readString();
                    String prefix = data.readString();
                    boolean includeAll = ParcelHelper.readBoolean(data);
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    List list = getUserAttributesByName(origin, prefix, includeAll, app);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            // Code 15 starts with a package string and reads no t parcelable.
            case 15:
                {
                    String packageName = data.readString();
                    String origin = data.readString();
                    String prefix = data.readString();
                    boolean includeAll = ParcelHelper.readBoolean(data);
                    ParcelHelper.enforceNoDataAvail(data);
                    List list = getUserAttributesForApp(packageName, origin, prefix, includeAll);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            // Codes 16 and 17 follow the shapes of 14 and 15 without the boolean, and likewise
            // return typed lists.
            case 16:
                {
                    String origin = data.readString();
                    String prefix = data.readString();
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    List list = getConditionalProperties(origin, prefix, app);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 17:
                {
                    String packageName = data.readString();
                    String origin = data.readString();
                    String prefix = data.readString();
                    ParcelHelper.enforceNoDataAvail(data);
                    List list = getConditionalPropertiesForApp(packageName, origin, prefix);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 18:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    onAppUpdate(app);
                    reply.writeNoException();
                    break;
                }
            // Code 19 reads a Bundle through Bundle.CREATOR before the t.
            case 19:
                {
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    setDefaultEventParameters(bundle, app);
                    reply.writeNoException();
                    break;
                }
            case 20:
                {
                    com.google.android.gms.measurement.internal.t app = (com.google.android.gms.measurement.internal.t) ParcelHelper.readParcelable(data,
                            com.google.android.gms.measurement.internal.t.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    onAppConsent(app);
                    reply.writeNoException();
                    break;
                }
            // An unlisted code returns false without reading data or writing a reply.
            default:
                return false;
        }
        return true;
    }
}
